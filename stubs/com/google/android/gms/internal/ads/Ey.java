package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// Stand-in for the ads library's charset constants (obfuscated name).
public final class Ey {
    public static final Charset c = StandardCharsets.UTF_8;
}
