package playservices;

import android.content.Context;

/**
 * Stand-in for Google Play services' availability check (obfuscated names): Play services are
 * absent here, so checkAvailability answers SERVICE_MISSING (1).
 */
public class PlayServicesChecker {
    public static final PlayServicesChecker INSTANCE = new PlayServicesChecker();
    public static final int MIN_VERSION = 12451000;

    public int checkAvailability(Context context, int minVersion) {
        return 1;
    }
}
