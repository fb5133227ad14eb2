package D1;

import player.LoadControlBuilder;
import upstream.TrackAllocator;

/** Stand-in: the catch-up screen's names for the buffer settings builder (player.LoadControlBuilder). */
public final class m_2 extends LoadControlBuilder {
    public void b(TrackAllocator allocator) {
        setAllocator(allocator);
    }

    public void e() {
        verifyState();
    }

    public void c(int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferAfterRebufferMs) {
        setBufferDurations(minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferAfterRebufferMs);
    }

    public void d() {
        lockState();
    }

    public n_2 a() {
        return new n_2();
    }
}
