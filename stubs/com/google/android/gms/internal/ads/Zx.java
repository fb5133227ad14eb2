package com.google.android.gms.internal.ads;

import android.content.Context;

import java.io.IOException;

// Stand-in for the ads library's second cache (obfuscated name). It caches nothing, so there is
// nothing to reset.
public final class Zx {
    private static final Zx instance = new Zx();
    public final Entries f = new Entries();

    public static Zx g(Context context) {
        return instance;
    }

    public void h() throws IOException {
    }

    public static final class Entries {
        public void b(String key) {
        }
    }
}
