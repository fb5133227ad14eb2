package com.bumptech.glide;

/** Stand-in for the image library's precondition helper: a false state check throws. */
public final class d_2 {
    public static void g(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
