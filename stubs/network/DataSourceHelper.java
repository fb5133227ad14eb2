package network;

import android.content.Context;

import upstream.ProgressTracker;

/** Stand-in for the helper that builds the video engine's data source factory; nothing is read. */
public final class DataSourceHelper {
    public static ProgressTracker buildFactory(Context context, String userAgent) {
        return new ProgressTracker();
    }
}
