package com.solletor.xc;

import player.PlaybackController;

import callback.ActivityCallback;

import text.StringMatcher;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import com.solletor.keyevent.util.Methods;
import com.solletor.keyevent.util.ResultCallback;
import org.videolan.libvlc.MediaPlayer;

/**
 * Activity for stream playback with EPG data. It receives results and messages through
 * ResultCallback and ActivityCallback, and maps key-driven volume steps onto the
 * PlaybackController or the VLC MediaPlayer, depending on the stored player setting.
 */
public class PlayStreamEPGActivity extends Activity implements ResultCallback, ActivityCallback {
    public SharedPreferences.Editor prefsEditor;
    public String streamUrl;
    public FrameLayout headerLayout;
    public FrameLayout footerLayout;
    public FrameLayout sideLayout;
    public FrameLayout overlayLayout;
    public FrameLayout bottomPanel;
    public FrameLayout controlPanel;
    public float playbackSpeed;
    public SeekBar brightnessSeekBar;
    public SeekBar seekBar2;
    public PlaybackController controller;
    public MediaPlayer mediaPlayer;
    public boolean isBusy;
    public boolean isShowingPanel;
    public final boolean isEpgMode;
    public int currentIndex;

    // The first branch drives the controller (0..1 scale), the second the VLC player (0..100 scale).
    public final void decreaseLevel() {
        String playerSettingKey = StringDecoder.decode("ScKit-f9741ec29641bd75b7ab7ea1710674e10ab2eece3c7a786b060df5c51e79b7a7",
                "ScKit-92eacf4dedd2c55c");
        String defaultPlayer = StringDecoder.decode("ScKit-9bb7959b556b27147865d23e75e4a891",
                "ScKit-92eacf4dedd2c55c");
        if (StringMatcher.matches(playerSettingKey, defaultPlayer, defaultPlayer)) {
            // Steps are ignored while another panel is showing or isBusy is set. When neither
            // player branch matches, the method does nothing at all.
            if (!this.isShowingPanel && !this.isBusy) {
                PlaybackController playbackController = this.controller;
                // refreshState runs before volume is read, so each step starts from the
                // controller's current value rather than from the cached playbackSpeed.
                playbackController.refreshState();
                this.playbackSpeed = playbackController.volume;
                // This sets the bar and shows the panel before the bounds check, so a key press at
                // the limit still shows the current level without changing it.
                this.seekBar2.setProgress((int) (this.playbackSpeed * 100.0f));
                this.controlPanel.setVisibility(View.VISIBLE);
                // The step only happens while the level is above zero. A level of exactly 0 is
                // left unchanged.
                if (this.playbackSpeed > 0.0f) {
                    resetHideTimer();
                    // One step is a tenth of the 0..1 range. For example, 0.5 becomes 0.4, which
                    // shows and is stored as 40.
                    this.playbackSpeed -= 0.1f;
                    this.controller.setVolume(this.playbackSpeed);
                    this.seekBar2.setProgress((int) (this.playbackSpeed * 100.0f));
                    // The level is stored as a whole-number percentage in both branches. (int)
                    // truncates toward zero, so a float just under a step, such as 0.39999, is
                    // stored as 39.
                    this.prefsEditor.putString(StringDecoder.decode("ScKit-c5fede6887c2a67eb5c575c1874cdd77",
                            "ScKit-92eacf4dedd2c55c"), String.valueOf((int) (this.playbackSpeed * 100.0f)));
                    // commit writes synchronously, so the saved level is on disk before the method
                    // returns.
                    this.prefsEditor.commit();
                }
            }
        } else if (StringMatcher.matches(playerSettingKey, defaultPlayer,
                StringDecoder.decode("ScKit-8de6e4440fbfe41835702e541d5deb88",
                "ScKit-92eacf4dedd2c55c")) && !Methods.isVolumeLocked() && !this.isShowingPanel && !this.isBusy) {
            // Only this VLC branch checks Methods.isVolumeLocked. The controller branch steps even
            // when it would report true.
            this.playbackSpeed = this.mediaPlayer.getVolume();
            this.seekBar2.setProgress((int) this.playbackSpeed);
            this.controlPanel.setVisibility(View.VISIBLE);
            if (this.playbackSpeed > 0.0f) {
                resetHideTimer();
                // A VLC step is 10 on the 0..100 scale, for example 50 to 40. The float is
                // truncated to int for setVolume, the bar and the stored value.
                this.playbackSpeed -= 10.0f;
                this.mediaPlayer.setVolume((int) this.playbackSpeed);
                this.seekBar2.setProgress((int) this.playbackSpeed);
                this.prefsEditor.putString(StringDecoder.decode("ScKit-bb7a6966d44fb5a7772a47094f52cdd7",
                        "ScKit-92eacf4dedd2c55c"), String.valueOf((int) this.playbackSpeed));
                this.prefsEditor.commit();
            }
        }
    }

    /**
     * Same stepping as decreaseLevel, but it drives brightnessSeekBar and bottomPanel. It also
     * only runs when the control setting matches one of the two decoded control values.
     */
    public final void decreaseSecondaryLevel() {
        String playerSettingKey = StringDecoder.decode("ScKit-f9741ec29641bd75b7ab7ea1710674e10ab2eece3c7a786b060df5c51e79b7a7",
                "ScKit-92eacf4dedd2c55c");
        String defaultPlayer = StringDecoder.decode("ScKit-9bb7959b556b27147865d23e75e4a891",
                "ScKit-92eacf4dedd2c55c");
        boolean usesController = StringMatcher.matches(playerSettingKey, defaultPlayer, defaultPlayer);
        String alternativeControl = StringDecoder.decode("ScKit-99cf7083b6c5bacc71dd3809bb51ad8a",
                "ScKit-92eacf4dedd2c55c");
        String controlSettingKey = StringDecoder.decode("ScKit-19793d2fac7f0a19fe1dffd2cc25d56a",
                "ScKit-92eacf4dedd2c55c");
        String defaultControl = StringDecoder.decode("ScKit-3bbbddc96d31c17324213f440a0e5a67",
                "ScKit-92eacf4dedd2c55c");
        // The control-setting check is inside each branch, so a failing check in the controller
        // branch does not fall through to the VLC branch.
        if (usesController) {
            if (!this.isShowingPanel && !this.isBusy
                    && (StringMatcher.matches(controlSettingKey, defaultControl, defaultControl)
                    || StringMatcher.matches(controlSettingKey, defaultControl, alternativeControl))) {
                PlaybackController playbackController = this.controller;
                playbackController.refreshState();
                this.playbackSpeed = playbackController.volume;
                this.brightnessSeekBar.setProgress((int) (this.playbackSpeed * 100.0f));
                this.bottomPanel.setVisibility(View.VISIBLE);
                if (this.playbackSpeed > 0.0f) {
                    resetHideTimer();
                    this.playbackSpeed -= 0.1f;
                    this.controller.setVolume(this.playbackSpeed);
                    this.brightnessSeekBar.setProgress((int) (this.playbackSpeed * 100.0f));
                    this.prefsEditor.putString(StringDecoder.decode("ScKit-c5fede6887c2a67eb5c575c1874cdd77",
                            "ScKit-92eacf4dedd2c55c"), String.valueOf((int) (this.playbackSpeed * 100.0f)));
                    this.prefsEditor.commit();
                }
            }
        } else if (StringMatcher.matches(playerSettingKey, defaultPlayer,
                StringDecoder.decode("ScKit-8de6e4440fbfe41835702e541d5deb88",
                "ScKit-92eacf4dedd2c55c")) && !Methods.isVolumeLocked() && !this.isShowingPanel && !this.isBusy
                && (StringMatcher.matches(controlSettingKey, defaultControl, defaultControl)
                || StringMatcher.matches(controlSettingKey, defaultControl, alternativeControl))) {
            this.playbackSpeed = this.mediaPlayer.getVolume();
            this.brightnessSeekBar.setProgress((int) this.playbackSpeed);
            this.bottomPanel.setVisibility(View.VISIBLE);
            if (this.playbackSpeed > 0.0f) {
                resetHideTimer();
                this.playbackSpeed -= 10.0f;
                this.mediaPlayer.setVolume((int) this.playbackSpeed);
                this.brightnessSeekBar.setProgress((int) this.playbackSpeed);
                this.prefsEditor.putString(StringDecoder.decode("ScKit-bb7a6966d44fb5a7772a47094f52cdd7",
                        "ScKit-92eacf4dedd2c55c"), String.valueOf((int) this.playbackSpeed));
                this.prefsEditor.commit();
            }
        }
    }

    /**
     * Mirror of decreaseSecondaryLevel that raises the level. The controller caps at 1.0 and VLC
     * at 100, and the result is logged under logTag.
     */
    public final void increaseSecondaryLevel() {
        String playerSettingKey = StringDecoder.decode("ScKit-83aeb439a851cea5d181f44d03eb83948b7119331cf452696e9735e15afcd49f",
                "ScKit-d876635b82a24a9a");
        String defaultPlayer = StringDecoder.decode("ScKit-cc8968a42f004b61678952bde8010d8d",
                "ScKit-d876635b82a24a9a");
        boolean usesController = StringMatcher.matches(playerSettingKey, defaultPlayer, defaultPlayer);
        String logTag = StringDecoder.decode("ScKit-550c6b855e12d7df1cc12a688cdda30a",
                "ScKit-d876635b82a24a9a");
        String alternativeControl = StringDecoder.decode("ScKit-81094175f23227345b345be6745cf8a3",
                "ScKit-d876635b82a24a9a");
        String controlSettingKey = StringDecoder.decode("ScKit-d2bc7d894abbf52aab06ebceb788bd5a",
                "ScKit-d876635b82a24a9a");
        String defaultControl = StringDecoder.decode("ScKit-54de35e8308a0cc9af5ec44156ef9551",
                "ScKit-d876635b82a24a9a");
        if (usesController) {
            if (!this.isShowingPanel && !this.isBusy
                    && (StringMatcher.matches(controlSettingKey, defaultControl, defaultControl)
                    || StringMatcher.matches(controlSettingKey, defaultControl, alternativeControl))) {
                PlaybackController playbackController = this.controller;
                playbackController.refreshState();
                this.playbackSpeed = playbackController.volume;
                this.brightnessSeekBar.setProgress((int) (this.playbackSpeed * 100.0f));
                this.bottomPanel.setVisibility(View.VISIBLE);
                // A level of exactly 1.0 is not raised. The cap is checked before adding, so any
                // value below 1.0 still gets a full 0.1 added.
                if (this.playbackSpeed < 1.0f) {
                    resetHideTimer();
                    this.playbackSpeed += 0.1f;
                    this.controller.setVolume(this.playbackSpeed);
                    this.brightnessSeekBar.setProgress((int) (this.playbackSpeed * 100.0f));
                    this.prefsEditor.putString(StringDecoder.decode("ScKit-ac350618ef46d66fa6b8c848e640ccdf",
                            "ScKit-d876635b82a24a9a"), String.valueOf((int) (this.playbackSpeed * 100.0f)));
                    this.prefsEditor.commit();
                }
                // This log runs on every accepted key press in the controller branch, even when
                // the level was already at the cap.
                Log.d(logTag,
                        StringDecoder.decode("ScKit-d0fe449381c3f4b334e5fcb465276e9c28d4f7da33b4aa96156678001838ebf3",
                        "ScKit-d876635b82a24a9a") + this.playbackSpeed);
            }
        } else if (StringMatcher.matches(playerSettingKey, defaultPlayer,
                StringDecoder.decode("ScKit-7e178f2e9dbd7765f756445f9ba3194c",
                "ScKit-d876635b82a24a9a")) && !Methods.isVolumeLocked() && !this.isShowingPanel && !this.isBusy
                && (StringMatcher.matches(controlSettingKey, defaultControl, defaultControl)
                || StringMatcher.matches(controlSettingKey, defaultControl, alternativeControl))) {
            this.playbackSpeed = this.mediaPlayer.getVolume();
            Log.d(logTag,
                    StringDecoder.decode("ScKit-bb7a50e5a655219da4c6383ac238d6cc68d05c7d8db712ba69560cb0b369958a311aaa0a43783a6f0c9a09d65cd915eb",
                    "ScKit-d876635b82a24a9a") + String.valueOf(this.playbackSpeed));
            this.brightnessSeekBar.setProgress((int) this.playbackSpeed);
            this.bottomPanel.setVisibility(View.VISIBLE);
            // The VLC level is only raised while below 100. For example, 90 becomes 100, and the
            // next press only shows the panel.
            if (this.playbackSpeed < 100.0f) {
                resetHideTimer();
                this.playbackSpeed += 10.0f;
                this.mediaPlayer.setVolume((int) this.playbackSpeed);
                this.brightnessSeekBar.setProgress((int) this.playbackSpeed);
                this.prefsEditor.putString(StringDecoder.decode("ScKit-630506b57a4294ab9e880a9299fa342a",
                        "ScKit-d876635b82a24a9a"), String.valueOf((int) this.playbackSpeed));
                this.prefsEditor.commit();
            }
        }
    }

    /**
     * Raises the level shown on seekBar2 and controlPanel. It is the counterpart of decreaseLevel,
     * with the same guards and step sizes.
     */
    public final void increaseLevel() {
        String playerSettingKey = StringDecoder.decode("ScKit-83aeb439a851cea5d181f44d03eb83948b7119331cf452696e9735e15afcd49f",
                "ScKit-d876635b82a24a9a");
        String defaultPlayer = StringDecoder.decode("ScKit-cc8968a42f004b61678952bde8010d8d",
                "ScKit-d876635b82a24a9a");
        if (StringMatcher.matches(playerSettingKey, defaultPlayer, defaultPlayer)) {
            if (!this.isShowingPanel && !this.isBusy) {
                PlaybackController playbackController = this.controller;
                playbackController.refreshState();
                this.playbackSpeed = playbackController.volume;
                this.seekBar2.setProgress((int) (this.playbackSpeed * 100.0f));
                this.controlPanel.setVisibility(View.VISIBLE);
                // The bar is updated before this check, so it shows the value read from the
                // controller even when no step is taken.
                if (this.playbackSpeed < 1.0f) {
                    resetHideTimer();
                    this.playbackSpeed += 0.1f;
                    this.controller.setVolume(this.playbackSpeed);
                    this.seekBar2.setProgress((int) (this.playbackSpeed * 100.0f));
                    this.prefsEditor.putString(StringDecoder.decode("ScKit-ac350618ef46d66fa6b8c848e640ccdf",
                            "ScKit-d876635b82a24a9a"), String.valueOf((int) (this.playbackSpeed * 100.0f)));
                    this.prefsEditor.commit();
                }
            }
        } else if (StringMatcher.matches(playerSettingKey, defaultPlayer,
                StringDecoder.decode("ScKit-7e178f2e9dbd7765f756445f9ba3194c",
                "ScKit-d876635b82a24a9a")) && !Methods.isVolumeLocked() && !this.isShowingPanel && !this.isBusy) {
            this.playbackSpeed = this.mediaPlayer.getVolume();
            this.seekBar2.setProgress((int) this.playbackSpeed);
            this.controlPanel.setVisibility(View.VISIBLE);
            // Same cap as the secondary method: 100 on the VLC scale, in steps of 10.
            if (this.playbackSpeed < 100.0f) {
                resetHideTimer();
                this.playbackSpeed += 10.0f;
                this.mediaPlayer.setVolume((int) this.playbackSpeed);
                this.seekBar2.setProgress((int) this.playbackSpeed);
                this.prefsEditor.putString(StringDecoder.decode("ScKit-0bcf4c8a699c0985d6dcf2aebe57b4ef",
                        "ScKit-52ac821b32c4aca4"), String.valueOf((int) this.playbackSpeed));
                this.prefsEditor.commit();
            }
        }
    }

    @Override
    public final void onSeekFinished() {
    }

    /**
     * The arguments are ignored and only a fixed log line is written.
     */
    @Override
    public final void onResult(int i, String str, String str2) {
        Log.d(StringDecoder.decode("ScKit-e3b914060ffb365b584d57d304deb7ad",
                "ScKit-52ac821b32c4aca4"),
                StringDecoder.decode("ScKit-53e00c29a60767085d03802a23b832c78eadcf3b7e83b0448952bc6aec5c825786068bc91304fd12e297f72c05d1ac91",
                "ScKit-52ac821b32c4aca4"));
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Key code 23 is KeyEvent.KEYCODE_DPAD_CENTER, and action 0 is KeyEvent.ACTION_DOWN.
        int action = keyEvent.getAction();
        boolean isLongPress = keyEvent.isLongPress();
        // Swallow long presses of the D-pad center key
        if (keyEvent.getKeyCode() == 23 && action == 0 && isLongPress) {
            // Returning false skips super.dispatchKeyEvent, so no view or activity handler
            // receives the long press. Short presses and key-up events still go through.
            return false;
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final void onMessage(String str, String str2) {
        // Only messages whose second argument equals this decoded value are parsed. All others are
        // dropped silently.
        if (StringDecoder.decode("ScKit-cb7e0c01a4358d997c910dc0f5480c6f",
                "ScKit-52ac821b32c4aca4").equals(str2)) {
            // Any exception from parseEpgData is logged and swallowed, so bad EPG input never
            // propagates to the caller of onMessage.
            try {
                parseEpgData(str);
            } catch (Exception e) {
                Log.d(StringDecoder.decode("ScKit-e3b914060ffb365b584d57d304deb7ad",
                        "ScKit-52ac821b32c4aca4"),
                        StringDecoder.decode("ScKit-53e00c29a60767085d03802a23b832c7d9db9ab2f3b0ea5deef192e2c0ced65d98b54770491aca9e6126fcaf7b2b5f2c",
                        "ScKit-52ac821b32c4aca4"));
            }
        }
    }
}
