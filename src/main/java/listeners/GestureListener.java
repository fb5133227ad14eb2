package listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.solletor.xc.PlayStreamEPGActivity;

/** Gestures on a player screen; code picks the screen's action. */
public class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public PlayStreamEPGActivity player;
    public final int code;

    public GestureListener(PlayStreamEPGActivity player, int code) {
        this.player = player;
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
        return false;
    }
}
