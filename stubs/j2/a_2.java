package j2;

import source.MediaStream;

/** Stand-in: the catch-up screen's name for the media source (source.MediaSource). */
public interface a_2 extends MediaStream {
}
