package com.google.android.gms.internal.ads;

// Stand-in for an ads library enum verifier (obfuscated name), named in a message's schema.
public final class FI {
    public static final Object a = new FI();
}
