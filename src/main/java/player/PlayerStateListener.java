package player;

import android.util.Log;
import android.view.View;

import com.solletor.xc.CatchupPlayerActivity;
import com.solletor.xc.R;

/** The catch-up player's engine events (stream url): the loading spinner, the play/pause icon, errors. */
public class PlayerStateListener implements PlaybackController.Listener {
    public final CatchupPlayerActivity activity;
    public final String url;

    public PlayerStateListener(CatchupPlayerActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        activity.loadingBar.setVisibility(state == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        activity.playPauseButton.setBackgroundResource(isPlaying ? R.drawable.exo_controls_pause : R.drawable.exo_controls_play);
    }

    @Override
    public void onPlayerError(Exception error) {
        Log.w("CatchupPlayer", "cannot play " + url, error);
        activity.loadingBar.setVisibility(View.INVISIBLE);
        activity.infoView.setText(String.valueOf(error.getMessage()));
    }
}
