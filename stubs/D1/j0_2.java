package D1;

import android.net.Uri;

import player.MediaItem;

/** Stand-in: the catch-up screen's names for the media item (player.MediaEntry). */
public final class j0_2 extends MediaItem {
    public final Local z = new Local();

    private j0_2(Uri uri) {
        super(uri);
    }

    public static j0_2 b(Uri uri) {
        return new j0_2(uri);
    }

    // The local configuration's DRM settings under this screen's names.
    public final class Local {
        public final c0_2 A = localConfig.drm;
    }
}
