package insets;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Full-screen helpers (API 30 and up): the window draws behind the system bars, and swiping shows
 * them for a moment. The screens call the same two steps under several names.
 */
public final class InsetsHelper {
    public static void prepareInsets(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void applyInsets(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public static void prepareWindow(Window window) {
        prepareInsets(window);
    }

    public static void prepare(Window window) {
        prepareInsets(window);
    }

    public static void configureWindow(Window window) {
        prepareInsets(window);
    }

    public static void prepareFullscreen(Window window) {
        prepareInsets(window);
    }

    public static void setupInsets(Window window) {
        prepareInsets(window);
    }

    public static void fitWindow(Window window) {
        prepareInsets(window);
    }

    public static void t(Window window) {
        prepareInsets(window);
    }

    public static void configureInsetsController(WindowInsetsController controller) {
        applyInsets(controller);
    }

    public static void applyInsetsController(WindowInsetsController controller) {
        applyInsets(controller);
    }

    public static void applyBarsBehavior(WindowInsetsController controller) {
        applyInsets(controller);
    }

    public static void restoreInsets(WindowInsetsController controller) {
        applyInsets(controller);
    }

    public static void configure(WindowInsetsController controller) {
        applyInsets(controller);
    }

    public static void applyBehavior(WindowInsetsController controller) {
        applyInsets(controller);
    }

    public static void setImmersiveBehavior(WindowInsetsController controller) {
        applyInsets(controller);
    }

    public static void hideSystemBars(WindowInsetsController controller) {
        applyInsets(controller);
    }

    public static void setBarsBehavior(WindowInsetsController controller) {
        applyInsets(controller);
    }

    public static void applyInsetsBehavior(WindowInsetsController controller) {
        applyInsets(controller);
    }

    public static void u(WindowInsetsController controller) {
        applyInsets(controller);
    }
}
