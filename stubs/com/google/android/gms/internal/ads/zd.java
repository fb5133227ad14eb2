package com.google.android.gms.internal.ads;

// Stand-in record under an obfuscated name: the ten columns of one stored row, y to H.
public class zd {
    public Object y;
    public Object z;
    public Object A;
    public Object B;
    public Object C;
    public Object D;
    public Object E;
    public Object F;
    public Object G;
    public Object H;
}
