package com.google.android.gms.internal.ads;

// Stand-in for the ads library's error carrying a code (obfuscated name).
public class Mo extends Exception {
    public int y;
}
