package player;

import android.net.Uri;

import java.util.Collections;

import collect.MediaItemList;

/**
 * Stand-in for the video engine's media item: it keeps the item's local configuration (address
 * and DRM settings). Clipping, live offsets and metadata are taken and not used.
 */
public class MediaEntry {
    public final ItemSource localConfig;

    public MediaEntry(String mediaId, ConfigHolder clipping, ItemSource localConfig, TimingInfo liveConfig,
            EntryMeta metadata, MetaInfo requestMetadata) {
        this.localConfig = localConfig;
    }

    protected MediaEntry(Uri uri) {
        this("", null, new ItemSource(uri, null, null, null, Collections.emptyList(), null, MediaItemList.EMPTY, null),
                null, EntryMeta.EMPTY, MetaInfo.DEFAULT);
    }

    public static MediaEntry fromUri(Uri uri) {
        return new MediaEntry(uri);
    }
}
