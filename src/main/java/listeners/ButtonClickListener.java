package listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.solletor.xc.CatchupPlayerActivity;
import com.solletor.xc.ChannelListActivity;
import com.solletor.xc.MovieInfoActivity;
import com.solletor.xc.MultiScreenActivityEXO;
import com.solletor.xc.OpenVPNActivity;
import com.solletor.xc.PlayStreamEPGActivity;
import com.solletor.xc.R;
import com.solletor.xc.encryption.Encrypt;

import dialogs.DialogClickListener;

import model.AdLoader;

import protection.runtime.strings.internal.crypto.decoder.StringDecoder;

import tracking.AnalyticsTracker;

/** The buttons of the screens; the screen and code pick the button's action. */
public class ButtonClickListener implements View.OnClickListener {
    public final Object owner;
    public final int code;

    public ButtonClickListener(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        if (owner instanceof PlayStreamEPGActivity) {
            live((PlayStreamEPGActivity) owner, view);
        } else if (owner instanceof MultiScreenActivityEXO) {
            multiscreen((MultiScreenActivityEXO) owner);
        } else if (owner instanceof ChannelListActivity) {
            channelList((ChannelListActivity) owner);
        } else if (owner instanceof CatchupPlayerActivity) {
            catchup((CatchupPlayerActivity) owner);
        } else if (owner instanceof MovieInfoActivity) {
            movieInfo((MovieInfoActivity) owner);
        } else if (owner instanceof OpenVPNActivity) {
            vpn((OpenVPNActivity) owner);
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

    // The channel list's buttons (see ChannelListActivity.onCreate).
    void channelList(ChannelListActivity activity) {
        switch (code) {
            case 0:
                // Cancel of the saved entries: none chosen
                ChannelListActivity.cachedState = null;
                activity.listPanel.setVisibility(View.GONE);
                break;
            case 1:
                // OK of the saved entries: the chosen one stays
                activity.listPanel.setVisibility(View.GONE);
                break;
            case 2:
                activity.finish();
                break;
            case 3:
                // Grid or list
                boolean toList = ChannelListActivity.channelGrid.getVisibility() == View.VISIBLE;
                ChannelListActivity.channelGrid.setVisibility(toList ? View.GONE : View.VISIBLE);
                ChannelListActivity.channelList.setVisibility(toList ? View.VISIBLE : View.GONE);
                activity.viewButton.setBackgroundResource(toList ? R.drawable.imagelist : R.drawable.imagegrid);
                break;
            case 4:
                ChannelListActivity.showChannelList(activity);
                break;
            case 5:
                // Search box
                activity.overlay.setVisibility(View.VISIBLE);
                activity.searchInput.requestFocus();
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(activity.searchInput, InputMethodManager.SHOW_IMPLICIT);
                break;
            case 6:
                // Refresh
                activity.progressBar.setVisibility(View.VISIBLE);
                ChannelListActivity.startTasks(activity);
                break;
        }
    }

    // The catch-up player's buttons: 0 play/pause, 1 a minute back, 2 a minute on. A catch-up stream
    // is addressed from its start, so a new place restarts it there (startPlayback at offsetMinutes,
    // which counts seconds).
    void catchup(CatchupPlayerActivity a) {
        switch (code) {
            case 0:
                if (a.exoPlayer != null) {
                    a.exoPlayer.R(!a.exoPlayer.playWhenReady);
                } else if (a.mediaPlayer.isPlaying()) {
                    a.mediaPlayer.pause();
                } else {
                    a.mediaPlayer.play();
                }
                break;
            case 1:
                seek(a, a.timeSeekBar.getProgress() - 60);
                break;
            case 2:
                seek(a, a.timeSeekBar.getProgress() + 60);
                break;
        }
        a.scheduleHideControls();
    }

    /** Plays the slot again from seconds (kept within the slot). */
    public static void seek(CatchupPlayerActivity a, int seconds) {
        a.offsetMinutes = Math.max(0, Math.min(seconds, a.timeSeekBar.getMax()));
        a.timeSeekBar.setProgress(a.offsetMinutes);
        a.startPlayback(a.startTime);
    }

    // The movie screen's buttons.
    void movieInfo(MovieInfoActivity activity) {
        switch (code) {
            case 0: {
                // The movie's file on the profile's server, in the player's single-item mode that
                // reads no series list.
                AdLoader profile = activity.sourceInfo;
                AnalyticsTracker.getInstance().putString(StringDecoder.decode("ScKit-705e64d3846d399646267da916a1ee98", "ScKit-f1323427265df211"), StringDecoder.decode("ScKit-f9947c8f9ff9357e127bb16b87dff871", "ScKit-9a455a800707b276"));
                Intent intent = new Intent(activity, PlayStreamEPGActivity.class);
                intent.putExtra(StringDecoder.decode("ScKit-6d26173e7e4682ecbf73cc27ae16411f", "ScKit-2dcef007c60f1ce3"), activity.title);
                intent.putExtra(StringDecoder.decode("ScKit-528a56fb9643f5dd44fb223e77e5fe0f", "ScKit-2dcef007c60f1ce3"), Encrypt.a(profile.e) + "movie/" + Encrypt.a(profile.c) + "/" + Encrypt.a(profile.d) + "/" + activity.movieId);
                intent.putExtra(StringDecoder.decode("ScKit-9f4831f866afc553cadf6dd02aba7564", "ScKit-2dcef007c60f1ce3"), activity.movieId);
                intent.putExtra(StringDecoder.decode("ScKit-6af76b8ed4795841fd2d937313f115fcaf81ddaed0b3d3b6929e702555cdc042", "ScKit-1ea1b21a8e50ee0c"), activity.posterUrl);
                intent.putExtra(StringDecoder.decode("ScKit-bee1e21539ce5c357a393e9d843d781f", "ScKit-1ea1b21a8e50ee0c"), "0");
                activity.startActivity(intent);
                break;
            }
            case 1:
                // durationText holds the trailer's address once the details are shown.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.durationText)));
                break;
        }
    }

    // The VPN screen's buttons.
    void vpn(OpenVPNActivity activity) {
        switch (code) {
            case 0:
                activity.autoConnect();
                break;
            case 1:
                // The server list shows or hides.
                activity.serverList.setVisibility(activity.serverList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case 2:
                // Back to the main menu.
                activity.finish();
                break;
            case 3:
                // The filled-in configuration is cleared and its fields open for a new one.
                activity.url.setText("");
                activity.username.setText("");
                activity.password.setText("");
                activity.profilev.setVisibility(View.VISIBLE);
                activity.usernamev.setVisibility(View.VISIBLE);
                activity.passwordv.setVisibility(View.VISIBLE);
                activity.clear.setVisibility(View.GONE);
                break;
        }
    }
}
