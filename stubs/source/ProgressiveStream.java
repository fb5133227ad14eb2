package source;

import adapter.ExtractorsAdapter;
import drm.DrmSessionHandler;
import player.MediaEntry;
import upstream.LoadErrorPolicy;
import upstream.ProgressTracker;

/** Stand-in: the multiscreen screen's name for the plain media file source (ProgressiveSource). */
public class ProgressiveStream extends ProgressiveSource {
    public ProgressiveStream(MediaEntry mediaItem, ProgressTracker dataSourceFactory, ExtractorsAdapter extractors,
            DrmSessionHandler drm, LoadErrorPolicy loadErrorPolicy, int continueLoadingBytes) {
        super(mediaItem, dataSourceFactory, extractors, drm, loadErrorPolicy, continueLoadingBytes);
    }
}
