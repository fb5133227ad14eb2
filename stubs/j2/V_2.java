package j2;

import adapter.ExtractorsAdapter;
import drm.DrmSessionHandler;
import player.MediaEntry;
import source.ProgressiveSource;
import upstream.LoadErrorPolicy;
import upstream.ProgressTracker;

/** Stand-in: the catch-up screen's name for the plain media file source (source.ProgressiveSource). */
public final class V_2 extends ProgressiveSource {
    public V_2(MediaEntry mediaItem, ProgressTracker dataSourceFactory, ExtractorsAdapter extractors,
            DrmSessionHandler drm, LoadErrorPolicy loadErrorPolicy, int continueLoadingBytes) {
        super(mediaItem, dataSourceFactory, extractors, drm, loadErrorPolicy, continueLoadingBytes);
    }
}
