package com.google.android.gms.internal.ads;

import java.util.ArrayList;

// Stand-in for the ads library's protobuf list (obfuscated name); B is the shared empty list.
public final class jH extends ArrayList implements GG {
    public static final jH B = new jH();
}
