package com.solletor.keyevent.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

/**
 * Helpers that the screens share.
 */
public final class Methods {
    /** True where a screen may share the display with another app (API 24 and up). */
    public static boolean isEnabled() {
        return Build.VERSION.SDK_INT >= 24;
    }

    /** True while the activity shares the display: its system bars are then left alone. */
    public static boolean isAllowed(Context context) {
        return context instanceof Activity && ((Activity) context).isInMultiWindowMode();
    }
}
