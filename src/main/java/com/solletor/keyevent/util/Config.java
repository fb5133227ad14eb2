package com.solletor.keyevent.util;

import android.os.Build;

import com.PanelUrl;

import java.util.List;

import model.ProgramEntry;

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

    /** Flavour switches: this build is the standard one. */
    public static String mode = "standard";
    public static String variant = "standard";
    public static String appVariant = "standard";
    public static String appMode = "standard";
    public static String playtime = "standard";
    public static String defaultValue = "standard";

    /** The panel's address (the setting com.PanelUrl._panelUrl). */
    public static String SERVER_API = PanelUrl._panelUrl;
    public static String baseUrl = PanelUrl._panelUrl;

    public static String USER_AGENT = BUNDLE_ID + " (Android " + Build.VERSION.RELEASE + ")";
    public static String userAgent = USER_AGENT;

    /** On Android java.io.tmpdir is the app's cache folder. */
    public static String cacheDir = System.getProperty("java.io.tmpdir");

    /** The XMLTV guide loaded in memory; null until one is loaded. */
    public static List<ProgramEntry> programs;

    public static boolean activated;
    public static boolean isLoaded;
    public static boolean loggedIn;
    /** Start playback as soon as the player screen is ready. */
    public static boolean f;
}
