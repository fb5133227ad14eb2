package listeners;

import android.view.KeyEvent;
import android.view.View;

import com.solletor.xc.PlayStreamEPGActivity;

import K4.DialogClickListener;

/** The buttons of the player screens; the screen and code pick the button's action. */
public class ButtonClickListener implements View.OnClickListener {
    public PlayStreamEPGActivity player;
    public final int code;

    public ButtonClickListener(PlayStreamEPGActivity player, int code) {
        this.player = player;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        if (player != null) {
            live(player, view);
        }
    }

    // The live player's buttons.
    void live(PlayStreamEPGActivity a, View view) {
        switch (code) {
            case 0:
                // The aspect ratio cycles through the five modes of both engines.
                a.aspectMode = (a.aspectMode + 1) % 5;
                a.secondaryPlayerView.setResizeMode(a.aspectMode);
                a.applyAspectRatio(false);
                a.resetHideTimers();
                break;
            case 1:
            case 2:
                // Video (1) and audio (2) tracks: the next track group of the tagged renderer.
                ToggleClickListener.nextGroup(a, view);
                break;
            case 3:
                a.playNextItem();
                break;
            case 4:
                key(a, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
                break;
            case 5:
                key(a, KeyEvent.KEYCODE_MEDIA_STOP);
                break;
            case 6:
                key(a, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
                break;
            case 7:
                a.updateLayout();
                break;
            case 8:
                a.detailPanel.setVisibility(a.detailPanel.isShown() ? View.GONE : View.VISIBLE);
                a.resetHideTimers();
                break;
            case 9:
                a.errorLayout.setVisibility(View.GONE);
                DialogClickListener.replay(a, a.streamUrl);
                break;
            case 10:
                a.loadNextPage();
                break;
            case 11:
                a.loadPreviousPage();
                break;
            case 12:
                a.playPrevious();
                break;
            case 13:
                a.playNext();
                break;
        }
    }

    // The on-screen buttons do what the remote's media keys do.
    static void key(PlayStreamEPGActivity a, int keyCode) {
        a.onKeyUp(keyCode, new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }
}
