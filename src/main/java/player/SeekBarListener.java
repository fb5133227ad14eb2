package player;

import android.widget.SeekBar;

import com.solletor.xc.CatchupPlayerActivity;

import listeners.ButtonClickListener;

/** The catch-up player's bars: 0 the place in the slot (seconds), 1 the volume (percent). */
public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final CatchupPlayerActivity activity;
    public final int code;

    public SeekBarListener(CatchupPlayerActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (code == 1 && fromUser) {
            if (activity.exoPlayer != null) {
                activity.exoPlayer.V(progress / 100f);
            } else if (activity.mediaPlayer != null) {
                activity.mediaPlayer.setVolume(progress);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        if (code == 0) {
            ButtonClickListener.seek(activity, bar.getProgress());
        }
    }
}
