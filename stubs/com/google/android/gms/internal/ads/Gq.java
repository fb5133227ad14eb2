package com.google.android.gms.internal.ads;

// Stand-in for the ads library's ad response (obfuscated name).
public class Gq {
    public Object c;
    public Object d;
    public Object e;
}
