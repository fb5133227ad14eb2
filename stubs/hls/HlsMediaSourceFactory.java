package hls;

/** Stand-in: the multiscreen screen's name for the HLS segment parser factory (HlsExtractorFactory). */
public class HlsMediaSourceFactory extends HlsExtractorFactory {
    public HlsMediaSourceFactory(int flags, boolean exposeCea608) {
        super(flags, exposeCea608);
    }
}
