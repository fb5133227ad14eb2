package com.google.android.exoplayer2.source.dash;

import player.MediaEntry;
import source.MediaSourceBase;
import upstream.ProgressTracker;

/** Stand-in for the video engine's DASH source: it names the item; nothing is loaded or decoded. */
public final class DashMediaSource extends MediaSourceBase {
    private DashMediaSource(MediaEntry mediaItem) {
        super(mediaItem);
    }

    public static final class Factory {
        public Factory(ProgressTracker dataSourceFactory) {
        }

        public DashMediaSource d(MediaEntry mediaItem) {
            return new DashMediaSource(mediaItem);
        }
    }
}
