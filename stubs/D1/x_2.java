package D1;

import android.content.Context;

import player.LoadControl;
import player.PlayerBuilder;
import player.PlayerSurface;
import selection.StreamConfig;
import source.StreamSourceFactory;

/** Stand-in: the catch-up screen's names for the video engine's builder (player.PlayerBuilder). */
public final class x_2 extends PlayerBuilder {
    public x_2(Context context) {
        super(context);
    }

    public void d(PlayerSurface renderers) {
        setRendererFactory(renderers);
    }

    public void c(StreamSourceFactory factory) {
        setSourceFactory(factory);
    }

    public void e(StreamConfig trackSelector) {
        setTrackSelector(trackSelector);
    }

    public void b(LoadControl loadControl) {
        setLoadControl(loadControl);
    }

    public I_2 a() {
        return new I_2(looper, sourceFactory);
    }
}
