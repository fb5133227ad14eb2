package player;

import android.view.View;

import com.solletor.xc.CatchupPlayerActivity;
import com.solletor.xc.R;

import org.videolan.libvlc.MediaPlayer;

/** libVLC's events for the catch-up player: the loading spinner, the play/pause icon, errors. */
public class VlcEventListener implements MediaPlayer.EventListener {
    public final CatchupPlayerActivity activity;

    public VlcEventListener(CatchupPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(MediaPlayer.Event event) {
        CatchupPlayerActivity a = activity;
        switch (event.type) {
            case MediaPlayer.Event.Opening:
                a.loadingBar.setVisibility(View.VISIBLE);
                break;
            case MediaPlayer.Event.Playing:
                a.loadingBar.setVisibility(View.INVISIBLE);
                a.playPauseButton.setBackgroundResource(R.drawable.exo_controls_pause);
                break;
            case MediaPlayer.Event.Paused:
            case MediaPlayer.Event.Stopped:
                a.playPauseButton.setBackgroundResource(R.drawable.exo_controls_play);
                break;
            case MediaPlayer.Event.EncounteredError:
                a.loadingBar.setVisibility(View.INVISIBLE);
                a.infoView.setText(a.streamUrl);
                break;
        }
    }
}
