package com.google.android.gms.internal.ads;

// Stand-in for an ads library message (obfuscated name). Its schema is not known here, so it keeps
// the bytes it was parsed from.
public final class Q6 {
    public final byte[] bytes;

    private Q6(byte[] bytes) {
        this.bytes = bytes;
    }

    public static Q6 E(byte[] bytes) throws JG {
        if (bytes == null) {
            throw new JG("no message bytes");
        }
        return new Q6(bytes);
    }
}
