package listeners;

import android.view.MotionEvent;
import android.view.View;

import com.solletor.xc.MultiScreenActivityEXO;

/** Touches on a multiscreen window (code 0 to 3): the window is chosen, the gesture detector reads the touch. */
public class TouchListener implements View.OnTouchListener {
    public final MultiScreenActivityEXO activity;
    public final int code;

    public TouchListener(MultiScreenActivityEXO activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        activity.indexFive = code;
        return activity.gestureDetector.onTouchEvent(event);
    }
}
