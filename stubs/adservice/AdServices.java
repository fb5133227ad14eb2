package adservice;

import android.util.Log;

// Stand-in for the ads client's services. The error reporter writes to the log and sends nothing.
public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public void report(String where, Throwable error) {
            Log.w("AdServices", where, error);
        }
    }
}
