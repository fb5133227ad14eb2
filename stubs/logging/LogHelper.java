package logging;

import android.util.Log;

// Stand-in for the media library's log: writes a message and a value to the platform log.
public final class LogHelper {
    public static void log(String message, int value, String tag) {
        Log.w(tag, message + value);
    }
}
