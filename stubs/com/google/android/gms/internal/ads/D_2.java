package com.google.android.gms.internal.ads;

import java.io.EOFException;

// Stand-in for the ads library's default extractor input (obfuscated name), over bytes in memory.
public class D_2 implements K_2 {
    private final byte[] data;
    private int readPosition;
    private int peekPosition;

    public D_2(byte[] data) {
        this.data = data;
    }

    @Override
    public boolean j(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException {
        if (peekPosition + length > data.length) {
            if (allowEndOfInput && peekPosition == data.length) {
                return false;
            }
            throw new EOFException();
        }
        System.arraycopy(data, peekPosition, target, offset, length);
        peekPosition += length;
        return true;
    }

    @Override
    public void l(int length) throws EOFException {
        if (readPosition + length > data.length) {
            throw new EOFException();
        }
        readPosition += length;
        peekPosition = readPosition;
    }
}
