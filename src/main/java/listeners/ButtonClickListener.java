package listeners;

import android.view.KeyEvent;
import android.view.View;

import com.solletor.xc.MultiScreenActivityEXO;
import com.solletor.xc.PlayStreamEPGActivity;

import K4.DialogClickListener;

/** The buttons of the player screens; the screen and code pick the button's action. */
public class ButtonClickListener implements View.OnClickListener {
    public PlayStreamEPGActivity player;
    public MultiScreenActivityEXO multi;
    public final int code;

    public ButtonClickListener(PlayStreamEPGActivity player, int code) {
        this.player = player;
        this.code = code;
    }

    public ButtonClickListener(MultiScreenActivityEXO multi, int code) {
        this.multi = multi;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        if (player != null) {
            live(player, view);
        }
        if (multi != null) {
            multiscreen(multi);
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

    // The multiscreen's buttons. Windows are numbered 0 to 3; indexFive is the chosen one.
    void multiscreen(MultiScreenActivityEXO a) {
        switch (code) {
            case 0: case 1: case 2: case 3:
                // Sound from this window only.
                MultiScreenActivityEXO.resetPlayback(a);
                sound(a, code);
                break;
            case 4: case 5: case 6: case 7:
            case 11: case 12: case 13: case 14:
                // A window's button or its quarter of the screen: the channel lists choose its channel.
                a.indexFive = code < 8 ? code - 4 : code - 11;
                if (a.leftListView.getAdapter() == null) {
                    MultiScreenActivityEXO.refreshStreams(a);
                }
                MultiScreenActivityEXO.showSettingsPanel(a);
                break;
            case 8:
                a.showInfoDialog();
                break;
            case 9:
                a.hidePanels();
                break;
            case 10:
                a.finish();
                break;
            case 15:
                MultiScreenActivityEXO.refreshStreams(a);
                break;
            case 16: case 17: case 19: case 20:
                // The window the chosen channel goes to.
                a.indexFive = code == 16 ? 0 : code == 17 ? 1 : code - 17;
                break;
            case 18:
                // single view: the chosen window alone
                NavClickListener.zoom(a, a.indexFive);
                break;
            case 21: case 22: case 23:
                // the four windows, the top left, top right or bottom left one chosen
                NavClickListener.grid(a);
                a.indexFive = code - 21;
                break;
        }
    }

    // Full volume for window, on whichever engine plays there.
    static void sound(MultiScreenActivityEXO a, int window) {
        switch (window) {
            case 0:
                a.exoVolumeOne = 1f;
                a.vlcVolumeOne = 100;
                if (a.playerOne != null) a.playerOne.applyVolume(1f);
                if (a.vlcPlayerOne != null) a.vlcPlayerOne.setVolume(100);
                break;
            case 1:
                a.exoVolumeTwo = 1f;
                a.vlcVolumeTwo = 100;
                if (a.playerTwo != null) a.playerTwo.applyVolume(1f);
                if (a.vlcPlayerTwo != null) a.vlcPlayerTwo.setVolume(100);
                break;
            case 2:
                a.exoVolumeThree = 1f;
                a.vlcVolumeThree = 100;
                if (a.playerThree != null) a.playerThree.applyVolume(1f);
                if (a.vlcPlayerThree != null) a.vlcPlayerThree.setVolume(100);
                break;
            case 3:
                a.exoVolumeFour = 1f;
                a.vlcVolumeFour = 100;
                if (a.playerFour != null) a.playerFour.applyVolume(1f);
                if (a.vlcPlayerFour != null) a.vlcPlayerFour.setVolume(100);
                break;
        }
    }
}
