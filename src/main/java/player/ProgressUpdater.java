package player;

import com.solletor.keyevent.util.Methods;
import com.solletor.xc.CatchupPlayerActivity;

/**
 * The catch-up player's progress: each second the seek bar and the time text show the place
 * reached (seconds from the slot's start: the offset the stream began at plus the time played).
 */
public final class ProgressUpdater implements Runnable {
    public final CatchupPlayerActivity activity;

    public ProgressUpdater(CatchupPlayerActivity activity) {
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
