package player;

import android.net.Uri;

import java.util.List;

import collect.MediaItemList;

/**
 * Stand-in for a media item's local configuration: it keeps the address and DRM settings; the
 * type, ad settings, stream keys, cache key, subtitles and tag are taken and not used.
 */
public class ItemSource {
    public final Uri uri;
    // One DRM configuration, under the live and the multiscreen screens' names.
    public final DrmProvider drmConfig, drm;

    public ItemSource(Uri uri, String mimeType, DrmProvider drmConfig, MediaSpec adsConfig, List<?> streamKeys,
            String customCacheKey, MediaItemList subtitles, Object tag) {
        this.uri = uri;
        this.drmConfig = this.drm = drmConfig;
    }
}
