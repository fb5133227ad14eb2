package com.google.android.gms.internal.ads;

// Stand-in for the ads library's Vorbis comment entry (obfuscated name).
public final class V0_2 {
    public final String key;
    public final String value;

    public V0_2(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
