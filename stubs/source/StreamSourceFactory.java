package source;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import player.MediaEntry;
import upstream.ProgressTracker;

/** Stand-in for the video engine's media source factory: it names the item; nothing is loaded. */
public class StreamSourceFactory {
    // The view that would show ads; the ad loader stand-in shows none.
    public StyledPlayerView playerView;

    public StreamSourceFactory(ProgressTracker dataSourceFactory) {
    }

    public MediaSource toMediaSource(MediaEntry mediaItem) {
        return new MediaSourceBase(mediaItem) {
        };
    }
}
