package drawablecompat;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

// Stand-in for the drawable library's wrapper: draws through the drawable it wraps.
public class WrapperDrawableImpl extends Drawable implements WrapperDrawable, TintableDrawable {
    public Drawable drawable;

    public WrapperDrawableImpl(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        drawable.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity();
    }
}
