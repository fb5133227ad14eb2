package listeners;

import android.view.MotionEvent;
import android.view.View;

import com.solletor.xc.CatchupPlayerActivity;

/** Touches on the catch-up player's gesture layer (code 3) go to its gesture detector. */
public final class GestureTouchListener implements View.OnTouchListener {
    public final CatchupPlayerActivity activity;
    public final int code;

    public GestureTouchListener(CatchupPlayerActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return code == 3 && activity.gestureDetector.onTouchEvent(event);
    }
}
