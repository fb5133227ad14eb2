package o2;

import hls.HlsExtractorFactory;

/** Stand-in: the catch-up screen's name for the HLS segment parser factory (hls.HlsExtractorFactory). */
public final class c_2 extends HlsExtractorFactory {
    public c_2(int flags, boolean exposeCea608) {
        super(flags, exposeCea608);
    }
}
