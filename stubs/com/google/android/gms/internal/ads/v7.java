package com.google.android.gms.internal.ads;

// Stand-in for the ads library's flag list (obfuscated name): the flags that the app's code reads,
// at their off values.
public final class v7 {
    public static final r7 j7 = new r7("j7", 0);
    public static final r7 m7 = new r7("m7", 0);
    public static final r7 q5 = new r7("q5", false);
    public static final r7 z2 = new r7("z2", false);
    public static final r7 A2 = new r7("A2", false);
}
