package source;

/** Stand-in: the multiscreen screen's name for the media source (MediaSource). */
public interface MediaStream extends MediaSource {
}
