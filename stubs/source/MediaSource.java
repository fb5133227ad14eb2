package source;

import player.MediaEntry;

/** Stand-in for the video engine's media source: it names the item to play; nothing is loaded. */
public interface MediaSource {
    MediaEntry getMediaItem();
}
