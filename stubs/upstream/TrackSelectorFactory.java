package upstream;

/** Stand-in: the multiscreen screen's name for the buffer allocator (TrackAllocator). */
public class TrackSelectorFactory extends TrackAllocator {
}
