package com.google.android.gms.internal.ads;

import adclient.AdErrorInfo;

// Stand-in for the ads library's error carrying a code and a cause (obfuscated name).
public class Fq extends Exception {
    public int y;
    public AdErrorInfo z;
}
