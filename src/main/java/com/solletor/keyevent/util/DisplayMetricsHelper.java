/*
 * Measures the screen's real size in pixels once, at construction, and stores it in
 * density-independent units by dividing by the activity's density; for example 1080 by 2340 pixels
 * at density 3.0 gives widthDp 360 and heightDp 780.
 */
package com.solletor.keyevent.util;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;

public final class DisplayMetricsHelper {
    public final Activity activity;
    public final float heightDp;
    public final float widthDp;

    public DisplayMetricsHelper(Activity activity) {
        this.activity = activity;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 30) {
            activity.getDisplay().getRealMetrics(displayMetrics);
        } else {
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // The second call overwrites the same object, so the real size replaces the size from
            // getMetrics.
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        }
        float density = activity.getResources().getDisplayMetrics().density;
        this.heightDp = displayMetrics.heightPixels / density;
        this.widthDp = displayMetrics.widthPixels / density;
    }

    public final float getDensity() {
        return this.activity.getResources().getDisplayMetrics().density;
    }
}
