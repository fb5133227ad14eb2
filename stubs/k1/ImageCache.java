package k1;

/**
 * Stand-in for Glide's DrawableCrossFadeFactory (obfuscated name): the duration of the fade to a
 * loaded image, and whether the placeholder fades out meanwhile.
 */
public class ImageCache {
    public final int duration;
    public final boolean crossFade;

    public ImageCache(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }
}
