package com.solletor.xc;

import F2.ActivityCallback;
import K4.ClickHandler;

import text.StringMatcher;
import tracking.AnalyticsTracker;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import broadcast.BroadcastManager;
import com.solletor.keyevent.util.ResultCallback;

import org.json.JSONArray;
import org.videolan.libvlc.MediaPlayer;

/**
 * Playback screen with a programme guide. It turns remote-control key releases into player,
 * channel and guide actions and mirrors lifecycle state into flags in the AnalyticsTracker store.
 */
public class PlayStreamEPGActivity extends Activity implements ResultCallback, ActivityCallback {
    public String channelName;
    public String currentMode;
    public String categoryName;
    public String bufferText;
    public ImageButton playButton;
    public JSONArray channelJson;
    public ListView epgListView;
    public String[] channelUrls;
    public String[] channelNames;
    public FrameLayout topControlsLayout;
    public FrameLayout errorPanel;
    public FrameLayout bottomControlsLayout;
    public FrameLayout leftControlsLayout;
    public FrameLayout detailPanel;
    public ClickHandler networkReceiver;
    public FrameLayout errorLayout;
    public SharedPreferences prefs;
    public String pendingText = "";
    public boolean isFirstLoad = true;
    /**
     * Its start value is compared against the stopped-state string when play/pause or stop toggles
     * playback. The two branches then write only the stopped or resumed value.
     */
    public String playState = Decoder.decode("ScKit-de8ac6d44a1f28e12bd9c9c01340fcd8", "ScKit-895cbd3842f3d4de");
    public String currentTab;
    public MediaPlayer mediaPlayer;
    public String lastPlayedId;
    public boolean isPlayerReady;
    public final ClickHandler clickHandler;

    @Override
    public final void onDestroy() {
        String flagOffKey = Decoder.decode("ScKit-9295844fb50df30714f1eb4e81506794e9ac7a9ba41feeb138386466bdd16543e98dc4a73450de9f2d2cca7552598c20", "ScKit-464caa3b84c6de19");
        String flagOnKey = Decoder.decode("ScKit-270c6d1e5d1efc1d670dd4308f86ef75b91f60f54eec23e7e5000c0b8a807c7f", "ScKit-464caa3b84c6de19");
        String storedValue = Decoder.decode("ScKit-3fb6fe1cdfa3f176ac18f3d43b7242af", "ScKit-464caa3b84c6de19");
        String storedKey = Decoder.decode("ScKit-4739382472f3b70063f142c8931b550c163b95043425337fa494e6f15c839ac0", "ScKit-464caa3b84c6de19");
        String tag = Decoder.decode("ScKit-9db0243a409e1f67a01e859e27a4dad4", "ScKit-a0165e94b3343bec");
        String destroyLog = Decoder.decode("ScKit-7d6edf656e1cedf302ec0896d02abf7a", "ScKit-a0165e94b3343bec");
        String modeKey = Decoder.decode("ScKit-c28f453a76e69ec8eb2c0ff1474f6961", "ScKit-a0165e94b3343bec");
        String modeCheckValue = Decoder.decode("ScKit-683e61efa4cfe8aecf0962ee6f81ab82", "ScKit-a0165e94b3343bec");
        String copyDefault = Decoder.decode("ScKit-c7dc6dcfe3f4b674b237d0829a0822fd", "ScKit-a0165e94b3343bec");
        String copySourceKey = Decoder.decode("ScKit-241ab3d1a0516f940fbeda6a1a813183", "ScKit-a0165e94b3343bec");
        String copyTargetKey = Decoder.decode("ScKit-979cbf1fb8d2d5f66aaa8d8ebf6fe0a2", "ScKit-a0165e94b3343bec");
        String nameKey = Decoder.decode("ScKit-bc0ec74221c228b19b108d8a9ca4d0e9eea0ef1b23eb68e6654e4c190c0b1b16", "ScKit-a0165e94b3343bec");

        // The framework teardown runs first, so every step below happens after super.onDestroy()
        // has returned.
        super.onDestroy();
        AnalyticsTracker.get().setFlag(flagOffKey, false);
        AnalyticsTracker.get().setFlag(flagOnKey, true);
        AnalyticsTracker.get().write(storedKey, storedValue);

        Log.v(tag, destroyLog);
        releaseResources();
        cancelPendingTasks();

        // The player is read once into a local, and it is released only if one was ever created.
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            player.release();
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        // networkReceiver must have been registered on this activity before this point, because
        // Android throws IllegalArgumentException for a receiver it does not hold.
        unregisterReceiver(networkReceiver);

        // The check value is also the read default, so a missing key counts as a match and the
        // copy below still runs.
        String readResult = AnalyticsTracker.get().read(modeKey, modeCheckValue);
        if (readResult.equals(modeCheckValue)) {
            CategoriesActivity.isInitialized = true;
            SharedPreferences.Editor editor = prefs.edit();
            // This copies one tracker entry into the preferences next to the channel name. Passing
            // a null channelName to putString removes that key instead of storing it.
            String copiedValue = AnalyticsTracker.get().read(copySourceKey, copyDefault);
            editor.putString(copyTargetKey, copiedValue);
            editor.putString(nameKey, channelName);
            editor.apply();
            editor.commit();
        }

        BroadcastReceiver clickReceiver = this.clickHandler;
        if (clickReceiver.isOrderedBroadcast()) {
            BroadcastManager.getInstance(this).unregisterReceiver(clickReceiver);
        }
    }

    /**
     * Handles key releases. BACK skips the switch and runs the block after it, every key handled
     * in the switch is consumed, and only unlisted keys reach the superclass.
     */
    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        String keyLog = Decoder.decode("ScKit-2c48bd3cd22fbf898dc30f5289420724", "ScKit-a0165e94b3343bec") + keyCode;
        String tag = Decoder.decode("ScKit-9db0243a409e1f67a01e859e27a4dad4", "ScKit-a0165e94b3343bec");
        Log.i(tag, keyLog);

        String layoutKey = Decoder.decode("ScKit-edc37d916c9b25ac67b289ea8074e092fd44209eb0cc1aea3bb03a7b8ec95ba1", "ScKit-a0165e94b3343bec");
        String modeAlternative = Decoder.decode("ScKit-07a76e0fb3910bac81401e778a02b441", "ScKit-a0165e94b3343bec");
        String layoutDefault = Decoder.decode("ScKit-53e46933c96be9f34c038912094f82d3", "ScKit-a0165e94b3343bec");
        String modeKey = Decoder.decode("ScKit-c28f453a76e69ec8eb2c0ff1474f6961", "ScKit-a0165e94b3343bec");
        String modeDefault = Decoder.decode("ScKit-00dbf06443fe0e5d99013c562575fae6", "ScKit-69e68f56b15e2b54");

        if (keyCode != KeyEvent.KEYCODE_BACK) {
            String vlcPlayerType = Decoder.decode("ScKit-997c653070eab89d5c652b99900b7657", "ScKit-69e68f56b15e2b54");
            String resumedState = Decoder.decode("ScKit-bb18d83fd9e32104c049441f9509b63a", "ScKit-69e68f56b15e2b54");
            String playPauseLog = Decoder.decode("ScKit-74ccc52e1b7f06cf4da03d997a43c204e91a7ca72bbdff0c3b2d5b29df403d41a6240b8dbcef89de8215d1028befd056",
                    "ScKit-69e68f56b15e2b54");
            String stoppedState = Decoder.decode("ScKit-edb57d0201f252d5a2ccb1f664a8ee52", "ScKit-69e68f56b15e2b54");
            String playerTypeKey = Decoder.decode("ScKit-67ea983849ffd66ca25b341e7131e7fad646ed76f679a906a65446e385790889", "ScKit-69e68f56b15e2b54");
            String playerTypeDefault = Decoder.decode("ScKit-94249d7d734074b22aa1dbe374e50010", "ScKit-69e68f56b15e2b54");
            String levelMode = Decoder.decode("ScKit-bbfe55b0926121e6326a3249b81037c9", "ScKit-69e68f56b15e2b54");
            String levelModeAlt = Decoder.decode("ScKit-8c6bc749349e4595587716f0877821fd", "ScKit-69e68f56b15e2b54");
            String pageMode = Decoder.decode("ScKit-9cbd0e49351fcd6be3a3756e85b0df77", "ScKit-69e68f56b15e2b54");

            switch (keyCode) {
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    // While isPlayerReady is true, the media keys are still consumed but do
                    // nothing.
                    if (!isPlayerReady) {
                        Log.d(tag, playPauseLog);
                        // On this tab the key only resets status and does not touch playback.
                        if (currentTab.equals(layoutDefault)) {
                            resetStatus();
                        } else if (StringMatcher.matches(playerTypeKey, playerTypeDefault, playerTypeDefault)) {
                            // In this branch playState, not the player, decides the toggle. Each
                            // side writes the opposite state and the matching button background,
                            // so the two must stay paired.
                            if (playState.equals(stoppedState)) {
                                resetPlayer();
                                playState = resumedState;
                                playButton.setBackgroundResource(2131232131);
                                resetHideTimers();
                            } else {
                                applyButtonLayout();
                                stopPlayback();
                                playState = stoppedState;
                                playButton.setBackgroundResource(2131232132);
                            }
                        } else if (StringMatcher.matches(playerTypeKey, playerTypeDefault, vlcPlayerType)) {
                            // This branch asks the libVLC player directly, so mediaPlayer must
                            // already exist.
                            if (mediaPlayer.isPlaying()) {
                                applyButtonLayout();
                                mediaPlayer.pause();
                                playButton.setBackgroundResource(2131232132);
                                playButton.requestFocus();
                            } else {
                                resetHideTimers();
                                mediaPlayer.play();
                                playButton.setBackgroundResource(2131232131);
                            }
                        }
                    }
                    return true;
                // STOP toggles exactly like PLAY_PAUSE. The only differences are focus moving to
                // the play button when stopping and the order of the timer reset.
                case KeyEvent.KEYCODE_MEDIA_STOP:
                    if (!isPlayerReady) {
                        Log.d(tag, playPauseLog);
                        if (currentTab.equals(layoutDefault)) {
                            resetStatus();
                        } else if (StringMatcher.matches(playerTypeKey, playerTypeDefault, playerTypeDefault)) {
                            if (playState.equals(stoppedState)) {
                                resetPlayer();
                                playState = resumedState;
                                playButton.setBackgroundResource(2131232131);
                                resetHideTimers();
                            } else {
                                applyButtonLayout();
                                stopPlayback();
                                playState = stoppedState;
                                playButton.setBackgroundResource(2131232132);
                                playButton.requestFocus();
                            }
                        } else if (StringMatcher.matches(playerTypeKey, playerTypeDefault, vlcPlayerType)) {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                                playButton.setBackgroundResource(2131232132);
                                playButton.requestFocus();
                            } else {
                                mediaPlayer.play();
                                playButton.setBackgroundResource(2131232131);
                                resetHideTimers();
                            }
                        }
                    }
                    return true;
                case KeyEvent.KEYCODE_MEDIA_REWIND:
                    if (!isPlayerReady) {
                        seekBack();
                    }
                    return true;
                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                    if (!isPlayerReady) {
                        seekPlayback();
                    }
                    return true;
                // UP and DOWN switch channels in the two channel modes and change the level in the
                // two level modes. In any other mode the key is swallowed.
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (!StringMatcher.matches(modeKey, modeDefault, modeDefault) && !StringMatcher.matches(modeKey, modeDefault, modeAlternative)) {
                        if (StringMatcher.matches(modeKey, modeDefault, levelModeAlt) || StringMatcher.matches(modeKey, modeDefault, levelMode)) {
                            increaseLevel();
                        }
                    } else {
                        playPrevious();
                    }
                    return true;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (!StringMatcher.matches(modeKey, modeDefault, modeDefault) && !StringMatcher.matches(modeKey, modeDefault, modeAlternative)) {
                        if (StringMatcher.matches(modeKey, modeDefault, levelModeAlt) || StringMatcher.matches(modeKey, modeDefault, levelMode)) {
                            decreaseLevel();
                        }
                    } else {
                        playNext();
                    }
                    return true;
                // In page mode LEFT and RIGHT page the guide. Otherwise they change the secondary
                // level, but only while the error panel is hidden.
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (currentMode.equals(pageMode)) {
                        loadPreviousPage();
                    } else if (!errorPanel.isShown()) {
                        decreaseSecondaryLevel();
                    }
                    return true;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (currentMode.equals(pageMode)) {
                        loadNextPage();
                    } else if (!errorPanel.isShown()) {
                        increaseSecondaryLevel();
                    }
                    return true;
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    if (!isPlayerReady) {
                        // When the stored layout matches its default, CENTER applies the button
                        // layout except in page mode. In any other layout it refreshes the layout
                        // instead.
                        if (StringMatcher.matches(layoutKey, layoutDefault, layoutDefault)) {
                            if (!currentMode.equals(pageMode)) {
                                applyButtonLayout();
                            }
                        } else {
                            updateLayout();
                        }
                    }
                    return true;
                default:
                    return super.onKeyUp(keyCode, event);
            }
        }

        // BACK always hides the error layout first, whichever path follows.
        errorLayout.setVisibility(View.GONE);
        boolean layoutMatches = AnalyticsTracker.get().read(layoutKey, layoutDefault).equals(layoutDefault);
        String closeMode = Decoder.decode("ScKit-f340b040f9e62b217056d1ce5fbe93e0", "ScKit-183e3c9e81453e6c");
        String savePositionValue = Decoder.decode("ScKit-2ef077f74bbd433e1714a4e9875bb96b", "ScKit-183e3c9e81453e6c");
        if (layoutMatches) {
            // An open error panel takes the first BACK press, so the screen closes only on a later
            // press.
            if (errorPanel.isShown()) {
                errorPanel.setVisibility(View.GONE);
            } else if (!StringMatcher.matches(modeKey, modeDefault, modeDefault) && !StringMatcher.matches(modeKey, modeDefault, modeAlternative)) {
                // lastPlayedId must be non-null here. The position is saved only when it equals
                // the decoded marker, and that must happen before resources are released.
                if (lastPlayedId.equals(savePositionValue)) {
                    savePosition();
                }
                // Pending tasks are cancelled before resources are released, and finish() comes
                // last.
                cancelPendingTasks();
                releaseResources();
                finish();
            } else if (currentMode.equals(closeMode)) {
                errorPanel.setVisibility(View.GONE);
                updateLayout();
            } else {
                cancelPendingTasks();
                releaseResources();
                finish();
            }
        } else if (!StringMatcher.matches(modeKey, modeDefault, modeDefault) && !StringMatcher.matches(modeKey, modeDefault, modeAlternative)) {
            if (errorPanel.isShown()) {
                errorPanel.setVisibility(View.GONE);
            } else {
                if (lastPlayedId.equals(savePositionValue)) {
                    savePosition();
                }
                cancelPendingTasks();
                releaseResources();
                finish();
            }
        } else if (currentMode.equals(closeMode)) {
            cancelPendingTasks();
            releaseResources();
            finish();
        } else {
            updateLayout();
        }
        return true;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Resources are released before the new intent replaces the old one, so getIntent()
        // returns the new one afterwards. Playback is not restarted here.
        releaseResources();
        setIntent(intent);
    }

    @Override
    public final void onPause() {
        String activeFlagKey = Decoder.decode("ScKit-0b7a2b05571813b4b3658a340230faac4dce3d1aea86febc2089c89dc5c358aa5fc9ca01b5f5fbbca3a377aebed12096",
                "ScKit-9cde2e5f973f9d40");
        String tag = Decoder.decode("ScKit-0f6f7f31b2a2ae95fa7f6ec49906a2f2", "ScKit-9cde2e5f973f9d40");
        String pauseLog = Decoder.decode("ScKit-0d0ca74c5bcc5fcb6abea78514ca8cca", "ScKit-9cde2e5f973f9d40");
        // The active flag is cleared before super.onPause(). onStart and onResume set it again, so
        // it reads true from start until pause.
        AnalyticsTracker.get().setFlag(activeFlagKey, false);
        Log.v(tag, pauseLog);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        String activeFlagKey = Decoder.decode("ScKit-0b7a2b05571813b4b3658a340230faac4dce3d1aea86febc2089c89dc5c358aa5fc9ca01b5f5fbbca3a377aebed12096",
                "ScKit-9cde2e5f973f9d40");
        String checkKey = Decoder.decode("ScKit-b007c5198d29785a05f2edf4d5f41ea15c01fb9c813de28b2ce817888795cc0b",
                "ScKit-9cde2e5f973f9d40");
        String checkDefault = Decoder.decode("ScKit-8582c6c882dca1373f2d5ba85b9bd58e", "ScKit-9cde2e5f973f9d40");
        String checkAlternative = Decoder.decode("ScKit-45f4171b920e50c8e873c050d1d578a6", "ScKit-9cde2e5f973f9d40");
        String storedValue = Decoder.decode("ScKit-a2458251d687a0f9439d13641d67334d", "ScKit-9cde2e5f973f9d40");
        String storedKey = Decoder.decode("ScKit-4352d4375cbe3fa4fea5d12c40d380d36012cb9a61f580377a66cae2f5bb0095", "ScKit-9cde2e5f973f9d40");
        String resumeFlagKey = Decoder.decode("ScKit-884d470f7072d88e9e184a575f544af94d4a41931fa275c9bbe03b404f605b6f", "ScKit-9cde2e5f973f9d40");
        String receiverAction = Decoder.decode("ScKit-2e6729847e5ceee1f29d1091148b0e52154438b1338403bfd31f5778b552e84f139753446b02c2c2c2f576417fb1745e",
                "ScKit-9cde2e5f973f9d40");

        AnalyticsTracker.get().setFlag(activeFlagKey, true);
        if (!AnalyticsTracker.get().read(checkKey, checkDefault).equals(checkDefault)) {
            AnalyticsTracker.get().read(checkKey, checkDefault).equals(checkAlternative);
        }

        // Every resume shows the resumed-state button background, whatever playState holds.
        playButton.setBackgroundResource(2131232131);
        BroadcastReceiver clickReceiver = this.clickHandler;
        if (!clickReceiver.isOrderedBroadcast()) {
            BroadcastManager.getInstance(this).registerReceiver(clickReceiver, new IntentFilter(receiverAction));
        }

        // These are written after the receiver step, so they are set on every resume whether or
        // not registration ran.
        AnalyticsTracker.get().setFlag(resumeFlagKey, true);
        AnalyticsTracker.get().write(storedKey, storedValue);
    }

    @Override
    public final void onStart() {
        super.onStart();

        String activeFlagKey = Decoder.decode("ScKit-0b7a2b05571813b4b3658a340230faac4dce3d1aea86febc2089c89dc5c358aa5fc9ca01b5f5fbbca3a377aebed12096",
                "ScKit-9cde2e5f973f9d40");
        String tag = Decoder.decode("ScKit-0f6f7f31b2a2ae95fa7f6ec49906a2f2", "ScKit-9cde2e5f973f9d40");
        String startLog = Decoder.decode("ScKit-c65b09b730ac67c9edf325389de6be92", "ScKit-9cde2e5f973f9d40");
        AnalyticsTracker.get().setFlag(activeFlagKey, true);
        Log.v(tag, startLog);
    }
}
