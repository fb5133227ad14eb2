package cutout;

import android.view.WindowManager;

/**
 * Lets the window draw into the display cutout along the short edges (API 28 and up). The screens
 * call it under several names.
 */
public final class DisplayCutoutHelper {
    public static void applyCutoutMode(WindowManager.LayoutParams lp) {
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void setCutoutMode(WindowManager.LayoutParams lp) {
        applyCutoutMode(lp);
    }

    public static void applyCutout(WindowManager.LayoutParams lp) {
        applyCutoutMode(lp);
    }

    public static void apply(WindowManager.LayoutParams lp) {
        applyCutoutMode(lp);
    }

    public static void w(WindowManager.LayoutParams lp) {
        applyCutoutMode(lp);
    }
}
