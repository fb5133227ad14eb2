package player;

import android.net.Uri;

/** Stand-in: the multiscreen screen's name for the media item (MediaEntry). */
public class MediaItem extends MediaEntry {
    protected MediaItem(Uri uri) {
        super(uri);
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(uri);
    }
}
