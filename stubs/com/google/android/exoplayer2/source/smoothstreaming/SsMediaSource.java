package com.google.android.exoplayer2.source.smoothstreaming;

import player.MediaEntry;
import source.MediaSourceBase;
import upstream.ProgressTracker;

/** Stand-in for the video engine's SmoothStreaming source: it names the item; nothing is loaded or decoded. */
public final class SsMediaSource extends MediaSourceBase {
    private SsMediaSource(MediaEntry mediaItem) {
        super(mediaItem);
    }

    public static final class Factory {
        public Factory(ProgressTracker dataSourceFactory) {
        }

        public SsMediaSource d(MediaEntry mediaItem) {
            return new SsMediaSource(mediaItem);
        }
    }
}
