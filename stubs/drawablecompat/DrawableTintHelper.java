package drawablecompat;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

// Stand-in for the drawable library's tint helper.
public final class DrawableTintHelper {
    public static void setTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }

    public static void setTintList(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
        drawable.setTintMode(mode);
    }
}
