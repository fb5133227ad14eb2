package compat;

import android.app.Activity;

/**
 * Asks the user for runtime permissions (API 23 and up); the answer arrives in the activity's
 * onRequestPermissionsResult with the request code.
 */
public final class PermissionRequester {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
