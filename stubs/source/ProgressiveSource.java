package source;

import adapter.ExtractorsAdapter;
import drm.DrmSessionHandler;
import player.MediaEntry;
import upstream.LoadErrorPolicy;
import upstream.ProgressTracker;

/** Stand-in for the video engine's source of a plain media file; nothing is loaded or extracted. */
public class ProgressiveSource extends MediaSourceBase {
    public ProgressiveSource(MediaEntry mediaItem, ProgressTracker dataSourceFactory, ExtractorsAdapter extractors,
            DrmSessionHandler drm, LoadErrorPolicy loadErrorPolicy, int continueLoadingBytes) {
        super(mediaItem);
    }
}
