package com.bumptech.glide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.Bl;
import com.google.android.gms.internal.ads.D_2;
import com.google.android.gms.internal.ads.Ww;
import com.google.android.gms.internal.ads.yd;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import riff.ChunkHeader;

// Vorbis headers and RIFF chunks, on bytes made here.
@RunWith(RobolectricTestRunner.class)
public class MediaHeadersTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private MediaHeadersTest text(String s) {
        out.writeBytes(s.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    private MediaHeadersTest le32(long v) {
        for (int i = 0; i < 4; i++) {
            out.write((int) (v >> (8 * i)));
        }
        return this;
    }

    private MediaHeadersTest lenText(String s) {
        return le32(s.length()).text(s);
    }

    @Test
    public void vorbisIdentificationHeaderIsRecognised() throws Exception {
        out.write(1);
        text("vorbis").le32(0);
        Ww data = new Ww(out.toByteArray());
        assertTrue(c_2.X(1, data, false));
        assertEquals(4, data.n());
        assertFalse(c_2.X(3, new Ww(out.toByteArray()), true));
        assertFalse(c_2.X(1, new Ww("\u0001vorbiX".getBytes(StandardCharsets.UTF_8)), true));
        assertThrows(yd.class, () -> c_2.X(1, new Ww(new byte[]{1, 'v'}), false));
    }

    @Test
    public void vorbisCommentHeaderGivesVendorAndComments() throws Exception {
        out.write(3);
        text("vorbis").lenText("Xiph.Org libVorbis").le32(2).lenText("TITLE=Opening").lenText("ARTIST=Band");
        out.write(1);
        Bl header = c_2.P(new Ww(out.toByteArray()), true, true);
        assertEquals("Xiph.Org libVorbis", header.vendor);
        assertArrayEquals(new String[]{"TITLE=Opening", "ARTIST=Band"}, header.comments);

        byte[] unframed = out.toByteArray();
        unframed[unframed.length - 1] = 0;
        assertThrows(yd.class, () -> c_2.P(new Ww(unframed), true, true));
        assertEquals(2, c_2.P(new Ww(unframed), true, false).comments.length);
    }

    private byte[] wave() {
        text("RIFF").le32(4 + 24 + 12).text("WAVE");
        text("fmt ").le32(16).le32(0).le32(0).le32(0).le32(0);
        text("data").le32(4).le32(0);
        return out.toByteArray();
    }

    @Test
    public void waveFileIsFoundAndItsChunksSkippedTo() throws Exception {
        D_2 input = new D_2(wave());
        assertTrue(c_2.S(input));
        input.l(12);
        Ww scratch = new Ww(8);
        ChunkHeader data = c_2.U(0x64617461, input, scratch);
        assertEquals(4, data.size);
        assertThrows(EOFException.class, () -> {
            input.l(8 + 4);
            c_2.U(0x4c495354, input, scratch);
        });
    }

    @Test
    public void otherContainersAreNotWave() throws Exception {
        byte[] avi = wave();
        System.arraycopy("AVI ".getBytes(StandardCharsets.US_ASCII), 0, avi, 8, 4);
        assertFalse(c_2.S(new D_2(avi)));
        assertFalse(c_2.S(new D_2("OggS\0\0\0\0".getBytes(StandardCharsets.US_ASCII))));
    }

    // A chunk too large to skip ends the search.
    @Test
    public void oversizedChunkStopsTheSearch() {
        text("JUNK").le32(0xFFFFFFFFL);
        assertThrows(yd.class, () -> c_2.U(0x64617461, new D_2(out.toByteArray()), new Ww(8)));
    }
}
