package com.google.android.gms.internal.ads;

import android.content.Context;

// Stand-in for the ads library's first cache (obfuscated name). It caches nothing, so there is
// nothing to reset.
public final class Yx {
    private static final Yx instance = new Yx();

    public static Yx f(Context context) {
        return instance;
    }

    public void g() {
    }

    public void d(boolean reset) {
    }
}
