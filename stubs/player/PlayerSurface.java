package player;

import android.content.Context;

/** Stand-in for the video engine's renderer settings: kept as given; nothing is rendered. */
public class PlayerSurface {
    // Decoder fallback and extension mode, under the live and the multiscreen screens' names.
    public boolean wantsEvents, fallbackEnabled;
    public int scaleMode, extensionMode;

    public PlayerSurface(Context context) {
    }
}
