package scrolling;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The faster smooth scroll of ORPlayerSpeedyLinearLayoutManager: speed milliseconds per inch. */
public class SpeedScroller extends PositionScroller {
    public final float millisPerPixel;
    public final LinearLayoutManager manager;

    public SpeedScroller(int speed, Context context, LinearLayoutManager manager) {
        super(context);
        this.millisPerPixel = (float) speed / context.getResources().getDisplayMetrics().densityDpi;
        this.manager = manager;
    }
}
