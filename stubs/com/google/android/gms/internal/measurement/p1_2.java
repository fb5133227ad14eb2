package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a Play services measurement test (obfuscated name p1_2); nothing of Play services
 * runs here, so f answers false.
 */
public class p1_2 {
    public static boolean f() {
        return false;
    }
}
