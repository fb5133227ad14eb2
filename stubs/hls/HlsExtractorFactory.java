package hls;

/** Stand-in for the video engine's HLS segment parser factory; nothing is parsed. */
public class HlsExtractorFactory {
    public HlsExtractorFactory(int flags, boolean exposeCea608) {
    }
}
