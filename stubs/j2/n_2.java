package j2;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import source.StreamSourceFactory;
import upstream.ProgressTracker;

/** Stand-in: the catch-up screen's names for the media source factory (source.StreamSourceFactory). */
public final class n_2 extends StreamSourceFactory {
    public StyledPlayerView d;

    public n_2(ProgressTracker dataSourceFactory) {
        super(dataSourceFactory);
    }
}
