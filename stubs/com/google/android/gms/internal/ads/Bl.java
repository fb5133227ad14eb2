package com.google.android.gms.internal.ads;

// Stand-in for the ads library's Vorbis comment header (obfuscated name).
public final class Bl {
    public final String vendor;
    public final String[] comments;

    public Bl(String vendor, String[] comments) {
        this.vendor = vendor;
        this.comments = comments;
    }
}
