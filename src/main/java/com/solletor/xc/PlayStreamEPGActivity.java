package com.solletor.xc;

import selection.PlayerControls;
import player.PlaybackController;
import player.PlayerSurface;
import selection.StreamConfig;
import selection.StreamSource;
import F2.ActivityCallback;
import player.PlayerConfig;
import K4.ChannelAdapter;
import K4.ClickHandler;
import K4.DelayedRunnable;
import K4.DialogClickListener;
import K4.PageLoader;
import scheduling.Scheduler;
import data.AnalyticsHelper;
import data.ConfigLoader;
import data.ImageLoader;
import model.AdLoader;
import text.StringMatcher;
import tracking.AnalyticsTracker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import com.solletor.keyevent.util.Config;
import com.solletor.keyevent.util.Methods;
import com.solletor.keyevent.util.ResultCallback;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.ads.dg;

import j.MenuHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;

import org.json.JSONArray;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.VLCVideoLayout;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

public class PlayStreamEPGActivity extends Activity implements ResultCallback, ActivityCallback {
    public static String THEME = StringDecryptor.decrypt("ScKit-d28668f3182482b381159cc3acc4266f", "ScKit-895cbd3842f3d4de");
    public static final String logoIcon;
    public SharedPreferences.Editor prefsEditor;
    public PlayerControls playerControls;
    public TextView epgView;
    public String backupUrl;
    public PlayerSurface playerSurface;
    public StreamSource streamSource;
    public String title;
    public StyledPlayerView playerView;
    public String currentMode;
    public PlaybackController playbackEngine;
    public ImageButton btnBack;
    public String categoryName;
    public FrameLayout playerContainer;
    public String currentKey;
    public String bufferText;
    public ImageButton btnPrevChannel;
    public ImageButton btnNextChannel;
    public JSONArray channelList;
    public ImageButton btnStop;
    public JSONArray channelJson;
    public ImageButton btnEpg;
    public ListView channelList2;
    public ImageButton btnAudio;
    public ListView epgListView;
    public ImageButton btnSubtitle;
    public String[] channelNames;
    public ImageButton playButton;
    public String[] channelUrls;
    public ImageButton btnForward;
    public String filterKey;
    public FrameLayout channelPanel;
    public ImageButton aspectButton;
    public FrameLayout leftControlsLayout;
    public FrameLayout errorPanel;
    public FrameLayout centerPanel;
    public TextView clockView;
    public FrameLayout topPanel;
    public TextView descriptionView;
    public FrameLayout bottomPanel;
    public TextView titleView2;
    public Button retryButton;
    public float density;
    public TextView titleView3;
    public FrameLayout overlayPanel;
    public ProgressBar progressBar;
    public ImageView posterView;
    public TextView channelTitleText;
    public TextView channelNameView;
    public TextView textTime;
    public SeekBar seekBar;
    public TextView epgTitle;
    public ClickHandler itemClickHandler;
    public TextView epgText;
    public Handler handler;
    public FrameLayout detailPanel;
    public Handler controlsHandler;
    public Handler progressHandler;
    public FrameLayout controlPanel;
    public FrameLayout mainPlayerLayout;
    public DelayedRunnable hideControlsTask;
    public FrameLayout errorLayout;
    public Runnable hideRunnable;
    public ImageView imageLogo;
    public FrameLayout playerContainer2;
    public DelayedRunnable bufferTask;
    public String currentDescription;
    public ImageLoader epgLoader;
    public Handler fetchHandler;
    public ConfigLoader controlListener;
    public DelayedRunnable fetchRunnable;
    public ArrayList favList;
    public AnalyticsHelper historyStore;
    public String urlToPlay;
    public AdLoader channelInfo;
    public float playbackSpeed;
    public int currentIndex;
    public GestureDetector gestureDetector;
    public Handler delayHandler;
    public ArrayList subCatList;
    public Handler dataHandler;
    public ArrayList parentCatList;
    public Handler delayHandler2;
    public DelayedRunnable autoHideTask;
    public DelayedRunnable afterTask;
    public DelayedRunnable delayedTask;
    public int aspectX;
    public int aspectY;
    public SeekBar brightnessSeekBar;
    public SeekBar volumeSeekBar;
    public StyledPlayerView secondaryPlayerView;
    public Scheduler scheduler;
    public PlaybackController controller;
    public ChannelAdapter epgAdapter;
    public PlayerConfig playerConfig;
    public TextView subtitleView;
    public SharedPreferences prefs;
    public StreamConfig dataSource;
    public TextView durationLabel;
    public final PlayStreamEPGActivity activity = this;
    public String lastChannelId = "";
    public boolean autoPlay = true;
    public boolean showVideoList = true;
    public String playState = StringDecryptor.decrypt("ScKit-de8ac6d44a1f28e12bd9c9c01340fcd8", "ScKit-895cbd3842f3d4de");
    public int retryCount = 0;
    public int pageIndex2 = 0;
    public ArrayList episodeList = new ArrayList<>();
    public String currentTab;
    public int minBufferMs;
    public int playPosition;
    public int maxBufferMs;
    public int bufferForPlaybackMs;
    public int bufferForRebufferMs;
    public int targetBufferMs;
    public String defaultName;
    public final String defaultLanguage;
    public final String defaultCountry;
    public String lastTab;
    public String displayMode;
    public String groupName;
    public VLCVideoLayout videoLayout;
    public MediaPlayer mediaPlayer;
    public LibVLC libVlc;
    public boolean isLoading;
    public String selectedTab;
    public boolean isFullscreen;
    public String lastUrl;
    public String cacheDir;
    public int selectionIndex;
    public String savedChannel;
    public String savedCategory;
    public String savedGroup;
    public String userAgent;
    public boolean isAutoPlay;
    public boolean isShowingPanel;
    public String cookie;
    public String qualityLabel;
    public boolean isBusy;
    public int seekPosition;
    public String errorMessage;
    public final boolean controlsEnabled;
    public String streamUrl;
    public String streamUrl2;
    public String streamToken;
    public String channelName;
    public String language;
    public String countryCode;
    public String savedName;
    public String footerText;
    public int aspectMode;
    public int startHour;
    public int endHour;
    public int bitrateLimit;
    public boolean isMute;
    public boolean isPressed;
    public boolean isPlayerReady;
    public final MenuHandler menuHandler;
    public final ClickHandler clickHandler;

    static {
        new CookieManager().setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        logoIcon = Methods.getLogoIcon();
    }

    public PlayStreamEPGActivity() {
        String defaultTab = StringDecryptor.decrypt("ScKit-b01cf4a49b6516aed25751e988198c09", "ScKit-895cbd3842f3d4de");
        currentTab = defaultTab;
        minBufferMs = 0;
        playPosition = 0;
        // These buffer values are set once per instance here; maxBufferMs and bufferForPlaybackMs
        // both start at 50000, rebuffer at 2500 and target at 5000.
        maxBufferMs = 50000;
        bufferForPlaybackMs = 50000;
        bufferForRebufferMs = 2500;
        targetBufferMs = 5000;
        defaultName = StringDecryptor.decrypt("ScKit-24a9cf87a0c7bee5eb643359c7d6c9b3", "ScKit-895cbd3842f3d4de");
        defaultLanguage = StringDecryptor.decrypt("ScKit-02156b8a7a7b203bbbfbe047472474f1", "ScKit-895cbd3842f3d4de");
        // The country default shares the language default's value.
        defaultCountry = defaultLanguage;
        lastTab = defaultTab;
        displayMode = StringDecryptor.decrypt("ScKit-80aac9ce5eb5311ab2c309e38c2c4419", "ScKit-895cbd3842f3d4de");
        new ArrayList<>();
        groupName = StringDecryptor.decrypt("ScKit-6828c6a5d4a71b8dcad1cdda3876240a", "ScKit-895cbd3842f3d4de");
        videoLayout = null;
        mediaPlayer = null;
        libVlc = null;
        isLoading = false;
        selectedTab = defaultTab;
        isFullscreen = false;
        lastUrl = "";
        cacheDir = Config.cacheDir;
        selectionIndex = 0;
        savedChannel = "";
        savedCategory = "";
        savedGroup = "";
        userAgent = "";
        isAutoPlay = false;
        isShowingPanel = false;
        cookie = "";
        qualityLabel = "";
        isBusy = false;
        seekPosition = 0;
        errorMessage = "";
        controlsEnabled = true;
        streamUrl = "";
        streamUrl2 = "";
        streamToken = "";
        channelName = "";
        language = "";
        countryCode = "";
        savedName = "";
        footerText = "";
        aspectMode = 0;
        startHour = 7;
        endHour = 7;
        bitrateLimit = 20;
        isMute = false;
        isPressed = false;
        isPlayerReady = false;
        // Both handlers are final and built here, before onCreate, so they exist before any view
        // does; the int argument is passed through as given.
        menuHandler = new MenuHandler(this, 4);
        clickHandler = new ClickHandler(this, 0);
    }

    // Releases the ExoPlayer instance and hands playback back to the preview player.
    public static void restartPlayer(PlayStreamEPGActivity activity) {

        // The ready flag is cleared before anything is torn down, so anything that checks it
        // during the teardown sees the player as not ready.
        activity.isPlayerReady = false;

        if (activity.playbackEngine != null) {

            // Pause only if playing, then release. The field is nulled afterwards so later null
            // checks skip the released engine instead of calling into it.
            if (activity.playbackEngine.isPlaying()) {
                activity.playbackEngine.pause();
            }

            activity.playbackEngine.release();
            activity.playbackEngine = null;
        }

        // Cancel the scheduler so its pending work does not run after the engine it drives is
        // gone.
        if (activity.scheduler != null) {
            activity.scheduler.cancel();
        }

        // Hide the full player and its container, and show the preview container that the resumed
        // player draws into.
        activity.playerView.setVisibility(View.GONE);
        activity.playerContainer.setVisibility(View.GONE);
        activity.playerContainer2.setVisibility(View.VISIBLE);


        // Only one of two paths resumes playback: the controller, or the VLC player. If neither
        // condition holds, nothing is restarted here.
        if (AnalyticsTracker.getInstance().getString(StringDecryptor.decrypt("ScKit-d82daedd9fb9e07d4707f197343bdbc2909ef2d588eae03f25040807d40df988", "ScKit-4870a46623c355c1"), StringDecryptor.decrypt("ScKit-6d81275164d2720abbb01d832c5cab0c", "ScKit-4870a46623c355c1")).equals(StringDecryptor.decrypt("ScKit-6d81275164d2720abbb01d832c5cab0c", "ScKit-4870a46623c355c1"))) {
            activity.controller.play();
        } else {
            if (StringMatcher.matches(StringDecryptor.decrypt("ScKit-d82daedd9fb9e07d4707f197343bdbc2909ef2d588eae03f25040807d40df988", "ScKit-4870a46623c355c1"), StringDecryptor.decrypt("ScKit-ba8223c8e765a8953f3fe56ddb10181d", "ScKit-4870a46623c355c1"), StringDecryptor.decrypt("ScKit-ba8223c8e765a8953f3fe56ddb10181d", "ScKit-4870a46623c355c1"))) {
                // aspectY is passed as width and aspectX as height, which matches showVideoView
                // using aspectY as the horizontal extent.
                activity.mediaPlayer.getVLCVout().setWindowSize(activity.aspectY, activity.aspectX);
                activity.applyAspectRatio(true);
                activity.mediaPlayer.setScale(0);
                activity.mediaPlayer.play();
            }
        }

    }

    /**
     * Debounces the delayed task. Each call drops what is pending and posts a fresh one, so calls
     * less than 1500 ms apart leave only the last one to run.
     */
    public static void rescheduleDelayedTask(PlayStreamEPGActivity activity) {
        // removeCallbacksAndMessages(null) clears everything queued on that handler, not only this
        // runnable. fetchHandler is only touched when fetchRunnable is set, so a null handler with
        // no runnable is never dereferenced.
        if (activity.fetchRunnable != null) {
            activity.fetchHandler.removeCallbacks(activity.fetchRunnable);
            activity.fetchHandler.removeCallbacksAndMessages(null);
        }
        if (activity.delayedTask != null) {
            activity.delayHandler2.removeCallbacks(activity.delayedTask);
            activity.delayHandler2.removeCallbacksAndMessages(null);
        }

        // A new main-looper handler replaces the old one; the task is stored in delayedTask so the
        // next call can cancel it.
        activity.delayHandler2 = new Handler(Looper.getMainLooper());
        activity.delayHandler2.postDelayed(activity.delayedTask = new DelayedRunnable(activity, 7), 1500L);
    }

    public static void showMessageDialog(PlayStreamEPGActivity activity, String inMessage) {
        View viewT = LayoutInflater.from(activity.activity).inflate(R.layout.dialog_exit, null);
        AlertDialog dialogT = new AlertDialog.Builder(activity.activity).create();
        TextView textMessage = (TextView) dg.j(dialogT.getWindow(), new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-d8785d97e2d0e33dcb0665ac8bdd0506", "ScKit-4870a46623c355c1"))), dialogT, viewT, R.id.message);
        // The shown text is the fixed prefix plus bufferText. inMessage is not displayed; it is
        // handed to the button's listener.
        textMessage.setText(StringDecryptor.decrypt("ScKit-17daa54cf71aca6100f4def759c3014a", "ScKit-4870a46623c355c1") + activity.bufferText);
        Button button = viewT.findViewById(R.id.btnYes);
        button.setText(StringDecryptor.decrypt("ScKit-4ac7aefcd1b51186725c1ed903854961", "ScKit-4870a46623c355c1"));
        button.setOnClickListener(new DialogClickListener(activity, dialogT, inMessage, 2));
        dialogT.show();
    }

     public final void refreshList() {

         // Focus is dropped and taken back so the list holds focus when the selection moves to
         // currentIndex.
         channelList2.clearFocus();
         channelList2.requestFocus();
         channelList2.setSelection(this.currentIndex);
         // The adapter may not exist yet if no list has been loaded; then only focus and selection
         // change.
         if (epgAdapter != null) {
             epgAdapter.notifyDataSetChanged();
         }
     }

     public final void loadNextPage() {
         if (StringMatcher.matches(StringDecryptor.decrypt("ScKit-a060516775e1652a8b689770c467c5aa", "ScKit-4870a46623c355c1"), StringDecryptor.decrypt("ScKit-b4d0ff14cc4ee68521487318b6feada4", "ScKit-4870a46623c355c1"), StringDecryptor.decrypt("ScKit-b4d0ff14cc4ee68521487318b6feada4", "ScKit-4870a46623c355c1")) ||
                 StringMatcher.matches(StringDecryptor.decrypt("ScKit-a060516775e1652a8b689770c467c5aa", "ScKit-4870a46623c355c1"), StringDecryptor.decrypt("ScKit-b4d0ff14cc4ee68521487318b6feada4", "ScKit-4870a46623c355c1"), StringDecryptor.decrypt("ScKit-3d57270d3c3e442c4ec67b85b71e92f3", "ScKit-4870a46623c355c1"))) {

             // isLoading is set whenever the outer check passes, even when no page is requested
             // below.
             isLoading = true;

             // Pages are indices 0..length-1. For example, with 3 pages a load happens only from 0
             // or 1, and 2 is the last. An empty channelJson gives a bound of -1, so nothing
             // loads. The index is advanced before the loader starts.
             if (currentMode.equals(StringDecryptor.decrypt("ScKit-0633195a508b0438fdc64b8c7b101acc", "ScKit-4870a46623c355c1")) && pageIndex2 < channelJson.length() - 1) {
                 pageIndex2++;
                 new PageLoader(this, null).execute();
             }

         }
     }

     public final void stopPlayback() {
         if (this.controller != null) {
             // playWhenReady is cleared before stop, so the controller is left both stopped and
             // not set to play.
             this.controller.setPlayWhenReady(false);
             this.controller.stop();
         }
     }

     public final void showVideoView() {

         Log.d(StringDecryptor.decrypt("ScKit-6e95470aa1c17f81a1bd2efdc4433cbd", "ScKit-4870a46623c355c1"), StringDecryptor.decrypt("ScKit-58b75520a3197f565734d8558d7babf2077fbcd575ed5c41748c898c280ae192affbc5f6ba4de7ea2529556f6fbfe6ad", "ScKit-4870a46623c355c1"));
         displayMode = StringDecryptor.decrypt("ScKit-5eba954f2b5f32fbe53feeb39913ae79", "ScKit-4870a46623c355c1");
         this.channelList2.setVisibility(View.VISIBLE);
         this.errorPanel.setVisibility(View.GONE);
         this.errorLayout.setVisibility(View.GONE);
         this.isShowingPanel = false;

         if (StringMatcher.matches(StringDecryptor.decrypt("ScKit-0e6dc70689c09e0947c5e689d3986a736cc6efe47c03a54a894c5fa3bea0f227", "ScKit-4870a46623c355c1"), StringDecryptor.decrypt("ScKit-9e1f4d00ed6d870afcd10cd433ee172d", "ScKit-4870a46623c355c1"), StringDecryptor.decrypt("ScKit-9e1f4d00ed6d870afcd10cd433ee172d", "ScKit-4870a46623c355c1"))) {
             this.channelList2.setVisibility(View.VISIBLE);
             this.channelPanel.setVisibility(View.VISIBLE);
             this.centerPanel.setVisibility(View.VISIBLE);

             // These casts require playerContainer2 to sit in a FrameLayout, and
             // leftControlsLayout, epgListView and channelNameView to sit in LinearLayouts; any
             // other parent throws ClassCastException.
             FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) playerContainer2.getLayoutParams();
             // The layout keeps a left column of 0.3 × aspectY. The preview is 0.45 × aspectY wide
             // with a 0.56 height ratio. Example: aspectY 1920 and density 2 give a preview of 864
             // × 483 at left margin 4 + 576 = 580.
             layoutParams.width = (int) (aspectY * 0.45);
             layoutParams.height = (int) (aspectY * 0.45 * 0.56);
             layoutParams.gravity = Gravity.LEFT;
             layoutParams.setMargins((int) (this.density * 2) + (int) (aspectY * 0.3), (int) (this.density * 2), 0, 0);
             playerContainer2.setLayoutParams(layoutParams);

             LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) leftControlsLayout.getLayoutParams();
             // The controls sit to the right of the preview and share its height. With the same
             // numbers they are 480 wide at left margin 576 + 864 + 12 = 1452, which leaves 8 px
             // after the preview's right edge at 1444. Each term is cast on its own, so rounding
             // happens per term.
             layoutParams3.width = (int) (aspectY * 0.25);
             layoutParams3.height = (int) (0.45 * aspectY * 0.56);
             layoutParams3.setMargins((int) (aspectY * 0.3) + (int) (0.45 * aspectY) + (int) (this.density * 6), (int) (this.density * 2), (int) (this.density * 2), 0);
             leftControlsLayout.setLayoutParams(layoutParams3);

             LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) epgListView.getLayoutParams();
             // The EPG list's left margin matches the preview's left edge (580 in the example),
             // and the channel name is aligned to the bare column edge (576).
             layoutParams2.setMargins((int) (aspectY * 0.3) + (int) (this.density * 2), (int) (this.density * 2), (int) (this.density * 2), 0);
             epgListView.setLayoutParams(layoutParams2);

             LinearLayout.LayoutParams layoutParamst = (LinearLayout.LayoutParams) channelNameView.getLayoutParams();
             layoutParamst.setMargins((int) (aspectY * 0.3), 0, 0, 0);
             channelNameView.setLayoutParams(layoutParamst);

             if (AnalyticsTracker.getInstance().getString(StringDecryptor.decrypt("ScKit-f652f5b758b750af167389d4180d6c3a4629d0e386914bb7aee30f90ad52bf04", "ScKit-42787b7a1a94cbf1"), StringDecryptor.decrypt("ScKit-092269879131b700619890d356456913", "ScKit-42787b7a1a94cbf1")).equals(StringDecryptor.decrypt("ScKit-399f1f40903ae55790b4f70a23f8e527", "ScKit-42787b7a1a94cbf1"))) {
                 resizeVideoWindow();
             }
         }
         // The list is refreshed whether or not the layout branch ran.
         refreshList();
     }

     public final void loadPreviousPage() {

         if (StringMatcher.matches(StringDecryptor.decrypt("ScKit-9129a33660b968ed1e0b25e5093a1ebf", "ScKit-42787b7a1a94cbf1"), StringDecryptor.decrypt("ScKit-058a0d00cdd8bf3bf2f987155ceaa185", "ScKit-42787b7a1a94cbf1"), StringDecryptor.decrypt("ScKit-058a0d00cdd8bf3bf2f987155ceaa185", "ScKit-42787b7a1a94cbf1")) ||
                 StringMatcher.matches(StringDecryptor.decrypt("ScKit-9129a33660b968ed1e0b25e5093a1ebf", "ScKit-42787b7a1a94cbf1"), StringDecryptor.decrypt("ScKit-058a0d00cdd8bf3bf2f987155ceaa185", "ScKit-42787b7a1a94cbf1"), StringDecryptor.decrypt("ScKit-3191964b23541688d2ef9a1842556adb", "ScKit-42787b7a1a94cbf1"))) {

             isLoading = true;

             // The lower bound is 0: from page 0 nothing loads, otherwise the index is stepped
             // back before the loader starts.
             if (currentMode.equals(StringDecryptor.decrypt("ScKit-9d3834396fb96b43276a982290fc0ba6", "ScKit-42787b7a1a94cbf1")) && pageIndex2 > 0) {
                 pageIndex2--;
                 new PageLoader(this, null).execute();
             }
         }
     }

}
