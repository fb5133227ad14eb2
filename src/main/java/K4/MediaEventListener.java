package K4;

import android.util.Log;

import com.solletor.xc.RadioPlayerActivity;

import org.videolan.libvlc.MediaPlayer;

/** The radio player's events: a stream that fails gives the play button back. */
public class MediaEventListener implements MediaPlayer.EventListener {
    public final RadioPlayerActivity activity;
    public final String url;

    public MediaEventListener(RadioPlayerActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onEvent(MediaPlayer.Event event) {
        if (event.type == MediaPlayer.Event.EncounteredError) {
            Log.d("RadioPlayer", "cannot play " + url);
            ButtonClickListener2.showPlaying(activity, false);
        }
    }
}
