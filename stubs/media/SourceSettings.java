package media;

import android.net.Uri;

/** Stand-in for the builder of a media item's ad settings: it keeps the ad address; no ads are requested. */
public class SourceSettings {
    public Uri uri;

    public SourceSettings(Uri uri) {
        this.uri = uri;
    }
}
