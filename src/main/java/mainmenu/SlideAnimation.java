package mainmenu;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/** Moves the view's width from what it is when the animation starts to the target width. */
public class SlideAnimation extends Animation {
    public final View view;
    public final int targetWidth;
    public int startWidth;

    public SlideAnimation(View view, int targetWidth) {
        this.view = view;
        this.targetWidth = targetWidth;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        startWidth = width;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        view.getLayoutParams().width = (int) (startWidth + (targetWidth - startWidth) * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
