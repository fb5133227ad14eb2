package drawablecompat;

import android.graphics.drawable.Drawable;

// Stand-in for the drawable library's API 23 layout direction helper.
public final class DrawableDirectionHelper {
    public static boolean setLayoutDirection(Drawable drawable, int direction) {
        return drawable.setLayoutDirection(direction);
    }

    public static int getLayoutDirection(Drawable drawable) {
        return drawable.getLayoutDirection();
    }
}
