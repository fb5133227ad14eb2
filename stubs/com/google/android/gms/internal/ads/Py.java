package com.google.android.gms.internal.ads;

import android.os.Build;

// Stand-in for the ads library's platform constants (obfuscated name).
public final class Py {
    public static final int a = Build.VERSION.SDK_INT;
}
