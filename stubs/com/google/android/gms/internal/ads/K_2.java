package com.google.android.gms.internal.ads;

import java.io.IOException;

// Stand-in for the ads library's extractor input (obfuscated name): peek and skip over a stream.
public interface K_2 {
    // Peeks length bytes into target; false at the end of input when allowEndOfInput is set.
    boolean j(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    // Skips length bytes and resets the peek position to the read position.
    void l(int length) throws IOException;
}
