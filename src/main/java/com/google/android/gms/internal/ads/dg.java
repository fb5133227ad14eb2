package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;

import data.ConfigListener;
import model.AdLoader;
import tracking.AnalyticsTracker;

/** Shared helpers of the screens: the current profile, dialog views, stored text. */
public class dg {
    /** The profile saved under the name that the settings hold under key (def when unset). */
    public static AdLoader i(String key, String def, ConfigListener store) {
        return store.getProfile(AnalyticsTracker.getInstance().getValue(key, def));
    }

    public static View j(Window window, Drawable background, AlertDialog dialog, View view, int id) {
        window.setBackgroundDrawable(background);
        dialog.setView(view);
        return view.findViewById(id);
    }

    public static String m(SharedPreferences prefs, String key, String def, StringBuilder builder) {
        return builder.append(prefs.getString(key, def)).toString();
    }

    public static String o(String key, String def) {
        return AnalyticsTracker.getInstance().getValue(key, def);
    }

    public static void w(String key, String def, StringBuilder builder, String joiner) {
        builder.append(AnalyticsTracker.getInstance().getValue(key, def)).append(joiner);
    }
}
