package identity;

import android.content.Context;

/**
 * Stand-in for Play services' advertising-id info (obfuscated name): the type of the holders the
 * id-fetching runnables fill; Play services are absent here, so none is ever made.
 */
public class IdentityInfo {
    public String id;

    /** The device's advertising-id info: none without Play services. */
    public static IdentityInfo get(Context context) {
        return null;
    }
}
