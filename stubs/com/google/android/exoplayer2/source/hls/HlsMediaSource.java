package com.google.android.exoplayer2.source.hls;

import hls.HlsExtractorFactory;
import player.MediaEntry;
import source.MediaSourceBase;
import upstream.ProgressTracker;

/** Stand-in for the video engine's HLS source: it names the item; nothing is loaded or decoded. */
public final class HlsMediaSource extends MediaSourceBase {
    private HlsMediaSource(MediaEntry mediaItem) {
        super(mediaItem);
    }

    public static final class Factory {
        // Chunkless preparation and the segment parser factory, kept as given.
        public boolean h;
        public HlsExtractorFactory b;

        public Factory(ProgressTracker dataSourceFactory) {
        }

        public HlsMediaSource d(MediaEntry mediaItem) {
            return new HlsMediaSource(mediaItem);
        }
    }
}
