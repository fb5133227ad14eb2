package com.solletor.keyevent.util;

/**
 * Build settings that the screens share.
 */
public final class Config {
    /** The application id: the name of the prefs file every screen opens. */
    public static String BUNDLE_ID = "com.solletor.xc";

    /** Prefix of the app's own resource URIs (the splash video). */
    public static String pri() {
        return "android.resource://" + BUNDLE_ID + "/";
    }
}
