package com.google.android.gms.internal.ads;

// Stand-in for an ads library flag (obfuscated name): a name and its default value.
public final class r7 {
    public final String name;
    public final Object value;

    public r7(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
