package permission;

import android.Manifest;
import android.app.Activity;

/**
 * Whether the app holds the storage permission that the screens ask for on API 23 to 32:
 * PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED.
 */
public final class PermissionChecker {
    public static int checkPermission(Activity activity) {
        return activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static int checkSelfPermission(Activity activity) {
        return checkPermission(activity);
    }

    public static int check(Activity activity) {
        return checkPermission(activity);
    }
}
