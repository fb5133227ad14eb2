package K4;

import android.view.View;

import com.solletor.xc.RadioPlayerActivity;

/** The radio screen's play (0) and stop (1) buttons. */
public class ButtonClickListener2 implements View.OnClickListener {
    public final RadioPlayerActivity activity;
    public final int code;

    public ButtonClickListener2(RadioPlayerActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                // streamName is the station's stream address.
                RadioPlayerActivity.startPlayback(activity, activity.streamName);
                showPlaying(activity, true);
                break;
            case 1:
                activity.mediaPlayer.stop();
                showPlaying(activity, false);
                break;
        }
    }

    /** Enables the button that applies: stop while playing, play otherwise; the other is dimmed. */
    public static void showPlaying(RadioPlayerActivity activity, boolean playing) {
        activity.playButton.setEnabled(!playing);
        activity.playButton.setAlpha(playing ? 0.3f : 1f);
        activity.stopButton.setEnabled(playing);
        activity.stopButton.setAlpha(playing ? 1f : 0.3f);
    }
}
