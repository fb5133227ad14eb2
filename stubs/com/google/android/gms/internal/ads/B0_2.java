package com.google.android.gms.internal.ads;

import java.nio.charset.StandardCharsets;

// Stand-in for the ads library's picture metadata frame (obfuscated name), read from a picture
// block: type, MIME type, description, four size fields, then the picture bytes.
public final class B0_2 {
    public int type;
    public String mimeType;
    public String description;
    public byte[] data;

    public static B0_2 a(Ww block) {
        B0_2 frame = new B0_2();
        frame.type = block.q();
        frame.mimeType = block.a(block.q(), StandardCharsets.US_ASCII);
        frame.description = block.a(block.q(), StandardCharsets.UTF_8);
        for (int i = 0; i < 4; i++) {
            block.q();
        }
        frame.data = new byte[block.q()];
        for (int i = 0; i < frame.data.length; i++) {
            frame.data[i] = (byte) block.v();
        }
        return frame;
    }
}
