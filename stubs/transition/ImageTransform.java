package transition;

import k1.ImageCache;

/**
 * Stand-in for Glide's DrawableTransitionOptions (obfuscated name): wrap, b and from are its
 * with(factory) under the names the app's files use.
 */
public class ImageTransform {
    public final ImageCache factory;

    public ImageTransform(ImageCache factory) {
        this.factory = factory;
    }

    public static ImageTransform wrap(ImageCache factory) {
        return new ImageTransform(factory);
    }

    public static ImageTransform b(ImageCache factory) {
        return new ImageTransform(factory);
    }

    public static ImageTransform from(ImageCache factory) {
        return new ImageTransform(factory);
    }
}
