package D1;

import android.os.Looper;

import player.PlaybackController;
import source.MediaSource;
import source.StreamSourceFactory;

/** Stand-in: the catch-up screen's names for the video engine (player.PlaybackController). */
public final class I_2 extends PlaybackController {
    public final Listeners l = new Listeners();
    public float Z = volume;

    public I_2(Looper applicationLooper, StreamSourceFactory mediaFactory) {
        super(applicationLooper, mediaFactory);
    }

    public final class Listeners {
        public void a(Listener listener) {
            listeners.add(listener);
        }
    }

    @Override
    public void setVolume(float volume) {
        super.setVolume(volume);
        Z = this.volume;
    }

    public void V(float volume) {
        setVolume(volume);
    }

    public void O(MediaSource source) {
        setMediaSource(source);
    }

    public void J() {
        prepare();
    }

    public void R(boolean play) {
        setPlayWhenReady(play);
    }

    public void B() {
        stop();
    }

    public void K() {
        release();
    }

    public void c0() {
        checkThread();
    }
}
