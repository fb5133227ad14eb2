package handlers;

import android.view.View;

import com.solletor.xc.PlayStreamEPGActivity;

import player.PlaybackController;

/** The live player's engine events: 0 the main engine, 1 the preview engine of the break. */
public class StateListener implements PlaybackController.Listener {
    public final PlayStreamEPGActivity activity;
    public final int code;

    public StateListener(PlayStreamEPGActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        PlayStreamEPGActivity a = activity;
        if (code == 1) {
            // The break ends with its media: the main player takes over again.
            if (state == 4) {
                PlayStreamEPGActivity.restartPlayer(a);
            }
            return;
        }
        a.progressBar.setVisibility(state == 2 ? View.VISIBLE : View.INVISIBLE);
        if (state == 3) {
            a.tagTrackButtons();
        } else if (state == 4) {
            a.isFinished = true;
            a.overlayPanel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPlayerError(Exception error) {
        if (code == 1) {
            PlayStreamEPGActivity.restartPlayer(activity);
            return;
        }
        // The error dialog shows bufferText; its button plays the stream again.
        activity.bufferText = String.valueOf(error.getMessage());
        PlayStreamEPGActivity.showMessageDialog(activity, activity.streamUrl);
    }
}
