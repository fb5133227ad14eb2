package source;

import j2.a_2;
import player.MediaEntry;

/** Stand-in for the base of the video engine's media sources; nothing is loaded. */
public abstract class MediaSourceBase implements a_2 {
    private final MediaEntry mediaItem;

    protected MediaSourceBase(MediaEntry mediaItem) {
        this.mediaItem = mediaItem;
    }

    public MediaEntry getMediaItem() {
        return mediaItem;
    }
}
