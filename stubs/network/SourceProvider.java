package network;

import android.content.Context;

import upstream.ProgressTracker;

/** Stand-in for the helper that builds the video engine's data source factory; nothing is read. */
public final class SourceProvider {
    public static ProgressTracker createDataSource(Context context, String cacheDir) {
        return new ProgressTracker();
    }
}
