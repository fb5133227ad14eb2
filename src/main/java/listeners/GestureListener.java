package listeners;

import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.solletor.xc.CatchupPlayerActivity;
import com.solletor.xc.MultiScreenActivityEXO;
import com.solletor.xc.PlayStreamEPGActivity;

/** Gestures on a player screen; code picks the screen's action. */
public class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public PlayStreamEPGActivity player;
    public MultiScreenActivityEXO multi;
    public CatchupPlayerActivity catchup;
    public final int code;

    public GestureListener(PlayStreamEPGActivity player, int code) {
        this.player = player;
        this.code = code;
    }

    public GestureListener(MultiScreenActivityEXO multi, int code) {
        this.multi = multi;
        this.code = code;
    }

    public GestureListener(CatchupPlayerActivity catchup, int code) {
        this.catchup = catchup;
        this.code = code;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        if (player != null && code == 2) {
            // A tap on the live player shows its control row.
            player.applyButtonLayout();
            return true;
        }
        if (multi != null && code == 1) {
            // A tap on a multiscreen window opens the main panel, as the remote's keys do.
            multi.showMainPanel();
            return true;
        }
        if (catchup != null) {
            // Taps on the catch-up player (code 0): one shows the controls as the centre key does, or hides them.
            if (catchup.controlsLayout.isShown()) {
                catchup.controlsLayout.setVisibility(View.GONE);
            } else {
                catchup.onKeyUp(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
            }
            return true;
        }
        return false;
    }
}
