package drawablecompat;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;

// Stand-in for the drawable library's child access helper.
public final class DrawableChildHelper {
    public static Drawable getInnerDrawable(InsetDrawable drawable) {
        return drawable.getDrawable();
    }

    public static Drawable getChild(DrawableContainer.DrawableContainerState state, int index) {
        return state.getChild(index);
    }
}
