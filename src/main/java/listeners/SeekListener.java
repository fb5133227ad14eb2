package listeners;

import android.widget.SeekBar;

import com.solletor.xc.PlayStreamEPGActivity;

/** The live player's bars: 0 the position (seconds), 1 and 2 the volume levels (0..100). */
public class SeekListener implements SeekBar.OnSeekBarChangeListener {
    public final PlayStreamEPGActivity activity;
    public final int code;

    public SeekListener(PlayStreamEPGActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        PlayStreamEPGActivity a = activity;
        if (!fromUser) {
            return;
        }
        if (code == 0) {
            if (a.controller != null) {
                a.controller.seekTo(5, progress * 1000L);
            } else if (a.mediaPlayer != null) {
                a.mediaPlayer.setTime(progress * 1000L);
            }
            a.onSeekFinished();
        } else if (a.controller != null) {
            a.controller.setVolume(progress / 100f);
        } else if (a.mediaPlayer != null) {
            a.mediaPlayer.setVolume(progress);
        }
        a.resetHideTimers();
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }
}
