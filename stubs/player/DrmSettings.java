package player;

import android.net.Uri;

import java.util.UUID;

/** Stand-in for the builder of a media item's DRM settings; nothing is decrypted. */
public class DrmSettings {
    public Uri asset;
    public UUID drmUuid;

    public DrmSettings(int unused) {
    }
}
