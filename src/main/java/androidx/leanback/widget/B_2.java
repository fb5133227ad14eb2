package androidx.leanback.widget;

import com.solletor.keyevent.util.Methods;
import com.solletor.xc.CatchupPlayerActivity;

/**
 * The catch-up player's progress: each second the seek bar and the time text show the place
 * reached (seconds from the slot's start: the offset the stream began at plus the time played).
 * The app's own class under a library package name.
 */
public final class B_2 implements Runnable {
    public final CatchupPlayerActivity activity;

    public B_2(CatchupPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CatchupPlayerActivity a = activity;
        if (a.exoPlayer == null) {
            return;
        }
        int seconds = a.offsetMinutes + (int) (a.exoPlayer.getCurrentPosition() / 1000);
        a.timeSeekBar.setProgress(seconds);
        a.infoView.setText(Methods.formatDuration(seconds));
        a.delayHandler.postDelayed(this, 1000);
    }
}
