package G2;

import upstream.TrackAllocator;

/** Stand-in: the catch-up screen's name for the buffer allocator (upstream.TrackAllocator). */
public final class r_2 extends TrackAllocator {
}
