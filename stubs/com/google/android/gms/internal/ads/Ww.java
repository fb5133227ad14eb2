package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;

// Stand-in for the ads library's parsable byte array (obfuscated name): a byte buffer read
// from a position, as the media parsers use it.
public class Ww {
    public byte[] a;
    private int position;

    public Ww(int length) {
        this.a = new byte[length];
    }

    public Ww(byte[] data) {
        this.a = data;
    }

    // Bytes left to read.
    public int n() {
        return a.length - position;
    }

    public void i(int position) {
        this.position = position;
    }

    // Unsigned byte.
    public int v() {
        return a[position++] & 0xFF;
    }

    // Big-endian int.
    public int q() {
        return (v() << 24) | (v() << 16) | (v() << 8) | v();
    }

    // Little-endian unsigned int.
    public long B() {
        return v() | (v() << 8) | (v() << 16) | ((long) v() << 24);
    }

    public String a(int length, Charset charset) {
        String s = new String(a, position, length, charset);
        position += length;
        return s;
    }
}
