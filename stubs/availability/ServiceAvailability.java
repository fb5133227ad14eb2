package availability;

import android.content.Context;

/**
 * Stand-in for Google Play services' availability check (obfuscated names): Play services are
 * absent here, so check answers SERVICE_MISSING (1).
 */
public class ServiceAvailability {
    public static final ServiceAvailability instance = new ServiceAvailability();
    public static final int version = 12451000;

    public int check(Context context, int minVersion) {
        return 1;
    }
}
