package insets;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Full-screen helpers (API 30 and up): the window draws behind the system bars, and swiping shows
 * them for a moment.
 */
public final class InsetsHelper {
    public static void prepareInsets(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void applyInsets(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
