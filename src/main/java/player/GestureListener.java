package player;

import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.solletor.xc.CatchupPlayerActivity;

/** Taps on the catch-up player (code 0): one shows the controls as the centre key does, or hides them. */
public class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final CatchupPlayerActivity activity;
    public final int code;

    public GestureListener(CatchupPlayerActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        if (activity.controlsLayout.isShown()) {
            activity.controlsLayout.setVisibility(View.GONE);
        } else {
            activity.onKeyUp(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        }
        return true;
    }
}
