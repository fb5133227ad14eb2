package riff;

import com.google.android.gms.internal.ads.K_2;
import com.google.android.gms.internal.ads.Ww;

import java.io.IOException;

// Stand-in for the media library's RIFF chunk header: a big-endian id and a little-endian size,
// peeked (not consumed) from the input.
public final class ChunkHeader {
    public final int id;
    public final long size;

    private ChunkHeader(int id, long size) {
        this.id = id;
        this.size = size;
    }

    public static ChunkHeader peek(K_2 input, Ww scratch) throws IOException {
        input.j(scratch.a, 0, 8, false);
        scratch.i(0);
        int id = scratch.q();
        return new ChunkHeader(id, scratch.B());
    }
}
