package analytics;

import android.util.Log;

// Stand-in for the analytics library's log: writes to the platform log, sends nothing.
public final class EventLog {
    public final Level warning = new Level(Log.WARN);
    public final Level verbose = new Level(Log.VERBOSE);

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "Measurement", message);
        }

        public void logValue(Object value, String message) {
            Log.println(priority, "Measurement", message + " " + value);
        }
    }
}
