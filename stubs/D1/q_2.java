package D1;

import android.content.Context;

import player.PlayerSurface;

/** Stand-in: the catch-up screen's names for the renderer settings (player.PlayerSurface). */
public final class q_2 extends PlayerSurface {
    public boolean d;
    public int c;

    public q_2(Context context) {
        super(context);
    }
}
