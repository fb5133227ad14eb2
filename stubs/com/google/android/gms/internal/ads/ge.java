package com.google.android.gms.internal.ads;

import android.util.Log;

// Stand-in for the ads library's client log (obfuscated name): writes to the platform log.
public final class ge {
    public static void c(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void d(String message) {
        Log.d("Ads", message);
    }
}
