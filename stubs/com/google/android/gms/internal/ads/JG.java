package com.google.android.gms.internal.ads;

// Stand-in for the ads library's protobuf parse error (obfuscated name).
public class JG extends Exception {
    public JG(String message) {
        super(message);
    }
}
