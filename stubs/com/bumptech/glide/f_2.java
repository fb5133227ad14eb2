package com.bumptech.glide;

// Stand-in for a library precondition (obfuscated name): the value must not be negative.
public final class f_2 {
    public static void d(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }
}
