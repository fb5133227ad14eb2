package analytics;

import android.content.Context;

// Stand-in for the analytics library's runtime: one per process, with its log; it measures and
// sends nothing.
public final class MeasurementRuntime {
    private static MeasurementRuntime instance;
    public final EventLog log = new EventLog();

    public static synchronized MeasurementRuntime getInstance(Context context, Object params, Long startTime) {
        if (instance == null) {
            instance = new MeasurementRuntime();
        }
        return instance;
    }

    public static void checkInitialized(EventLog log) {
        if (log == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
