package player;

import android.view.View;

import com.solletor.xc.CatchupPlayerActivity;

/**
 * The catch-up player's buttons: 0 play/pause, 1 a minute back, 2 a minute on. A catch-up stream
 * is addressed from its start, so a new place restarts it there (startPlayback at offsetMinutes,
 * which counts seconds).
 */
public class ButtonClickListener implements View.OnClickListener {
    public final CatchupPlayerActivity activity;
    public final int code;

    public ButtonClickListener(CatchupPlayerActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        CatchupPlayerActivity a = activity;
        switch (code) {
            case 0:
                if (a.exoPlayer != null) {
                    a.exoPlayer.R(!a.exoPlayer.playWhenReady);
                } else if (a.mediaPlayer.isPlaying()) {
                    a.mediaPlayer.pause();
                } else {
                    a.mediaPlayer.play();
                }
                break;
            case 1:
                seek(a, a.timeSeekBar.getProgress() - 60);
                break;
            case 2:
                seek(a, a.timeSeekBar.getProgress() + 60);
                break;
        }
        a.scheduleHideControls();
    }

    /** Plays the slot again from seconds (kept within the slot). */
    static void seek(CatchupPlayerActivity a, int seconds) {
        a.offsetMinutes = Math.max(0, Math.min(seconds, a.timeSeekBar.getMax()));
        a.timeSeekBar.setProgress(a.offsetMinutes);
        a.startPlayback(a.startTime);
    }
}
