package drawablecompat;

import android.graphics.drawable.Drawable;

// Stand-in for the drawable library's pre-API-23 wrapper.
public class CompatWrappedDrawable extends WrapperDrawableImpl {
    public CompatWrappedDrawable(Drawable drawable) {
        super(drawable);
    }

    // The library looks up hidden platform methods here; this stand-in needs none.
    public static void cacheMethods() {
    }
}
