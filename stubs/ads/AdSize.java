package ads;

/**
 * Stand-in for the Mobile Ads banner size (obfuscated package): width and height in dp.
 */
public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
