package player;

import android.content.Context;
import android.os.Looper;

import selection.StreamConfig;
import source.StreamSourceFactory;

/**
 * Stand-in for the video engine's builder. The engine decodes nothing, so renderers, track
 * selection and buffering settings are taken and not used.
 */
public class PlayerBuilder {
    public final Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
    public StreamSourceFactory sourceFactory;

    public PlayerBuilder(Context context) {
    }

    public void setRendererFactory(PlayerSurface renderers) {
    }

    public void setSourceFactory(StreamSourceFactory factory) {
        sourceFactory = factory;
    }

    public void setTrackSelector(StreamConfig trackSelector) {
    }

    public void setLoadControl(LoadControl loadControl) {
    }

    public PlaybackController build() {
        return new PlaybackController(looper, sourceFactory);
    }

    public void setSurface(PlayerSurface renderers) {
        setRendererFactory(renderers);
    }

    public void setSourceBuilder(StreamSourceFactory factory) {
        setSourceFactory(factory);
    }

    public void setConfig(StreamConfig trackSelector) {
        setTrackSelector(trackSelector);
    }
}
