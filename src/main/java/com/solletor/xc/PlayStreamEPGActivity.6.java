package com.solletor.xc;

import player.PlaybackController;

import callbacks.ActivityCallback;
import runnables.DelayedRunnable;

import text.StringMatcher;
import tracking.AnalyticsTracker;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import com.solletor.keyevent.util.Config;
import com.solletor.keyevent.util.Methods;
import com.solletor.keyevent.util.ResultCallback;
import org.videolan.libvlc.MediaPlayer;

public class PlayStreamEPGActivity extends Activity implements ResultCallback, ActivityCallback{


    public int aspectX;
    public int aspectY;
    public float density;


    public final PlayStreamEPGActivity activity = this;
    public PlaybackController controller;
    public SharedPreferences prefs;


    public boolean hasStarted;


    public MediaPlayer mediaPlayer;

    // Ui references.
    public FrameLayout bottomPanel;
    public FrameLayout controlPanel;
    public FrameLayout errorLayout;
    public FrameLayout errorPanel;
    public FrameLayout detailPanel;

    public ImageButton closeButton;
    public ImageButton playButton;
    public ImageButton btnForward;
    public ImageButton btnStop;
    public ImageButton btnNextChannel;
    public ImageButton btnPrevChannel;
    public ImageButton aspectButton;
    public ImageButton btnAudio;
    public ImageButton btnSubtitle;
    public ImageButton btnEpg;

    public ImageView imageLogo;
    public TextView channelTitleText;

    public TextView textTime;
    public SeekBar seekBar;

    public boolean isShowingPanel;
    public Handler handler;
    public DelayedRunnable hideControlsTask;


    /**
     * Text and seek bar use GONE so they give up their space; the buttons use INVISIBLE so they
     * keep theirs and the row does not shift when they return.
     */
    public final void hideControls() {
        seekBar.setVisibility(View.GONE);
        textTime.setVisibility(View.GONE);
        channelTitleText.setVisibility(View.GONE);
        playButton.setVisibility(View.INVISIBLE);
        btnForward.setVisibility(View.INVISIBLE);
        btnStop.setVisibility(View.INVISIBLE);
    }

    public final void showControls() {
        seekBar.setVisibility(View.VISIBLE);
        textTime.setVisibility(View.VISIBLE);
        channelTitleText.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.VISIBLE);
        btnForward.setVisibility(View.VISIBLE);
        btnStop.setVisibility(View.VISIBLE);
    }


    /**
     * When Config.f is set and playback has not started yet, it calls startPlayback(true, false)
     * instead of resuming. Without the flag, hasStarted is not checked. If neither player check
     * passes, nothing runs.
     */
    public final void resumePlayback() {
        boolean configFlag = Config.f;
        String vlcPlayer = TextDecoder.lookup("ScKit-3add70b03c499bd71db10647d96b0fbb", "ScKit-7a06286c0318db04");
        String defaultPlayer = TextDecoder.lookup("ScKit-49a0a6953c9703865f30a9fe06b2d19d", "ScKit-7a06286c0318db04");
        String playerKey = TextDecoder.lookup("ScKit-ebdfed01e49182e541293ed1312f3200d3f4d8767a8395d293a81d7f812624e1", "ScKit-7a06286c0318db04");

        if (configFlag) {
            if (hasStarted) {
                if (StringMatcher.x(playerKey, defaultPlayer, defaultPlayer)) {
                    controller.g();
                } else if (StringMatcher.x(playerKey, vlcPlayer, vlcPlayer)) {
                    mediaPlayer.play();
                }
            }else startPlayback(true, false);
        } else {
            if (StringMatcher.x(playerKey, defaultPlayer, defaultPlayer)) {
                controller.g();
            } else if (StringMatcher.x(playerKey, vlcPlayer, vlcPlayer)) {
                mediaPlayer.play();
            }
        }
    }


    /**
     * Each call replaces handler and hideControlsTask. A task posted by an earlier call stays
     * queued on the old Handler. A delay of 0 still defers the run until the current main-thread
     * work returns.
     */
    public final void postDelayedStart() {


        handler = new Handler(Looper.getMainLooper());
        hideControlsTask = new DelayedRunnable(activity, 0);
        handler.postDelayed(hideControlsTask, 0);
    }

    public final void applyButtonLayout() {

        isShowingPanel = true;
        bottomPanel.setVisibility(View.GONE);
        controlPanel.setVisibility(View.GONE);
        errorPanel.setVisibility(View.VISIBLE);




        int btnSize = 0;

        // Example: aspectX 1920 gives 240. aspectY 1081 gives (int) 540.5 = 540, then 540 / 12 =
        // 45. The cast happens before the integer division.
        if (!Methods.W(activity) && !Methods.S()) {
            btnSize = aspectX / 8;
        } else {
            btnSize = (int) (aspectY * 0.5) / 12;
        }


        // Each cast needs the button's parent to be a FrameLayout, or it throws
        // ClassCastException. setLayoutParams is what requests a new layout; editing the returned
        // params alone does not.
        FrameLayout.LayoutParams playParams = (FrameLayout.LayoutParams) playButton.getLayoutParams();
        playParams.height = btnSize;
        playParams.width = btnSize;
        // Margins truncate: with density 1.5 they are 3 and 7 pixels.
        playParams.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        playButton.setLayoutParams(playParams);

        FrameLayout.LayoutParams forwardParams = (FrameLayout.LayoutParams) btnForward.getLayoutParams();
        forwardParams.height = btnSize;
        forwardParams.width = btnSize;
        forwardParams.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        btnForward.setLayoutParams(forwardParams);

        FrameLayout.LayoutParams stopParams = (FrameLayout.LayoutParams) btnStop.getLayoutParams();
        stopParams.height = btnSize;
        stopParams.width = btnSize;
        stopParams.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        btnStop.setLayoutParams(stopParams);


        FrameLayout.LayoutParams prevParams = (FrameLayout.LayoutParams) btnPrevChannel.getLayoutParams();
        // Only the height shrinks here. With btnSize 240 it is 240 - 30 = 210, and the width stays
        // 240.
        prevParams.height = btnSize - btnSize / 8;
        prevParams.width = btnSize;
        prevParams.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        btnPrevChannel.setLayoutParams(prevParams);

        FrameLayout.LayoutParams closeParams = (FrameLayout.LayoutParams) closeButton.getLayoutParams();
        // With btnSize 240 this is 240 - 34 = 206. The /5 buttons get 192 and subtitle (/6) gets
        // 200.
        closeParams.width = closeParams.height = btnSize - btnSize / 7;
        closeParams.setMargins((int) (10 * density), 0, (int) (15 * density), 0);
        closeButton.setLayoutParams(closeParams);

        FrameLayout.LayoutParams epgParams = (FrameLayout.LayoutParams) btnEpg.getLayoutParams();
        epgParams.height = btnSize - btnSize / 5;
        epgParams.width = btnSize - btnSize / 5;
        epgParams.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        btnEpg.setLayoutParams(epgParams);

        FrameLayout.LayoutParams aspectParams = (FrameLayout.LayoutParams) aspectButton.getLayoutParams();
        aspectParams.height = btnSize;
        aspectParams.width = btnSize;
        aspectParams.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        aspectButton.setLayoutParams(aspectParams);

        FrameLayout.LayoutParams audioParams = (FrameLayout.LayoutParams) btnAudio.getLayoutParams();
        audioParams.height = btnSize - btnSize / 5;
        audioParams.width = btnSize - btnSize / 5;
        audioParams.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        btnAudio.setLayoutParams(audioParams);

        FrameLayout.LayoutParams subtitleParams = (FrameLayout.LayoutParams) btnSubtitle.getLayoutParams();
        subtitleParams.width = subtitleParams.height = btnSize - btnSize / 6;
        subtitleParams.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        btnSubtitle.setLayoutParams(subtitleParams);

        FrameLayout.LayoutParams nextParams = (FrameLayout.LayoutParams) btnNextChannel.getLayoutParams();
        nextParams.height = btnSize - btnSize / 5;
        nextParams.width = btnSize - btnSize / 5;
        nextParams.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        btnNextChannel.setLayoutParams(nextParams);


        resetHideTimers();


        String defaultMode = TextDecoder.lookup("ScKit-d3993e886c6bc8f84a2a368561d1d628", "ScKit-3ee9126972c5d70b");
        // defaultMode is passed with the lookup key and also selects the second branch below.
        String detailsMode = AnalyticsTracker.p().c(TextDecoder.lookup("ScKit-4433f1d758234fe2cb7a18314f1bfbad", "ScKit-3ee9126972c5d70b"), defaultMode);

        // Shows or hides the detail panel depending on the stored mode
        if (detailsMode.equals(TextDecoder.lookup("ScKit-e69bd48fcee2742a53a4c03d630010a6", "ScKit-3ee9126972c5d70b"))) {
            detailPanel.setVisibility(View.GONE);
            playButton.requestFocus();
        } else if (detailsMode.equals(defaultMode)
                || detailsMode.equals(TextDecoder.lookup("ScKit-1508258ce9ea9c9203250b20ee6ee6ba", "ScKit-3ee9126972c5d70b"))) {
            btnNextChannel.requestFocus();
            // This uses the same W/S test as the btnSize choice, so errorLayout shows only in the
            // aspectX-sized layout.
            if (Methods.W(activity) || Methods.S()) {
                errorLayout.setVisibility(View.GONE);
            } else {
                errorLayout.setVisibility(View.VISIBLE);
            }
            detailPanel.setVisibility(View.GONE);
        } else if (detailsMode.equals(TextDecoder.lookup("ScKit-61ccdf693f0e18d1ee05c0992c72d66b", "ScKit-3ee9126972c5d70b"))) {
            detailPanel.setVisibility(View.VISIBLE);
            playButton.requestFocus();
        }

    }


}
