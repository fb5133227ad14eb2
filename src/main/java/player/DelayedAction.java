package player;

import android.view.View;

import com.solletor.xc.CatchupPlayerActivity;

/** The catch-up player's timed actions: 1 hides the controls (as the first BACK does). */
public class DelayedAction implements Runnable {
    public final CatchupPlayerActivity activity;
    public final int code;

    public DelayedAction(CatchupPlayerActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        if (code == 1) {
            activity.controlsLayout.setVisibility(View.GONE);
            activity.gestureLayout.requestFocus();
        }
    }
}
