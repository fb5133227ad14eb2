package player;

import android.view.View;

import com.solletor.xc.PlayStreamEPGActivity;

import org.videolan.libvlc.MediaPlayer;

/** libVLC's events for the live player: the loading spinner and the error dialog. */
public class PlayerEventListener implements MediaPlayer.EventListener {
    public final PlayStreamEPGActivity activity;

    public PlayerEventListener(PlayStreamEPGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(MediaPlayer.Event event) {
        PlayStreamEPGActivity a = activity;
        switch (event.type) {
            case MediaPlayer.Event.Opening:
                a.progressBar.setVisibility(View.VISIBLE);
                break;
            case MediaPlayer.Event.Playing:
                a.progressBar.setVisibility(View.INVISIBLE);
                break;
            case MediaPlayer.Event.EncounteredError:
                a.progressBar.setVisibility(View.INVISIBLE);
                PlayStreamEPGActivity.showMessageDialog(a, a.streamUrl);
                break;
        }
    }
}
