package com.google.android.gms.internal.ads;

// Stand-in for the ads library's response info (obfuscated name).
public class Pi {
    public final String id;
    public final Gq response;

    public Pi(Object adapter, String id, Gq response, Object extras, Object loadTime) {
        this.id = id;
        this.response = response;
    }
}
