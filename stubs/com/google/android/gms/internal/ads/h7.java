package com.google.android.gms.internal.ads;

// Stand-in for the ads library's message builder (obfuscated name).
public final class h7 {
    public final int type;
    public final int flags;

    public h7(int type, int flags) {
        this.type = type;
        this.flags = flags;
    }
}
