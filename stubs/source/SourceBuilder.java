package source;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import upstream.ProgressTracker;

/** Stand-in: the live screen's names for the media source factory (StreamSourceFactory). */
public class SourceBuilder extends StreamSourceFactory {
    // What would supply the ad loader and the ad view; the ad loader stand-in shows no ads.
    public Object filterListener;
    public StyledPlayerView view;

    public SourceBuilder(ProgressTracker dataSourceFactory) {
        super(dataSourceFactory);
    }
}
