package com.google.android.gms.internal.ads;

// Stand-in for the ads library's raw message schema (obfuscated name): the default instance, the
// encoded field layout and the field names.
public final class kH {
    public final yG defaultInstance;
    public final String info;
    public final Object[] objects;

    public kH(yG defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
