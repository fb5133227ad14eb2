package j;

import android.view.MotionEvent;
import android.view.View;

import com.solletor.xc.PlayStreamEPGActivity;

/** Touches on the live player's control area go to its gesture detector (code 4). */
public class MenuHandler implements View.OnTouchListener {
    public final PlayStreamEPGActivity activity;
    public final int code;

    public MenuHandler(PlayStreamEPGActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return activity.gestureDetector.onTouchEvent(event);
    }
}
