package com.google.android.gms.internal.ads;

// Stand-in for the ads library's single-character matcher (obfuscated name).
public final class By {
    public final char c;

    public By(char c) {
        this.c = c;
    }
}
