package com.google.android.gms.internal.ads;

// Stand-in for the ads library's service answer (obfuscated name); the default one carries nothing.
public final class V3_2 {
}
