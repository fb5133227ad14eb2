package upstream;

/** Stand-in for the video engine's buffer allocator; nothing is buffered. */
public class TrackAllocator {
}
