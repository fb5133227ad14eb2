package player;

import upstream.TrackAllocator;

/** Stand-in for the video engine's buffer settings builder; a stand-in that loads nothing buffers nothing. */
public class LoadControlBuilder {
    private boolean built;

    public void setAllocator(TrackAllocator allocator) {
        verifyState();
    }

    public void verifyState() {
        if (built) {
            throw new IllegalStateException();
        }
    }

    public void setBufferDurations(int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferAfterRebufferMs) {
        verifyState();
    }

    public void lockState() {
        verifyState();
        built = true;
    }

    public PlayerConfig createConfig() {
        return new PlayerConfig();
    }

    public void disableBackBuffer() {
        verifyState();
    }

    public void lockBuffer() {
        lockState();
    }

    public LoadControl build() {
        return createConfig();
    }
}
