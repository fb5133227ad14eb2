/*
 * Runs a landscape stream player driven by key presses. onCreate reads the intent extras and many
 * stored settings, then picks single-item or channel-list setup by a stored mode. It ends by
 * starting playback through playUrl (a controller on secondaryPlayerView) or startPlayback (a new
 * libVLC player), whichever the stored player setting names. onKeyUp routes keys to channel
 * stepping, group paging, volume steps, 15-second seeks, the button panel and the channel panel.
 * EPG text comes from an online request that reaches onMessage and parseEpgData, or from local
 * data through loadPrograms; both fill epgItems2 and epgView and may queue a delayed refresh.
 * Methods share mutable fields (streamUrl, streamUrl2, currentIndex, pageIndex2, currentMode,
 * Handler/DelayedRunnable pairs), and the back key, onStop and onDestroy call releaseResources and
 * cancelPendingTasks.
 */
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
import dialogs.DialogClickListener;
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
import upstream.ProgressTracker;
import listeners.ItemClickListener;
import ui.PanelAnimationListener;
import android.graphics.Rect;
import android.text.Html;
import com.bumptech.glide.Glide;
import java.util.HashMap;
import tracks.TrackTable;
import prefs.PreferenceHelper;
import com.solletor.xc.encryption.Encrypt;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import org.json.JSONException;
import android.view.KeyEvent;
import player.ConfigBuilder;
import player.ConfigHolder;
import player.DrmProvider;
import player.DrmSettings;
import player.EntryMeta;
import player.ItemSource;
import player.LoadControl;
import player.LoadControlBuilder;
import player.MediaEntry;
import player.MediaSpec;
import player.MetaInfo;
import player.PlayerBuilder;
import player.TimingInfo;
import trackselection.HttpDataSourceFactory;
import handlers.ErrorListener;
import handlers.StateListener;
import upstream.TrackAllocator;
import cipher.CipherHelper;
import network.SourceProvider;
import source.MediaSource;
import source.SourceBuilder;
import media.SourceSettings;
import collect.ItemSettings;
import collect.MediaItemList;
import collect.MediaItems;
import android.net.Uri;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import cutout.DisplayCutoutHelper;
import listeners.ButtonClickListener;
import listeners.FocusChangeListener;
import listeners.GestureListener;
import listeners.SeekListener;
import listeners.ToggleClickListener;
import data.ConfigListener;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebView;
import compat.ResourceHelper;
import hosts.HostResolver;
import builders.StringBuilderHelper;
import scheduling.SchedulerPolicy;
import scheduling.SchedulerSettings;
import handlers.ContentClickListener;
import java.util.Arrays;
import org.json.JSONObject;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import broadcast.BroadcastManager;
import insets.InsetsHelper;
import player.PlayerEventListener;
import android.view.WindowInsets;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.util.HWDecoderUtil;
import adapter.ExtractorsAdapter;
import drm.DrmManager;
import drm.DrmManagerProvider;
import drm.DrmSessionHandler;
import extractor.ExtractorsConfig;
import hls.HlsExtractorFactory;
import media.DrmConfig;
import mediautil.MediaUtil;
import storage.SettingsStore;
import source.MediaSourceBase;
import source.ProgressiveSource;
import ui.DialogDismissListener;
import upstream.LoadErrorPolicy;
import android.widget.Toast;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import settings.SettingsProvider;
import archive.ArchiveStore;
import model.ProgramEntry;
import format.HtmlFormatter;
import j.ApiTask;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import sort.ProgramTimeComparator;
import protection.runtime.strings.internal.crypto.decoder.StringDecoder;
import protection.runtime.strings.internal.crypto.decoder.Decoder;
import protection.runtime.strings.internal.crypto.decoder.TextDecoder;
import protection.runtime.strings.internal.crypto.decoder.ScKit;

/**
 * Landscape player screen for a stream passed in intent extras. A stored mode chooses between
 * single-item playback and a channel-list layout, and a stored player choice chooses between two
 * playback paths.
 * Runs up to three players. setupPlayer builds playbackEngine on playerView, and playUrl builds
 * controller on secondaryPlayerView. A VLC mediaPlayer is also used. reportPlaybackProgress reads
 * controller or mediaPlayer depending on the mode setting.
 */
public class PlayStreamEPGActivity extends Activity implements ResultCallback, ActivityCallback {
    public static String THEME = StringDecryptor.decrypt("ScKit-d28668f3182482b381159cc3acc4266f", "ScKit-895cbd3842f3d4de");
    /**
     * Assigned once in the static initializer from Methods.getLogoIcon(), so every instance of the
     * activity shares the same value and the field can stay final without an initializer here.
     */
    public static final String logoIcon;
    /**
     * Editor of prefs, created in onCreate; the four level methods write the new level through it
     * and commit synchronously on every step.
     */
    public SharedPreferences.Editor prefsEditor;
    public PlayerControls playerControls;
    /**
     * Shows current and next programme text; parseEpgData and loadPrograms fill it with HTML,
     * while playUrl and startPlayback overwrite it with errorMessage when a new stream starts.
     */
    public TextView epgView;
    public String backupUrl;
    public PlayerSurface playerSurface;
    public StreamSource streamSource;
    public String title;
    /**
     * Preview surface for playbackEngine; setupPlayer attaches the engine and shows it,
     * restartPlayer hides it again.
     */
    public StyledPlayerView playerView;
    /**
     * Layout state compared against fixed values: playNext and playPrevious only move in one
     * value, onKeyUp pages groups with left/right in another, and updateLayout flips it each time
     * the channel panel is shown or hidden.
     */
    public String currentMode;
    /**
     * Preview engine built by setupPlayer; releaseResources and restartPlayer release it and set
     * it to null, so code touching it must check for null.
     */
    public PlaybackController playbackEngine;
    public ImageButton btnBack;
    public String categoryName;
    public FrameLayout playerContainer;
    public String currentKey;
    public String bufferText;
    public ImageButton btnPrevChannel;
    public ImageButton btnNextChannel;
    /**
     * Channels of the current group as JSON objects; currentIndex points into it, and
     * playNext/playPrevious keep the index inside 0 to length - 1.
     */
    public JSONArray channelList;
    public ImageButton btnStop;
    /**
     * Group list built from HostResolver.buildGroups; pageIndex2 points into it and the page
     * methods keep the index inside its bounds.
     */
    public JSONArray channelJson;
    public ImageButton btnEpg;
    /**
     * ListView of channels; refreshList moves its selection to currentIndex.
     */
    public ListView channelList2;
    public ImageButton btnAudio;
    public ListView epgListView;
    public ImageButton btnSubtitle;
    /**
     * Parallel to channelJson: entry i holds the name field of group i, or null when that object
     * lacked the field.
     */
    public String[] channelNames;
    public ImageButton playButton;
    /**
     * Parallel to channelJson; read at pageIndex2 to set qualityLabel and searched with indexOf
     * for the stored source in onCreate.
     */
    public String[] channelUrls;
    public ImageButton btnForward;
    /**
     * Set to Methods.currentDate() by fetchEpg; parseEpgData keeps only entries that
     * Methods.applyFilter accepts against it.
     */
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
    /**
     * Display density factor; layout code multiplies it into pixel margins, e.g. 2 * density is 4
     * px at density 2.0.
     */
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
    /**
     * Handler that carries hideControlsTask; postDelayedStart replaces it on each call.
     */
    public Handler handler;
    public FrameLayout detailPanel;
    public Handler controlsHandler;
    /**
     * Carries autoHideTask; scheduleAutoHide removes the pending task and then replaces this
     * handler.
     */
    public Handler progressHandler;
    public FrameLayout controlPanel;
    public FrameLayout mainPlayerLayout;
    /**
     * DelayedRunnable mode 0, posted by postDelayedStart; cancelPendingTasks and playNextItem
     * remove it from handler.
     */
    public DelayedRunnable hideControlsTask;
    public FrameLayout errorLayout;
    /**
     * Mode-1 task posted 5 s after resetHideTimers; kept so cancelPendingTasks and the next
     * resetHideTimers can remove it from dataHandler.
     */
    public Runnable hideRunnable;
    public ImageView imageLogo;
    public FrameLayout playerContainer2;
    public DelayedRunnable bufferTask;
    public String currentDescription;
    public ImageLoader epgLoader;
    public Handler fetchHandler;
    public ConfigLoader controlListener;
    /**
     * Delayed task on fetchHandler: mode 5 from parseEpgData after 10 s or mode 3 from
     * loadPrograms after 12 s; each new post first clears the old one.
     */
    public DelayedRunnable fetchRunnable;
    public ArrayList favList;
    public AnalyticsHelper historyStore;
    public String urlToPlay;
    public AdLoader channelInfo;
    /**
     * Holds the volume level that the level methods step: 0.0 to 1.0 for the controller, 0 to 100
     * for the libVLC player.
     */
    public float playbackSpeed;
    /**
     * Index of the playing channel in channelList; read from the intent extras in onCreate and
     * moved by one in playNext and playPrevious.
     */
    public int currentIndex;
    public GestureDetector gestureDetector;
    public Handler delayHandler;
    public ArrayList subCatList;
    public Handler dataHandler;
    public ArrayList parentCatList;
    /**
     * Carries delayedTask; rescheduleDelayedTask empties it and then creates a new one.
     */
    public Handler delayHandler2;
    public DelayedRunnable autoHideTask;
    public DelayedRunnable afterTask;
    /**
     * Mode-7 task that rescheduleDelayedTask posts 1.5 s ahead.
     */
    public DelayedRunnable delayedTask;
    /**
     * Real display height in pixels (onCreate stores heightPixels here), used as the height in
     * full-screen sizing, e.g. 1080.
     */
    public int aspectX;
    /**
     * Real display width in pixels; the split layout takes fractions of it, e.g. 0.45 of 1920 is
     * 864 px.
     */
    public int aspectY;
    /**
     * Runs 0 to 100; playUrl sets it to the stored volume percent and the secondary level methods
     * move it with the volume.
     */
    public SeekBar brightnessSeekBar;
    public SeekBar volumeSeekBar;
    /**
     * Surface that playUrl attaches controller to, with aspectMode as its resize mode; hidden in
     * onCreate for the libVLC setting.
     */
    public StyledPlayerView secondaryPlayerView;
    /**
     * Created in onCreate only when the activation preference matches; setupPlayer hands it the
     * preview engine and therefore needs it non-null.
     */
    public Scheduler scheduler;
    /**
     * Player built by playUrl; releaseResources releases and nulls it only when the player setting
     * selects this path.
     */
    public PlaybackController controller;
    /**
     * Rebuilt by every EPG load; refreshList notifies it when present.
     */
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
    /**
     * Play/stop state toggled by the media keys in onKeyUp; it starts from a fixed value and is
     * compared with the stopped value there.
     */
    public String playState = StringDecryptor.decrypt("ScKit-de8ac6d44a1f28e12bd9c9c01340fcd8", "ScKit-895cbd3842f3d4de");
    public int retryCount = 0;
    /**
     * Current group index into channelJson and channelUrls; onCreate sets it from the stored
     * source, or to 1 for one particular source.
     */
    public int pageIndex2 = 0;
    public ArrayList episodeList = new ArrayList<>();
    public String currentTab;
    /**
     * Receives the result of historyStore.trackStart in playUrl; a value above 0 means a saved
     * position exists for the stream.
     */
    public int minBufferMs;
    public int playPosition;
    /**
     * These four buffer values go to setBufferDurations in playUrl in this order: maxBufferMs,
     * bufferForPlaybackMs, bufferForRebufferMs, targetBufferMs; onCreate can replace them from a
     * stored setting.
     */
    public int maxBufferMs;
    public int bufferForPlaybackMs;
    public int bufferForRebufferMs;
    public int targetBufferMs;
    /**
     * Compared with the resume flag in playUrl: the first saved position found sets it to that
     * flag and resumes, later ones stop playback and ask through showConfirmDialog.
     */
    public String defaultName;
    /**
     * Added to the LibVLC option list in startPlayback; defaultCountry holds the same string and
     * is added as a media option.
     */
    public final String defaultLanguage;
    public final String defaultCountry;
    public String lastTab;
    /**
     * startPlayback checks it to size the libVLC window for the split box or the full screen;
     * showVideoView and updateLayout set it.
     */
    public String displayMode;
    public String groupName;
    /**
     * startPlayback replaces it with the R.id.video_layout view and attaches mediaPlayer to it.
     */
    public VLCVideoLayout videoLayout;
    /**
     * libVLC player made fresh by each startPlayback call; pauseStream, setupPlayer and the libVLC
     * branches of the key and level methods call it without a null check, so they assume
     * startPlayback has run.
     */
    public MediaPlayer mediaPlayer;
    public LibVLC libVlc;
    /**
     * Set by page navigation; the next EPG load clears it and schedules a delayed task instead of
     * calling refreshList.
     */
    public boolean isLoading;
    public String selectedTab;
    /**
     * When true, startPlayback records the stream through epgLoader and adds an extra media
     * option.
     */
    public boolean isFullscreen;
    /**
     * Last streamUrl2 whose titles were shown; playUrl and startPlayback refresh epgView and
     * titleView only when streamUrl2 differs from it.
     */
    public String lastUrl;
    /**
     * Starts as Config.cacheDir and may be replaced in onCreate; passed to
     * SourceProvider.createDataSource and appended to a libVLC media option.
     */
    public String cacheDir;
    public int selectionIndex;
    public String savedChannel;
    public String savedCategory;
    public String savedGroup;
    /**
     * setupPlayer fills it from a stored field plus countryCode and then parses it as the preview
     * stream Uri.
     */
    public String userAgent;
    public boolean isAutoPlay;
    /**
     * True while the button panel is up (applyButtonLayout); the level methods do nothing while it
     * is set.
     */
    public boolean isShowingPanel;
    public String cookie;
    /**
     * Entry of channelUrls at pageIndex2, refreshed whenever the channel changes.
     */
    public String qualityLabel;
    /**
     * Blocks the level methods while true; playNextItem clears it.
     */
    public boolean isBusy;
    public int seekPosition;
    /**
     * Text put into epgView when a new stream starts; onCreate takes it from the extras in the
     * single-item modes and playNextItem builds a season/episode label.
     */
    public String errorMessage;
    public final boolean controlsEnabled;
    /**
     * URL handed to the player; playNext, playPrevious and playNextItem rebuild it from the
     * entry's own URL or from a server address plus account values.
     */
    public String streamUrl;
    /**
     * Identifier of the current item, used in progress keys, EPG lookups and the lastUrl
     * comparison.
     */
    public String streamUrl2;
    public String streamToken;
    public String channelName;
    public String language;
    public String countryCode;
    public String savedName;
    public String footerText;
    /**
     * Resize mode for secondaryPlayerView and the case selector in applyAspectRatio (0 to 4);
     * defaults to 3 for the controller path and 4 for the libVLC path.
     */
    public int aspectMode;
    /**
     * startHour, endHour and bitrateLimit are overwritten from integer-string preferences in
     * onCreate when the activation preference matches.
     */
    public int startHour;
    public int endHour;
    public int bitrateLimit;
    public boolean isMute;
    public boolean isPressed;
    /**
     * True while the preview engine runs (pauseStream, setupPlayer); onKeyUp ignores play, stop,
     * seek and center keys while it is set, and restartPlayer clears it.
     */
    public boolean isPlayerReady;
    /**
     * Touch listener for bottomControlsLayout, created once per activity.
     */
    public final MenuHandler menuHandler;
    /**
     * Registered with BroadcastManager in onResume and unregistered in onDestroy;
     * clickHandlerRegistered keeps the two calls paired across repeated resumes.
     */
    public final ClickHandler clickHandler;
    private boolean clickHandlerRegistered;
    /**
     * Player controls object handed to streamConfig in playUrl; releaseResources drops it together
     * with the controller.
     */
    public PlayerControls loader;
    /**
     * Source kind chosen by createMediaSource for type-2 and type-4 URLs; playUrl clears it to ""
     * before each call so the kind is chosen afresh.
     */
    public String currentChannel;
    public FrameLayout infoPanel;
    public TextView bufferText2;
    public ArrayList<HashMap<String, String>> epgItems;
    /**
     * Rows behind epgListView; fetchEpg and loadPrograms replace the list before filling it, and
     * parseEpgData appends to whichever list is current.
     */
    public ArrayList<HashMap<String, String>> epgItems2;
    public DelayedRunnable delayTask;
    public ProgressTracker sessionHolder;
    /**
     * Channel part of the fetchEpg URL; parseEpgData copies channelName into it when a page change
     * is pending.
     */
    public String channelKey = "";
    public String statusText;
    /**
     * Count of EPG entries parseEpgData has accepted; values 0 and 1 pick the current and next
     * programme, and fetchEpg resets it to 0.
     */
    public int pageIndex;
    /**
     * epgNextText, epgNextTitle and epgDescription persist across parseEpgData calls and are
     * joined into epgView.
     */
    public String epgNextText;
    public String epgNextTitle;
    public String epgDescription;
    public String streamId;
    public String streamFormat;
    public StreamConfig streamConfig;
    public TextView titleView;
    public FrameLayout headerLayout;
    public FrameLayout footerLayout;
    public FrameLayout sideLayout;
    public FrameLayout overlayLayout;
    public SeekBar seekBar2;
    public boolean isEpgMode;
    /**
     * Data source made by playUrl and handed to both the source builder and createMediaSource.
     */
    public ProgressTracker progressTracker;
    /**
     * Set once a stream is started or resumed from a saved position; resumePlayback uses it to
     * choose between resuming and building the preview engine.
     */
    public boolean hasStarted;
    /**
     * loadSettings sets it; playUrl, startPlayback and the back key compare it with a flag before
     * they use or store saved positions.
     */
    public String lastPlayedId;
    public String currentText = "";
    public ProgressBar loadingBar;
    public ImageButton closeButton;
    public FrameLayout rightControlsLayout;
    public FrameLayout bottomControlsLayout;
    public TextView timeView3;
    /**
     * Receiver registered in onCreate for one intent action and unregistered in onDestroy.
     */
    public ClickHandler networkReceiver;
    public ConfigLoader configLoader;
    public ArrayList historyList;
    public String playerOption;
    public String streamExtra;
    public String streamUrl4;
    public FrameLayout topControlsLayout;
    public String pendingText = "";
    public boolean isFirstLoad = true;
    public JSONArray epgListings;
    /**
     * Saved minute returned by historyStore.getSavedMinute in startPlayback; a value above 0 leads
     * to the resume dialog.
     */
    public int pMinute;
    public String userAgentName;
    public boolean isFinished;
    /**
     * Cleared by resetHideTimers each time the controls are used.
     */
    public boolean controlsIdle = true;

    static {
        new CookieManager().setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        // Resolved when the class loads, before any instance exists.
        logoIcon = Methods.getLogoIcon();
    }

    /**
     * Only sets defaults; views are looked up later in onCreate, so none are touched here.
     */
    public PlayStreamEPGActivity() {
        String defaultTab = StringDecryptor.decrypt("ScKit-b01cf4a49b6516aed25751e988198c09", "ScKit-895cbd3842f3d4de");
        currentTab = defaultTab;
        minBufferMs = 0;
        playPosition = 0;
        // Defaults for playUrl's load control; a stored buffer setting in onCreate replaces all
        // four.
        maxBufferMs = 50000;
        bufferForPlaybackMs = 50000;
        bufferForRebufferMs = 2500;
        targetBufferMs = 5000;
        defaultName = StringDecryptor.decrypt("ScKit-24a9cf87a0c7bee5eb643359c7d6c9b3", "ScKit-895cbd3842f3d4de");
        defaultLanguage = StringDecryptor.decrypt("ScKit-02156b8a7a7b203bbbfbe047472474f1", "ScKit-895cbd3842f3d4de");
        // The same string is used as a LibVLC option and, through defaultCountry, as a media
        // option in startPlayback.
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
        // cacheDir starts from Config.cacheDir; onCreate may swap it for a stored path or a system
        // property.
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
        // Values 7, 7 and 20 stand unless onCreate parses stored replacements.
        startHour = 7;
        endHour = 7;
        bitrateLimit = 20;
        isMute = false;
        isPressed = false;
        isPlayerReady = false;
        // Both handlers are built once here so the same instances can be registered and later
        // unregistered.
        menuHandler = new MenuHandler(this, 4);
        clickHandler = new ClickHandler(this, 0);
    }

    // Releases the ExoPlayer instance and hands playback back to the preview player.
    public static void restartPlayer(PlayStreamEPGActivity activity) {

        // Clearing the flag lets onKeyUp act on play, stop, seek and center keys again.
        activity.isPlayerReady = false;

        if (activity.playbackEngine != null) {

            // The engine is paused if playing, released, and the field nulled so later null checks
            // skip it.
            if (activity.playbackEngine.isPlaying()) {
                activity.playbackEngine.pause();
            }

            activity.playbackEngine.release();
            activity.playbackEngine = null;
        }

        // cancel() is used here, while releaseResources calls stop() on the same scheduler.
        if (activity.scheduler != null) {
            activity.scheduler.cancel();
        }

        // Hides the preview views and shows the main player container again.
        activity.playerView.setVisibility(View.GONE);
        activity.playerContainer.setVisibility(View.GONE);
        activity.playerContainer2.setVisibility(View.VISIBLE);


        // With the player setting at its default, the controller resumes; controller must be
        // non-null here.
        if (AnalyticsTracker.getInstance().getString(StringDecryptor.decrypt("ScKit-d82daedd9fb9e07d4707f197343bdbc2909ef2d588eae03f25040807d40df988", "ScKit-4870a46623c355c1"), StringDecryptor.decrypt("ScKit-6d81275164d2720abbb01d832c5cab0c", "ScKit-4870a46623c355c1")).equals(StringDecryptor.decrypt("ScKit-6d81275164d2720abbb01d832c5cab0c", "ScKit-4870a46623c355c1"))) {
            activity.controller.play();
        } else {
            // libVLC path: the window returns to full display size (width aspectY, height aspectX,
            // e.g. 1920 x 1080) with fit scale 0 before play.
            if (StringMatcher.matches(StringDecryptor.decrypt("ScKit-d82daedd9fb9e07d4707f197343bdbc2909ef2d588eae03f25040807d40df988", "ScKit-4870a46623c355c1"), StringDecryptor.decrypt("ScKit-ba8223c8e765a8953f3fe56ddb10181d", "ScKit-4870a46623c355c1"), StringDecryptor.decrypt("ScKit-ba8223c8e765a8953f3fe56ddb10181d", "ScKit-4870a46623c355c1"))) {
                activity.mediaPlayer.getVLCVout().setWindowSize(activity.aspectY, activity.aspectX);
                activity.applyAspectRatio(true);
                activity.mediaPlayer.setScale(0);
                activity.mediaPlayer.play();
            }
        }

    }

    /**
     * Cancels the pending EPG refresh and any earlier mode-7 task, then posts a fresh mode-7 task
     * 1500 ms later; removeCallbacksAndMessages(null) empties everything queued on those handlers,
     * not only the named task.
     */
    public static void rescheduleDelayedTask(PlayStreamEPGActivity activity) {
        if (activity.fetchRunnable != null) {
            activity.fetchHandler.removeCallbacks(activity.fetchRunnable);
            activity.fetchHandler.removeCallbacksAndMessages(null);
        }
        if (activity.delayedTask != null) {
            activity.delayHandler2.removeCallbacks(activity.delayedTask);
            activity.delayHandler2.removeCallbacksAndMessages(null);
        }

        // The new handler is made only after the old one was emptied, so at most one mode-7 task
        // is pending.
        activity.delayHandler2 = new Handler(Looper.getMainLooper());
        activity.delayHandler2.postDelayed(activity.delayedTask = new DelayedRunnable(activity, 7), 1500L);
    }

    /**
     * Static form of the exit dialog: the text is a fixed prefix followed by bufferText, and the
     * single button's listener gets the dialog and inMessage.
     */
    public static void showMessageDialog(PlayStreamEPGActivity activity, String inMessage) {
        View viewT = LayoutInflater.from(activity.activity).inflate(R.layout.dialog_exit, null);
        AlertDialog dialogT = new AlertDialog.Builder(activity.activity).create();
        TextView textMessage = (TextView) dg.j(dialogT.getWindow(), new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-d8785d97e2d0e33dcb0665ac8bdd0506", "ScKit-4870a46623c355c1"))), dialogT, viewT, R.id.message);
        textMessage.setText(StringDecryptor.decrypt("ScKit-17daa54cf71aca6100f4def759c3014a", "ScKit-4870a46623c355c1") + activity.bufferText);
        Button button = viewT.findViewById(R.id.btnYes);
        button.setText(StringDecryptor.decrypt("ScKit-4ac7aefcd1b51186725c1ed903854961", "ScKit-4870a46623c355c1"));
        // DialogClickListener mode 2 carries inMessage; showConfirmDialog uses modes 0 and 1.
        button.setOnClickListener(new DialogClickListener(activity, dialogT, inMessage, 2));
        dialogT.show();
    }

     /**
      * Focus is cleared and requested again before setSelection moves the list to currentIndex;
      * only epgAdapter is notified, the channel list's own adapter is not touched.
      */
     public final void refreshList() {

         channelList2.clearFocus();
         channelList2.requestFocus();
         channelList2.setSelection(this.currentIndex);
         if (epgAdapter != null) {
             epgAdapter.notifyDataSetChanged();
         }
     }

     /**
      * Moves to the next channel group when a setting matches either of two values. isLoading is
      * set before the bound check, so even at the last group the next EPG load takes the delayed
      * path.
      */
     public final void loadNextPage() {
         if (StringMatcher.matches(StringDecryptor.decrypt("ScKit-a060516775e1652a8b689770c467c5aa", "ScKit-4870a46623c355c1"), StringDecryptor.decrypt("ScKit-b4d0ff14cc4ee68521487318b6feada4", "ScKit-4870a46623c355c1"), StringDecryptor.decrypt("ScKit-b4d0ff14cc4ee68521487318b6feada4", "ScKit-4870a46623c355c1")) ||
                 StringMatcher.matches(StringDecryptor.decrypt("ScKit-a060516775e1652a8b689770c467c5aa", "ScKit-4870a46623c355c1"), StringDecryptor.decrypt("ScKit-b4d0ff14cc4ee68521487318b6feada4", "ScKit-4870a46623c355c1"), StringDecryptor.decrypt("ScKit-3d57270d3c3e442c4ec67b85b71e92f3", "ScKit-4870a46623c355c1"))) {

             isLoading = true;

             // Only in one currentMode value and below the last group: with 5 groups, pageIndex2 3
             // becomes 4 and loads, while at 4 nothing loads.
             if (currentMode.equals(StringDecryptor.decrypt("ScKit-0633195a508b0438fdc64b8c7b101acc", "ScKit-4870a46623c355c1")) && pageIndex2 < channelJson.length() - 1) {
                 pageIndex2++;
                 // PageLoader runs for the new pageIndex2.
                 new PageLoader(this, null).execute();
             }

         }
     }

     /**
      * Does nothing when controller is null; playWhenReady is cleared before stop, and resetPlayer
      * sets it again before preparing.
      */
     public final void stopPlayback() {
         if (this.controller != null) {
             this.controller.setPlayWhenReady(false);
             this.controller.stop();
         }
     }

     /**
      * Switches to the split layout: channel list and side panels shown, player box shrunk beside
      * the channel panel, and controls and EPG list moved to the right of it.
      */
     public final void showVideoView() {

         Log.d(StringDecryptor.decrypt("ScKit-6e95470aa1c17f81a1bd2efdc4433cbd", "ScKit-4870a46623c355c1"), StringDecryptor.decrypt("ScKit-58b75520a3197f565734d8558d7babf2077fbcd575ed5c41748c898c280ae192affbc5f6ba4de7ea2529556f6fbfe6ad", "ScKit-4870a46623c355c1"));
         displayMode = StringDecryptor.decrypt("ScKit-5eba954f2b5f32fbe53feeb39913ae79", "ScKit-4870a46623c355c1");
         this.channelList2.setVisibility(View.VISIBLE);
         this.errorPanel.setVisibility(View.GONE);
         this.errorLayout.setVisibility(View.GONE);
         this.isShowingPanel = false;

         // The sizing below runs only when a layout setting matches; otherwise only visibility and
         // the list selection change.
         if (StringMatcher.matches(StringDecryptor.decrypt("ScKit-0e6dc70689c09e0947c5e689d3986a736cc6efe47c03a54a894c5fa3bea0f227", "ScKit-4870a46623c355c1"), StringDecryptor.decrypt("ScKit-9e1f4d00ed6d870afcd10cd433ee172d", "ScKit-4870a46623c355c1"), StringDecryptor.decrypt("ScKit-9e1f4d00ed6d870afcd10cd433ee172d", "ScKit-4870a46623c355c1"))) {
             this.channelList2.setVisibility(View.VISIBLE);
             this.channelPanel.setVisibility(View.VISIBLE);
             this.centerPanel.setVisibility(View.VISIBLE);

             // Player box: 45% of the screen width, height 0.56 of that; on 1920 px that is 864 x
             // 483, with a left margin of 576 px (30%) plus 2 * density.
             FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) playerContainer2.getLayoutParams();
             layoutParams.width = (int) (aspectY * 0.45);
             layoutParams.height = (int) (aspectY * 0.45 * 0.56);
             layoutParams.gravity = Gravity.LEFT;
             layoutParams.setMargins((int) (this.density * 2) + (int) (aspectY * 0.3), (int) (this.density * 2), 0, 0);
             playerContainer2.setLayoutParams(layoutParams);

             // Controls column right of the player box: left margin 576 + 864 + 6 * density on
             // 1920 px, width 25% (480 px); the cast needs a LinearLayout parent.
             LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) leftControlsLayout.getLayoutParams();
             layoutParams3.width = (int) (aspectY * 0.25);
             layoutParams3.height = (int) (0.45 * aspectY * 0.56);
             layoutParams3.setMargins((int) (aspectY * 0.3) + (int) (0.45 * aspectY) + (int) (this.density * 6), (int) (this.density * 2), (int) (this.density * 2), 0);
             leftControlsLayout.setLayoutParams(layoutParams3);

             // EPG list and channel name start right of the channel panel, which onCreate sized to
             // 30% of the width.
             LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) epgListView.getLayoutParams();
             layoutParams2.setMargins((int) (aspectY * 0.3) + (int) (this.density * 2), (int) (this.density * 2), (int) (this.density * 2), 0);
             epgListView.setLayoutParams(layoutParams2);

             LinearLayout.LayoutParams layoutParamst = (LinearLayout.LayoutParams) channelNameView.getLayoutParams();
             layoutParamst.setMargins((int) (aspectY * 0.3), 0, 0, 0);
             channelNameView.setLayoutParams(layoutParamst);

             // For the libVLC player setting, its video window is resized to match the new box.
             if (AnalyticsTracker.getInstance().getString(StringDecryptor.decrypt("ScKit-f652f5b758b750af167389d4180d6c3a4629d0e386914bb7aee30f90ad52bf04", "ScKit-42787b7a1a94cbf1"), StringDecryptor.decrypt("ScKit-092269879131b700619890d356456913", "ScKit-42787b7a1a94cbf1")).equals(StringDecryptor.decrypt("ScKit-399f1f40903ae55790b4f70a23f8e527", "ScKit-42787b7a1a94cbf1"))) {
                 resizeVideoWindow();
             }
         }
         // Runs in every case so the channel list shows the current selection.
         refreshList();
     }

     /**
      * Mirror of loadNextPage: steps pageIndex2 down while above 0 and runs PageLoader; isLoading
      * is set even when already at group 0.
      */
     public final void loadPreviousPage() {

         if (StringMatcher.matches(StringDecryptor.decrypt("ScKit-9129a33660b968ed1e0b25e5093a1ebf", "ScKit-42787b7a1a94cbf1"), StringDecryptor.decrypt("ScKit-058a0d00cdd8bf3bf2f987155ceaa185", "ScKit-42787b7a1a94cbf1"), StringDecryptor.decrypt("ScKit-058a0d00cdd8bf3bf2f987155ceaa185", "ScKit-42787b7a1a94cbf1")) ||
                 StringMatcher.matches(StringDecryptor.decrypt("ScKit-9129a33660b968ed1e0b25e5093a1ebf", "ScKit-42787b7a1a94cbf1"), StringDecryptor.decrypt("ScKit-058a0d00cdd8bf3bf2f987155ceaa185", "ScKit-42787b7a1a94cbf1"), StringDecryptor.decrypt("ScKit-3191964b23541688d2ef9a1842556adb", "ScKit-42787b7a1a94cbf1"))) {

             isLoading = true;

             if (currentMode.equals(StringDecryptor.decrypt("ScKit-9d3834396fb96b43276a982290fc0ba6", "ScKit-42787b7a1a94cbf1")) && pageIndex2 > 0) {
                 pageIndex2--;
                 new PageLoader(this, null).execute();
             }
         }
     }


	/**
	 * Parses an EPG text reply by pattern replacement and splitting, not as JSON. Fields 0 and 1
	 * of each entry are decoded, formatted and joined; field 2 is the description and field 3 goes
	 * to bufferText2. Results land in the now/next fields, in epgItems2 and in epgView.
	 * Precondition: epgItems2 non-null and pageIndex reset, as fetchEpg does.
	 */
	public final void parseEpgData(String jsonResponse) {
		String field1Key = StringDecoder.decode("ScKit-f1f722b7663f61aa5d9de5117136864d",
				"ScKit-42787b7a1a94cbf1");
		String field0Key = StringDecoder.decode("ScKit-3470b2c31e913990925f770d9033da74",
				"ScKit-42787b7a1a94cbf1");
		String field3Key = StringDecoder.decode("ScKit-df15e9b1d31204805fa211267951a8a5",
				"ScKit-42787b7a1a94cbf1");
		String field2Key = StringDecoder.decode("ScKit-b89b025c27cdc8bcd97250ab74b94287",
				"ScKit-42787b7a1a94cbf1");
		String nextEntryOption = StringDecoder.decode("ScKit-c0d1d44cdddd12774c0f173885a4dffe2f77b16bd5ee088c6f10c4560e793de2",
				"ScKit-42787b7a1a94cbf1");
		String currentEntryOption = StringDecoder.decode("ScKit-d3f54aa4d904a24ef22ded5876b7ae69",
				"ScKit-a26da42b86ab4e3b");
		String field1Pattern = StringDecoder.decode("ScKit-2015aed8a2ddf1bdb8bea3a28a364fc0",
				"ScKit-a26da42b86ab4e3b");
		String field0Pattern = StringDecoder.decode("ScKit-0fbf001112d946abc6f8fc4ce82995a0",
				"ScKit-a26da42b86ab4e3b");

		// Any failure, such as an entry with fewer than four fields, ends the whole loop in the
		// catch; rows added before it stay.
		try {
			String[] entries = jsonResponse.replaceAll(field0Pattern,
					StringDecoder.decode("ScKit-63b688ee071868d0d229499d3847e75a",
							"ScKit-a26da42b86ab4e3b"))
					.split(StringDecoder.decode("ScKit-574eb7d1ddb9a49c580f0b5b59f56b67",
							"ScKit-a26da42b86ab4e3b"));

			// Starts at 1 because the text before the first separator is not an entry.
			for (int i = 1; i < entries.length; i++) {
				String[] persons = entries[i].split(StringDecoder.decode("ScKit-992de9a70a94492129d99e6d2a4880cd",
						"ScKit-a26da42b86ab4e3b"));

				String titles = Methods.decode(persons[0].replaceAll(field0Pattern, ""));
				String description = Methods.decode(persons[1].replaceAll(field1Pattern, ""));

				// Entries whose field 1 fails Methods.applyFilter against filterKey (today's date
				// from fetchEpg) are skipped without counting.
				if (!Methods.applyFilter(description, filterKey).equals(StringDecoder.decode("ScKit-5e778f61cb342e5467dfd7a1654168d7",
						"ScKit-a26da42b86ab4e3b"))) {
					continue;
				}
				// At most 16 matching entries are collected
				if (pageIndex > 15) {
					break;
				}

				String prefExpected = StringDecoder.decode("ScKit-3954ccd3ebc2d0dae0a1e8b19b28b52b",
						"ScKit-a26da42b86ab4e3b");
				String prefDefault = StringDecoder.decode("ScKit-303671684a1eaad8f3fba585dfab9c8b",
						"ScKit-a26da42b86ab4e3b");
				String prefKey = StringDecoder.decode("ScKit-8884c5ec225cba480e4b53ca8ac01ff4",
						"ScKit-a26da42b86ab4e3b");
				String field3Pattern = StringDecoder.decode("ScKit-71d7b4cf5825853e4702ce2a48144de6",
						"ScKit-a26da42b86ab4e3b");
				String field2Pattern = StringDecoder.decode("ScKit-9b09305305ce7adb424bdc2e0b95b0c7",
						"ScKit-ca894ecb816a7ac1");
				String joiner = StringDecoder.decode("ScKit-24122ecdef1871b3950f7d46bd66bb7c",
						"ScKit-ca894ecb816a7ac1");

				// The first accepted entry fills the now-playing fields; a stored format setting
				// chooses Methods.formatLocalized over Methods.format.
				if (pageIndex == 0) {
					epgDescription = persons[2].replaceAll(field2Pattern, "");
					bufferText2.setText(persons[3].replaceAll(field3Pattern, ""));

					if (AnalyticsTracker.getInstance().getString(prefKey, prefDefault).equals(prefExpected)) {
						lastChannelId = Methods.formatLocalized(activity, titles, currentEntryOption) + joiner + Methods.formatLocalized(activity, description, currentEntryOption);
					} else {
						lastChannelId = Methods.format(titles) + joiner + Methods.format(description);
					}
				}

				// The second accepted entry fills the next-programme fields the same way.
				if (pageIndex == 1) {
					if (AnalyticsTracker.getInstance().getString(prefKey, prefDefault).equals(prefExpected)) {
						epgNextText = Methods.formatLocalized(activity, persons[0].replaceAll(field0Pattern, ""), nextEntryOption) + joiner + Methods.formatLocalized(activity, persons[1].replaceAll(field1Pattern, ""), nextEntryOption);
					} else {
						epgNextText = Methods.format(Methods.decode(persons[0].replaceAll(field0Pattern, ""))) + joiner + Methods.format(Methods.decode(persons[1].replaceAll(field1Pattern, "")));
					}
					epgNextTitle = persons[2].replaceAll(field2Pattern, "");
				}

				// Every accepted entry, the first two included, also becomes a list row under the
				// four field keys.
				HashMap<String, String> map = new HashMap<>();
				map.put(field2Key, persons[2].replaceAll(field2Pattern, ""));
				map.put(field3Key, persons[3].replaceAll(field3Pattern, ""));
				map.put(field0Key, Methods.format(Methods.decode(persons[0].replaceAll(field0Pattern, ""))));
				map.put(field1Key, Methods.format(Methods.decode(persons[1].replaceAll(field1Pattern, ""))));
				epgItems2.add(map);
				// Counts accepted rows: for entries A (filtered out), B and C the rows are B and C
				// and pageIndex ends at 2.
				pageIndex += 1;
			}
		} catch (Exception e) {
			String message = String.valueOf(e);
			Log.d(StringDecoder.decode("ScKit-847fc7856115b2853e2b1f02ec1040bd",
					"ScKit-ca894ecb816a7ac1"), message);
		}

		// No accepted entry: one placeholder row built from R.string.oho and R.string.noo keeps
		// the list from being empty.
		if (pageIndex == 0) {
			HashMap<String, String> map = new HashMap<>();
			map.put(field2Key, activity.getString(R.string.oho));
			map.put(field3Key, activity.getString(R.string.oho));
			map.put(field0Key, activity.getString(R.string.noo));
			map.put(field1Key, "");
			epgItems2.add(map);
		}

		String htmlGap = StringDecoder.decode("ScKit-8b2ed07706bd2c01ae43ec2a4a2e9247",
				"ScKit-9fec889b75def26d");
		// The now/next values are fields, so a reply with fewer than two accepted entries shows
		// values left from an earlier call.
		epgView.setText(Html.fromHtml(lastChannelId
				+ StringDecoder.decode("ScKit-188ef57a27210ccec8b4f392f20a7ab82aecc6c172afc5b7cc46840d0d2ad527",
						"ScKit-9fec889b75def26d")
				+ epgDescription + htmlGap + epgNextText
				+ StringDecoder.decode("ScKit-397378ad593db8a6a9f8b6a3c78723e860923ed33bb14a566f02d871e147fd5c",
						"ScKit-9fec889b75def26d")
				+ epgNextTitle + htmlGap));
		titleView3.setText(channelName);
		durationLabel.setText(epgDescription);
		descriptionView.setText(lastChannelId);
		// Loads the image at currentDescription into posterView.
		Glide.with(activity)
				.load(currentDescription)
				.g()
				.f(R.drawable.loading)
				.into(posterView);
		if (epgItems2.size() == 0) {
			titleView3.setText(channelName);
			durationLabel.setText(activity.getString(R.string.oho));
			descriptionView.setText("");
			epgView.setText(activity.getString(R.string.oho));
			bufferText2.setVisibility(View.GONE);
		}


		// A new adapter per reply; item clicks use ItemClickListener mode 1, while loadPrograms
		// uses mode 0.
		epgAdapter = new ChannelAdapter(2, this, epgItems2);

		epgListView.setAdapter(epgAdapter);
		epgListView.setFocusable(false);
		epgListView.setOnItemClickListener(new ItemClickListener(this, 1));
		// A pending fetchRunnable is cancelled first so only one refresh is queued.
		if (fetchRunnable != null) {
			fetchHandler.removeCallbacks(fetchRunnable);
			fetchHandler.removeCallbacksAndMessages(null);
		}
		// After a page change the flag is cleared, channelKey takes channelName and a mode-5 task
		// runs 10 s later; otherwise the channel list selection refreshes at once.
		if (isLoading) {
			isLoading = false;
			channelKey = channelName;
			if (fetchRunnable != null) {
				fetchHandler.removeCallbacks(fetchRunnable);
				fetchHandler.removeCallbacksAndMessages(null);
			}
			fetchHandler = new Handler(Looper.getMainLooper());
			fetchHandler.postDelayed(fetchRunnable =new DelayedRunnable(this,5), 10 * 1000);
		} else {
			refreshList();
		}
	}

	/**
	 * Frees players before a new stream is built or the screen closes; playUrl, startPlayback,
	 * playNextItem, onNewIntent, onStop, onDestroy and the back key call it. A second call skips
	 * the controller branch because its fields were nulled.
	 */
	public final void releaseResources() {
		String playerKey = StringDecoder.decode("ScKit-6949db58c6958dfafe83e244d3b2530f9bd4b291cbf61094108a11416319034a",
				"ScKit-f0b567f299ab10ad");
		String defaultPlayer = StringDecoder.decode("ScKit-d5cf94eebceffdf20b78a3bcc5c536ef",
				"ScKit-f0b567f299ab10ad");

		// Only one playback path is released, chosen by the stored player preference; the VLC path
		// releases mediaPlayer and libVlc but keeps the references.
		if (StringMatcher.matches(playerKey, defaultPlayer, defaultPlayer)) {
			if (controller != null) {
				Log.d(StringDecoder.decode("ScKit-e55b8c6cc20870557b2e1ecdbe6f77ae",
						"ScKit-f0b567f299ab10ad"),
						StringDecoder.decode("ScKit-75972e960f7e729d72a2bc41f4dafcf546d3f208e430cdde281e3e6d3a424ac3",
								"ScKit-f0b567f299ab10ad"));
				// The controller's helpers are dropped with it so the next playUrl builds them all
				// anew.
				controller.release();
				controller = null;
				dataSource = null;
				sessionHolder = null;
				loader = null;
				playerSurface = null;
			}
		}
		else if (StringMatcher.matches(playerKey, defaultPlayer,
				StringDecoder.decode("ScKit-fbe9cb3bd7cb639e1f2fece767722eec",
						"ScKit-f0b567f299ab10ad"))) {
			if (mediaPlayer!= null) {
				mediaPlayer.release();
			}
			if (libVlc != null) {
				libVlc.release();
			}
		}

		// Handle PlaybackController engine
		if (playbackEngine != null) {
			// The preview engine is released whatever the player setting says.
			playbackEngine.release();
			playbackEngine = null;
		}

		// Stop scheduler
		if (scheduler != null) {
			// The scheduler is stopped but kept; setupPlayer hands it a new engine later.
			scheduler.stop();
		}
	}

	/**
	 * Removes each delayed task from the handler it was posted on; each task field is assigned
	 * together with its handler, so a non-null task always has a non-null handler.
	 */
	public final void cancelPendingTasks() {
		if (hideControlsTask != null) {
			handler.removeCallbacks(hideControlsTask);
		}
		if (autoHideTask != null) {
			progressHandler.removeCallbacks(autoHideTask);
		}
		if (hideRunnable != null) {
			dataHandler.removeCallbacks(hideRunnable);
		}
		if (delayTask != null) {
			delayHandler.removeCallbacks(delayTask);
		}
		if (fetchRunnable != null) {
			fetchHandler.removeCallbacks(fetchRunnable);
		}
		if (delayedTask != null) {
			delayHandler2.removeCallbacks(delayedTask);
		}

	}

	/**
	 * Resets statusText and hides the clock; the seek methods call it when a seek hits a limit,
	 * and the media keys call it in one layout.
	 */
	public final void resetStatus() {
		statusText = StringDecoder.decode("ScKit-fe57845b02b2bc18ef3c8e5915cfe130",
				"ScKit-f0b567f299ab10ad");
		clockView.setVisibility(View.GONE);
	}



	/**
	 * Asks about continuing from a saved position; playUrl and startPlayback call it after halting
	 * playback. Both buttons share the dialog, with DialogClickListener mode 0 on the confirm
	 * button and mode 1 on cancel.
	 */
	public final void showConfirmDialog() {
		View view = LayoutInflater.from(activity)
				.inflate(R.layout.custom_dialog, null);
		AlertDialog dialog = new AlertDialog.Builder(activity).create();
		TextView textView = (TextView) dg.j(dialog.getWindow(), new ColorDrawable(android.graphics.Color.parseColor(StringDecoder.decode("ScKit-9684f847e24e2b91a31f3c4d2a799551",
				"ScKit-f0b567f299ab10ad"))), dialog, view, R.id.leo);
		textView.setText(StringDecoder.decode("ScKit-6949caeae87054e8684fc19d25437623c58e71b91b557c3fbc19305a4936b5d3",
				"ScKit-f0b567f299ab10ad"));
		Button okBtn = (Button) view.findViewById(R.id.yes);
		okBtn.setText(StringDecoder.decode("ScKit-576839b9624b082d4f9106a653ff64b4",
				"ScKit-f0b567f299ab10ad"));
		okBtn.setOnClickListener(new DialogClickListener(this, dialog, 0));
		Button cancelBtn = (Button) view.findViewById(R.id.cancel_button);
		cancelBtn.setText(StringDecoder.decode("ScKit-739850baf72048fbd1693a3f4a43630a",
				"ScKit-f0b567f299ab10ad"));
		cancelBtn.setOnClickListener(new DialogClickListener(this, dialog, 1));
		dialog.show();
	}

	/**
	 * Toggles between full-screen playback and the channel panel. The player box first takes the
	 * whole screen; then the panel's visible rectangle decides the direction: left == 0 counts as
	 * shown and the panel slides out, otherwise it slides in and showVideoView shrinks the player
	 * again.
	 */
	public final void updateLayout() {

			displayMode = StringDecoder.decode("ScKit-f7c0db7f8261e031b01fea1a35a93947",
					"ScKit-f0b567f299ab10ad");
			// New params sized aspectY by aspectX, the real display size such as 1920 x 1080.
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(aspectY, aspectX);
			playerContainer2.setLayoutParams(lp);

			if (AnalyticsTracker.getInstance()
					.getString(StringDecoder.decode("ScKit-6949db58c6958dfafe83e244d3b2530f9bd4b291cbf61094108a11416319034a",
							"ScKit-f0b567f299ab10ad"),
							StringDecoder.decode("ScKit-2f126a753a795060dbacb377b2e770fb",
									"ScKit-b40ba6e6cd2bee91"))
					.equals(StringDecoder.decode("ScKit-6769fb44e657e104c7e5ffe42ad5a2c0",
							"ScKit-b40ba6e6cd2bee91"))) {
				if (mediaPlayer != null) {
					mediaPlayer.getVLCVout().setWindowSize(aspectY, aspectX);
					applyAspectRatio(true);
				}
			}
			// applyButtonLayout shows the button panel and restarts the hide timers on every
			// toggle.
			applyButtonLayout();
			Rect visibleRect = new Rect();
			refreshList();
			channelPanel.getLocalVisibleRect(visibleRect);
			String message = new StringBuilder(StringDecoder.decode("ScKit-a4d0a0da8685f729a55bbb70b08fdc960c80f5df6bee4015814ca64646b7a7a2",
					"ScKit-b40ba6e6cd2bee91")).append
					(visibleRect.left).toString();
			Log.d(StringDecoder.decode("ScKit-7af7ab70d3acf3353ca2c4d09895d051",
					"ScKit-b40ba6e6cd2bee91"), message);
			// Slides the panel left by 40% of the width (768 px on 1920) and fades it out over 600
			// ms; infoPanel is hidden with it.
			if (visibleRect.left == 0) {
				currentMode = StringDecoder.decode("ScKit-d191f61f322669aee2aeed227cbca4a3",
						"ScKit-b40ba6e6cd2bee91");

				int moveLeft = (int) (aspectY * 0.40);
				channelPanel.animate()
						.translationX(-moveLeft)
						.alpha(0f)
						.setDuration(600)
						.setListener(new PanelAnimationListener(this, 0));
				infoPanel.setVisibility(View.GONE);
			} else {
				// Sliding back in takes 100 ms; showVideoView applies the split sizes right away
				// without waiting for the animation.
				currentMode = StringDecoder.decode("ScKit-72895797614045b43f6c7d98f6ee1d66",
						"ScKit-b40ba6e6cd2bee91");

				// Slide in from hidden position to translationX = 0
				channelPanel.animate()
						.translationX(0f)
						.alpha(1f)
						.setDuration(100)
						.setListener(new PanelAnimationListener(this, 1));
				showVideoView();
			}
		}

    // ==================== Kontrol Play/Pause ====================
    public final void pauseStream(boolean fromIntent) {
        isPlayerReady = true;
        mediaPlayer.pause();
        playerView.setVisibility(View.VISIBLE);
        playerContainer.setVisibility(View.VISIBLE);
        setupPlayer(false, fromIntent);
    }

    /**
     * Restarts the controller after stopPlayback; playWhenReady goes true before prepare so
     * playback begins as soon as the source is ready. Requires controller non-null.
     */
    public final void resetPlayer() {
        controller.setPlayWhenReady(true);
        controller.prepare();
    }

    // ==================== Navigasi Channel ====================
    public final void playNext() {
        // Setting names are built per call; KEY_PLAYER_TYPE later chooses the engine.
        final String KEY_PLAYER_TYPE = StringDecoder.decode("ScKit-f142f79515f910103543de1aaabd6b54b0b3119cb756fa86f86731b47fe3a25a", "ScKit-b40ba6e6cd2bee91");
        final String SEPARATOR = StringDecoder.decode("ScKit-68e147ba15764b18a416384db56387e3", "ScKit-b40ba6e6cd2bee91");
        final String URL_FIELD = StringDecoder.decode("ScKit-979e3159116dbdfe5394ccc1e2e164c7", "ScKit-b40ba6e6cd2bee91");
        final String DEFAULT_PLAYER = StringDecoder.decode("ScKit-2f126a753a795060dbacb377b2e770fb", "ScKit-b40ba6e6cd2bee91");
        final String QUERY_VALUE = dg.o(StringDecoder.decode("ScKit-384e06161bdae4f4c7f23cfc8d5c79f27f733c49a1a1011a449315398aee1ce3", "ScKit-b40ba6e6cd2bee91"), "");
        final String QUERY_VALUE2 = dg.o(StringDecoder.decode("ScKit-21430c2a7f956916e04ee3b31ecf33ed313ca944665374aa2b73024ec412b861", "ScKit-b40ba6e6cd2bee91"), "");

        // Moves only in the channel-list mode and never past the last entry: with 10 channels,
        // index 9 stays.
        if (currentIndex < channelList.length() - 1
                && currentMode.equals(StringDecoder.decode("ScKit-d191f61f322669aee2aeed227cbca4a3", "ScKit-b40ba6e6cd2bee91"))) {
            // The index advances before the fields are read, so a JSONException leaves it on the
            // new entry with nothing played.
            currentIndex = currentIndex + 1;

            try {
                channelName = channelList.getJSONObject(currentIndex).getString(StringDecoder.decode("ScKit-47804dc74425692f2e009a68fb10dfb8", "ScKit-b40ba6e6cd2bee91"));
                currentDescription = channelList.getJSONObject(currentIndex).getString(StringDecoder.decode("ScKit-9ae4285228463f17a86ff61aecd7bf52", "ScKit-b40ba6e6cd2bee91"));
                streamUrl2 = channelList.getJSONObject(currentIndex).getString(StringDecoder.decode("ScKit-ae141be9c67d9a90fc50751372db8e8d", "ScKit-b40ba6e6cd2bee91"));
                // throws when the entry lacks this field
                channelList.getJSONObject(currentIndex).getString(StringDecoder.decode("ScKit-3118b6f9e022f8643b0d87a541ad1d3c", "ScKit-29d29c5ea025cc9a"));

                // An empty URL field means the URL is assembled from the stored server address,
                // the two query values, streamUrl2 and a stored suffix; otherwise the entry's own
                // URL is used.
                if (channelList.getJSONObject(currentIndex).getString(URL_FIELD).equals("")) {
                    streamUrl = Encrypt.decrypt(PreferenceHelper.getInstance().getString(StringDecoder.decode("ScKit-376389494dfcfbfb432e67184e6294dc1d36d1233fd8bc0be02526fb612acc79", "ScKit-29d29c5ea025cc9a"), ""))
                            + StringDecoder.decode("ScKit-877b181ce20c6261def474e9934e8e98", "ScKit-29d29c5ea025cc9a") + QUERY_VALUE + SEPARATOR + QUERY_VALUE2 + SEPARATOR + streamUrl2
                            + StringDecoder.decode("ScKit-08b403a4fbbcdc55b5653918dc89ea61", "ScKit-29d29c5ea025cc9a")
                            + prefs.getString(StringDecoder.decode("ScKit-b2d6e715236e9565568ef7c8a5a0dcc2", "ScKit-29d29c5ea025cc9a"), null);
                } else {
                    streamUrl = channelList.getJSONObject(currentIndex).getString(URL_FIELD);
                }

                // A missing player-type setting falls back to DEFAULT_PLAYER, so playUrl is
                // used; any other unmatched value starts no playback, but the titles below are
                // still updated.
                if (PreferenceHelper.getInstance().getString(KEY_PLAYER_TYPE, DEFAULT_PLAYER).equals(DEFAULT_PLAYER)) {
                    playUrl(streamUrl);
                } else if (PreferenceHelper.getInstance().getString(KEY_PLAYER_TYPE, DEFAULT_PLAYER).equals(StringDecoder.decode("ScKit-932919e25f0d8ea4a2066f7d31fb0ebb", "ScKit-29d29c5ea025cc9a"))) {
                    startPlayback(streamUrl);
                }
                // hideControls clears the on-screen buttons after the switch.
                hideControls();
                titleView3.setText(channelName);
                titleView.setText(channelName);
                int positionForUnmount = pageIndex2;
                // qualityLabel follows the group index pageIndex2, not the channel index.
                qualityLabel = channelUrls[positionForUnmount];

            } catch (JSONException e) {
                Log.d(StringDecoder.decode("ScKit-228f85ed7bd04ddd92b1b00829cab645", "ScKit-29d29c5ea025cc9a"), StringDecoder.decode("ScKit-4de899871ee2644d4ace8c124fb78e59", "ScKit-29d29c5ea025cc9a"));
            }
            // EPG source: fetchEpg when neither of two values matches but a third does;
            // loadPrograms when either of the two matches and an integer setting is 0.
            String matchSource = StringDecoder.decode("ScKit-47aeb8f7f31dc4c890f13ef7961e742e", "ScKit-29d29c5ea025cc9a");
            String matchTarget = StringDecoder.decode("ScKit-9fecba3b2026033df036d9afbc9148b8", "ScKit-29d29c5ea025cc9a");
            if (!StringMatcher.matches(matchSource, matchTarget, matchTarget)
                    && !StringMatcher.matches(matchSource, matchTarget, StringDecoder.decode("ScKit-e65cfe56b3712c2c0bb8357a05220d9e", "ScKit-29d29c5ea025cc9a"))) {
                if (StringMatcher.matches(matchSource, matchTarget, StringDecoder.decode("ScKit-ab1bf73cbf8c2e8bbe77d0583b23cd4a", "ScKit-29d29c5ea025cc9a"))) {
                    fetchEpg();
                }
            } else if (PreferenceHelper.getInstance().getInt(StringDecoder.decode("ScKit-5fcd016f27e072aa8c0e376681bf437daff12b010a0fadd844453f688065b66b", "ScKit-29d29c5ea025cc9a")) == 0) {
                loadPrograms(historyStore.buildEpgUrl(streamUrl2), StringDecoder.decode("ScKit-25294f7087be0faf0c3a77d49e61a17c", "ScKit-29d29c5ea025cc9a"));
            }
        }
    }

    /**
     * Mirror of playNext one entry back; it URL-encodes the two query values with CHARSET before
     * using them.
     */
    public final void playPrevious() {
        final String KEY_PLAYER_TYPE = StringDecoder.decode("ScKit-614b3f6d9db32905c7bac41d18931c816e1ccd8c893c9a867f9d40f7681de60e", "ScKit-3a41cae7de6ab87a");
        final String SEPARATOR = StringDecoder.decode("ScKit-6bae6a0b4896e51657e9d697e7e6ad41", "ScKit-3a41cae7de6ab87a");
        final String URL_FIELD = StringDecoder.decode("ScKit-0a81b857b720a5b4e88da3269f363dc9", "ScKit-3a41cae7de6ab87a");
        final String CHARSET = StringDecoder.decode("ScKit-c24c79a0f0fff630bd5bad8c8a68b358", "ScKit-3a41cae7de6ab87a");
        final String DEFAULT_PLAYER = StringDecoder.decode("ScKit-f364953f7dcd846e8ccb9be13b4423a8", "ScKit-3a41cae7de6ab87a");
        String QUERY_VALUE = dg.o(StringDecoder.decode("ScKit-f9fb06ce7df0535ea863b856639ed24450e688c9a86d96cd98b62bb6b3c83613", "ScKit-3a41cae7de6ab87a"), "");
        String QUERY_VALUE2 = dg.o(StringDecoder.decode("ScKit-6c18ff1bf930c7803093594964bfa7b5130357a62a997c2fdc4a70a87c76f2f2", "ScKit-3a41cae7de6ab87a"), "");
        try {
            // On UnsupportedEncodingException the values stay as returned.
            QUERY_VALUE = URLEncoder.encode(QUERY_VALUE, CHARSET);
            QUERY_VALUE2 = URLEncoder.encode(QUERY_VALUE2, CHARSET);
        } catch (UnsupportedEncodingException e) {
        }

        // Stops at index 0.
        if (currentIndex > 0
                && currentMode.equals(StringDecoder.decode("ScKit-9aca3d42b335c7b4e40d9145bda2ee3a", "ScKit-3a41cae7de6ab87a"))) {
            currentIndex = currentIndex - 1;
            try {
                channelName = channelList.getJSONObject(currentIndex).getString(StringDecoder.decode("ScKit-abcae0c5473d19eafcbb5cb9a12e8b18", "ScKit-3a41cae7de6ab87a"));
                currentDescription = channelList.getJSONObject(currentIndex).getString(StringDecoder.decode("ScKit-97c2869ac1e383d3a490fae7b31dc476", "ScKit-3a41cae7de6ab87a"));
                streamUrl2 = channelList.getJSONObject(currentIndex).getString(StringDecoder.decode("ScKit-35827f0bf31734b805e120ebe518bed5", "ScKit-3a41cae7de6ab87a"));
                // throws when the entry lacks this field
                channelList.getJSONObject(currentIndex).getString(StringDecoder.decode("ScKit-f08e6c8d77e1a3a26a740d66a45e749b", "ScKit-3a41cae7de6ab87a"));
                if (channelList.getJSONObject(currentIndex).getString(URL_FIELD).equals("")) {
                    streamUrl = Encrypt.decrypt(PreferenceHelper.getInstance().getString(StringDecoder.decode("ScKit-c9384cf85016b90bdae8756685a4b83ed9c7322c12ae16652756d5e7da7f4408", "ScKit-3a41cae7de6ab87a"), ""))
                            + StringDecoder.decode("ScKit-1966acae7ac215066db8ef128cf4bca2", "ScKit-3a41cae7de6ab87a") + QUERY_VALUE + SEPARATOR + QUERY_VALUE2 + SEPARATOR + streamUrl2
                            + StringDecoder.decode("ScKit-ca9bc394e228cae9dbce56dfc82b717b", "ScKit-3a41cae7de6ab87a")
                            + prefs.getString(StringDecoder.decode("ScKit-37d8a0d1253ad73364cee26848060940", "ScKit-3a41cae7de6ab87a"), null);
                } else {
                    streamUrl = channelList.getJSONObject(currentIndex).getString(URL_FIELD);
                }
                if (PreferenceHelper.getInstance().getString(KEY_PLAYER_TYPE, DEFAULT_PLAYER).equals(DEFAULT_PLAYER)) {
                    playUrl(streamUrl);
                } else if (PreferenceHelper.getInstance().getString(KEY_PLAYER_TYPE, DEFAULT_PLAYER).equals(StringDecoder.decode("ScKit-fd7b7665270468a80efb634c6260b1cc", "ScKit-02df4459d6327916"))) {
                    startPlayback(streamUrl);
                }

                hideControls();
                titleView3.setText(channelName);
                titleView.setText(channelName);
                int positionForUnmount = pageIndex2;
                // As in playNext, qualityLabel follows pageIndex2.
                qualityLabel = channelUrls[positionForUnmount];
            } catch (JSONException e) {
                Log.d(StringDecoder.decode("ScKit-dc7c4b22b3f92a7ff8c5e8053c0e21ea", "ScKit-02df4459d6327916"), StringDecoder.decode("ScKit-018f1b36b8e6c1c722399630bf78f54f", "ScKit-02df4459d6327916"));

            }
            // Same EPG source choice as in playNext.
            String matchSource = StringDecoder.decode("ScKit-d8f4ed8e34cbe29e391414e319277787", "ScKit-02df4459d6327916");
            String matchTarget = StringDecoder.decode("ScKit-29b3544471dd22a592045f51ee9d64d0", "ScKit-02df4459d6327916");
            if (!StringMatcher.matches(matchSource, matchTarget, matchTarget)
                    && !StringMatcher.matches(matchSource, matchTarget, StringDecoder.decode("ScKit-39e7f77baf7686101aec3a349609341d", "ScKit-02df4459d6327916"))) {
                if (StringMatcher.matches(matchSource, matchTarget, StringDecoder.decode("ScKit-9eda65cdab9283442cf003f986274cbf", "ScKit-02df4459d6327916"))) {
                    fetchEpg();
                }
            } else if (PreferenceHelper.getInstance().getInt(StringDecoder.decode("ScKit-959d2921b06922b43f219eae78955ab50eda5c1d45465a345ec1e44bd513c26e", "ScKit-02df4459d6327916")) == 0) {
                loadPrograms(historyStore.buildEpgUrl(streamUrl2), StringDecoder.decode("ScKit-0ceb2187074a299e7e60dcdc357724c2", "ScKit-02df4459d6327916"));
            }

        }
    }

    /**
     * Stores, on the track buttons, the index of each renderer that has tracks,
     * chosen by the renderer's track type.
     */
    public final void tagTrackButtons() {
        // Nothing is tagged before playUrl has built the controller and streamConfig has a track
        // table.
        if (this.controller == null) return;

        TrackTable tracks = streamConfig.currentTracks;

        if (tracks == null) return;
        for (int i = 0; i < tracks.rendererCount; i++) {
            // Renderers without track groups are skipped.
            if (tracks.groups[i].length != 0) {
                String message = new StringBuilder(StringDecoder.decode("ScKit-f4997fc2071a52b6b7d73e6b373805eacfdf9fe09ed26b67b1dcbfe2b31cc077", "ScKit-02df4459d6327916")).append(String.valueOf(i)).toString();
                Log.d(StringDecoder.decode("ScKit-dc7c4b22b3f92a7ff8c5e8053c0e21ea", "ScKit-02df4459d6327916"), message);
                PlaybackController controller = this.controller;
                // checkThread is called before renderers[i] is read.
                controller.checkThread();
                // Loop order matters: a type-2 renderer sets btnPrevChannel to 0, and a later
                // type-3 one overwrites it. For renderer types [2, 1, 3] the tags become
                // btnSubtitle 0, btnAudio 1, btnPrevChannel 2.
                switch (controller.renderers[i].trackType) {
                    case 1 -> btnAudio.setTag(i);
                    case 2 -> {
                        btnSubtitle.setTag(i);
                        btnPrevChannel.setTag(0);
                    }
                    case 3 -> btnPrevChannel.setTag(i);
                }
            }
        }
    }

    // The first branch drives the controller (0..1 scale), the second the VLC player (0..100 scale).
    public final void decreaseLevel() {
        String playerSettingKey = StringDecoder.decode("ScKit-f9741ec29641bd75b7ab7ea1710674e10ab2eece3c7a786b060df5c51e79b7a7",
                "ScKit-92eacf4dedd2c55c");
        String defaultPlayer = StringDecoder.decode("ScKit-9bb7959b556b27147865d23e75e4a891",
                "ScKit-92eacf4dedd2c55c");
        if (StringMatcher.matches(playerSettingKey, defaultPlayer, defaultPlayer)) {
            // Ignored while the button panel is up or the item overlay is busy.
            if (!this.isShowingPanel && !this.isBusy) {
                PlaybackController playbackController = this.controller;
                // refreshState runs so volume is current before it is read.
                playbackController.refreshState();
                this.playbackSpeed = playbackController.volume;
                this.seekBar2.setProgress((int) (this.playbackSpeed * 100.0f));
                this.controlPanel.setVisibility(View.VISIBLE);
                // Stops at 0; each step is 0.1 and the stored percent is truncated, e.g. 0.9f -
                // 0.1f times 100 is 79.99999 and is saved as 79.
                if (this.playbackSpeed > 0.0f) {
                    resetHideTimers();
                    this.playbackSpeed -= 0.1f;
                    this.controller.setVolume(this.playbackSpeed);
                    this.seekBar2.setProgress((int) (this.playbackSpeed * 100.0f));
                    this.prefsEditor.putString(StringDecoder.decode("ScKit-c5fede6887c2a67eb5c575c1874cdd77",
                            "ScKit-92eacf4dedd2c55c"), String.valueOf((int) (this.playbackSpeed * 100.0f)));
                    // commit writes synchronously, so the level is stored before the method
                    // returns.
                    this.prefsEditor.commit();
                }
            }
        } else if (StringMatcher.matches(playerSettingKey, defaultPlayer,
                StringDecoder.decode("ScKit-8de6e4440fbfe41835702e541d5deb88",
                "ScKit-92eacf4dedd2c55c")) && !Methods.isVolumeLocked() && !this.isShowingPanel && !this.isBusy) {
            // libVLC volume runs 0 to 100 in steps of 10 and is also blocked while
            // Methods.isVolumeLocked() is true.
            this.playbackSpeed = this.mediaPlayer.getVolume();
            this.seekBar2.setProgress((int) this.playbackSpeed);
            this.controlPanel.setVisibility(View.VISIBLE);
            if (this.playbackSpeed > 0.0f) {
                resetHideTimers();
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
     * Same volume step as decreaseLevel, but shown on brightnessSeekBar and bottomPanel, and only
     * when a control setting matches one of two values.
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
                    resetHideTimers();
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
            // Below zero is never requested: a level of 0 only shows the panel.
            if (this.playbackSpeed > 0.0f) {
                resetHideTimers();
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
     * Raises the volume one step, up to 1.0 for the controller or 100 for libVLC, shown on
     * brightnessSeekBar under the same control-setting condition as decreaseSecondaryLevel; the
     * new level is also logged.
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
                // Only below 1.0; the bar shows the level times 100, truncated.
                if (this.playbackSpeed < 1.0f) {
                    resetHideTimers();
                    this.playbackSpeed += 0.1f;
                    this.controller.setVolume(this.playbackSpeed);
                    this.brightnessSeekBar.setProgress((int) (this.playbackSpeed * 100.0f));
                    this.prefsEditor.putString(StringDecoder.decode("ScKit-ac350618ef46d66fa6b8c848e640ccdf",
                            "ScKit-d876635b82a24a9a"), String.valueOf((int) (this.playbackSpeed * 100.0f)));
                    this.prefsEditor.commit();
                }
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
            // Only below 100; 90 becomes 100 and the bar follows.
            if (this.playbackSpeed < 100.0f) {
                resetHideTimers();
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
     * Up-step counterpart of decreaseLevel on seekBar2 and controlPanel.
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
                // A level of 0.9 becomes about 1.0; at 1.0 nothing changes but the panel still
                // appears.
                if (this.playbackSpeed < 1.0f) {
                    resetHideTimers();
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
            if (this.playbackSpeed < 100.0f) {
                resetHideTimers();
                this.playbackSpeed += 10.0f;
                this.mediaPlayer.setVolume((int) this.playbackSpeed);
                this.seekBar2.setProgress((int) this.playbackSpeed);
                this.prefsEditor.putString(StringDecoder.decode("ScKit-0bcf4c8a699c0985d6dcf2aebe57b4ef",
                        "ScKit-52ac821b32c4aca4"), String.valueOf((int) this.playbackSpeed));
                this.prefsEditor.commit();
            }
        }
    }

    /**
     * Required by the callback interface; nothing follows a finished seek here.
     */
    @Override
    public final void onSeekFinished() {
    }

    @Override
    public final void onResult(int i, String str, String str2) {
        Log.d(StringDecoder.decode("ScKit-e3b914060ffb365b584d57d304deb7ad",
                "ScKit-52ac821b32c4aca4"),
                StringDecoder.decode("ScKit-53e00c29a60767085d03802a23b832c78eadcf3b7e83b0448952bc6aec5c825786068bc91304fd12e297f72c05d1ac91",
                "ScKit-52ac821b32c4aca4"));
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Action 0 is KeyEvent.ACTION_DOWN and key code 23 is KEYCODE_DPAD_CENTER; returning false
        // without calling super keeps the long press from the focused view while short presses
        // pass through.
        int action = keyEvent.getAction();
        boolean isLongPress = keyEvent.isLongPress();
        // Swallow long presses of the D-pad center key
        if (keyEvent.getKeyCode() == 23 && action == 0 && isLongPress) {
            return false;
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final void onMessage(String str, String str2) {
        // Only messages whose tag equals one fixed value are treated as EPG replies; others are
        // dropped, and parse exceptions are logged so a bad reply cannot end the screen.
        if (StringDecoder.decode("ScKit-cb7e0c01a4358d997c910dc0f5480c6f",
                "ScKit-52ac821b32c4aca4").equals(str2)) {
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


    public final void reportPlaybackProgress() {
        // Stores the resume position, or clears it once playback is close to the end
        StringBuilder builder = new StringBuilder();
        String prefixKey = StringDecoder.decode("ScKit-2b74fea0a125c1496be9d89a6314d24a", "ScKit-52ac821b32c4aca4");
        String joiner = StringDecoder.decode("ScKit-6c49447eb2492fb3a8ac400152bad5f7", "ScKit-52ac821b32c4aca4");
        dg.w(prefixKey, "", builder, joiner);
        // contentId is the builder's content followed by streamUrl2, the key under which progress
        // is kept.
        String contentId = builder.append(streamUrl2).toString();
        String modeKey = StringDecoder.decode("ScKit-f83814f6bd06035bab84ff3d3662f6eeb97c7105989e9bd3572defd894a7dfef", "ScKit-52ac821b32c4aca4");
        String modeValue = StringDecoder.decode("ScKit-109192ffe708ba70410dce885524c39e", "ScKit-52ac821b32c4aca4");
        // A player setting picks whose clock is read; with neither value matching nothing is
        // stored.
        boolean isModeSet = StringMatcher.matches(modeKey, modeValue, modeValue);
        String flag = StringDecoder.decode("ScKit-ef10b829efd79caa5e500b86698231a6", "ScKit-52ac821b32c4aca4");
        String baseUrl = StringDecoder.decode("ScKit-c8d16dc5b510c342dac4f92733946e13", "ScKit-52ac821b32c4aca4");
        String sep = StringDecoder.decode("ScKit-6fdb2123c8b93465953d740050c106be", "ScKit-52ac821b32c4aca4");
        if (isModeSet) {
            PlaybackController exoPlayer = this.controller;
            if (exoPlayer != null) {
                // The position becomes a string for trackProgress and is parsed back for the test;
                // a position above Integer.MAX_VALUE ms would make parseInt throw.
                String duration = String.valueOf(exoPlayer.getPosition());
                // For a 60-minute item (3,600,000 ms) positions 15,001 to 3,480,999 are saved,
                // above 3,480,000 the entry is removed, and up to 15,000 it is only removed;
                // 3,480,001 to 3,480,999 pass both tests and saving wins. Items shorter than 134 s
                // never pass the first test.
                if (Integer.parseInt(duration) > 15000 && this.controller.getPosition() < this.controller.getDuration() - 119000L) {
                    // With the series flag the entry is named prefix + joiner +
                    // SeriesActivity.currentTitle instead of channelName.
                    if (StringMatcher.matches(sep, baseUrl, flag)) {
                        AnalyticsHelper store = this.historyStore;
                        StringBuilder seriesBuilder = new StringBuilder();
                        dg.w(prefixKey, "", seriesBuilder, joiner);
                        store.trackProgress(seriesBuilder.append(SeriesActivity.currentTitle).toString(), contentId, duration);
                    } else {
                        this.historyStore.trackProgress(this.channelName, contentId, duration);
                    }
                } else if (this.controller.getPosition() > this.controller.getDuration() - 120000L) {
                    // Near the end the saved position is removed; with the series flag
                    // controlListener.markFinished also records the item.
                    this.historyStore.trackStop(contentId);
                    if (AnalyticsTracker.instance().getValue(sep, baseUrl).equals(flag)) {
                        this.controlListener.markFinished(contentId);
                    }
                } else {
                    this.historyStore.trackStop(contentId);
                }
            }
        } else if (StringMatcher.matches(modeKey, modeValue, StringDecoder.decode("ScKit-b0bb8c7b75de51ec2c067dd0e2161c7d", "ScKit-52ac821b32c4aca4"))) {
            MediaPlayer vlcPlayer = this.mediaPlayer;
            if (vlcPlayer != null) {
                // Any exception from the libVLC calls is logged and nothing is stored.
                try {
                    String duration = String.valueOf(vlcPlayer.getTime());
                    if (this.mediaPlayer.getTime() > 15000L && this.mediaPlayer.getTime() < this.mediaPlayer.getLength() - 119000L) {
                        if (AnalyticsTracker.instance().getValue(sep, baseUrl).equals(flag)) {
                            this.historyStore.trackProgress(AnalyticsTracker.instance().getValue(prefixKey, "") + joiner + SeriesActivity.currentTitle, contentId, duration);
                        } else {
                            this.historyStore.trackProgress(this.channelName, contentId, duration);
                        }
                    } else if (this.mediaPlayer.getTime() > this.mediaPlayer.getLength() - 120000L) {
                        this.historyStore.trackStop(contentId);
                        if (AnalyticsTracker.instance().getValue(sep, baseUrl).equals(flag)) {
                            this.controlListener.markFinished(contentId);
                        }
                    } else {
                        this.historyStore.trackStop(contentId);
                    }
                } catch (Exception e) {
                    Log.d(StringDecoder.decode("ScKit-720a2f9da1482a0e98655ab47d0940d5", "ScKit-01b276fd39529b7f"), StringDecoder.decode("ScKit-3158cb397ab48989010cb25521ed57fa05acea5a10cd3cf3a5e876bf10b02795", "ScKit-01b276fd39529b7f"));
                }
            }
        }

    }

    /**
     * Builds and starts the preview engine on playerView. Needs mediaPlayer and scheduler
     * non-null; scheduler exists only when onCreate saw the activation preference. receivedVolume
     * true (from resumePlayback) sets hasStarted and takes currentKey or footerText; false takes
     * title or language when isPip, else cookie or groupName. countryCode is appended and the
     * result becomes the stream Uri.
     */
    public final void setupPlayer(boolean receivedVolume, boolean isPip) {
        this.playerContainer2.setVisibility(View.GONE);
        CipherHelper settingsStore = AnalyticsTracker.instance();
        String scalePrefKey = StringDecoder.decode("ScKit-a56aefb6ffab04570e12ebaf68a4b72d4a45a7e458083b6937bbc607b2b24db2", "ScKit-01b276fd39529b7f");
        String scalePrefDefault = StringDecoder.decode("ScKit-cc47f76b17de877e9e9f2ba9311262ff", "ScKit-01b276fd39529b7f");
        // With a scale setting at its default the libVLC window shrinks to 1 x 1 px while the
        // preview plays.
        if (settingsStore.getValue(scalePrefKey, scalePrefDefault).equals(scalePrefDefault)) {
            this.mediaPlayer.getVLCVout().setWindowSize(1, 1);
            this.applyAspectRatio(true);
            this.mediaPlayer.setScale(0.0f);
        }

        this.isPlayerReady = true;
        String macConfigKey = StringDecoder.decode("ScKit-590e961b32757e3305e80a65c741e21d", "ScKit-01b276fd39529b7f");
        String headerConfigKey = StringDecoder.decode("ScKit-f691628bc12d3cdfd6f931155547d8cc", "ScKit-01b276fd39529b7f");
        String authParamName = StringDecoder.decode("ScKit-0e64e9b6f6be47a0f64ce076fef42164", "ScKit-01b276fd39529b7f");
        String authType = StringDecoder.decode("ScKit-887b72025b5f7dfb5bd2da2eb6ac14fd", "ScKit-01b276fd39529b7f");
        if (receivedVolume) {
            this.hasStarted = true;
            if (StringMatcher.matches(authType, authParamName, headerConfigKey)) {
                this.userAgent = currentKey + countryCode;
            } else if (StringMatcher.matches(authType, authParamName, macConfigKey)) {
                this.userAgent = footerText + countryCode;
            }
        } else {
            if (StringMatcher.matches(authType, authParamName, headerConfigKey)) {
                if (isPip) {
                    this.userAgent = title + countryCode;
                } else {
                    this.userAgent = cookie + countryCode;
                }
            } else if (StringMatcher.matches(authType, authParamName, macConfigKey)) {
                if (isPip) {
                    this.userAgent = language + countryCode;
                } else {
                    this.userAgent = groupName + countryCode;
                }
            }
        }
        View container = this.playerContainer;
        int index = 0;
        container.setVisibility(View.VISIBLE);
        this.playerView.setVisibility(View.VISIBLE);
        LoadControlBuilder loadControlBuilder = new LoadControlBuilder();
        loadControlBuilder.setAllocator(new TrackAllocator());
        loadControlBuilder.disableBackBuffer();
        // Fixed buffers for the preview (15000, 40000, 2500, 5000 in the same argument order),
        // unlike playUrl, which uses the buffer fields.
        loadControlBuilder.setBufferDurations(15000, 40000, 2500, 5000);
        loadControlBuilder.lockBuffer();
        LoadControl loadControl = loadControlBuilder.build();
        // Same surface settings as in playUrl: events wanted, scaleMode 2.
        PlayerSurface surface = new PlayerSurface(this);
        surface.wantsEvents = true;
        surface.scaleMode = 2;
        String dataSourceDir = this.cacheDir;
        PlayStreamEPGActivity host = this.activity;
        ProgressTracker tracker = SourceProvider.createDataSource(host, dataSourceDir);
        SourceBuilder sourceBuilder = new SourceBuilder(tracker);
        sourceBuilder.filterListener = new ErrorListener(this);
        sourceBuilder.view = this.playerView;
        ItemSettings itemSettings = MediaItems.defaults;
        MediaItemList emptyItems = MediaItemList.EMPTY;
        new HashMap<>();
        new HashSet<>();
        HttpDataSourceFactory sourceFactory = new HttpDataSourceFactory(host);
        StreamSource streamParams = new StreamSource(sourceFactory);
        PlayerControls controls = new PlayerControls(0, 0);
        StreamConfig config = new StreamConfig(host, controls);
        config.setSource(streamParams);
        PlayerBuilder playerBuilder = new PlayerBuilder(this);
        playerBuilder.setSurface(surface);
        playerBuilder.setSourceBuilder(sourceBuilder);
        playerBuilder.setConfig(config);
        playerBuilder.setLoadControl(loadControl);
        // The engine is stored in playbackEngine and attached to playerView before the scheduler
        // gets it.
        PlaybackController engine = this.playbackEngine = playerBuilder.build();
        this.playerView.setPlayer(engine);
        Scheduler attachedScheduler = this.scheduler;
        PlaybackController attachedEngine = this.playbackEngine;
        // The player may only be attached from the main thread and must run on the main looper
        com.bumptech.glide.d_2.g(Looper.myLooper() == Looper.getMainLooper());
        boolean onMainLooper;
        if (attachedEngine != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (attachedEngine.applicationLooper != mainLooper) {
                onMainLooper = false;
            } else {
                onMainLooper = true;
            }
        } else {
            onMainLooper = true;
        }
        com.bumptech.glide.d_2.g(onMainLooper);
        // Hands the engine to the scheduler; this dereferences scheduler, which onCreate creates
        // only on the activation path.
        attachedScheduler.player = attachedEngine;
        attachedScheduler.hasPlayer = true;
        // userAgent holds the chosen stream address and is parsed here as the media Uri.
        Uri streamUri = Uri.parse(this.userAgent);
        ConfigBuilder configBuilder = new ConfigBuilder();
        DrmSettings drmSettings = new DrmSettings(0);
        List streamKeys = Collections.emptyList();
        MediaItemList subtitles = MediaItemList.EMPTY;
        MetaInfo metaInfo = MetaInfo.DEFAULT;
        Uri emptyUri = Uri.parse("");
        SourceSettings sourceSettings = new SourceSettings(streamUri);
        sourceSettings.uri = streamUri;
        MediaSpec mediaSpec = new MediaSpec(sourceSettings);
        // Asserts that a DRM asset is never set without a DRM UUID.
        com.bumptech.glide.d_2.g((Uri) drmSettings.asset == null || (UUID) drmSettings.drmUuid != null);
        // Uri.parse("") never returns null, so the ItemSource is always built; a DrmProvider is
        // added only when drmUuid is set.
        ItemSource itemSource = emptyUri != null
                ? new ItemSource(emptyUri, null, (UUID) drmSettings.drmUuid != null ? new DrmProvider(drmSettings) : null, mediaSpec, streamKeys, null, subtitles, null)
                : null;

        MediaEntry mediaEntry = new MediaEntry("", new ConfigHolder(configBuilder), itemSource,
                new TimingInfo(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38F,
                -3.4028235E38F), EntryMeta.EMPTY, metaInfo);
        PlaybackController targetEngine = this.playbackEngine;
        MediaItemList entries = MediaItems.wrap(mediaEntry);

        // reset clears the engine before the converted source is set, prepared and started.
        targetEngine.reset();
        ArrayList mediaSources = new ArrayList<>();

        // entries wraps only mediaEntry, so exactly one media source is produced.
        for (; index < entries.count; index++) {
            MediaEntry entry = (MediaEntry) entries.get(index);
            mediaSources.add(targetEngine.mediaFactory.toMediaSource(entry));
        }

        targetEngine.setMediaSources(mediaSources);
        this.playbackEngine.prepare();
        this.playbackEngine.setPlayWhenReady(true);
        SharedPreferences preferences = this.prefs;
        String volumeKey = StringDecoder.decode("ScKit-01dc65cfd0a4953cd4ab4c94f49295bd", "ScKit-d08d6b88943725ff");
        boolean contains = preferences.contains(volumeKey);
        // Default 0.9; a stored percent string such as "75" gives 0.75, and an unparsable one
        // keeps 0.9.
        float volume = 0.9F;
        if (contains) {
            String storedVolume = this.prefs.getString(volumeKey, null);
            if (this.prefs.getString(volumeKey, null) != null) {
                try {
                    volume = Integer.parseInt(storedVolume) / 100.0F;
                } catch (Exception ignored) {
                }
            }
        }

        this.playbackEngine.setVolume(volume);
        PlaybackController listenedEngine = this.playbackEngine;
        StateListener stateListener = new StateListener(this, 1);
        // StateListener mode 1 marks events from the preview engine; the controller from playUrl
        // uses mode 0.
        listenedEngine.listeners.add(stateListener);
    }

    /**
     * Builds the controller for streamUrl on secondaryPlayerView and starts it according to a
     * stored mode. releaseResources runs first, so the previous controller, the preview engine
     * and, for the libVLC setting, the libVLC player are freed before anything new is made.
     */
    public final void playUrl(String streamUrl) {
        releaseResources();
        ItemSettings settings = MediaItems.defaults;
        MediaItemList sources = MediaItemList.EMPTY;
        new HashMap<>();
        new HashSet<>();
        PlayStreamEPGActivity host;
        HttpDataSourceFactory sourceFactory = new HttpDataSourceFactory(host = activity);
        streamSource = new StreamSource(sourceFactory);
        progressTracker = SourceProvider.createDataSource(host, cacheDir);
        loader = new PlayerControls(0, 0);
        (streamConfig = new StreamConfig(host, loader)).setSource(streamSource);
        LoadControlBuilder builder = new LoadControlBuilder();
        builder.setAllocator(new TrackAllocator());
        builder.disableBackBuffer();
        // Buffer fields from the constructor or onCreate's buffer setting, in the order max,
        // playback, rebuffer, target.
        builder.setBufferDurations(maxBufferMs, bufferForPlaybackMs, bufferForRebufferMs, targetBufferMs);
        builder.lockBuffer();
        LoadControl loadControl = builder.build();
        PlayerSurface surface = new PlayerSurface(this);
        surface.wantsEvents = true;
        surface.scaleMode = 2;
        playerSurface = surface;
        SourceBuilder factories = new SourceBuilder(progressTracker);
        factories.view = secondaryPlayerView;
        PlayerBuilder builderC = new PlayerBuilder(this);
        builderC.setSurface(playerSurface);
        builderC.setSourceBuilder(factories);
        builderC.setConfig(streamConfig);
        builderC.setLoadControl(loadControl);
        PlaybackController createdPlayer = controller = builderC.build();
        createdPlayer.listeners.add(new StateListener(this, 0));
        float volume = 0.9f;
        // 90 percent unless a stored percent parses; the same percent also sets brightnessSeekBar.
        int percent = 90;
        if (prefs.contains(StringDecoder.decode("ScKit-c01ebd53ecf6a4d206ed61e6d44077f7", "ScKit-1268589f8936569a")) &&
                prefs.getString(StringDecoder.decode("ScKit-c01ebd53ecf6a4d206ed61e6d44077f7", "ScKit-1268589f8936569a"), null) != null) {
            try {
                percent = Integer.parseInt(prefs.getString(StringDecoder.decode("ScKit-c01ebd53ecf6a4d206ed61e6d44077f7", "ScKit-1268589f8936569a"), null));
                volume = (float) percent / 100;
            } catch (Exception ignored) {
            }
        }
        // aspectMode is the resize mode, 3 unless a stored value exists.
        secondaryPlayerView.setPlayer(controller);
        secondaryPlayerView.setResizeMode(aspectMode);
        controller.setVolume(volume);
        CipherHelper settingsStore = AnalyticsTracker.instance();
        String repeatKey = StringDecoder.decode("ScKit-50936f9cef4044077c1a590177269831", "ScKit-1268589f8936569a");
        String repeatOff = StringDecoder.decode("ScKit-b5dd17576afff14e7b88a5d793e22226", "ScKit-1268589f8936569a");
        boolean isDefaultMode = settingsStore.getValue(repeatKey, repeatOff).equals(repeatOff);
        String repeatAll = StringDecoder.decode("ScKit-d263a839c0876d8aa0506a216bbe5aa6", "ScKit-1268589f8936569a");
        // Repeat mode 2 is set when the mode setting is at its default or equals one other value.
        if (isDefaultMode || StringMatcher.matches(repeatKey, repeatOff, repeatAll)) {
            controller.setRepeatMode(2);
        }
        brightnessSeekBar.setProgress(percent);
        // Cleared so createMediaSource chooses the source kind for this URL afresh.
        currentChannel = "";
        // Titles refresh only when streamUrl2 changes, so replaying the same item keeps them.
        boolean sameStream = streamUrl2.equals(lastUrl);
        String epgModeOff = StringDecoder.decode("ScKit-0b57bd63a4ae77ad316949984fc278e4", "ScKit-1268589f8936569a");
        String epgModeKey = StringDecoder.decode("ScKit-d9f2507d54eb3ad314c7c566dbb99d07", "ScKit-1268589f8936569a");
        if (!sameStream) {
            lastUrl = streamUrl2;
            if (StringMatcher.matches(repeatKey, repeatOff, epgModeKey)) {
                epgView.setText(errorMessage);
            }
            if (StringMatcher.matches(repeatKey, repeatOff, epgModeOff)) {
                epgView.setText(errorMessage);
                titleView.setText(channelName);
            }
        }
        // The source kind comes from the URL's last path segment.
        MediaSource mediaSource = createMediaSource(Uri.parse(streamUrl), progressTracker);
        controller.setMediaSource(mediaSource);
        controller.prepare();
        String epgMode = AnalyticsTracker.instance().getValue(repeatKey, repeatOff);
        // Maps the configured mode to a branch; the hashes belong to the decoded mode strings
        byte modeIndex = -1;
        // equals after each hash match keeps a hash collision from choosing a branch; no match
        // leaves modeIndex -1, so no case runs and neither resumePlayback nor postDelayedStart is
        // called.
        switch (epgMode.hashCode()) {
            case -1852509577:
                if (epgMode.equals(epgModeOff)) {
                    modeIndex = 0;
                }
                break;
            case 2690:
                if (epgMode.equals(repeatOff)) {
                    modeIndex = 1;
                }
                break;
            case 69371:
                if (epgMode.equals(repeatAll)) {
                    modeIndex = 2;
                }
                break;
            case 85163:
                if (epgMode.equals(epgModeKey)) {
                    modeIndex = 3;
                }
        }

        String historyJoiner = StringDecoder.decode("ScKit-d93e3af5b843b99c9805bb029a306ea2", "ScKit-1268589f8936569a");
        String historyKey = StringDecoder.decode("ScKit-efb3f4614ebd2346a2377066157276f4", "ScKit-1268589f8936569a");
        String resumeFlag = StringDecoder.decode("ScKit-1c23010505e1a6026a685fbfa9d7a136", "ScKit-1268589f8936569a");
        switch (modeIndex) {
            // Case 0: trackStart returns the saved position into minBufferMs. Above 0, the first
            // time (defaultName not yet the flag) sets the flag and resumes; later times stop the
            // controller, drop the saved entry with trackStop and show showConfirmDialog. Without
            // a saved position it resumes.
            case 0: {
                this.epgView.setText(this.errorMessage);
                AnalyticsHelper store = this.historyStore;
                StringBuilder keyBuilder = new StringBuilder();
                dg.w(historyKey, "", keyBuilder, historyJoiner);
                if ((this.minBufferMs = store.trackStart(keyBuilder.append(this.streamUrl2).toString())) > 0) {
                    this.hasStarted = true;
                    if (this.defaultName.equals(resumeFlag)) {
                        this.controller.stop();
                        this.controller.setPlayWhenReady(false);
                        AnalyticsHelper stopStore = this.historyStore;
                        StringBuilder stopBuilder = new StringBuilder();
                        dg.w(historyKey, "", stopBuilder, historyJoiner);
                        stopStore.trackStop(stopBuilder.append(this.streamUrl2).toString());
                        this.showConfirmDialog();
                    } else {
                        this.defaultName = resumeFlag;
                        this.resumePlayback();
                    }
                } else {
                    this.resumePlayback();
                }

                // Queues the mode-0 task on the main looper after the start decision.
                this.postDelayedStart();
                break;
            }
            // Cases 1 and 2 call seekTo(5, 0L), the form seekBack and seekPlayback use with a
            // position, then stop: the item is prepared but left stopped.
            case 1:
            case 2:
                this.controller.seekTo(5, 0L);
                this.controller.stop();
                break;
            // Case 3 applies the case-0 resume check only when lastPlayedId equals the flag;
            // otherwise it sets hasStarted and resumes at once.
            case 3: {
                this.epgView.setText(this.errorMessage);
                if (this.lastPlayedId.equals(resumeFlag)) {
                    AnalyticsHelper store = this.historyStore;
                    StringBuilder keyBuilder = new StringBuilder();
                    dg.w(historyKey, "", keyBuilder, historyJoiner);
                    if ((this.minBufferMs = store.trackStart(keyBuilder.append(this.streamUrl2).toString())) > 0) {
                        this.hasStarted = true;
                        if (this.defaultName.equals(resumeFlag)) {
                            this.controller.stop();
                            this.controller.setPlayWhenReady(false);
                            AnalyticsHelper stopStore = this.historyStore;
                            StringBuilder stopBuilder = new StringBuilder();
                            dg.w(historyKey, "", stopBuilder, historyJoiner);
                            stopStore.trackStop(stopBuilder.append(this.streamUrl2).toString());
                            this.showConfirmDialog();
                        } else {
                            this.defaultName = resumeFlag;
                            this.resumePlayback();
                        }
                    } else {
                        this.resumePlayback();
                    }
                } else {
                    this.hasStarted = true;
                    this.resumePlayback();
                }

                this.postDelayedStart();
                break;
            }
        }
    }

    /**
     * Replaces any pending auto-hide with a new mode-2 task 4 s ahead on a fresh main-looper
     * handler.
     */
    public final void scheduleAutoHide() {
        if (this.autoHideTask != null) {
            this.progressHandler.removeCallbacks(this.autoHideTask);
            this.progressHandler.removeCallbacks((Runnable) null);
        }

        this.progressHandler = new Handler(Looper.getMainLooper());
        this.progressHandler.postDelayed(this.autoHideTask = new DelayedRunnable(this, 2), 4000L);
    }


    public final void hideControls() {
        // Seek bar, time and title use GONE while the three buttons use INVISIBLE, so the buttons
        // keep their space in the layout.
        seekBar.setVisibility(View.GONE);
        textTime.setVisibility(View.GONE);
        channelTitleText.setVisibility(View.GONE);
        playButton.setVisibility(View.INVISIBLE);
        btnForward.setVisibility(View.INVISIBLE);
        btnStop.setVisibility(View.INVISIBLE);
    }

    /**
     * Reverses hideControls for the same six views.
     */
    public final void showControls() {
        seekBar.setVisibility(View.VISIBLE);
        textTime.setVisibility(View.VISIBLE);
        channelTitleText.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.VISIBLE);
        btnForward.setVisibility(View.VISIBLE);
        btnStop.setVisibility(View.VISIBLE);
    }


    /**
     * When Config.f is set and playback has not started yet, it calls setupPlayer(true, false)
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
                // Without a started stream nothing is resumed; with one the player setting picks
                // controller or libVLC.
                if (StringMatcher.matches(playerKey, defaultPlayer, defaultPlayer)) {
                    controller.g();
                } else if (StringMatcher.matches(playerKey, vlcPlayer, vlcPlayer)) {
                    mediaPlayer.play();
                }
            }else setupPlayer(true, false);
        } else {
            // Without the flag the setting alone decides; an unmatched setting does nothing.
            if (StringMatcher.matches(playerKey, defaultPlayer, defaultPlayer)) {
                controller.g();
            } else if (StringMatcher.matches(playerKey, vlcPlayer, vlcPlayer)) {
                mediaPlayer.play();
            }
        }
    }


    /**
     * Posts the mode-0 task with 0 ms delay, so it runs only after the current main-thread work,
     * e.g. after playUrl returns; the handler field is replaced on each call.
     */
    public final void postDelayedStart() {


        handler = new Handler(Looper.getMainLooper());
        hideControlsTask = new DelayedRunnable(activity, 0);
        handler.postDelayed(hideControlsTask, 0);
    }

    /**
     * Shows the button panel (errorPanel), hides the two level panels, sizes every control button
     * from one base size, restarts the hide timers and sets focus by a details setting.
     * isShowingPanel blocks the level methods while the panel is up.
     */
    public final void applyButtonLayout() {

        isShowingPanel = true;
        bottomPanel.setVisibility(View.GONE);
        controlPanel.setVisibility(View.GONE);
        errorPanel.setVisibility(View.VISIBLE);




        int btnSize = 0;

        // Base size: screen height / 8 in the first case (1080 gives 135 px), else half the width
        // / 12 (1920 gives 80 px).
        if (!Methods.W(activity) && !Methods.S()) {
            btnSize = aspectX / 8;
        } else {
            btnSize = (int) (aspectY * 0.5) / 12;
        }


        FrameLayout.LayoutParams playParams = (FrameLayout.LayoutParams) playButton.getLayoutParams();
        playParams.height = btnSize;
        playParams.width = btnSize;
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


        // Derived sizes for base 135 with integer division: prev height 119 (135 - 16), close 116
        // (135 - 19), EPG, audio and next 108 (135 - 27), subtitle 113 (135 - 22).
        FrameLayout.LayoutParams prevParams = (FrameLayout.LayoutParams) btnPrevChannel.getLayoutParams();
        prevParams.height = btnSize - btnSize / 8;
        prevParams.width = btnSize;
        prevParams.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        btnPrevChannel.setLayoutParams(prevParams);

        FrameLayout.LayoutParams closeParams = (FrameLayout.LayoutParams) closeButton.getLayoutParams();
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


        // Restarts the timers that later hide the panel.
        resetHideTimers();


        String defaultMode = TextDecoder.lookup("ScKit-d3993e886c6bc8f84a2a368561d1d628", "ScKit-3ee9126972c5d70b");
        String detailsMode = AnalyticsTracker.p().c(TextDecoder.lookup("ScKit-4433f1d758234fe2cb7a18314f1bfbad", "ScKit-3ee9126972c5d70b"), defaultMode);

        // Shows or hides the detail panel depending on the stored mode
        if (detailsMode.equals(TextDecoder.lookup("ScKit-e69bd48fcee2742a53a4c03d630010a6", "ScKit-3ee9126972c5d70b"))) {
            detailPanel.setVisibility(View.GONE);
            playButton.requestFocus();
        } else if (detailsMode.equals(defaultMode)
                || detailsMode.equals(TextDecoder.lookup("ScKit-1508258ce9ea9c9203250b20ee6ee6ba", "ScKit-3ee9126972c5d70b"))) {
            // In these modes focus goes to btnNextChannel and errorLayout shows unless
            // Methods.W(activity) or Methods.S() is true.
            btnNextChannel.requestFocus();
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

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Configuration configuration = getResources().getConfiguration();
        // Forcing fontScale 1.0 and recomputing scaledDensity keeps layout text at one size
        // whatever the system font setting.
        configuration.fontScale = (float) 1.0;
        DisplayMetrics metrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 30) {
            getDisplay().getRealMetrics(metrics);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        }
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.
        getWindow().addFlags(128);


        setContentView(R.layout.activity_play_stream_epg);
        // 0 is SCREEN_ORIENTATION_LANDSCAPE and 14 is SCREEN_ORIENTATION_LOCKED, so the screen
        // stays in landscape.
        setRequestedOrientation(0);
        setRequestedOrientation(14);
        this.prefs = this.activity.getSharedPreferences(Config.BUNDLE_ID, 0);

        String cutoutKey = StringDecoder.decode("ScKit-2a8a8c6e199b4c6fd4e94c5ed7f670a7", "ScKit-eaf65394befd6bed");

        // Cutout handling applies on API 28 and above when the setting is missing or equals one
        // value.
        if (this.prefs.contains(cutoutKey)) {
            String cutoutValue = StringDecoder.decode("ScKit-1cac9f2500f3f41222a75fb017b1dde7", "ScKit-eaf65394befd6bed");
            if (this.prefs.getString(cutoutKey, null).equals(cutoutValue) && Build.VERSION.SDK_INT >= 28) {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                DisplayCutoutHelper.apply(attributes);
                getWindow().setAttributes(attributes);
            }
        } else if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            DisplayCutoutHelper.apply(attributes);
            getWindow().setAttributes(attributes);
        }
        IntentFilter intentFilter = new IntentFilter(StringDecoder.decode("ScKit-237de2530d4125f1d0508b087afa64a0719c359f05c075dc51236b986e264f01d70e3d4018f547d31c710291559e6a4e", "ScKit-b56a9ce148b2747b"));
        this.networkReceiver = new ClickHandler(this, 1);
        // On API 33 and above registration goes through ResourceHelper; older levels use the plain
        // call; onDestroy unregisters this receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            ResourceHelper.registerReceiver(this.activity, this.networkReceiver, intentFilter);
        } else {
            registerReceiver(this.networkReceiver, intentFilter);
        }
        // prefs is read again and prefsEditor made from it for the level methods.
        this.prefs = this.activity.getSharedPreferences(Config.BUNDLE_ID, 0);
        prefsEditor = prefs.edit();
        ConfigListener configListener = new ConfigListener(this, 0);

        historyStore = new AnalyticsHelper(this);
        this.controlListener = new ConfigLoader(this, 0);
        this.epgLoader = new ImageLoader(this, 3);

        this.channelInfo = dg.i(
                StringDecoder.decode("ScKit-268ddbb9fee22101d8eeb1d328923328", "ScKit-b56a9ce148b2747b"),
                StringDecoder.decode("ScKit-8769391555e59a5c14ef2d151508070a", "ScKit-b56a9ce148b2747b"),
                configListener
        );


        DisplayMetrics metrics2 = new DisplayMetrics();
        // Real metrics include system bars; before API 30 getRealMetrics overwrites what
        // getMetrics filled.
        if (Build.VERSION.SDK_INT >= 30) {
            this.activity.getDisplay().getRealMetrics(metrics2);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(metrics2);
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics2);
        }
        // In landscape aspectX gets the height and aspectY the width, e.g. 1080 and 1920.
        this.aspectX = metrics2.heightPixels;
        this.aspectY = metrics2.widthPixels;

        this.density = getResources().getDisplayMetrics().density;

        currentIndex = 0;

        gestureDetector = new GestureDetector(this, new GestureListener(this, 2));
        titleView3 = findViewById(R.id.program_desc);
        durationLabel = findViewById(R.id.program_time);
        descriptionView = findViewById(R.id.program_text);
        timeView3 = findViewById(R.id.timeshow);
        timeView3.setVisibility(View.GONE);

        subtitleView = findViewById(R.id.channel_video_format_entry1);

        String sourceKey = StringDecoder.decode("ScKit-eeb9163854287c6e8075ef742a7ee6a6", "ScKit-75c87a355da78bbc");
        // The stored source name is shown upper-cased.
        subtitleView.setText(AnalyticsTracker.getInstance().getString(sourceKey, "").toUpperCase());

        clockView = findViewById(R.id.time_text);
        clockView.setVisibility(View.GONE);

        imageLogo = findViewById(R.id.image_logo);
        imageLogo.setVisibility(View.GONE);

        progressBar = findViewById(R.id.progressBar1);
        progressBar.setVisibility(View.INVISIBLE);

        brightnessSeekBar = findViewById(R.id.seekbar_brightness);
        // Both level bars run 0 to 100 to match percent values.
        brightnessSeekBar.setMax(100);

        seekBar2 = findViewById(R.id.seekbar_delay);
        seekBar2.setMax(100);

        playerContainer2 = findViewById(R.id.layout_player_stream);
        leftControlsLayout = findViewById(R.id.layout_left_controls);
        // The split layout moves these three; they have no other lookup.
        centerPanel = findViewById(R.id.layout_center);
        channelNameView = findViewById(R.id.channel_name_text);
        infoPanel = findViewById(R.id.layout_info);

        rightControlsLayout = findViewById(R.id.layout_right_controls);
        rightControlsLayout.setVisibility(View.GONE);
        channelPanel = findViewById(R.id.layout_channel_list);
        bottomControlsLayout = findViewById(R.id.layout_controls);
        bottomControlsLayout.setOnTouchListener(menuHandler);

        topPanel = findViewById(R.id.header_layout);

        bottomPanel = findViewById(R.id.center_layout);
        bottomPanel.setVisibility(View.GONE);
        controlPanel = findViewById(R.id.layout_control);
        controlPanel.setVisibility(View.GONE);
        errorLayout = findViewById(R.id.overlap_layout);
        errorLayout.setVisibility(View.GONE);
        titleView2 = findViewById(R.id.program_name_text);
        titleView2.setSelected(true);
        channelList2 = findViewById(R.id.channel_list1_rows);
        epgListView = findViewById(R.id.channel_list_epg1_rows);
        Button menuButton = findViewById(R.id.btn_menu);
        playButton = findViewById(R.id.live_button_play);
        this.btnForward = findViewById(R.id.live_button_forward);
        btnStop = findViewById(R.id.live_button_stop);
        this.btnNextChannel = findViewById(R.id.live_button_next);
        btnPrevChannel = findViewById(R.id.live_button_prev);
        this.aspectButton = findViewById(R.id.live_button_aspect);
        this.aspectButton.setVisibility(View.GONE);

        this.detailPanel = findViewById(R.id.layout_detail);
        this.detailPanel.setVisibility(View.GONE);
        this.btnAudio = findViewById(R.id.live_button_audio);
        btnSubtitle = findViewById(R.id.live_button_sub);
        btnEpg = findViewById(R.id.live_button_epg);
        btnEpg.setVisibility(View.GONE);
        findViewById(R.id.btn_size).setVisibility(View.GONE);
        ImageButton btnRight = findViewById(R.id.btn_right);
        ImageButton btnLeft = findViewById(R.id.btn_left);
        final ImageButton btnUp = findViewById(R.id.btn_up);
        final ImageButton btnDown = findViewById(R.id.btn_down);

        menuButton.setFocusable(false);
        btnUp.setFocusable(false);
        btnDown.setFocusable(false);

        closeButton = findViewById(R.id.player_button_close);
        closeButton.setVisibility(View.GONE);
        Button btnInfo = findViewById(R.id.search_button);
        retryButton = findViewById(R.id.btn_retry);
        overlayPanel = findViewById(R.id.layout_screen_overlay);
        overlayPanel.setVisibility(View.GONE);
        posterView = findViewById(R.id.overlap_poster);
        findViewById(R.id.player_channel_epg).setVisibility(View.GONE);

        String defaultBackup = StringDecoder.decode("ScKit-6c7f01fca37325fe42c6a2a516307381", "ScKit-2e62d4f5d3987a8d");
        if (Methods.useDefaultSource(activity)) {
            this.backupUrl = defaultBackup;
        } else {
            this.backupUrl = ChannelListActivity.cachedState;
        }



            btnInfo.setOnClickListener(new ButtonClickListener(this, 8));

            retryButton.setOnClickListener(new ButtonClickListener(this, 9));



        videoLayout = findViewById(R.id.player_vlc_stream);

        btnRight.setOnClickListener(new ButtonClickListener(this, 10));

        btnLeft.setOnClickListener(new ButtonClickListener(this, 11));

        menuButton.setOnFocusChangeListener(new FocusChangeListener(this, 11));
        errorPanel = findViewById(R.id.layout_player_error);
        channelTitleText = findViewById(R.id.player_channel_text);


        textTime = findViewById(R.id.player_time_text);
        titleView = findViewById(R.id.player_desc);
        epgView = findViewById(R.id.player_text);
        bufferText2 = findViewById(R.id.player_duration);

        seekBar = findViewById(R.id.heading);

        playButton.setBackgroundResource(R.drawable.icon_play);
        errorPanel.setVisibility(View.GONE);
        // Channel panel: 30% of the width and full height, e.g. 576 x 1080.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) channelPanel.getLayoutParams();
        layoutParams.width = (int) (((double) this.aspectY) * 0.3d);
        layoutParams.height = this.aspectX;
        channelPanel.setLayoutParams(layoutParams);
        // Extras must be present; channelName, streamUrl and streamUrl2 come from them.
        Bundle extras = getIntent().getExtras();
        channelName = extras.getString(StringDecoder.decode("ScKit-6d26173e7e4682ecbf73cc27ae16411f", "ScKit-2dcef007c60f1ce3"));
        streamUrl = extras.getString(StringDecoder.decode("ScKit-528a56fb9643f5dd44fb223e77e5fe0f", "ScKit-2dcef007c60f1ce3"));
        streamUrl2 = extras.getString(StringDecoder.decode("ScKit-9f4831f866afc553cadf6dd02aba7564", "ScKit-2dcef007c60f1ce3"));

        extras.getString(StringDecoder.decode("ScKit-3360bc692d0ded3fffe21ec8dcb005b9", "ScKit-2dcef007c60f1ce3"));
        String key1 = StringDecoder.decode("ScKit-9696efaeddcfaccce81756a252d598aa", "ScKit-6c4b33a2ed1ade32");
        String enabledValue = StringDecoder.decode("ScKit-a8c3fd563c37f59b4324c7fbcd323c62", "ScKit-6c4b33a2ed1ade32");
        // With the activation preference set, stored fields for the preview streams load and three
        // integer strings are parsed; a missing one makes Integer.parseInt(null) throw
        // NumberFormatException. The scheduler exists only on this path.
        if (prefs.contains(key1) && prefs.getString(key1, null).equals(enabledValue)) {
            Config.activated = true;

            currentKey = prefs.getString(StringDecoder.decode("ScKit-5817d1a60d6d50f607eab8b3b5f6e59a", "ScKit-6c4b33a2ed1ade32"), null);
            cookie = prefs.getString(StringDecoder.decode("ScKit-ba3660521a5c334a526f56f4e1f6478b", "ScKit-6c4b33a2ed1ade32"), null);
            title = prefs.getString(StringDecoder.decode("ScKit-dd4147fed9e2ffabfbe5c30523288b10", "ScKit-3af025f5f071a08f"), null);
            footerText = prefs.getString(StringDecoder.decode("ScKit-950c7bcd407b58c01a0cfe9654de76f9", "ScKit-3af025f5f071a08f"), null);
            groupName = prefs.getString(StringDecoder.decode("ScKit-ac1b41ea9037fb8c6493777fef36f136", "ScKit-3af025f5f071a08f"), null);
            language = prefs.getString(StringDecoder.decode("ScKit-f35642c131b0f10d77f838ce22dfc6b7", "ScKit-3af025f5f071a08f"), null);
            startHour = Integer.parseInt(prefs.getString(StringDecoder.decode("ScKit-75c874f0bb9da6e908e9179784ae16ff", "ScKit-399bbc48b5af6010"), null));
            endHour = Integer.parseInt(prefs.getString(StringDecoder.decode("ScKit-31c8a12b1790a8aae65f8973b6eb0b86", "ScKit-399bbc48b5af6010"), null));
            bitrateLimit = Integer.parseInt(prefs.getString(StringDecoder.decode("ScKit-eac4ccd0a547a519d9ca7ff5bd3eadd2", "ScKit-399bbc48b5af6010"), null));

            Context context = getApplicationContext();
            SchedulerPolicy policy = new SchedulerPolicy();
            SchedulerSettings settings = new SchedulerSettings(
                    10_000L,
                    -1,
                    -1,
                    true,
                    true,
                    -1
            );

            this.scheduler = new Scheduler(context, settings, policy);
            String encodedName = "";
            try {
                // The app name is URL-encoded and one pattern replaced before going into
                // streamUrl4.
                encodedName = URLEncoder.encode(getString(R.string.juice), StringDecoder.decode("ScKit-89c2069e42ddb58783722095cd33be59", "ScKit-399bbc48b5af6010")).replaceAll(StringDecoder.decode("ScKit-e630df823584edb795fe236326727e1c", "ScKit-df5dc7b5939cd7a2"), StringDecoder.decode("ScKit-596658dff6dc4a85469b0d97ec2d9945", "ScKit-df5dc7b5939cd7a2"));
            } catch (UnsupportedEncodingException ignored) {
            }
            new WebView(this.activity).getSettings().getUserAgentString();
            // streamUrl4 joins a fixed prefix, the current Unix time in seconds, stored values,
            // Config.BUNDLE_ID, the encoded name and channelName.
            StringBuilder httpBuilder = new StringBuilder(StringDecoder.decode("ScKit-3950498885d3955c0fb611f11d65b783", "ScKit-df5dc7b5939cd7a2"));
            httpBuilder.append(String.valueOf(System.currentTimeMillis() / 1000L));
            httpBuilder.append(StringDecoder.decode("ScKit-edd4b66c57d24a7c9f258ff6f5d950c0", "ScKit-c96c66317cab1020"));
            httpBuilder.append(prefs.getString(StringDecoder.decode("ScKit-4868bc39bb1aaea24f36a248d24ba06a", "ScKit-c96c66317cab1020"), null));
            httpBuilder.append(StringDecoder.decode("ScKit-3fcd5b93510ffb70230ecb1e674d5d56", "ScKit-c96c66317cab1020"));
            StringBuilderHelper.appendAll(httpBuilder, Config.BUNDLE_ID, StringDecoder.decode("ScKit-a73624c28cd619fd026832d2584d1b6f", "ScKit-c96c66317cab1020"), encodedName, StringDecoder.decode("ScKit-ecd71576740a96b0c04427dab2e4c7f1", "ScKit-c96c66317cab1020"));
            httpBuilder.append(prefs.getString(StringDecoder.decode("ScKit-7975a037b1645dbc5417fd859ec9fbc3", "ScKit-edc609956d00a0f4"), null));
            httpBuilder.append(StringDecoder.decode("ScKit-ef67743d4badfec1e78708a96f5d2c49", "ScKit-edc609956d00a0f4"));
            httpBuilder.append(channelName);
            this.streamUrl4 = httpBuilder.toString();
        }



        loadSettings();


        String oldNameKey = StringDecoder.decode("ScKit-e06d5216bb79f78302febc7b722ee440", "ScKit-edc609956d00a0f4");
        // An older key's value is copied into the tracker settings when present.
        if (this.prefs.contains(oldNameKey)) {
            AnalyticsTracker.getInstance().putString(StringDecoder.decode("ScKit-1edeaba7019a57b58c8a92d968d8c57a", "ScKit-edc609956d00a0f4"), prefs.getString(oldNameKey, null));
        }


        String modeKey = StringDecoder.decode("ScKit-705e64d3846d399646267da916a1ee98", "ScKit-f1323427265df211");
        String defaultMode = StringDecoder.decode("ScKit-1b33794f47ec324e6e99e1836ef90558", "ScKit-f1323427265df211");
        String mode = AnalyticsTracker.getInstance().getString(modeKey, defaultMode);

        // Stored mode selects which of the setup branches below runs
        int modeIndex = -1;
        if (mode.equals(StringDecoder.decode("ScKit-95bd978bd60c116e6f2ade878f80b3d1", "ScKit-9a455a800707b276"))) {
            modeIndex = 0;
        } else if (mode.equals(defaultMode)) {
            modeIndex = 1;
        } else if (mode.equals(StringDecoder.decode("ScKit-bbeb69667f347df5bc68b8c9d73c2a65", "ScKit-9a455a800707b276"))) {
            modeIndex = 2;
        } else if (mode.equals(StringDecoder.decode("ScKit-f9947c8f9ff9357e127bb16b87dff871", "ScKit-9a455a800707b276"))) {
            modeIndex = 3;
        } else if (mode.equals(StringDecoder.decode("ScKit-19d05a5d7b2bee9f7680bff0508494d1", "ScKit-f1323427265df211"))) {
            modeIndex = 4;
        } else if (mode.equals(StringDecoder.decode("ScKit-4377e2120e89861831c0ae2a9559e30b", "ScKit-f1323427265df211"))) {
            modeIndex = 5;
        }

        String posterKey = StringDecoder.decode("ScKit-6af76b8ed4795841fd2d937313f115fcaf81ddaed0b3d3b6929e702555cdc042", "ScKit-1ea1b21a8e50ee0c");
        String errorMessageKey = StringDecoder.decode("ScKit-43964119b926f7f19e0600cf46002105", "ScKit-1ea1b21a8e50ee0c");
        String indexKey = StringDecoder.decode("ScKit-bee1e21539ce5c357a393e9d843d781f", "ScKit-1ea1b21a8e50ee0c");
        String primaryMode = StringDecoder.decode("ScKit-b9665bba012f86e6ca8dfe4ae6a7a164", "ScKit-1ea1b21a8e50ee0c");
        String alternatePlayer = StringDecoder.decode("ScKit-390141d0c9e2531c8e31560dceedd679", "ScKit-1ea1b21a8e50ee0c");
        String playerKey = StringDecoder.decode("ScKit-bad957c9b3b69c09067e82dc6553fcd8c20b704d1bfb94a4aecb1a4a420a8d3e", "ScKit-eb8eaf798e3c532b");
        String defaultPlayer = StringDecoder.decode("ScKit-63df1477222865ad35e991ad717e3531", "ScKit-eb8eaf798e3c532b");

        // Modes 0 and 3 are single-item: channel panel and EPG button stay hidden, the seek bar
        // can take focus, errorMessage comes from the extras and the poster from an extra URL.
        if (modeIndex == 0) {
            this.currentMode = primaryMode;
            updateLayout();
            titleView.setText(channelName);
            this.errorMessage = extras.getString(errorMessageKey);
            channelPanel.setVisibility(View.GONE);
            bufferText2.setVisibility(View.GONE);
            btnEpg.setVisibility(View.GONE);
            // Mode 0 also records the item index for SeriesActivity.
            SeriesActivity.selectedIndex = Integer.parseInt(extras.getString(indexKey));
            seekBar.setFocusable(true);
            String playerPrefKey = StringDecoder.decode("ScKit-a1a12ca50c91f0a553bebbd26a33b2932961e91160702d26a0d1f45783ee3297", "ScKit-02d22feea3886a36");
            // The stored player preference is copied into the tracker setting that playback reads
            // later.
            if (prefs.contains(playerPrefKey)) {
                if (prefs.getString(playerPrefKey, null).equals(defaultPlayer)) {
                    AnalyticsTracker.getInstance().putString(playerKey, defaultPlayer);
                } else {
                    AnalyticsTracker.getInstance().putString(playerKey, alternatePlayer);
                }
            }
            showControls();
            Glide.with(this.activity).load(extras.getString(posterKey)).g().f(R.drawable.placeholder_square).into(posterView);
        } else if (modeIndex == 3) {
            this.currentMode = primaryMode;
            updateLayout();
            titleView.setText(channelName);
            this.errorMessage = extras.getString(errorMessageKey);
            channelPanel.setVisibility(View.GONE);
            bufferText2.setVisibility(View.GONE);
            btnEpg.setVisibility(View.GONE);

            this.streamExtra = extras.getString(StringDecoder.decode("ScKit-96c8a00d57464c5fa243f464d1edf44b", "ScKit-d40819417ffdc08e"));

            seekBar.setFocusable(true);
            String playerPrefKey = StringDecoder.decode("ScKit-2bcea5d0634ccb301fc0375e4c034d45", "ScKit-d40819417ffdc08e");
            if (prefs.contains(playerPrefKey)) {
                if (prefs.getString(playerPrefKey, null).equals(defaultPlayer)) {
                    AnalyticsTracker.getInstance().putString(playerKey, defaultPlayer);
                } else {
                    AnalyticsTracker.getInstance().putString(playerKey, alternatePlayer);
                }
            }
            showControls();
            Glide.with(this.activity).load(extras.getString(posterKey)).g().f(R.drawable.placeholder_square).into(posterView);
        } else if (modeIndex == 1 || modeIndex == 2 || modeIndex == 4 || modeIndex == 5) {
            this.currentIndex = Integer.parseInt(extras.getString(indexKey));
            seekBar.setFocusable(false);
            String playerPrefKey = StringDecoder.decode("ScKit-26da4207ef5d71b14767d95177870cea", "ScKit-a8ecc25dc88c0977");
            if (prefs.contains(playerPrefKey)) {
                if (prefs.getString(playerPrefKey, null).equals(defaultPlayer)) {
                    AnalyticsTracker.getInstance().putString(playerKey, defaultPlayer);
                } else {
                    AnalyticsTracker.getInstance().putString(playerKey, alternatePlayer);
                }
            }
            ArrayList channels = new ArrayList();
            String source = AnalyticsTracker.getInstance().getString(sourceKey, "");
            channels = HostResolver.buildList(this.activity, false, StringDecoder.decode("ScKit-d6ff32f051e6f1b63f8fd2e44bd147d1", "ScKit-a8ecc25dc88c0977"), defaultBackup, source);
            this.channelList = new JSONArray(channels);
            ArrayList groups = HostResolver.buildGroups(this.activity);
            this.channelJson = new JSONArray(groups);
            this.channelNames = new String[this.channelJson.length()];
            this.channelUrls = new String[this.channelJson.length()];
            // Objects missing a field leave null in channelUrls or channelNames at that index.
            for (int i = 0; i < this.channelJson.length(); i++) {
                try {
                    JSONObject jSONObject = this.channelJson.getJSONObject(i);
                    this.channelUrls[i] = jSONObject.getString(StringDecoder.decode("ScKit-0f008967beefe696ac1cf6872567600f", "ScKit-1d446dd006711672"));
                    this.channelNames[i] = jSONObject.getString(StringDecoder.decode("ScKit-87aed62eec3283ddd2c333e08fe13a6f", "ScKit-1d446dd006711672"));
                } catch (JSONException ignored) {
                }
            }
            if (AnalyticsTracker.getInstance().getString(sourceKey, "").toLowerCase().equals(StringDecoder.decode("ScKit-ef140da670d78d946e8442591f268842", "ScKit-1d446dd006711672"))) {
                this.pageIndex2 = 1;
                this.historyList = Methods.getHistoryList(this.activity);
            } else {
                // indexOf returns -1 when the stored source is not in channelUrls, and the next
                // line's array access would then throw.
                this.pageIndex2 = Arrays.asList(this.channelUrls).indexOf(AnalyticsTracker.getInstance().getString(sourceKey, ""));
            }
            this.qualityLabel = this.channelUrls[this.pageIndex2];
            // When a setting matches, the screen opens in the list mode unless a one-shot reset
            // flag is set; that flag is cleared here and the full-screen layout applied.
            if (StringMatcher.matches(StringDecoder.decode("ScKit-74c2c9141212bd4d0295ddcfce636c1fb6e1a30ac2555a7b2b9b0c4927cd82b9", "ScKit-13c4d238fc83178b"), enabledValue, enabledValue)) {
                this.currentMode = StringDecoder.decode("ScKit-a18d0889f81ae618b8ec1dc734f43ce8", "ScKit-13c4d238fc83178b");
                String resetKey = StringDecoder.decode("ScKit-b634817354cb2974b1e6262af48948805d052b27cda46e7a234a87a40829d578", "ScKit-3dc1832515a738e4");
                if (AnalyticsTracker.getInstance().getBoolean(resetKey, false)) {
                    AnalyticsTracker.getInstance().putBoolean(resetKey, false);
                    this.currentMode = primaryMode;
                    updateLayout();
                }
            } else {
                this.currentMode = primaryMode;
                updateLayout();
            }
            String controlsKey = StringDecoder.decode("ScKit-9c311225cc4a1e46a6027548cf236ee2969dcb264e062bdce4f18a08e6652a01", "ScKit-3dc1832515a738e4");
            // Controls are hidden when the setting is absent or holds the hide value, shown for
            // any other value.
            if (this.prefs.contains(controlsKey)) {
                if (this.prefs.getString(controlsKey, null).equals(StringDecoder.decode("ScKit-6e059ff8b05daad7e9836b71be9c0b8a", "ScKit-3dc1832515a738e4"))) {
                    hideControls();
                } else {
                    showControls();
                }
            } else {
                hideControls();
            }
            // PageLoader runs for the chosen pageIndex2.
            new PageLoader(this, null).execute(new Void[0]);
        }
        titleView.setText(channelName);
        // Runs for every mode, so the index extra must parse as an integer even in the single-item
        // modes.
        this.currentIndex = Integer.parseInt(extras.getString(indexKey));
        this.secondaryPlayerView = findViewById(R.id.player_stream);
        playerView = findViewById(R.id.ExoPlayer_preview);
        this.playerView.setVisibility(View.GONE);
        this.playerView.setUseController(false);
        this.playerView.setFocusable(false);
        playerContainer = findViewById(R.id.layout_ExoPlayer);
        playerContainer.setVisibility(View.GONE);
        String modeConfig = AnalyticsTracker.getInstance().getString(playerKey, defaultPlayer);
        // Controller path: track buttons and detail panel shown, default aspectMode 3, buffer
        // sizes from the stored value.
        if (modeConfig.equals(defaultPlayer)) {
            btnPrevChannel.setVisibility(View.VISIBLE);
            detailPanel.setVisibility(View.VISIBLE);
            btnSubtitle.setVisibility(View.VISIBLE);
            btnAudio.setVisibility(View.VISIBLE);
            this.secondaryPlayerView.setUseController(false);

            if (this.prefs.contains(StringDecoder.decode("ScKit-77a0310047565b4cf4ab1ab9eaa248f22b35a6b05bfb3965c7669fdd425fcfeb", "ScKit-328b454d9e834db3"))) {
                this.aspectMode = Integer.parseInt(this.prefs.getString(StringDecoder.decode("ScKit-77a0310047565b4cf4ab1ab9eaa248f22b35a6b05bfb3965c7669fdd425fcfeb", "ScKit-328b454d9e834db3"), null));
            } else {
                this.aspectMode = 3;
            }
            String bufferKey = StringDecoder.decode("ScKit-85ffacd8e74f7ee45430afb944c4aef7555a924240ee18ecbd473908d0522b35", "ScKit-cb2a84d7f422a685");
            if (this.prefs.contains(bufferKey) && prefs.getString(bufferKey, null) != null) {
                int bufferValue = Integer.parseInt(this.prefs.getString(bufferKey, null));
                this.bufferForPlaybackMs = bufferValue;
                // Stored 0 gives 1, 2, 0, 0; any other value v gives v, v + 2, 2500, 5000, e.g.
                // 30000 gives 30000, 30002, 2500, 5000.
                if (bufferValue == 0) {
                    this.maxBufferMs = 1;
                    this.bufferForPlaybackMs = 2;
                    this.bufferForRebufferMs = 0;
                    this.targetBufferMs = 0;
                } else {
                    this.maxBufferMs = bufferValue;
                    this.bufferForPlaybackMs = bufferValue + 2;
                    this.bufferForRebufferMs = 2500;
                    this.targetBufferMs = 5000;
                }
            }
        } else if (modeConfig.equals(alternatePlayer)) {
            if (this.prefs.contains(StringDecoder.decode("ScKit-78f2785dd488c57e306492df8a75dc5bddd8662c213d928507576ea869891e5c", "ScKit-acbddff69168629f"))) {
                this.aspectMode = Integer.parseInt(this.prefs.getString(StringDecoder.decode("ScKit-78f2785dd488c57e306492df8a75dc5bddd8662c213d928507576ea869891e5c", "ScKit-acbddff69168629f"), null));
            } else {
                this.aspectMode = 4;
            }
            String optionKey = StringDecoder.decode("ScKit-8ea75821bfdc6b69ecbb64adab5dbfe9ddd8662c213d928507576ea869891e5c", "ScKit-acbddff69168629f");
            if (this.prefs.contains(optionKey) && this.prefs.getString(optionKey, null) != null) {
                StringBuilder optionBuilder = new StringBuilder(StringDecoder.decode("ScKit-127b92829597b5a90d4f60e8dcc77187", "ScKit-6c1cf72fdfa617c6"));
                this.playerOption = dg.m(this.prefs, optionKey, null, optionBuilder);
            }
            if (this.prefs.contains(StringDecoder.decode("ScKit-d8cde74bdcbed6f1c901a478fe9f30ba", "ScKit-6c1cf72fdfa617c6"))) {
                if (this.prefs.getString(StringDecoder.decode("ScKit-d8cde74bdcbed6f1c901a478fe9f30ba", "ScKit-6c1cf72fdfa617c6"), null).equals(enabledValue)) {
                    btnEpg.setVisibility(View.GONE);
                } else {
                    btnEpg.setVisibility(View.VISIBLE);
                }
            }
            this.secondaryPlayerView.setVisibility(View.GONE);
        }
        // Header starts fully transparent.
        topPanel.setAlpha(0.0f);
        btnUp.setOnClickListener(new ButtonClickListener(this, 12));
        btnDown.setOnClickListener(new ButtonClickListener(this, 13));
        // Each listener's number selects its action inside the shared listener classes.
        btnPrevChannel.setOnClickListener(new ToggleClickListener(this));

        this.aspectButton.setOnClickListener(new ButtonClickListener(this, 0));


        btnSubtitle.setOnClickListener(new ButtonClickListener(this, 1));

        btnAudio.setOnClickListener(new ButtonClickListener(this, 2));


        this.btnNextChannel.setOnClickListener(new ButtonClickListener(this, 3));

        this.btnForward.setOnClickListener(new ButtonClickListener(this, 4));

        btnStop.setOnClickListener(new ButtonClickListener(this, 5));


        playButton.setOnClickListener(new ButtonClickListener(this, 6));

        this.closeButton.setOnClickListener(new ContentClickListener(this, 21));

        btnEpg.setOnClickListener(new ButtonClickListener(this, 7));


        btnPrevChannel.setOnFocusChangeListener(new FocusChangeListener(this, 0));

        this.aspectButton.setOnFocusChangeListener(new FocusChangeListener(this, 1));

        btnSubtitle.setOnFocusChangeListener(new FocusChangeListener(this, 2));

        btnAudio.setOnFocusChangeListener(new FocusChangeListener(this, 3));

        this.btnNextChannel.setOnFocusChangeListener(new FocusChangeListener(this, 4));

        this.btnForward.setOnFocusChangeListener(new FocusChangeListener(this, 5));

        btnStop.setOnFocusChangeListener(new FocusChangeListener(this, 6));

        playButton.setOnFocusChangeListener(new FocusChangeListener(this, 7));

        this.closeButton.setOnFocusChangeListener(new FocusChangeListener(this, 8));

        btnEpg.setOnFocusChangeListener(new FocusChangeListener(this, 9));

        seekBar.setOnFocusChangeListener(new FocusChangeListener(this, 10));

        seekBar.setOnSeekBarChangeListener(new SeekListener(this, 0));
        this.brightnessSeekBar.setFocusable(true);
        this.brightnessSeekBar.setOnSeekBarChangeListener(new SeekListener(this, 1));

        this.seekBar2.setOnSeekBarChangeListener(new SeekListener(this, 2));
        String cacheKey = StringDecoder.decode("ScKit-0811c2f1d8b0d47dc5439e74053c9992", "ScKit-b50e894e8582ddd0");
        // Cache location: an absent setting or one value keeps the default; another value selects
        // a system property; anything else is used as the path itself.
        if (this.prefs.contains(cacheKey) && !this.prefs.getString(cacheKey, null).equals(StringDecoder.decode("ScKit-3783932ef9d3be7880e43007c2d92b0c", "ScKit-b50e894e8582ddd0"))) {
            if (this.prefs.getString(cacheKey, null).equals(StringDecoder.decode("ScKit-3ebb44ef477277e5788b83a83086c307", "ScKit-b50e894e8582ddd0"))) {
                this.cacheDir = System.getProperty(StringDecoder.decode("ScKit-fb78fd2008b27cb0112768e2a5860ac0", "ScKit-667bb1fd57a4ab23"));
            } else {
                this.cacheDir = this.prefs.getString(cacheKey, null);
            }
        }


        // Playback starts last, after views, listeners and buffer values are set; an unmatched
        // player setting starts nothing.
        String playerChoice = AnalyticsTracker.getInstance().getString(playerKey, defaultPlayer);
        if (playerChoice.equals(defaultPlayer)) {
            playUrl(streamUrl);
        } else if (playerChoice.equals(alternatePlayer)) {
            startPlayback(streamUrl);
        }
    }

    // onCreate calls it. Nothing names where these two settings are kept, so
    // they start empty: no resume marker, no user-agent option for libVLC.
    public final void loadSettings() {
        lastPlayedId = "";
        userAgentName = "";
    }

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

        super.onDestroy();
        AnalyticsTracker.get().setFlag(flagOffKey, false);
        AnalyticsTracker.get().setFlag(flagOnKey, true);
        AnalyticsTracker.get().write(storedKey, storedValue);

        Log.v(tag, destroyLog);
        releaseResources();
        cancelPendingTasks();

        MediaPlayer player = mediaPlayer;
        if (player != null) {
            player.release();
        }

        // Orientation returns to sensor-driven before leaving.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        unregisterReceiver(networkReceiver);

        String readResult = AnalyticsTracker.get().read(modeKey, modeCheckValue);
        if (readResult.equals(modeCheckValue)) {
            CategoriesActivity.isInitialized = true;
            SharedPreferences.Editor editor = prefs.edit();
            String copiedValue = AnalyticsTracker.get().read(copySourceKey, copyDefault);
            editor.putString(copyTargetKey, copiedValue);
            editor.putString(nameKey, channelName);
            // apply queues the write and commit then writes synchronously; either way channelName
            // and the copied value are stored.
            editor.apply();
            editor.commit();
        }

        BroadcastReceiver clickReceiver = this.clickHandler;
        // Unregisters only if onResume registered it.
        if (clickHandlerRegistered) {
            BroadcastManager.getInstance(this).unregisterReceiver(clickReceiver);
            clickHandlerRegistered = false;
        }
    }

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
                    // Media keys do nothing while the preview engine runs.
                    if (!isPlayerReady) {
                        Log.d(tag, playPauseLog);
                        // Play/pause: one layout only calls resetStatus; the controller path
                        // toggles between resetPlayer and stopPlayback using playState; the libVLC
                        // path toggles on isPlaying.
                        if (currentTab.equals(layoutDefault)) {
                            resetStatus();
                        } else if (StringMatcher.matches(playerTypeKey, playerTypeDefault, playerTypeDefault)) {
                            if (playState.equals(stoppedState)) {
                                resetPlayer();
                                playState = resumedState;
                                playButton.setBackgroundResource(R.drawable.icon_pause);
                                resetHideTimers();
                            } else {
                                applyButtonLayout();
                                stopPlayback();
                                playState = stoppedState;
                                playButton.setBackgroundResource(R.drawable.icon_play);
                            }
                        } else if (StringMatcher.matches(playerTypeKey, playerTypeDefault, vlcPlayerType)) {
                            if (mediaPlayer.isPlaying()) {
                                applyButtonLayout();
                                mediaPlayer.pause();
                                playButton.setBackgroundResource(R.drawable.icon_play);
                                playButton.requestFocus();
                            } else {
                                resetHideTimers();
                                mediaPlayer.play();
                                playButton.setBackgroundResource(R.drawable.icon_pause);
                            }
                        }
                    }
                    return true;
                // Stop behaves like play/pause, except that stopping the controller also focuses
                // playButton and the libVLC pause skips applyButtonLayout.
                case KeyEvent.KEYCODE_MEDIA_STOP:
                    if (!isPlayerReady) {
                        Log.d(tag, playPauseLog);
                        if (currentTab.equals(layoutDefault)) {
                            resetStatus();
                        } else if (StringMatcher.matches(playerTypeKey, playerTypeDefault, playerTypeDefault)) {
                            if (playState.equals(stoppedState)) {
                                resetPlayer();
                                playState = resumedState;
                                playButton.setBackgroundResource(R.drawable.icon_pause);
                                resetHideTimers();
                            } else {
                                applyButtonLayout();
                                stopPlayback();
                                playState = stoppedState;
                                playButton.setBackgroundResource(R.drawable.icon_play);
                                playButton.requestFocus();
                            }
                        } else if (StringMatcher.matches(playerTypeKey, playerTypeDefault, vlcPlayerType)) {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                                playButton.setBackgroundResource(R.drawable.icon_play);
                                playButton.requestFocus();
                            } else {
                                mediaPlayer.play();
                                playButton.setBackgroundResource(R.drawable.icon_pause);
                                resetHideTimers();
                            }
                        }
                    }
                    return true;
                // Rewind and fast-forward step 15 s each.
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
                case KeyEvent.KEYCODE_DPAD_UP:
                    // In the two channel modes up means previous channel and down next; in two
                    // level modes they step the volume; other modes just consume the key.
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
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    // In pageMode left/right page through groups; otherwise they step the
                    // secondary level unless the button panel is showing.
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
                    // Center opens the button panel (not in pageMode) or toggles the channel
                    // panel, depending on a layout setting.
                    if (!isPlayerReady) {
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

        // Back key from here on; the overlay layout is hidden first.
        errorLayout.setVisibility(View.GONE);
        boolean layoutMatches = AnalyticsTracker.get().read(layoutKey, layoutDefault).equals(layoutDefault);
        String closeMode = Decoder.decode("ScKit-f340b040f9e62b217056d1ce5fbe93e0", "ScKit-183e3c9e81453e6c");
        String savePositionValue = Decoder.decode("ScKit-2ef077f74bbd433e1714a4e9875bb96b", "ScKit-183e3c9e81453e6c");
        // Default layout: an open button panel just closes; outside the channel modes the position
        // is saved if lastPlayedId matches and the screen closes; in closeMode the channel panel
        // toggles; otherwise the screen closes.
        if (layoutMatches) {
            if (errorPanel.isShown()) {
                errorPanel.setVisibility(View.GONE);
            } else if (!StringMatcher.matches(modeKey, modeDefault, modeDefault) && !StringMatcher.matches(modeKey, modeDefault, modeAlternative)) {
                if (lastPlayedId.equals(savePositionValue)) {
                    reportPlaybackProgress();
                }
                // Tasks are cancelled before the players are released and finish is called.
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
                    reportPlaybackProgress();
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
        releaseResources();
        setIntent(intent);
    }

    @Override
    public final void onPause() {
        String activeFlagKey = Decoder.decode("ScKit-0b7a2b05571813b4b3658a340230faac4dce3d1aea86febc2089c89dc5c358aa5fc9ca01b5f5fbbca3a377aebed12096",
                "ScKit-9cde2e5f973f9d40");
        String tag = Decoder.decode("ScKit-0f6f7f31b2a2ae95fa7f6ec49906a2f2", "ScKit-9cde2e5f973f9d40");
        String pauseLog = Decoder.decode("ScKit-0d0ca74c5bcc5fcb6abea78514ca8cca", "ScKit-9cde2e5f973f9d40");
        // The active flag is cleared before super.onPause.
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

        // Marks the screen active again; onPause and onStop clear the same flag.
        AnalyticsTracker.get().setFlag(activeFlagKey, true);
        if (!AnalyticsTracker.get().read(checkKey, checkDefault).equals(checkDefault)) {
            AnalyticsTracker.get().read(checkKey, checkDefault).equals(checkAlternative);
        }

        playButton.setBackgroundResource(R.drawable.icon_pause);
        BroadcastReceiver clickReceiver = this.clickHandler;
        // Registers clickHandler once; the guard keeps repeated resumes from registering it twice.
        if (!clickHandlerRegistered) {
            BroadcastManager.getInstance(this).registerReceiver(clickReceiver, new IntentFilter(receiverAction));
            clickHandlerRegistered = true;
        }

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
        // The same active flag is set on start.
        AnalyticsTracker.get().setFlag(activeFlagKey, true);
        Log.v(tag, startLog);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-applies immersive full screen whenever the window regains focus, unless a TV is in
        // picture-in-picture; API 30 and above hide status and navigation bars through the insets
        // controller.
        if (hasFocus) {
            if (!(Methods.isTelevision() && Methods.isPictureInPicture(activity))) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    InsetsHelper.prepareFullscreen(getWindow());
                    if (getWindow().getInsetsController() != null) {
                        getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        InsetsHelper.setImmersiveBehavior(getWindow().getInsetsController());
                    }
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    );

                    // setSystemUiVisibility replaces rather than merges, so only this second set
                    // of flags stays in effect.
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                                    View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                                    View.SYSTEM_UI_FLAG_IMMERSIVE
                    );
                }
            }
        }
    }

    /**
     * Sizes the libVLC window to the split box plus one density of width: 1920 px at density 2.0
     * gives 866 x 483; does nothing before startPlayback made a player.
     */
    public final void resizeVideoWindow() {
        if (mediaPlayer != null) {
            int width, height;
            width = (int) (aspectY * 0.45) + (int) (density * 1.0F);
            height = (int) (aspectY * 0.45 * 0.56);
            mediaPlayer.getVLCVout().setWindowSize(width, height);
            // A fixed aspect ratio and scale 0 (fit to window) follow the resize.
            mediaPlayer.setAspectRatio(StringDecryptor.decrypt("ScKit-07cb452e8bd3f3dd5ffb5accaf912a98", "ScKit-9cde2e5f973f9d40"));
            mediaPlayer.setScale(0F);
        }
    }

    /**
     * Builds a new LibVLC and player for getChannelUrl and starts them by a stored mode; titles
     * change only for a new streamUrl2, and releaseResources runs before anything is built.
     */
    public final void startPlayback(String getChannelUrl) {
        if (!streamUrl2.equals(lastUrl)) {
            lastUrl = streamUrl2;
            if (StringMatcher.matches(StringDecryptor.decrypt("ScKit-e95115e5a2a274a5dc0b5f413160e3fc", "ScKit-281a8592fcf2c6d7"), StringDecryptor.decrypt("ScKit-c5bcc39010340ec3389e85d2216b5e52", "ScKit-281a8592fcf2c6d7"), StringDecryptor.decrypt("ScKit-06125777279ce6a6eed146a76b33679a", "ScKit-281a8592fcf2c6d7"))) {
                epgView.setText(errorMessage);
            }
            if (StringMatcher.matches(StringDecryptor.decrypt("ScKit-e95115e5a2a274a5dc0b5f413160e3fc", "ScKit-281a8592fcf2c6d7"), StringDecryptor.decrypt("ScKit-c5bcc39010340ec3389e85d2216b5e52", "ScKit-281a8592fcf2c6d7"), StringDecryptor.decrypt("ScKit-3c0b814571a8487edf83bcf85eb54c03", "ScKit-281a8592fcf2c6d7"))) {
                epgView.setText(errorMessage);
                titleView.setText(channelName);
            }
        }
        // A pattern is removed from the URL and the result kept in streamUrl.
        streamUrl = getChannelUrl.replaceAll(StringDecryptor.decrypt("ScKit-cff1687b0993e3e804a59cbaa1b7a35d", "ScKit-281a8592fcf2c6d7"), "");
        releaseResources();
        ArrayList<String> options = new ArrayList<>();
        options.add(userAgentName);
        options.add(defaultLanguage);
        options.add(StringDecryptor.decrypt("ScKit-5d2b522c15d410db0463a979ea3df38545d9dc8a0ce7df85acc199b27fb56fce", "ScKit-281a8592fcf2c6d7"));
        options.add(StringDecryptor.decrypt("ScKit-544510cadba0cd63ee71b4f0211698c8d57adab133f8508c67464b400b6d732f", "ScKit-281a8592fcf2c6d7"));
        options.add(StringDecryptor.decrypt("ScKit-411ece1e3058e67f94dd524e0660eb97", "ScKit-281a8592fcf2c6d7"));
        options.add(StringDecryptor.decrypt("ScKit-8f846551e65e787fdc985d3d42f2b50dd57adab133f8508c67464b400b6d732f", "ScKit-281a8592fcf2c6d7"));
        // The audio option depends on what HWDecoderUtil reports for the device.
        if (HWDecoderUtil.getAudioOutputFromDevice() == HWDecoderUtil.AudioOutput.ALL) {
            options.add(StringDecryptor.decrypt("ScKit-34462a902a37a4dcc88d74600b027289", "ScKit-281a8592fcf2c6d7"));
        } else {
            options.add(StringDecryptor.decrypt("ScKit-4dc18ed157139563fa08445dfebdb8f60bc347eac04cccce8e6b98c24db29bc9", "ScKit-281a8592fcf2c6d7"));
        }
        options.add(StringDecryptor.decrypt("ScKit-9cabeea79b6bcbd1529b647e538756eebe6a5f4818faf97124e1c639d7b69903", "ScKit-281a8592fcf2c6d7"));
        options.add(StringDecryptor.decrypt("ScKit-4352fa4d3495e9e51504b2fb5f2d49c1ff0a072aaa5ea85dce6277e43f3d0b0f", "ScKit-aa83c6942db47085"));
        options.add(StringDecryptor.decrypt("ScKit-f46125087a574fa9c1d7a6435227ee7632f87a57af012fad4f2837f321548710", "ScKit-aa83c6942db47085"));
        options.add(StringDecryptor.decrypt("ScKit-3b12367e62392cf4e40bfb8bbb3a7d486f810ef46d77743c5576e5dce21dbf3f", "ScKit-aa83c6942db47085"));
        options.add(StringDecryptor.decrypt("ScKit-04c47364d9c5f81072caf39321dbd06c5c2b79a4b4bb16aec1d3f997397caa5e", "ScKit-aa83c6942db47085"));
        // A new LibVLC with these options and a new player on it on each call.
        libVlc = new LibVLC(activity, options);
        mediaPlayer = new MediaPlayer(libVlc);
        // videoLayout now points to R.id.video_layout.
        videoLayout = findViewById(R.id.video_layout);
        mediaPlayer.setAudioDigitalOutputEnabled(true);

        Media media = new Media(libVlc, Uri.parse(streamUrl));
        media.addOption(defaultCountry);
        media.addOption(StringDecryptor.decrypt("ScKit-3a2d20fd4f3a141ed8c97e74854b1566", "ScKit-aa83c6942db47085"));
        media.addOption(StringDecryptor.decrypt("ScKit-d7845eabb273f00ea557323595943388", "ScKit-aa83c6942db47085"));
        // cacheDir is appended to a media option.
        media.addOption(StringDecryptor.decrypt("ScKit-d246eed30c7f4c8c02b98fb9e56b0037b76e12dd16d274bb3b54ccf2f9616c98", "ScKit-aa83c6942db47085") + cacheDir);
        // isFullscreen: the name is stripped of two patterns and joined with a stored prefix,
        // Methods.timestamp() and a suffix, recorded through epgLoader.addRecord with
        // Methods.currentDate() and passed as a media option.
        if (isFullscreen) {
            String channelName2;
            channelName2 = channelName.replaceAll(StringDecryptor.decrypt("ScKit-585160431ab6dab80e3997aca79b6f61", "ScKit-aa83c6942db47085"), "").replaceAll(StringDecryptor.decrypt("ScKit-cff1687b0993e3e804a59cbaa1b7a35d", "ScKit-281a8592fcf2c6d7"), "");
            String encodedUrl = prefs.getString(StringDecryptor.decrypt("ScKit-2ef017e2f1eb988263ab46eb2ea2e47a", "ScKit-aa83c6942db47085"), null) + StringDecryptor.decrypt("ScKit-93a8f1bff40cbc425c4051cd6ceefa63", "ScKit-aa83c6942db47085") + channelName2 + Methods.timestamp() + StringDecryptor.decrypt("ScKit-cd8d3f9daf112bcaf12ed55f382b4728", "ScKit-aa83c6942db47085");
            Log.d(StringDecryptor.decrypt("ScKit-00352c69eb7a23b539c6a8b52b45d5e7", "ScKit-2cc7e734b4679a92"),
                    StringDecryptor.decrypt("ScKit-1a5c61308987ddac4a218e99f083529f15e7b8cd7b4914eeedbf2848bfa20b9e544062f2de0065dbd0cb37bfc42f8001", "ScKit-aa83c6942db47085") + encodedUrl);
            epgLoader.addRecord(encodedUrl, channelName, streamUrl, StringDecryptor.decrypt("ScKit-7443116b2a15d66fed4224f3121fd51d", "ScKit-2cc7e734b4679a92"), StringDecryptor.decrypt("ScKit-1ed9d7fb1902f36b066c3df358c40ba0", "ScKit-2cc7e734b4679a92"), Methods.currentDate());
            media.addOption(StringDecryptor.decrypt("ScKit-83811e687059a6b1ee7ebbcbf0ae565d8d0d8a807380a11e8a4b621bf9547a56741ca68515336a407c586cd0bab596592529e1b743c458469cf1f3710fc625b2475efc7beee2329d49a6fb15649ad133", "ScKit-2cc7e734b4679a92") + encodedUrl + StringDecryptor.decrypt("ScKit-9f8826c8a496d23c2a5a0043478c95f4", "ScKit-2cc7e734b4679a92"));
        }
        // hardware decoding stays on unless the stored setting says otherwise
        if (prefs.contains(StringDecryptor.decrypt("ScKit-693b5e9323fc78c14933fd5047237a47", "ScKit-2cc7e734b4679a92"))) {
            if (prefs.getString(StringDecryptor.decrypt("ScKit-693b5e9323fc78c14933fd5047237a47", "ScKit-2cc7e734b4679a92"), null).equals(StringDecryptor.decrypt("ScKit-b8760e0d276b0609b5418ca304ffa850", "ScKit-2cc7e734b4679a92"))) {
                media.setHWDecoderEnabled(true, false);
            } else {
                media.setHWDecoderEnabled(false, false);
            }
        } else {
            media.setHWDecoderEnabled(true, false);
        }
        // attachViews(layout, null, true, false): no display manager, subtitles on, no
        // TextureView.
        mediaPlayer.attachViews(videoLayout, null, true, false);
        mediaPlayer.setMedia(media);
        // The window follows displayMode: the split box or the full display size.
        if (displayMode.equals(StringDecryptor.decrypt("ScKit-46bb24c5efb991a2bfc3ac469ddd2653", "ScKit-2cc7e734b4679a92"))) {
            resizeVideoWindow();
        } else {
            if (mediaPlayer != null) {
                mediaPlayer.getVLCVout().setWindowSize(aspectY, aspectX);
                applyAspectRatio(true);
            }
        }
        mediaPlayer.setEventListener(new PlayerEventListener(this));
        // applyAspectRatio runs again, silently, after the listener is set.
        applyAspectRatio(true);
        // Non-default mode: the first sub-mode checks for a saved minute only when lastPlayedId
        // matches, the second always checks; a saved minute above 0 is deleted, playback starts
        // and pauses at once and showConfirmDialog appears. The default mode just plays.
        if (!AnalyticsTracker.getInstance().getString(StringDecryptor.decrypt("ScKit-e95115e5a2a274a5dc0b5f413160e3fc", "ScKit-281a8592fcf2c6d7"), StringDecryptor.decrypt("ScKit-c5bcc39010340ec3389e85d2216b5e52", "ScKit-281a8592fcf2c6d7")).equals(StringDecryptor.decrypt("ScKit-c5bcc39010340ec3389e85d2216b5e52", "ScKit-281a8592fcf2c6d7")) && !StringMatcher.matches(StringDecryptor.decrypt("ScKit-e95115e5a2a274a5dc0b5f413160e3fc", "ScKit-281a8592fcf2c6d7"), StringDecryptor.decrypt("ScKit-c5bcc39010340ec3389e85d2216b5e52", "ScKit-281a8592fcf2c6d7"), StringDecryptor.decrypt("ScKit-bc40cc526ccb789373200444176115e9", "ScKit-2cc7e734b4679a92"))) {
            if (StringMatcher.matches(StringDecryptor.decrypt("ScKit-e95115e5a2a274a5dc0b5f413160e3fc", "ScKit-281a8592fcf2c6d7"), StringDecryptor.decrypt("ScKit-c5bcc39010340ec3389e85d2216b5e52", "ScKit-281a8592fcf2c6d7"), StringDecryptor.decrypt("ScKit-06125777279ce6a6eed146a76b33679a", "ScKit-281a8592fcf2c6d7"))) {
                epgView.setText(errorMessage);
                if (lastPlayedId.equals(StringDecryptor.decrypt("ScKit-781bd528a20adb92ce26b42d7e1ce6f5", "ScKit-258d95124ad2dd42"))) {
                    StringBuilder builder = new StringBuilder();
                    dg.w(StringDecryptor.decrypt("ScKit-10472f201093e639dc2199e97e891db8", "ScKit-258d95124ad2dd42"), "", builder, StringDecryptor.decrypt("ScKit-cd259b3088a4caf34f7b80f002f11967", "ScKit-2cc7e734b4679a92"));
                    if ((pMinute = historyStore.getSavedMinute(builder.append(streamUrl2).toString())) > 0) {
                        hasStarted = true;
                        StringBuilder builder1 = new StringBuilder();
                        dg.w(StringDecryptor.decrypt("ScKit-10472f201093e639dc2199e97e891db8", "ScKit-258d95124ad2dd42"), "", builder1, StringDecryptor.decrypt("ScKit-cd259b3088a4caf34f7b80f002f11967", "ScKit-2cc7e734b4679a92"));
                        historyStore.deleteSavedMinute(builder1.append(streamUrl2).toString());
                        // play then pause leaves the media opened but halted while the dialog
                        // asks.
                        mediaPlayer.play();
                        mediaPlayer.pause();
                        showConfirmDialog();
                    } else {
                        resumePlayback();
                    }
                } else {
                    hasStarted = true;
                    resumePlayback();
                }
                postDelayedStart();
            } else if (StringMatcher.matches(StringDecryptor.decrypt("ScKit-e95115e5a2a274a5dc0b5f413160e3fc", "ScKit-281a8592fcf2c6d7"), StringDecryptor.decrypt("ScKit-c5bcc39010340ec3389e85d2216b5e52", "ScKit-281a8592fcf2c6d7"), StringDecryptor.decrypt("ScKit-3c0b814571a8487edf83bcf85eb54c03", "ScKit-281a8592fcf2c6d7"))) {
                epgView.setText(errorMessage);
                StringBuilder builder = new StringBuilder();
                dg.w(StringDecryptor.decrypt("ScKit-10472f201093e639dc2199e97e891db8", "ScKit-258d95124ad2dd42"), "", builder, StringDecryptor.decrypt("ScKit-cd259b3088a4caf34f7b80f002f11967", "ScKit-2cc7e734b4679a92"));
                if ((pMinute = historyStore.getSavedMinute(builder.append(streamUrl2).toString())) > 0) {
                    hasStarted = true;
                    StringBuilder builder1 = new StringBuilder();
                    dg.w(StringDecryptor.decrypt("ScKit-10472f201093e639dc2199e97e891db8", "ScKit-258d95124ad2dd42"), "", builder1, StringDecryptor.decrypt("ScKit-cd259b3088a4caf34f7b80f002f11967", "ScKit-2cc7e734b4679a92"));
                    historyStore.deleteSavedMinute(builder1.append(streamUrl2).toString());
                    mediaPlayer.play();
                    mediaPlayer.pause();
                    showConfirmDialog();
                } else {
                    resumePlayback();
                }
                postDelayedStart();
            }
        } else {
            mediaPlayer.play();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        AnalyticsTracker.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-0b7a2b05571813b4b3658a340230faac4dce3d1aea86febc2089c89dc5c358aa5fc9ca01b5f5fbbca3a377aebed12096", "ScKit-9cde2e5f973f9d40"), false);
        Log.v(StringDecryptor.decrypt("ScKit-0f6f7f31b2a2ae95fa7f6ec49906a2f2", "ScKit-9cde2e5f973f9d40"), StringDecryptor.decrypt("ScKit-d610d4d0c8beb13fd184105eb8234f10", "ScKit-9cde2e5f973f9d40"));
        playButton.setBackgroundResource(R.drawable.icon_play);
        Log.v(StringDecryptor.decrypt("ScKit-0f6f7f31b2a2ae95fa7f6ec49906a2f2", "ScKit-9cde2e5f973f9d40"), StringDecryptor.decrypt("ScKit-67ee0b308b1114ad73abe3e286f328f5", "ScKit-9cde2e5f973f9d40"));
        releaseResources();
        cancelPendingTasks();
        finish();
    }

    /**
     * Applies aspectMode to the libVLC player and, unless silent, toasts the mode's label. 0:
     * default ratio, fit; 1 and 2: fixed ratios; 3: no ratio, scale 1.0; 4: ratio from aspectX
     * then aspectY; any other value changes nothing and the label stays empty, as it does with no
     * player.
     */
    public final void applyAspectRatio(boolean silent) {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        String str;
        if (mediaPlayer != null) {
            int i = this.aspectMode;
            if (i == 0) {
                mediaPlayer.setAspectRatio((String) null);
                this.mediaPlayer.setScale(0.0f);
                str = ScKit.getDecryptedString("ScKit-e96813d0ae572e2f98ea877fc6d548a6", "ScKit-258d95124ad2dd42");
            } else if (i == 1) {
                str = ScKit.getDecryptedString("ScKit-0fcb61d85ac6ae2b14597766038fb141", "ScKit-00245803399e0a87");
                this.mediaPlayer.setAspectRatio(str);
                this.mediaPlayer.setScale(0.0f);
            } else if (i == 2) {
                str = ScKit.getDecryptedString("ScKit-2bd0ecf69ed2fe1f55879ecb589f8cd8", "ScKit-00245803399e0a87");
                this.mediaPlayer.setAspectRatio(str);
                this.mediaPlayer.setScale(0.0f);
            } else if (i == 3) {
                this.mediaPlayer.setAspectRatio((String) null);
                this.mediaPlayer.setScale(1.0f);
                str = ScKit.getDecryptedString("ScKit-ac4adb777ac293f4d6031b5b0401c4f2", "ScKit-00245803399e0a87");
            } else if (i != 4) {
                str = "";
            } else {
                // Height comes first in this ratio, e.g. 1080, a separator, then 1920.
                this.mediaPlayer.setAspectRatio(this.aspectX + ScKit.getDecryptedString("ScKit-fd194279a2ed7f48d42f0ce4bab7b5f2", "ScKit-00245803399e0a87") + this.aspectY);
                this.mediaPlayer.setScale(0.0f);
                str = ScKit.getDecryptedString("ScKit-bb3c78a8ef691bcfa711316f9ac54a5b", "ScKit-00245803399e0a87");
            }
        } else {
            str = "";
        }
        if (!silent) {
            // Toast duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this, ScKit.getDecryptedString("ScKit-74e4f53478f0cc644a33e6c8fdc80d0a", "ScKit-00245803399e0a87").concat(str), 0).show();
        }
    }

    /**
     * Single-button popup with message as its title; DialogDismissListener mode 3 closes it.
     */
    public final void showMessageDialog(String message) {
        final View inflate = LayoutInflater.from(this.activity).inflate(R.layout.dialog_popup, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        final AlertDialog create = builder.create();
        ((TextView) dg.j(create.getWindow(), new ColorDrawable(Color.parseColor(ScKit.getDecryptedString("ScKit-be275800ce3100d22e5a35387b855238", "ScKit-00245803399e0a87"))), create, inflate, R.id.dialogTitle)).setText(message);
        Button button = (Button) inflate.findViewById(R.id.dialogButton);
        button.setText(ScKit.getDecryptedString("ScKit-aaebac2e3724e3f025bb4d6e36b42f4e", "ScKit-00245803399e0a87"));
        button.setOnClickListener(new DialogDismissListener(create, 3));
        create.show();
    }

    /**
     * Advances to the next item in SeriesActivity.seasonsJson and plays it, or finishes past the
     * end: with 10 items and pageIndex 9 the increment makes 10 and the screen closes.
     */
    public final void playNextItem() {
        this.isBusy = false;
        this.overlayPanel.setVisibility(View.GONE);

        SeriesActivity.pageIndex++;
        if (SeriesActivity.pageIndex < SeriesActivity.seasonsJson.length()) {
            String decryptedString = ScKit.getDecryptedString("ScKit-47828f99cfdcf2ab13a02810ed85c6a7", "ScKit-6a62b6e7b786d353");
            String decryptedString2 = ScKit.getDecryptedString("ScKit-7d68c4f1516c93502d0886c89c823522", "ScKit-6a62b6e7b786d353");
            String decryptedString3 = ScKit.getDecryptedString("ScKit-ab47112aadcfbb431e6fbddc0205f77e", "ScKit-6a62b6e7b786d353");
            String decryptedString4 = ScKit.getDecryptedString("ScKit-590d48f10b7da5773efc18e7496ec2d2790eaa3318d49091ebba00fe59aa0aff", "ScKit-6a62b6e7b786d353");
            String decryptedString5 = ScKit.getDecryptedString("ScKit-5d1cceede09f03e0a4cd592324471c5c", "ScKit-6a62b6e7b786d353");
            String decryptedString6 = ScKit.getDecryptedString("ScKit-eeb92d7adb2dc921f26aab82d552c15e", "ScKit-6a62b6e7b786d353");
            // Username and password are decrypted and URL-encoded; on encoding failure the
            // decrypted values are used as they are.
            String user = Encrypt.decrypt(this.channelInfo.username);
            String pass = Encrypt.decrypt(this.channelInfo.password);
            try {
                user = URLEncoder.encode(user, decryptedString5);
                pass = URLEncoder.encode(pass, decryptedString5);
            } catch (UnsupportedEncodingException unused) {
            }
            try {
                JSONObject jSONObject = SeriesActivity.seasonsJson.getJSONObject(SeriesActivity.pageIndex);
                // A stored server address overrides the account's own one
                streamUrl = (AnalyticsTracker.getInstance().getString(decryptedString4, decryptedString6).equals(decryptedString6) ? Encrypt.decrypt(this.channelInfo.serverUrl) : AnalyticsTracker.getInstance().getString(decryptedString4, decryptedString6)) + ScKit.getDecryptedString("ScKit-f427a82b22887a7f28d55da950991238", "ScKit-6a62b6e7b786d353") + (user + decryptedString3) + (pass + decryptedString3);
                String decryptedString7 = ScKit.getDecryptedString("ScKit-5c65b93d40ba9b4143c3f95a6f47cb89", "ScKit-6a62b6e7b786d353");
                // An empty URL field means base + user + pass + item id + separator + a second
                // field; otherwise the item's own URL.
                if (jSONObject.getString(decryptedString2).equals("")) {
                    streamUrl = streamUrl + jSONObject.getString(decryptedString7) + ScKit.getDecryptedString("ScKit-3606cf6434c803beae7d1436f42e249a", "ScKit-6a62b6e7b786d353") + jSONObject.getString(ScKit.getDecryptedString("ScKit-95c83bc74f06d258b8993e707b51879d17e9ec8c0d3d1521aa346cab7034a579", "ScKit-2eb039e1ba14c43d"));
                } else {
                    streamUrl = jSONObject.getString(decryptedString2);
                }
                // errorMessage gets the season and episode labels with their numbers.
                this.errorMessage = this.activity.getString(R.string.season) + decryptedString + jSONObject.getString(ScKit.getDecryptedString("ScKit-f67f7407462838513a1591f7814a75f4", "ScKit-2eb039e1ba14c43d")) + ScKit.getDecryptedString("ScKit-c27d3567c103e5f5eb356107199d8f55", "ScKit-2eb039e1ba14c43d") + this.activity.getString(R.string.episode) + decryptedString + jSONObject.getString(ScKit.getDecryptedString("ScKit-e61b20a269bfd7738dcccfa87c7f8860", "ScKit-2eb039e1ba14c43d"));
                channelName = jSONObject.getString(ScKit.getDecryptedString("ScKit-d01d0f6002ed8c409e9b64fca09f1773", "ScKit-2eb039e1ba14c43d"));
                streamUrl2 = jSONObject.getString(decryptedString7);
                this.titleView.setText(channelName);
            } catch (JSONException unused2) {
            }
            // Old players are freed and the pending hide task cancelled before the next start.
            releaseResources();
            DelayedRunnable delayedRunnable = this.hideControlsTask;
            if (delayedRunnable != null) {
                this.handler.removeCallbacks(delayedRunnable);
            }
            // hasStarted false makes resumePlayback with Config.f build the preview engine again.
            this.hasStarted = false;
            this.isFinished = false;
            SettingsStore settings = AnalyticsTracker.getInstance();
            // The player setting picks the engine. The default value goes to playUrl and the
            // second value goes to startPlayback. Any other stored value plays nothing, and the
            // overlay has already been hidden.
            String playerType = settings.getString(ScKit.getDecryptedString("ScKit-24177f19649b0588eda6eba2b0cbe2346180209ada5dd2fec0be39ab577eaa73", "ScKit-2eb039e1ba14c43d"), ScKit.getDecryptedString("ScKit-20ad64593218f98c7f618eb836bd9e9e", "ScKit-2eb039e1ba14c43d"));
            if (!playerType.equals(ScKit.getDecryptedString("ScKit-20ad64593218f98c7f618eb836bd9e9e", "ScKit-2eb039e1ba14c43d"))) {
                if (playerType.equals(ScKit.getDecryptedString("ScKit-56d4e6d7a52af8af8f5dfe38958fd41a", "ScKit-2eb039e1ba14c43d"))) {
                    startPlayback(streamUrl);
                    return;
                }
                return;
            }
            playUrl(streamUrl);
            return;
        }

        finish();
    }

    /**
     * Skips 15 s forward, clamped to 2 s before the end: duration 600,000 and position 590,000
     * gives 598,000. The libVLC path moves only while playing.
     */
    public final void seekPlayback() {
        resetHideTimers();
        String decryptedString = ScKit.getDecryptedString("ScKit-20ad64593218f98c7f618eb836bd9e9e", "ScKit-2eb039e1ba14c43d");
        if (AnalyticsTracker.getInstance().getString(ScKit.getDecryptedString("ScKit-24177f19649b0588eda6eba2b0cbe2346180209ada5dd2fec0be39ab577eaa73", "ScKit-2eb039e1ba14c43d"), decryptedString).equals(decryptedString)) {
            if (this.controller.getCurrentPosition() + 15000 > this.controller.getDuration()) {
                this.controller.seekTo(5, this.controller.getDuration() - 2000);
                resetStatus();
                // On the clamp branch the seek bar keeps its value; otherwise it shows whole
                // seconds.
                this.seekBar.setProgress(this.seekBar.getProgress());
                return;
            }
            this.controller.seekTo(5, (int) (this.controller.getCurrentPosition() + 15000));
            this.seekBar.setProgress((int) (this.controller.getCurrentPosition() / 1000));
        } else if (StringMatcher.matchesSetting(ScKit.getDecryptedString("ScKit-24177f19649b0588eda6eba2b0cbe2346180209ada5dd2fec0be39ab577eaa73", "ScKit-2eb039e1ba14c43d"), decryptedString, ScKit.getDecryptedString("ScKit-56d4e6d7a52af8af8f5dfe38958fd41a", "ScKit-2eb039e1ba14c43d")) && (this.mediaPlayer).isPlaying()) {
            if (this.mediaPlayer.getTime() + 15000 > this.mediaPlayer.getLength()) {
                MediaPlayer mediaPlayer = this.mediaPlayer;
                mediaPlayer.setTime(mediaPlayer.getLength() - 2000);
                return;
            }
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            mediaPlayer2.setTime(mediaPlayer2.getTime() + 15000);
        }
    }

    /**
     * Chooses the source kind from the URL's last path segment: 0 DASH, 1 SmoothStreaming, 2 and 4
     * HLS or progressive by currentChannel; any other type throws IllegalStateException with the
     * type appended.
     */
    public final MediaSourceBase createMediaSource(Uri uri, ProgressTracker progressTracker) {
        String str = ScKit.getDecryptedString("ScKit-46d6e1df5782bc23d82477710f9a2256", "ScKit-00245803399e0a87");
        Log.d(str, ScKit.getDecryptedString("ScKit-c645b54deb024de8359d3673a58cd462eb040f6e46a8afd30e12fc582c825061676a6a2f283fdfa7275268749c876cd7", "ScKit-00245803399e0a87") + currentChannel);
        ExtractorsConfig extractorsConfig = new ExtractorsConfig();
        // Extractor mode is set inside the object's lock, then flags 8 and 1 are added.
        synchronized (extractorsConfig) {
            extractorsConfig.mode = 1;
        }
        extractorsConfig.addFlags(8);
        extractorsConfig.addFlags(1);
        int contentType = MediaUtil.inferContentType(uri.getLastPathSegment());
        if (contentType != 0) {
            if (contentType != 1) {
                String decryptedString = ScKit.getDecryptedString("ScKit-32040ecdcded4b149ab51d8b17d69f21cab56cb46caade7c8ee11928efae1ba7f89026ba9d26334e36f0512226506e25", "ScKit-00245803399e0a87");
                String decryptedString2 = ScKit.getDecryptedString("ScKit-32040ecdcded4b149ab51d8b17d69f218ab7471b5e162c8c6289b46a99d93df860d4d0683c9865d0747417dca54476d2", "ScKit-00245803399e0a87");
                String decryptedString3 = ScKit.getDecryptedString("ScKit-767a02f88cfd1e954bc54f914281d5fd", "ScKit-00245803399e0a87");
                String decryptedString4 = ScKit.getDecryptedString("ScKit-6be17516a629fa4370512f1bfa0a81c1", "ScKit-00245803399e0a87");
                if (contentType == 2 || contentType == 4) {
                    // With no source chosen yet, type 2 starts as HLS and type 4 as progressive
                    if (currentChannel.equals("")) {
                        currentChannel = contentType == 2 ? decryptedString4 : decryptedString3;
                    }
                    // Once chosen, currentChannel keeps the kind; a value that is neither kind
                    // falls through to the exception.
                    if (currentChannel.equals(decryptedString3)) {
                        Log.d(str, decryptedString2);
                        currentChannel = decryptedString3;
                        ExtractorsAdapter extractorsAdapter = new ExtractorsAdapter(extractorsConfig, 19);
                        Object lock = new Object();
                        LoadErrorPolicy loadErrorPolicy = new LoadErrorPolicy();
                        MediaEntry mediaEntry = MediaEntry.fromUri(uri);
                        DrmConfig drmConfig = mediaEntry.localConfig.drmConfig;
                        DrmSessionHandler drmHandler;
                        // A DRM manager only when the entry has a DRM config and SDK 18 or above;
                        // otherwise the unsupported handler.
                        if (drmConfig != null && MediaUtil.SDK_INT >= 18) {
                            synchronized (lock) {
                                DrmManager drmManager = null;
                                if (!MediaUtil.areEqual(drmConfig, null)) {
                                    drmManager = DrmManagerProvider.create(drmConfig);
                                }
                                drmHandler = drmManager;
                            }
                        } else {
                            drmHandler = DrmSessionHandler.UNSUPPORTED;
                        }
                        // 1048576 bytes is 1 MiB.
                        return new ProgressiveSource(mediaEntry, progressTracker, extractorsAdapter, drmHandler, loadErrorPolicy, 1048576);
                    } else if (currentChannel.equals(decryptedString4)) {
                        Log.d(str, decryptedString);
                        currentChannel = decryptedString4;
                        HlsMediaSource.Factory factory = new HlsMediaSource.Factory(progressTracker);
                        factory.h = true;
                        factory.b = new HlsExtractorFactory(9, false);
                        return factory.d(MediaEntry.fromUri(uri));
                    }
                }
                String str2 = StringMatcher.appendNumber(ScKit.getDecryptedString("ScKit-cb81330c4bba06247d9f4f71869b05a347828f99cfdcf2ab13a02810ed85c6a7", "ScKit-6a62b6e7b786d353"), contentType);
                throw new IllegalStateException(str2);
            }
            return new SsMediaSource.Factory(progressTracker).d(MediaEntry.fromUri(uri));
        }
        return new DashMediaSource.Factory(progressTracker).d(MediaEntry.fromUri(uri));
    }


    /**
     * Skips 15 s back, clamped near 0: controller positions below 15,000 ms seek to 1 and reset
     * the status, libVLC ones go to 0. The player setting comes from SettingsProvider here, and
     * the libVLC path acts only while playing.
     */
    public final void seekBack() {
        resetHideTimers();
        SettingsStore settingsStore = SettingsProvider.getSettings();
        String stateKey = StringDecoder.decode("ScKit-11713ae3d85344f696c2e59b2ae05adfbce916c954ee741948ce4851bbc1db7c", "ScKit-7707036af6e27852");
        String stateValue = StringDecoder.decode("ScKit-30aa46021ea28b436629f4f8943be55b", "ScKit-7707036af6e27852");

        if (settingsStore.getString(stateKey, stateValue).equals(stateValue)) {
            if (controller.getPosition() - 15 * 1000 < 0)
            {
                controller.seekTo(5, 1);
                resetStatus();
            }
            else
            {

                int mNewTime = (int) (controller.getPosition() - 15 * 1000);
                controller.seekTo(5, mNewTime);
                // Bar progress is in seconds: 125,000 ms shows as 125.
                seekBar.setProgress((int) (controller.getPosition() / 1000));
            }

        }
        else if (StringMatcher.matches(stateKey, stateValue, StringDecoder.decode("ScKit-f99321ea3e3ae44099a0f04b5dd0dfef", "ScKit-7707036af6e27852"))      && mediaPlayer.isPlaying())
        {
            if (mediaPlayer.getTime() < 15 * 1000) {
                mediaPlayer.setTime(0);

            } else {
                mediaPlayer.setTime(mediaPlayer.getTime() - 15 * 1000);
            }


        }
    }


    /**
     * Starts an online EPG request for channelKey: resets the parse counter, sets today's date as
     * filter, starts a fresh row list, then builds the URL from encrypted account values,
     * channelKey, the current year and two Methods.token() values, followed by two pattern passes.
     */
    public final void fetchEpg() {
        pageIndex = 0;
        filterKey = Methods.currentDate();
        epgItems2 = null;
        epgItems2 = new ArrayList<>();

        String url = (Encrypt.encrypt(channelInfo.id) + StringDecoder.decode("ScKit-6b93f8d7cd190c8ced21c206a6e7c50e3d063fc638b4cfd4a206e694219fa2ea", "ScKit-7707036af6e27852") + Encrypt.encrypt(prefs.getString(StringDecoder.decode("ScKit-0582f5bfd3654ab123b59dd7fb711d19", "ScKit-7707036af6e27852"), null)) + StringDecoder.decode("ScKit-9bafaaae1072f00232127444b44c248a", "ScKit-7707036af6e27852") + (channelKey) + StringDecoder.decode("ScKit-0b2b2e85fa9a7b5fb3da7f75979d3f1d", "ScKit-7707036af6e27852") + String.valueOf(Calendar.getInstance().get(Calendar.YEAR)) + StringDecoder.decode("ScKit-2e72d5635718a5124507e9e3b58fc711", "ScKit-7707036af6e27852") + Methods.token() + StringDecoder.decode("ScKit-be5f7f547c2847befd37fd7064b348c1", "ScKit-7707036af6e27852") + Methods.token())
                .replaceAll(StringDecoder.decode("ScKit-2880880ea4442fe0fd4396f52be84a0f", "ScKit-7707036af6e27852"), StringDecoder.decode("ScKit-91ca25f45d74bafa06e9d584bc61cfe2", "ScKit-7707036af6e27852"))
                .replaceAll(StringDecoder.decode("ScKit-e045eb8425a691a74bfec9ecd7edd84b", "ScKit-7707036af6e27852"), "");


        try {
            // ApiTask gets this as context and callback plus a tag; onMessage parses only messages
            // carrying its own fixed tag.
            new ApiTask(this, this, StringDecoder.decode("ScKit-b1a7258028fa1d4feab6266f08260f00", "ScKit-7707036af6e27852"), url);
        } catch (Exception e) {

            Log.d(StringDecoder.decode("ScKit-1b770eb9e91d8b49e6a2c9cc9d1e446e", "ScKit-7707036af6e27852"), StringDecoder.decode("ScKit-a4de483b5e5602df92b571c511d42f753b16df0e6f2948f29e8e09b81f6c653e1e1ba47a972efc38b278b95642d85a07bce916c954ee741948ce4851bbc1db7c", "ScKit-7707036af6e27852"));
        }
    }

    /**
     * Fills the EPG list from local data for channelId: the archive store when a setting is at its
     * default, else Config.programs filtered to programmes ending within the day. Rows are sorted,
     * the first two fill epgView, and mode decides whether the header texts change.
     */
    public final void loadPrograms(String channelId, String mode) {
        Log.d(StringDecoder.decode("ScKit-be1506a7b6ed0641dc4841bdb76f252c", "ScKit-1d2fa50a032d1787"), StringDecoder.decode("ScKit-c27d1761c6401c62ec7b61e09ce9941b1765e2866d351562b13529052d5aa8c780276836fb7de6d563641db1971740dc", "ScKit-1d2fa50a032d1787") + channelId);

        epgItems2 = new ArrayList<HashMap<String, String>>();

        ArchiveStore adapter;
        ArrayList<ProgramEntry> list;
        String filterDate = Methods.currentDate();
        Context context = activity;

        Glide.with(context)
                .load(currentDescription)
                .g().f(R.drawable.placeholder_square).into(posterView);

        SettingsStore settingsStore = SettingsProvider.getSettings();
        String k1 = StringDecoder.decode("ScKit-2af8d83d9b048a093b3074b947488b27", "ScKit-1d2fa50a032d1787");
        String k2 = StringDecoder.decode("ScKit-68e04340d7d7ae6690399e98079276d2", "ScKit-1d2fa50a032d1787");

        if (settingsStore.getString(k1, k2).equals(k2)) {
            adapter = new ArchiveStore(activity, 2);
            String dateDatabase = adapter.getDateRange(channelId);
            list = new ArrayList<ProgramEntry>();


            // A date range longer than four characters is split into start and end for the query.
            if (dateDatabase.length() > 4) {
                String[] dateArra = Methods.splitFields(12, dateDatabase);
                list.clear();
                list = adapter.getPrograms(dateArra[0], dateArra[1], channelId);
            }

            if (list.size() > 0) {
                int i = 0;
                while (i < list.size()) {
                    String start_time = Methods.convertTime(list.get(i).start);
                    String stop_time = Methods.convertTime((list.get(i).stop));


                    HashMap<String, String> temp = new HashMap();
                    temp.put(StringDecoder.decode("ScKit-f17790790465b52f3be709f962e36a16", "ScKit-1d2fa50a032d1787"), list.get(i).title);
                    temp.put(StringDecoder.decode("ScKit-0bff58680757c9c778a383600c441c6e", "ScKit-1d2fa50a032d1787"), list.get(i).description);
                    temp.put(StringDecoder.decode("ScKit-4ebe9ed944dca3f6c0f45835d7076662", "ScKit-1d2fa50a032d1787"), start_time);
                    temp.put(StringDecoder.decode("ScKit-d93966c9378ab1a3b3c488f414c1170a", "ScKit-1d2fa50a032d1787"), stop_time);
                    epgItems2.add(temp);
                    i++;
                }
            }
        } else {

            if (Config.programs != null) {
                if (Config.programs.size() > 0) {
                    int i = 0;
                    while (i < Config.programs.size()) {
                        // Entries without a channel id are skipped.
                        if (Config.programs.get(i).channelId != null) {
                            if (Config.programs.get(i).channelId.equals(channelId)) {

                                String start = Methods.convertTime(Config.programs.get(i).start);
                                String stop = Methods.convertTime(Config.programs.get(i).stop);
                                int hours = 0;
                                int minutes = 0;
                                SimpleDateFormat datePatternSdf = new SimpleDateFormat(StringDecoder.decode("ScKit-21d6f4673fac44b3db4135e7ab6cfab9", "ScKit-1d2fa50a032d1787"));
                                try {
                                    // time left until the programme ends, without whole days
                                    Date startDate = datePatternSdf.parse(stop);
                                    Date epochStartDate = datePatternSdf.parse(datePatternSdf.format(new Date()));
                                    long difference = startDate.getTime() - epochStartDate.getTime();
                                    int days = (int) (difference / (1000 * 60 * 60 * 24));
                                    hours = (int) ((difference - (1000 * 60 * 60 * 24 * days)) / (1000 * 60 * 60));
                                    minutes = (int) (difference - (1000 * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hours)) / (1000 * 60);
                                } catch (ParseException pe) {

                                    i++;
                                    continue;
                                }


                                // Minutes left: a stop 90 minutes ahead gives 1 h 30 min, i.e. 90,
                                // and is kept; ended programmes give 1 or less and are dropped;
                                // the date test must also pass.
                                int min = (hours * 60) + minutes;
                                if (min > 1 && min < 1450 && Methods.compareDates(stop, filterDate).equals(StringDecoder.decode("ScKit-767dfe06b93d6288548a0e7e804dd91b", "ScKit-f20cb104dd483848"))) {
                                    HashMap<String, String> temp = new HashMap();
                                    temp.put(StringDecoder.decode("ScKit-f17790790465b52f3be709f962e36a16", "ScKit-1d2fa50a032d1787"), Config.programs.get(i).title);
                                    temp.put(StringDecoder.decode("ScKit-0bff58680757c9c778a383600c441c6e", "ScKit-1d2fa50a032d1787"), Config.programs.get(i).description);
                                    temp.put(StringDecoder.decode("ScKit-4ebe9ed944dca3f6c0f45835d7076662", "ScKit-1d2fa50a032d1787"), start);
                                    temp.put(StringDecoder.decode("ScKit-d93966c9378ab1a3b3c488f414c1170a", "ScKit-1d2fa50a032d1787"), stop);
                                    epgItems2.add(temp);

                                }
                            }
                        }
                        i++;
                    }
                }
            }
        }


        if (epgItems2.size() > 0) {
            // ProgramTimeComparator(3) orders the rows.
            Collections.sort(epgItems2, new ProgramTimeComparator(3));
        }
        // No rows: one placeholder row; for the matching mode the headers show the no-EPG text
        // too.
        if (epgItems2.size() == 0) {
            if (mode.equals(StringDecoder.decode("ScKit-c6bd8f53b56e83f8d4a0561ebbb2e5df", "ScKit-f20cb104dd483848"))) {
                titleView3.setText(channelName.toUpperCase());
                durationLabel.setText(getString(R.string.msg_no_epg));
                descriptionView.setText("");
                epgView.setText(getString(R.string.msg_no_epg));
                bufferText2.setVisibility(View.GONE);
            }

            HashMap<String, String> temp = new HashMap();
            temp.put(StringDecoder.decode("ScKit-f17790790465b52f3be709f962e36a16", "ScKit-1d2fa50a032d1787"), getString(R.string.msg_no_epg));
            temp.put(StringDecoder.decode("ScKit-0bff58680757c9c778a383600c441c6e", "ScKit-1d2fa50a032d1787"), getString(R.string.msg_no_epg));
            temp.put(StringDecoder.decode("ScKit-4ebe9ed944dca3f6c0f45835d7076662", "ScKit-1d2fa50a032d1787"), getString(R.string.msg_empty));
            temp.put(StringDecoder.decode("ScKit-d93966c9378ab1a3b3c488f414c1170a", "ScKit-1d2fa50a032d1787"), "");
            epgItems2.add(temp);
        } else {

            // Both values take the first row's title.
            String epgdate = epgItems2.get(0).get(StringDecoder.decode("ScKit-f17790790465b52f3be709f962e36a16", "ScKit-1d2fa50a032d1787"));
            String getdate = epgItems2.get(0).get(StringDecoder.decode("ScKit-f17790790465b52f3be709f962e36a16", "ScKit-1d2fa50a032d1787"));
            String shift = StringDecoder.decode("ScKit-6c86328f1c9151bc1e89d53a962b12a2", "ScKit-d63a64f36f8637e9");
            String datetime;


            // A setting chooses Methods.formatTime with the stored pattern or Methods.formatClock
            // for the start and stop.
            if (StringMatcher.matches(StringDecoder.decode("ScKit-6ed3fe047c8916937798c7dd4fedd0d6", "ScKit-f20cb104dd483848"), StringDecoder.decode("ScKit-c8811dd15bcfcc8b3a8b3f827c1fd955", "ScKit-f20cb104dd483848"), StringDecoder.decode("ScKit-a8a560952b446f345e48fe164d0035ec", "ScKit-f20cb104dd483848"))) {
                datetime = Methods.formatTime(activity, epgItems2.get(0).get(StringDecoder.decode("ScKit-4ebe9ed944dca3f6c0f45835d7076662", "ScKit-1d2fa50a032d1787")), StringDecoder.decode("ScKit-21d6f4673fac44b3db4135e7ab6cfab9", "ScKit-1d2fa50a032d1787")) + shift + Methods.formatTime(activity, epgItems2.get(0).get(StringDecoder.decode("ScKit-d93966c9378ab1a3b3c488f414c1170a", "ScKit-1d2fa50a032d1787")), StringDecoder.decode("ScKit-21d6f4673fac44b3db4135e7ab6cfab9", "ScKit-1d2fa50a032d1787"));
            } else {
                datetime = Methods.formatClock(epgItems2.get(0).get(StringDecoder.decode("ScKit-4ebe9ed944dca3f6c0f45835d7076662", "ScKit-1d2fa50a032d1787"))) + shift + Methods.formatClock(epgItems2.get(0).get(StringDecoder.decode("ScKit-d93966c9378ab1a3b3c488f414c1170a", "ScKit-1d2fa50a032d1787")));
            }
            bufferText2.setText(epgItems2.get(0).get(StringDecoder.decode("ScKit-3f94bbeb7dba949401de8b2ea7fb41a2", "ScKit-d63a64f36f8637e9")));


            String nexttime = "";
            String getdate2 = "";
            // The next programme is shown only when a second row exists; otherwise its parts stay
            // empty.
            if (epgItems2.size() > 1) {
                nexttime = epgItems2.get(1).get(StringDecoder.decode("ScKit-f17790790465b52f3be709f962e36a16", "ScKit-1d2fa50a032d1787"));
                getdate2 = epgItems2.get(1).get(StringDecoder.decode("ScKit-f17790790465b52f3be709f962e36a16", "ScKit-1d2fa50a032d1787"));

                if (StringMatcher.matches(StringDecoder.decode("ScKit-6ed3fe047c8916937798c7dd4fedd0d6", "ScKit-f20cb104dd483848"), StringDecoder.decode("ScKit-c8811dd15bcfcc8b3a8b3f827c1fd955", "ScKit-f20cb104dd483848"), StringDecoder.decode("ScKit-a8a560952b446f345e48fe164d0035ec", "ScKit-f20cb104dd483848"))) {
                    nexttime = Methods.formatTime(activity, epgItems2.get(1).get(StringDecoder.decode("ScKit-4ebe9ed944dca3f6c0f45835d7076662", "ScKit-1d2fa50a032d1787")), StringDecoder.decode("ScKit-21d6f4673fac44b3db4135e7ab6cfab9", "ScKit-1d2fa50a032d1787")) + shift + Methods.formatTime(activity, epgItems2.get(1).get(StringDecoder.decode("ScKit-d93966c9378ab1a3b3c488f414c1170a", "ScKit-1d2fa50a032d1787")), StringDecoder.decode("ScKit-21d6f4673fac44b3db4135e7ab6cfab9", "ScKit-1d2fa50a032d1787"));
                } else {

                    nexttime = Methods.formatClock(epgItems2.get(1).get(StringDecoder.decode("ScKit-4ebe9ed944dca3f6c0f45835d7076662", "ScKit-1d2fa50a032d1787"))) + shift + Methods.formatClock(epgItems2.get(1).get(StringDecoder.decode("ScKit-d93966c9378ab1a3b3c488f414c1170a", "ScKit-1d2fa50a032d1787")));
                }
            }


            epgView.setText(Html.fromHtml(HtmlFormatter.join(StringDecoder.decode("ScKit-9803b4170d8135890dfd3be5dea0cf6b708ff6bbf84b6e3b537ea74ff41a000c", "ScKit-7b1187ecebc33e01"),
                    epgdate,
                    StringDecoder.decode("ScKit-edda0d7849fd6100ac953a457ee5430b", "ScKit-7b1187ecebc33e01"),
                    datetime,
                    StringDecoder.decode("ScKit-5a8ea97a13df0b2aca6e345b55061ee4786108e1f7e3cd5eecd7e4cfcb8428c590e22e32b8274aa3261d31e2e6d6a994", "ScKit-7b1187ecebc33e01")).append(getdate2).append(StringDecoder.decode("ScKit-5104bb80a9c7fc3d5ffe05bdc98b78f6", "ScKit-7b1187ecebc33e01")).append(nexttime).append(StringDecoder.decode("ScKit-c800cf885e83bf27ad29478112c1afc4", "ScKit-7b1187ecebc33e01")).toString()));


            if (mode.equals(StringDecoder.decode("ScKit-c6bd8f53b56e83f8d4a0561ebbb2e5df", "ScKit-f20cb104dd483848"))) {
                titleView3.setText(channelName.toUpperCase());
                durationLabel.setText(epgdate);
                descriptionView.setText(datetime);

            }
            bufferText2.setVisibility(View.VISIBLE);

        }
        epgAdapter = new ChannelAdapter(2, activity, epgItems2);
        epgListView.setAdapter(epgAdapter);
        epgListView.setFocusable(false);
        // Click listener mode 0 here, 1 in parseEpgData.
        epgListView.setOnItemClickListener(new ItemClickListener(activity, 0));

        // After a page change a single mode-3 task runs 12 s later; otherwise the list selection
        // refreshes at once.
        if (isLoading) {

            isLoading = false;
            if (fetchRunnable != null) {
                fetchHandler.removeCallbacks(fetchRunnable);
                fetchHandler.removeCallbacksAndMessages(null);
            }

            fetchHandler = new Handler(Looper.getMainLooper());
            fetchRunnable = new DelayedRunnable(this, 3);
            fetchHandler.postDelayed(fetchRunnable, 2 * 6000);


        } else {

            refreshList();

        }
    }


    /**
     * Marks the controls active and schedules two tasks: mode 4 after 10 s and mode 1 after 5 s;
     * the mode-1 task replaces any earlier one, and the mode-4 handler is new on each call.
     */
    public final void resetHideTimers() {

        controlsIdle = false;

        delayHandler = new Handler(Looper.getMainLooper());
        delayTask = new DelayedRunnable(this, 4);
        delayHandler.postDelayed(delayTask, 10000L);

        if (hideRunnable != null) {
            dataHandler.removeCallbacks(hideRunnable);
            dataHandler.removeCallbacksAndMessages(null);
        }

        dataHandler = new Handler(Looper.getMainLooper());
        hideRunnable = new DelayedRunnable(this, 1);
        dataHandler.postDelayed(hideRunnable, 5000L);
    }

    @Override
    public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
        // Returning true consumes every long press so default long-press handling does not run.
        return true;
    }
}
