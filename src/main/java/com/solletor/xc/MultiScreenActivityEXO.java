/*
 * Plays up to four streams side by side in a two-by-two grid, and drives the menus, settings and
 * exit dialog around them from D-pad keys, clicks and touches. Each window runs either an
 * ExoPlayer-style PlaybackController, built by a playStream method, or a LibVLC MediaPlayer, built
 * by a startVlc method. The useExoPlayer flag, set from preferences in onCreate, decides which
 * kind of view is shown and which kind of player the release methods tear down. onCreate reads
 * preferences, loads the stored channel record from SQLite into the four addresses and titles,
 * binds views and numbered listeners, sizes buttons from the display metrics and finishes with
 * layoutPanels. Every play or start call first releases that window's previous player, and the
 * visibility of the menu, settings and loading panels is the shared state that key handling and
 * button clickability read.
 */
package com.solletor.xc;

import player.DrmConfiguration;
import insets.InsetsHelper;
import player.LoadControlBuilder;
import player.MediaItem;
import player.PlaybackController;
import player.PlayerBuilder;
import player.PlayerConfig;
import player.PlayerSurface;

import upstream.ExtractorFactory;
import upstream.ProgressTracker;
import upstream.TrackSelectorFactory;

import common.Util;

import drm.DrmSessionFactory;
import drm.DrmSessionHolder;
import drm.DrmSessionSource;

import listeners.ButtonClickListener;
import listeners.DialogButtonListener;
import listeners.FocusChangeListener;
import listeners.GestureListener;
import listeners.NavClickListener;
import listeners.RefreshTask;
import listeners.TouchListener;

import data.AnalyticsHelper;
import data.ConfigListener;
import data.ConfigLoader;
import data.ImageLoader;

import extractor.ExtractorOptions;

import model.AdLoader;

import text.StringMatcher;

import collect.LoadPolicy;
import collect.RendererType;
import collect.Renderers;

import source.MediaStream;
import source.ProgressiveStream;
import source.StreamSourceFactory;

import selection.StreamConfig;
import selection.StreamHelper;
import selection.StreamSource;

import adaptive.SelectionFactory;

import provider.ExtractorsProvider;

import network.DataSourceHelper;

import format.HtmlFormatter;

import focus.FocusHandler;

import hls.HlsMediaSourceFactory;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solletor.keyevent.util.Config;
import com.solletor.keyevent.util.Methods;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.ads.dg;
import com.google.android.gms.internal.ads.zd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IVLCVout;
import org.videolan.libvlc.util.HWDecoderUtil;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

/**
 * Per-window state lives in parallel fields named One to Four rather than in arrays, and every
 * method addresses them by name. Each per-window method therefore exists in four copies that must
 * be kept in step. Listener classes are handed this activity plus a numeric code, and the static
 * helpers take the activity as their parameter.
 */
public class MultiScreenActivityEXO extends Activity {
    /**
     * Set to 0 in the static initializer below rather than at its declaration; being static final,
     * it is shared by all instances.
     */
    public static final int ZERO_VALUE;

    /**
     * Holds the same object as this, and is passed wherever a Context or activity is needed,
     * including the player builders, LibVLC and the dialogs.
     */
    public final MultiScreenActivityEXO activityRef = this; // Reference to this activity for context
    /**
     * Assigned only in onCreate. The startVlc methods read the hardware-decoder preference from
     * it, so they must not run before onCreate.
     */
    public SharedPreferences prefs;
    /**
     * Filled in onCreate from columns 2 to 5 of the stored channel record, or set to empty strings
     * when that record's status does not match. Each startVlc method overwrites its own entry with
     * the cleaned address it was given.
     */
    public String urlOne, urlTwo, urlThree, urlFour; // Stream addresses for each video window
    public StyledPlayerView playerViewOne, playerViewTwo, playerViewThree, playerViewFour; // Surfaces to render the videos for each player
    /**
     * Created by the matching playStream method and set back to null by the matching releasePlayer
     * method. Null means the window has no ExoPlayer, which resetPlayback checks before changing
     * the volume.
     */
    public PlaybackController playerOne, playerTwo, playerThree, playerFour; // ExoPlayer instances for each video window
    /**
     * Rebuilt on each playStream call from the current userAgent and handed to both the source
     * factory and buildMediaSource, so each player has its own data source factory; releasePlayer
     * clears it.
     */
    public ProgressTracker mediaFactoryOne, mediaFactoryTwo, mediaFactoryThree, mediaFactoryFour; // Creator for new media streams
    public SurfaceView surfaceOne, surfaceTwo, surfaceThree, surfaceFour; // Surfaces used by the VLC players
    /**
     * Assigned by the startVlc methods; resizeVlcWindows and resetPlayback skip any that are still
     * null.
     */
    public MediaPlayer vlcPlayerOne, vlcPlayerTwo, vlcPlayerThree, vlcPlayerFour; // VLC handlers for the four video windows
    /**
     * Each MediaPlayer is created on the LibVLC instance stored here for the same window.
     * releasePlayer releases the player first, then this instance, and then nulls the field.
     */
    private LibVLC libVlcOne, libVlcTwo, libVlcThree, libVlcFour; // VLC instances behind the four handlers
    public FrameLayout videoContainerOne, videoContainerTwo, videoContainerThree, videoContainerFour; // Layouts for each window video area
    /**
     * The visibility of these panels is what onKeyUp, showMainPanel, showSettingsPanel, hidePanels
     * and refreshButtonState read and write to decide what the next key or click does.
     */
    public FrameLayout menuPanelOne, menuPanelTwo, menuPanelThree, menuPanelFour, settingsLayout, loadingPanel;
    public ImageButton focusButtonOne, focusButtonTwo, focusButtonThree, focusButtonFour;
    public ImageButton zoomButtonOne, zoomButtonTwo, zoomButtonThree, zoomButtonFour;
    public ImageButton screenButtonOne, screenButtonTwo, screenButtonThree, screenButtonFour;
    public ImageButton audioButtonOne, audioButtonTwo, audioButtonThree, audioButtonFour;
    public ImageButton bottomButtonOne, bottomButtonTwo, bottomButtonThree;
    public ImageButton navButtonOne, navButtonTwo, navButtonThree, navButtonFour, centerButton;
    /**
     * Their clickable flag is switched off while a panel is open (showSettingsPanel,
     * refreshButtonState) and switched back on by enableButtons.
     */
    public Button layoutButtonOne, layoutButtonTwo, layoutButtonThree, layoutButtonFour; // Full screen layout view buttons, when split into four
    /**
     * Set in onCreate from the real display metrics. densityScale is densityDpi / 160 in integer
     * division, so 480 dpi gives 3 and 240 dpi gives 1, not 1.5.
     */
    public int displayHeight, displayWidth, densityScale; // Size values for screen parameters
    /**
     * tileWidth is displayWidth / 12 and buttonSize is displayWidth / 14; on a 1920-pixel-wide
     * display that is 160 and 137, the latter truncated from 137.14.
     */
    public int layoutHeight, layoutWidth, tileWidth, buttonSize;
    public GestureDetector gestureDetector;
    public ProgressBar loadingBar;
    public ListView leftListView, rightListView;
    public AnalyticsHelper dataStore;
    public ConfigLoader adapterOne, adapterTwo;
    public ImageLoader dbHelper;
    public AdLoader settingsLoader;
    public zd channelInfo;
    public ArrayList itemListOne, queueOne, queueTwo, itemListTwo;
    public TextView titleOne, titleTwo, titleThree, titleFour;
    /**
     * All three start as the same constructor default, and in VLC mode onCreate may replace them
     * from preferences. The first two go into every LibVLC option list and the third into every
     * Media.
     */
    public String sharedOptionOne, sharedOptionTwo, sharedOptionThree; // Shared preference options for streams
    public String defaultOptionOne, defaultOptionTwo;
    /**
     * These start at zero and resetPlayback returns them to zero. The play and start methods apply
     * the stored value to each new player, so a restarted window keeps its last stored level.
     */
    public float exoVolumeOne, exoVolumeTwo, exoVolumeThree, exoVolumeFour; // Decimal volume levels for each ExoPlayer window
    public int vlcVolumeOne, vlcVolumeTwo, vlcVolumeThree, vlcVolumeFour; // Integer volume levels for each VLC window
    /**
     * All five start at zero in the constructor.
     */
    public int indexOne, indexTwo, indexThree, indexFour, indexFive;
    public final String sharedKeyOne;
    public String presetOne, presetTwo;
    public final String sharedKeyTwo;
    public int badgeCount;
    /**
     * Fixed to true in the constructor, so onCreate always evaluates the badge check.
     */
    public final boolean badgeEnabled;
    public JSONArray channelArray;
    /**
     * Starts true and may be set false in onCreate from a stored preference. The release methods
     * read it to choose between tearing down a window's ExoPlayer or its VLC player, so it has to
     * stay unchanged while players exist.
     */
    public boolean useExoPlayer;
    /**
     * Starts as Config.USER_AGENT, and onCreate replaces it with a stored value unless that value
     * equals a fixed marker. It reaches ExoPlayer through DataSourceHelper and reaches VLC as the
     * suffix of a media option.
     */
    public String userAgent;
    /**
     * Indexes 0 to 3 match windows One to Four. They are built in the constructor so they exist
     * before onCreate attaches them to the video containers.
     */
    public final TouchListener touchListenerOne, touchListenerTwo, touchListenerThree, touchListenerFour;

    static {
        ZERO_VALUE = 0;
    }

    /**
     * Runs before onCreate, so it only sets plain defaults; preferences, views and display sizes
     * are not available until onCreate.
     */
    public MultiScreenActivityEXO() {
        // One decrypted default is shared by all three option fields until onCreate overrides
        // them.
        String defaultOption = StringDecryptor.decrypt("ScKit-f0f0305ed4431ece8bcfdb307a7756ce", "ScKit-a4a62c27f69d23ba");
        sharedOptionOne = defaultOption;
        sharedOptionTwo = defaultOption;
        sharedOptionThree = defaultOption;
        // The chained assignment gives both default options the same string.
        defaultOptionTwo = defaultOptionOne = StringDecryptor.decrypt("ScKit-50e803532780c91e183a159f04004e52", "ScKit-a4a62c27f69d23ba");
        exoVolumeOne = 0.0F;
        exoVolumeTwo = 0.0F;
        exoVolumeThree = 0.0F;
        exoVolumeFour = 0.0F;
        vlcVolumeOne = 0;
        vlcVolumeTwo = 0;
        vlcVolumeThree = 0;
        vlcVolumeFour = 0;
        indexOne = 0;
        indexTwo = 0;
        indexThree = 0;
        indexFour = 0;
        indexFive = 0;
        itemListOne = new ArrayList<>();
        itemListTwo = new ArrayList<>();
        // The two final keys can only be fixed here, at construction.
        sharedKeyOne = StringDecryptor.decrypt("ScKit-9b2736370a74a0bd186a1bd69c98ec6e", "ScKit-a4a62c27f69d23ba");
        presetTwo = presetOne = StringDecryptor.decrypt("ScKit-2d6c2fb1828072eaa36c8befd79f5ed1", "ScKit-a4a62c27f69d23ba");
        sharedKeyTwo = StringDecryptor.decrypt("ScKit-f2e7e867e71c6a0bc3ce8fa7856232c7", "ScKit-a4a62c27f69d23ba");
        badgeCount = 0;
        badgeEnabled = true;
        useExoPlayer = true;
        userAgent = Config.USER_AGENT;
        // Each listener is told its window index, from 0 for One up to 3 for Four.
        touchListenerOne = new TouchListener(this, 0);
        touchListenerTwo = new TouchListener(this, 1);
        touchListenerThree = new TouchListener(this, 2);
        touchListenerFour = new TouchListener(this, 3);
    }

    /**
     * Static, so listener classes can call it with the activity. Stored volumes are zeroed first,
     * so any player built later by a play or start method also starts at zero. Each live player is
     * then set to zero, skipping null ones, and all four screen buttons go back to the glow_flat
     * background. It must run after onCreate has bound the screen buttons.
     */
    public static void resetPlayback(MultiScreenActivityEXO This) {
        // Reset default values
        This.exoVolumeOne = 0.0f; This.exoVolumeTwo = 0.0f; This.exoVolumeThree = 0.0f; This.exoVolumeFour = 0.0f;
        // VLC takes an integer volume, hence these int fields alongside the float ExoPlayer
        // levels.
        This.vlcVolumeOne = 0; This.vlcVolumeTwo = 0; This.vlcVolumeThree = 0; This.vlcVolumeFour = 0;

        // Mute every ExoPlayer
        if(This.playerOne != null) This.playerOne.applyVolume(0.0f);
        // The null checks let this run with any mix of windows started.
        if(This.playerTwo != null) This.playerTwo.applyVolume(0.0f);
        if(This.playerThree != null) This.playerThree.applyVolume(0.0f);
        if(This.playerFour != null) This.playerFour.applyVolume(0.0f);

        // Mute every VLC player
        if(This.vlcPlayerOne != null) This.vlcPlayerOne.setVolume(0);
        if(This.vlcPlayerTwo != null) This.vlcPlayerTwo.setVolume(0);
        if(This.vlcPlayerThree != null) This.vlcPlayerThree.setVolume(0);
        if(This.vlcPlayerFour != null) This.vlcPlayerFour.setVolume(0);

        // Reset the screen button backgrounds
        HtmlFormatter.applyBackground(This, R.drawable.glow_flat, This.screenButtonOne);
        // All four buttons get the same drawable, so they end up looking alike whichever one was
        // set before.
        HtmlFormatter.applyBackground(This, R.drawable.glow_flat, This.screenButtonTwo);
        HtmlFormatter.applyBackground(This, R.drawable.glow_flat, This.screenButtonThree);
        HtmlFormatter.applyBackground(This, R.drawable.glow_flat, This.screenButtonFour);
    }

    /**
     * Opens the settings panel only when it is GONE; if it is already VISIBLE or INVISIBLE,
     * nothing changes. The layout buttons lose clickability so the grid behind the panel ignores
     * taps. The four menu panels are then hidden, and the settings panel is made visible last.
     */
    public static void showSettingsPanel(MultiScreenActivityEXO This) {
        // Present the settings panel
        if(This.settingsLayout.getVisibility() == View.GONE) {
            // Deactivation of navigation buttons
            This.layoutButtonOne.setClickable(false);
            // enableButtons, called from hidePanels and from the D-pad branches of onKeyUp, undoes
            // these four calls.
            This.layoutButtonTwo.setClickable(false);
            This.layoutButtonThree.setClickable(false);
            This.layoutButtonFour.setClickable(false);

            // Give focus to the settings panel
            This.bottomButtonOne.requestFocus();

            // Hide the four panel views
            This.menuPanelOne.setVisibility(View.GONE);
            // Hiding all four menu panels means this path never leaves a menu panel and the
            // settings panel open together.
            This.menuPanelTwo.setVisibility(View.GONE);
            This.menuPanelThree.setVisibility(View.GONE);
            This.menuPanelFour.setVisibility(View.GONE);

            // Show the settings panel
            This.settingsLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static entry point for listener classes. The order matters: the loading panel is shown
     * before refreshButtonState runs, so that check sees it VISIBLE and disables the layout
     * buttons that hidePanels had just re-enabled.
     */
    public static void refreshStreams(MultiScreenActivityEXO This) {
        // Display the loading layout
        This.loadingPanel.setVisibility(View.VISIBLE);

        // Re-enables the layout buttons, hides the settings and menu panels and requests focus on
        // bottomButtonOne.
        This.hidePanels();

        // Initialize the async task
        RefreshTask refreshTask = new RefreshTask(This);
        // A new RefreshTask is built on each call and no reference to it is kept.
        refreshTask.execute();

        // At this point the loading panel is VISIBLE, so the else branch of refreshButtonState
        // runs.
        This.refreshButtonState();
    }

    /**
     * Chooses the media source class from the code that Util.inferContentType returns for the
     * URI's last path segment. Code 0 builds a DASH source, 1 a SmoothStreaming source, 2 an HLS
     * source and 4 a progressive source with optional DRM. Any other code, 3 included, throws
     * IllegalStateException with the code appended to a fixed message. Every branch receives the
     * same data source factory that the calling player uses.
     */
    public static MediaStream buildMediaSource(Uri uri, ProgressTracker mediaFactory) {
        int type;
        // The extractor options are built on every call, but only the progressive branch passes
        // them on.
        ExtractorOptions extractorOptions = new ExtractorOptions();
        synchronized (extractorOptions) {
            extractorOptions.mode = 1;
        }
        extractorOptions.addFlags(8);
        extractorOptions.addFlags(1);
        // Uri.getLastPathSegment returns null for a URI without path segments, and the type then
        // depends on how Util treats null.
        type = Util.inferContentType(uri.getLastPathSegment());
        switch(type) {
            case 0:
                return new DashMediaSource.Factory(mediaFactory).d(MediaItem.fromUri(uri));
            case 1:
                return new SsMediaSource.Factory(mediaFactory).d(MediaItem.fromUri(uri));
            case 2:
                // A fresh HLS factory is built on each call, and both of its settings are applied
                // before the source is created.
                HlsMediaSource.Factory hlsMediaSource = new HlsMediaSource.Factory(mediaFactory); hlsMediaSource.h = true;
                hlsMediaSource.b = new HlsMediaSourceFactory(9, false);
                return hlsMediaSource.d(MediaItem.fromUri(uri));
            case 4:
                // The provider wraps the options built above together with the constant 19.
                ExtractorsProvider extractorsFactory = new ExtractorsProvider(extractorOptions, 19);
                Object lock = new Object();
                ExtractorFactory customExtractorFactory = new ExtractorFactory();
                // Calling getClass on localConfig throws NullPointerException if the item has
                // none, so a missing local configuration fails here rather than inside the DRM
                // code.
                MediaItem item = MediaItem.fromUri(uri); item.localConfig.getClass(); item.localConfig.getClass();
                DrmConfiguration drmConfiguration = item.localConfig.drm;
                DrmSessionSource drmSessionSource;
                // A DRM session is set up only when the item carries a DRM configuration and the
                // SDK level is at least 18; otherwise the source gets DrmSessionSource.NONE.
                if(drmConfiguration != null && Util.SDK_INT >= 18) {
                    synchronized(lock) {
                        DrmSessionHolder sessionHolder = null;
                        if (!Util.areEqual(drmConfiguration, null)) sessionHolder = DrmSessionFactory.create(drmConfiguration);
                        // getClass throws NullPointerException if no holder was created, so a null
                        // session never reaches the source.
                        sessionHolder.getClass();
                        drmSessionSource = sessionHolder;
                    }
                } else {
                    drmSessionSource = DrmSessionSource.NONE;
                }
                // The progressive source takes the item, the shared data source factory, the
                // extractors, the DRM choice and a fresh ExtractorFactory; the last argument is
                // 1048576, which is 1024 × 1024.
                return new ProgressiveStream(item, mediaFactory, extractorsFactory, drmSessionSource, customExtractorFactory, 1048576);
            default:
                // Reached for any type code other than 0, 1, 2 and 4, and the code is appended to
                // the message text.
                throw new IllegalStateException(StringMatcher.concat(StringDecryptor.decrypt("ScKit-8847213e2c863962b58cb2691a7c8084bf55033edc42954339094e0267f6bd8a", "ScKit-a4a62c27f69d23ba"), type));
        }
    }

    /**
     * Builds a new player for window one on every call. releasePlayerOne runs first, so the
     * previous controller is shut down before playerOne and mediaFactoryOne are overwritten. The
     * data source factory is kept in mediaFactoryOne because buildMediaSource needs the same one.
     * onCreate must already have bound playerViewOne, since the player is attached to it before
     * the source is set.
     */
    public final void playStreamOne(String serverURL) {
        // Release any current playback being handled by player one
        releasePlayerOne();

        // Initialize the payload load control creator
        LoadControlBuilder loadControlBuilder = new LoadControlBuilder();
        // The allocator is the first thing set on the load-control builder.
        loadControlBuilder.setAllocator(new TrackSelectorFactory());
        loadControlBuilder.verifyState();
        // verifyState comes before the four buffer durations and lockState after them, and
        // createConfig runs only once the builder is locked; all four windows use these same four
        // numbers in this order.
        loadControlBuilder.setBufferDurations(15360, 20480, 5120, 5120);
        loadControlBuilder.lockState();
        PlayerConfig playerConfig = loadControlBuilder.createConfig();

        // Initialize the decoder builder
        PlayerSurface renderersFactory = new PlayerSurface(this);
        // Both renderer settings are fixed here, and windows Two to Four repeat the same values.
        renderersFactory.fallbackEnabled = true;
        renderersFactory.extensionMode = 2;

        // Initialize the data source creator
        mediaFactoryOne = DataSourceHelper.buildFactory(activityRef, userAgent);
        // The source factory gets the freshly built data source factory, so a user agent changed
        // in onCreate applies to every stream started afterwards.
        StreamSourceFactory mediaSourceFactory = new StreamSourceFactory(mediaFactoryOne);

        // Store the associated player view
        mediaSourceFactory.playerView = playerViewOne;

        LoadPolicy defaultPolicy = RendererType.DEFAULT;
        Renderers emptyRenderers = Renderers.EMPTY;
        new HashMap<>();
        new HashSet<>();

        // Configure the track selection
        StreamHelper helper = new StreamHelper(activityRef);
        // The track selector is assembled bottom-up: a StreamHelper, a StreamSource around it, a
        // StreamConfig built with a SelectionFactory from 0 and 0, and finally setSelection.
        StreamSource errorHandler = new StreamSource(helper);
        SelectionFactory selectionFactory = new SelectionFactory(0, 0);
        StreamConfig config = new StreamConfig(activityRef, selectionFactory);
        // The selection has to be set on the config before the builder receives it.
        config.setSelection(errorHandler);

        // Build the exoplayer playback engine
        PlayerBuilder exoPlayerBuilder = new PlayerBuilder(this);
        // Renderer factory, source factory, track selector and load control are all set on the
        // builder before build is called.
        exoPlayerBuilder.setRendererFactory(renderersFactory);
        exoPlayerBuilder.setSourceFactory(mediaSourceFactory);
        exoPlayerBuilder.setTrackSelector(config);
        exoPlayerBuilder.setLoadControl(playerConfig);

        // Define the player engine for view window one
        playerOne = exoPlayerBuilder.build();

        // Declare playback levels and pass to player one
        playerOne.applyVolume(exoVolumeOne);

        // Display the stream in the playerOne view
        playerViewOne.setPlayer(playerOne);

        // Initialize exoplayer source url and content type
        MediaStream mediaSource = buildMediaSource(Uri.parse(serverURL), mediaFactoryOne);

        // Connect to the source link
        playerOne.setSource(mediaSource);

        // Prepare playback
        playerOne.prepare();

        // Start/Resume playback
        playerOne.setAutoPlay(true);
    }
    /**
     * Same steps as playStreamOne, applied to window two's fields: releasePlayerTwo,
     * mediaFactoryTwo, playerViewTwo, exoVolumeTwo and playerTwo. The settings are duplicated
     * rather than shared, so a change to buffering, renderers or track selection must be made in
     * all four play methods.
     */
    public final void playStreamTwo(String serverURL) {
        // Release any current playback being handled by player two
        releasePlayerTwo();

        // Initialize the payload load control creator
        LoadControlBuilder loadControlBuilder = new LoadControlBuilder();
        loadControlBuilder.setAllocator(new TrackSelectorFactory());
        loadControlBuilder.verifyState();
        // Same four durations as window one, between verifyState and lockState.
        loadControlBuilder.setBufferDurations(15360, 20480, 5120, 5120);
        loadControlBuilder.lockState();
        PlayerConfig playerConfig = loadControlBuilder.createConfig();

        // Initialize the decoder builder
        PlayerSurface renderersFactory = new PlayerSurface(this);
        renderersFactory.fallbackEnabled = true;
        renderersFactory.extensionMode = 2;

        // Initialize the data source creator
        mediaFactoryTwo = DataSourceHelper.buildFactory(activityRef, userAgent);
        // The source factory is tied to window two's own data source factory and, below, to
        // playerViewTwo.
        StreamSourceFactory mediaSourceFactory = new StreamSourceFactory(mediaFactoryTwo);

        // Store the associated player view
        mediaSourceFactory.playerView = playerViewTwo;

        LoadPolicy defaultPolicy = RendererType.DEFAULT;
        Renderers emptyRenderers = Renderers.EMPTY;
        new HashMap<>();
        new HashSet<>();

        // Configure the track selection
        StreamHelper helper = new StreamHelper(activityRef);
        StreamSource errorHandler = new StreamSource(helper);
        SelectionFactory selectionFactory = new SelectionFactory(0, 0);
        StreamConfig config = new StreamConfig(activityRef, selectionFactory);
        config.setSelection(errorHandler);

        // Build the exoplayer playback engine
        PlayerBuilder exoPlayerBuilder = new PlayerBuilder(this);
        exoPlayerBuilder.setRendererFactory(renderersFactory);
        exoPlayerBuilder.setSourceFactory(mediaSourceFactory);
        exoPlayerBuilder.setTrackSelector(config);
        exoPlayerBuilder.setLoadControl(playerConfig);

        // Define the player engine for view window two
        playerTwo = exoPlayerBuilder.build();

        // Declare playback levels and pass to player two
        playerTwo.applyVolume(exoVolumeTwo);

        // Display the stream in the playerTwo view
        playerViewTwo.setPlayer(playerTwo);

        // Initialize exoplayer source url and content type
        MediaStream mediaSource = buildMediaSource(Uri.parse(serverURL), mediaFactoryTwo);

        // Connect to the source link
        playerTwo.setSource(mediaSource);

        // Prepare playback
        playerTwo.prepare();

        // Start/Resume playback
        playerTwo.setAutoPlay(true);
    }
    /**
     * Same steps as playStreamOne, applied to window three's fields: releasePlayerThree,
     * mediaFactoryThree, playerViewThree, exoVolumeThree and playerThree.
     */
    public final void playStreamThree(String serverURL) {
        // Release any current playback being handled by player three
        releasePlayerThree();

        // Initialize the payload load control creator
        LoadControlBuilder loadControlBuilder = new LoadControlBuilder();
        loadControlBuilder.setAllocator(new TrackSelectorFactory());
        loadControlBuilder.verifyState();
        // Same buffer settings as the other three windows.
        loadControlBuilder.setBufferDurations(15360, 20480, 5120, 5120);
        loadControlBuilder.lockState();
        PlayerConfig playerConfig = loadControlBuilder.createConfig();

        // Initialize the decoder builder
        PlayerSurface renderersFactory = new PlayerSurface(this);
        renderersFactory.fallbackEnabled = true;
        renderersFactory.extensionMode = 2;

        // Initialize the data source creator
        mediaFactoryThree = DataSourceHelper.buildFactory(activityRef, userAgent);
        // This window's data source factory is kept in mediaFactoryThree for buildMediaSource and
        // for clearing on release.
        StreamSourceFactory mediaSourceFactory = new StreamSourceFactory(mediaFactoryThree);

        // Store the associated player view
        mediaSourceFactory.playerView = playerViewThree;

        LoadPolicy defaultPolicy = RendererType.DEFAULT;
        Renderers emptyRenderers = Renderers.EMPTY;
        new HashMap<>();
        new HashSet<>();

        // Configure the track selection
        StreamHelper helper = new StreamHelper(activityRef);
        StreamSource errorHandler = new StreamSource(helper);
        SelectionFactory selectionFactory = new SelectionFactory(0, 0);
        StreamConfig config = new StreamConfig(activityRef, selectionFactory);
        config.setSelection(errorHandler);

        // Build the exoplayer playback engine
        PlayerBuilder exoPlayerBuilder = new PlayerBuilder(this);
        exoPlayerBuilder.setRendererFactory(renderersFactory);
        exoPlayerBuilder.setSourceFactory(mediaSourceFactory);
        exoPlayerBuilder.setTrackSelector(config);
        exoPlayerBuilder.setLoadControl(playerConfig);

        // Define the player engine for view window three
        playerThree = exoPlayerBuilder.build();

        // Declare playback levels and pass to player three
        playerThree.applyVolume(exoVolumeThree);

        // Display the stream in the playerThree view
        playerViewThree.setPlayer(playerThree);

        // Initialize exoplayer source url and content type
        MediaStream mediaSource = buildMediaSource(Uri.parse(serverURL), mediaFactoryThree);

        // Connect to the source link
        playerThree.setSource(mediaSource);

        // Prepare playback
        playerThree.prepare();

        // Start/Resume playback
        playerThree.setAutoPlay(true);
    }
    /**
     * Same steps as playStreamOne, applied to window four's fields: releasePlayerFour,
     * mediaFactoryFour, playerViewFour, exoVolumeFour and playerFour.
     */
    public final void playStreamFour(String serverURL) {
        // Release any current playback being handled by player four
        releasePlayerFour();

        // Initialize the payload load control creator
        LoadControlBuilder loadControlBuilder = new LoadControlBuilder();
        loadControlBuilder.setAllocator(new TrackSelectorFactory());
        loadControlBuilder.verifyState();
        // Same buffer settings as the other three windows.
        loadControlBuilder.setBufferDurations(15360, 20480, 5120, 5120);
        loadControlBuilder.lockState();
        PlayerConfig playerConfig = loadControlBuilder.createConfig();

        // Initialize the decoder builder
        PlayerSurface renderersFactory = new PlayerSurface(this);
        renderersFactory.fallbackEnabled = true;
        renderersFactory.extensionMode = 2;

        // Initialize the data source creator
        mediaFactoryFour = DataSourceHelper.buildFactory(activityRef, userAgent);
        // This window's data source factory is kept in mediaFactoryFour for buildMediaSource and
        // for clearing on release.
        StreamSourceFactory mediaSourceFactory = new StreamSourceFactory(mediaFactoryFour);

        // Store the associated player view
        mediaSourceFactory.playerView = playerViewFour;

        LoadPolicy defaultPolicy = RendererType.DEFAULT;
        Renderers emptyRenderers = Renderers.EMPTY;
        new HashMap<>();
        new HashSet<>();

        // Configure the track selection
        StreamHelper helper = new StreamHelper(activityRef);
        StreamSource errorHandler = new StreamSource(helper);
        SelectionFactory selectionFactory = new SelectionFactory(0, 0);
        StreamConfig config = new StreamConfig(activityRef, selectionFactory);
        config.setSelection(errorHandler);

        // Build the exoplayer playback engine
        PlayerBuilder exoPlayerBuilder = new PlayerBuilder(this);
        exoPlayerBuilder.setRendererFactory(renderersFactory);
        exoPlayerBuilder.setSourceFactory(mediaSourceFactory);
        exoPlayerBuilder.setTrackSelector(config);
        exoPlayerBuilder.setLoadControl(playerConfig);

        // Define the player engine for view window four
        playerFour = exoPlayerBuilder.build();

        // Declare playback levels and pass to player four
        playerFour.applyVolume(exoVolumeFour);

        // Display the stream in the playerFour view
        playerViewFour.setPlayer(playerFour);

        // Initialize exoplayer source url and content type
        MediaStream mediaSource = buildMediaSource(Uri.parse(serverURL), mediaFactoryFour);

        // Connect to the source link
        playerFour.setSource(mediaSource);

        // Prepare playback
        playerFour.prepare();

        // Start/Resume playback
        playerFour.setAutoPlay(true);
    }

    /**
     * Starts window one on VLC. Every match of a fixed regular expression is removed from the
     * given address, and the result becomes urlOne. A new LibVLC instance is built from the option
     * list, and a MediaPlayer on it gets a Media for that address. The surface is attached,
     * playback starts, and the output is sized to the container's current width and height. prefs
     * and surfaceOne must already be set by onCreate.
     */
    public final void startVlcOne(final String msg) {
        // replaceAll treats its first argument as a regular expression and removes every match,
        // not just the first.
        urlOne = msg.replaceAll(StringDecryptor.decrypt("ScKit-10756a13bcf1085ca4492f326a5b1046", "ScKit-113b823210ce9560"), "");

        // Release any current playback being handled by player one
        releasePlayerOne();

        // Create a list of extended parameters (media options)
        ArrayList<String> options = new ArrayList<>();
        // The two shared options come first and the fixed options follow, in the order they are
        // added to the list passed to LibVLC.
        options.add(sharedOptionOne);
        options.add(sharedOptionTwo);
        options.add(StringDecryptor.decrypt("ScKit-696835d9db761a38e94b851abc45dfae4156187039fbd7dd942a09acf0957d51", "ScKit-113b823210ce9560"));
        options.add(StringDecryptor.decrypt("ScKit-92989c93a5569654492cdc827196320c9e5d813aa5ad375f33634c5240007563", "ScKit-113b823210ce9560"));
        options.add(StringDecryptor.decrypt("ScKit-6a879745ff3376343d533205fa4cd5da", "ScKit-113b823210ce9560"));
        options.add(StringDecryptor.decrypt("ScKit-eadbc603705f8ba4250cd7be9be067bd9e5d813aa5ad375f33634c5240007563", "ScKit-113b823210ce9560"));

        // Pick the audio output option for the device
        if(HWDecoderUtil.getAudioOutputFromDevice() == HWDecoderUtil.AudioOutput.OPENSLES) options.add(StringDecryptor.decrypt("ScKit-dccac4f09b83d5527f2c4a861f5662d5", "ScKit-113b823210ce9560"));
        else options.add(StringDecryptor.decrypt("ScKit-17293dae6ade08c2eb5311e37213aff5ef0858e89e605f0b6cc99400803b0c5a", "ScKit-113b823210ce9560"));
        // This option is added twice, once before and once after the next two options.
        String resourceId = StringDecryptor.decrypt("ScKit-ba7697406457174fb4adac1916a19c710bae071a212c77338781e45c0607eab3", "ScKit-113b823210ce9560");

        options.add(resourceId);
        options.add(StringDecryptor.decrypt("ScKit-326f18ee69082192e55a3d8e88366f02e959abbb121ffe5052570163b459cbbd", "ScKit-113b823210ce9560"));
        options.add(StringDecryptor.decrypt("ScKit-123477c773c9fcd7333912f6c34840e072ddca1df699917c1d62211bd8b80f81", "ScKit-113b823210ce9560"));
        options.add(resourceId);
        options.add(StringDecryptor.decrypt("ScKit-11f73a0f9db7ba405137f5f3bed838b17593e746e254a20aa01f50a88013910e", "ScKit-113b823210ce9560"));

        // Initialize VLC with the options created above
        LibVLC libVLC = new LibVLC(activityRef, options);
        // The instance is kept so that releasePlayerOne can release it after the player.
        libVlcOne = libVLC;

        // Keep the screen on while the surface is shown
        surfaceOne.getHolder().setKeepScreenOn(true);

        // Initialize the VLC handler
        vlcPlayerOne = new MediaPlayer(libVLC);

        // Digital audio output is set on the player before any media is attached.
        vlcPlayerOne.setAudioDigitalOutputEnabled(true);

        // Initialize the media stream (url) to the VLC handler
        Media media = new Media(libVLC, Uri.parse(urlOne));
        // Individual options with custom options
        media.addOption(sharedOptionThree);
        // Options added to a Media apply only to that media, unlike the LibVLC list above.
        media.addOption(StringDecryptor.decrypt("ScKit-69a5e5d212f0a0b34650d0d1bf4f1b59", "ScKit-113b823210ce9560"));
        media.addOption(StringDecryptor.decrypt("ScKit-a9d78f7975c064d4ba79b1a20d6d81e4", "ScKit-b3a13328c1ec7b57"));
        // The current userAgent is appended to the end of a fixed option string.
        media.addOption(StringDecryptor.decrypt("ScKit-47dba8593cc9a87382938878d1db510c70ad62cdb5cbe8daa2db265646c00b92", "ScKit-b3a13328c1ec7b57") + userAgent);

        // Hardware decode stream if applicable
        String sharedPreference = StringDecryptor.decrypt("ScKit-74258b8fcc9d6c961e0c4ec4f019831b", "ScKit-b3a13328c1ec7b57");

        // When the key is absent, neither decoder call is made and the Media keeps LibVLC's
        // default. When the key is present, a value matching the fixed string turns hardware
        // decoding on and any other value turns it off; both calls pass true as the second
        // argument.
        if(prefs.contains(sharedPreference)) { // Does the prefs file have the specified key
            if(prefs.getString(sharedPreference, null).equals(StringDecryptor.decrypt("ScKit-71dcfc9a25e06ca99d333a4adeb83a92", "ScKit-b3a13328c1ec7b57"))) {
                media.setHWDecoderEnabled(true, true);
            }

            else {
                media.setHWDecoderEnabled(false, true);
            }
        }

        // The player is given the media before the local reference is released on the next line.
        vlcPlayerOne.setMedia(media); // Pass the created media file to the VLC media handler
        media.release();

        // Attach the view to the VLC handler and begin playback
        final IVLCVout vlcVout = vlcPlayerOne.getVLCVout();
        // The surface is set and attached before play is called, so the output has a view from the
        // start.
        vlcVout.setVideoView(surfaceOne);
        vlcVout.attachViews();

        vlcPlayerOne.play();

        // Pass the volume level to the VLC handler
        vlcPlayerOne.setVolume(vlcVolumeOne);

        // Apply defined size
        vlcPlayerOne.getVLCVout().setWindowSize(videoContainerOne.getWidth(), videoContainerOne.getHeight());

        // These aspect-ratio and scale settings match what resizeVlcWindows applies. The window
        // size just above comes from the container's current size, and View.getWidth and getHeight
        // report 0 before the first layout pass.
        vlcPlayerOne.setAspectRatio(StringDecryptor.decrypt("ScKit-cd62624810022467cf5fa31f31d52c11", "ScKit-b3a13328c1ec7b57"));

        // Fit the video to the surface
        vlcPlayerOne.setScale(0.0F);
    }
    /**
     * Same sequence as startVlcOne, applied to urlTwo, surfaceTwo, videoContainerTwo, vlcVolumeTwo
     * and the window-two player fields. Each window builds its own LibVLC instance, so four
     * running windows hold four instances, each released only by its own releasePlayer method.
     */
    public final void startVlcTwo(final String msg) {
        // Every match of the pattern is removed before the address is stored in urlTwo.
        urlTwo = msg.replaceAll(StringDecryptor.decrypt("ScKit-19f820952587c65959093cc442246eaa", "ScKit-b3a13328c1ec7b57"), "");

        // Release any current playback being handled by player two
        releasePlayerTwo();

        // Create a list of extended parameters (media options)
        ArrayList<String> options = new ArrayList<>();
        // The list starts with the same two shared options as the other windows.
        options.add(sharedOptionOne);
        options.add(sharedOptionTwo);
        options.add(StringDecryptor.decrypt("ScKit-4856f0174db153b1f8170ab4589ff180c80a523064a7915afb1f7b5b53bd8eb8", "ScKit-b3a13328c1ec7b57"));
        options.add(StringDecryptor.decrypt("ScKit-7e623e59fc2ca099af9773dc756f475d31cd5995559d61a22b70a66a5d0c6f0e", "ScKit-b3a13328c1ec7b57"));
        options.add(StringDecryptor.decrypt("ScKit-57aa807f07c05cb53cb4e27e82ba87ae", "ScKit-b3a13328c1ec7b57"));
        options.add(StringDecryptor.decrypt("ScKit-b46d6a3b8181aacb9410b5f7cf1b4ccc31cd5995559d61a22b70a66a5d0c6f0e", "ScKit-b3a13328c1ec7b57"));

        // Pick the audio output option for the device
        if(HWDecoderUtil.getAudioOutputFromDevice() == HWDecoderUtil.AudioOutput.OPENSLES) options.add(StringDecryptor.decrypt("ScKit-ad2f85b7e1679ce5667ab8966f994142", "ScKit-b3a13328c1ec7b57"));
        else options.add(StringDecryptor.decrypt("ScKit-c512490ede646e0bea009e398c22a4b925a42e6943505c677ad0ec375cf86a12", "ScKit-b3a13328c1ec7b57"));

        String resourceId = StringDecryptor.decrypt("ScKit-d05c375cb53b06a60bdf3db1937d1969c5d0423c6111c77c9356b3642deca3ea", "ScKit-b3a13328c1ec7b57");

        options.add(resourceId);
        options.add(StringDecryptor.decrypt("ScKit-9b3716651cd8efd9d2ddf98bf14838844af07170e0e6cbecd31423aee9673457", "ScKit-b3a13328c1ec7b57"));
        options.add(StringDecryptor.decrypt("ScKit-2766e2faba871826188ae254338854590d07cc57cb28ddc19943ce5f2d32ffcd", "ScKit-b3a13328c1ec7b57"));
        options.add(resourceId);
        options.add(StringDecryptor.decrypt("ScKit-05ad7198ccce4e591f69b670428f1a8850cbe310c393b5c4d727c10f94e80419", "ScKit-b3a13328c1ec7b57"));

        // Initialize VLC with the options created above
        LibVLC libVLC = new LibVLC(activityRef, options);
        // Kept for releasePlayerTwo.
        libVlcTwo = libVLC;

        // Keep the screen on while the surface is shown
        surfaceTwo.getHolder().setKeepScreenOn(true);

        // Initialize the VLC handler
        vlcPlayerTwo = new MediaPlayer(libVLC);

        vlcPlayerTwo.setAudioDigitalOutputEnabled(true);

        // Initialize the media file
        Media media = new Media(libVLC, Uri.parse(urlTwo));

        // Individual options with custom options
        media.addOption(sharedOptionThree);
        // Media options here affect only window two's stream.
        media.addOption(StringDecryptor.decrypt("ScKit-396309f0d0ce78babb4736fab1b3d292", "ScKit-b3a13328c1ec7b57"));
        media.addOption(StringDecryptor.decrypt("ScKit-a9d78f7975c064d4ba79b1a20d6d81e4", "ScKit-b3a13328c1ec7b57"));
        media.addOption(StringDecryptor.decrypt("ScKit-47dba8593cc9a87382938878d1db510c70ad62cdb5cbe8daa2db265646c00b92", "ScKit-b3a13328c1ec7b57") + userAgent);

        // Hardware decode stream if applicable

        String sharedPreference = StringDecryptor.decrypt("ScKit-74258b8fcc9d6c961e0c4ec4f019831b", "ScKit-b3a13328c1ec7b57");
        // Same three outcomes as window one: key absent leaves the default, a matching value turns
        // hardware decoding on, and any other value turns it off.
        if(prefs.contains(sharedPreference)) { // Does the prefs file have the specified key
            if(prefs.getString(sharedPreference, null).equals(StringDecryptor.decrypt("ScKit-2a208f3a24a4cdba8e6731b1c7289a6a", "ScKit-3064054ad9ab4c77"))) {
                media.setHWDecoderEnabled(true, true);
            }

            else {
                media.setHWDecoderEnabled(false, true);
            }
        }

        // pass the created media file to the VLC media handler
        vlcPlayerTwo.setMedia(media);
        // The media was handed to vlcPlayerTwo before this release.
        media.release();

        // attach the surface to the VLC media handler and begin playback
        final IVLCVout vlcVoutTwo = vlcPlayerTwo.getVLCVout();
        // The view is attached before play is called.
        vlcVoutTwo.setVideoView(surfaceTwo);
        vlcVoutTwo.attachViews();

        vlcPlayerTwo.play();

        // Pass volume level to the VLC handler
        vlcPlayerTwo.setVolume(vlcVolumeTwo);

        // Apply defined size
        vlcPlayerTwo.getVLCVout().setWindowSize(videoContainerTwo.getWidth(), videoContainerTwo.getHeight());

        // The aspect ratio comes from its own fixed string, and setScale(0) follows it.
        vlcPlayerTwo.setAspectRatio(StringDecryptor.decrypt("ScKit-d589a2808c421843d4489244cb3c78a3", "ScKit-3064054ad9ab4c77"));

        // Fit the video to the surface
        vlcPlayerTwo.setScale(0.0F);
    }
    /**
     * Same sequence as startVlcOne, applied to urlThree, surfaceThree, videoContainerThree,
     * vlcVolumeThree and the window-three player fields.
     */
    public final void startVlcThree(final String msg) {
        // Every match of the pattern is removed before the address is stored in urlThree.
        urlThree = msg.replaceAll(StringDecryptor.decrypt("ScKit-40c67989c3d01051b82c05a4a65e31eb", "ScKit-3064054ad9ab4c77"), "");

        // Release any current playback being handled by player three
        releasePlayerThree();

        // Create a list of extended parameters (media options)
        ArrayList<String> options = new ArrayList<>();
        // The two shared options come first, as in the other windows.
        options.add(sharedOptionOne);
        options.add(sharedOptionTwo);
        options.add(StringDecryptor.decrypt("ScKit-a08a60da87c279209dc569feb794489dd3dcd06ada70f279fd04bea548ed41c7", "ScKit-3064054ad9ab4c77"));
        options.add(StringDecryptor.decrypt("ScKit-9c26177fe7223bd4c92caacbd74a938ac6e95b704cbb0290c3ef067dd4d17fb2", "ScKit-3064054ad9ab4c77"));
        options.add(StringDecryptor.decrypt("ScKit-cec975f043f42d76059cb706338d0fa4", "ScKit-3064054ad9ab4c77"));
        options.add(StringDecryptor.decrypt("ScKit-4d3d8f24ccf8ccdd5d98d30d97a236b8c6e95b704cbb0290c3ef067dd4d17fb2", "ScKit-3064054ad9ab4c77"));

        // Pick the audio output option for the device
        if(HWDecoderUtil.getAudioOutputFromDevice() == HWDecoderUtil.AudioOutput.OPENSLES) options.add(StringDecryptor.decrypt("ScKit-d7b3c17aa814504a58c5911f9617f7ca", "ScKit-3064054ad9ab4c77"));
        else options.add(StringDecryptor.decrypt("ScKit-56b13260fcf68b1f57c1dd2a80755e32493a938f450bb5c544611b997b63c28e", "ScKit-3064054ad9ab4c77"));
        String resourceId = StringDecryptor.decrypt("ScKit-ab43aef6ae6a84ee5167d007484b7e6bd18e8abe55b7977d2cbd79aa9731d0eb", "ScKit-3064054ad9ab4c77");

        options.add(resourceId);
        options.add(StringDecryptor.decrypt("ScKit-c2a2cf2f486f96a11918515dd266a9c90b8966197868062f144e8a5767f6ba38", "ScKit-3064054ad9ab4c77"));
        options.add(StringDecryptor.decrypt("ScKit-26a055aebf521865686a1d0381d13a0831f630dab13ef2679cd686e359fa772a", "ScKit-3064054ad9ab4c77"));
        options.add(resourceId);
        options.add(StringDecryptor.decrypt("ScKit-37e431c631c4d06cb363dd9dcfa95b1061f94b19863134fee49ae668979601d1", "ScKit-3064054ad9ab4c77"));

        // Initialize VLC with the options created above
        LibVLC libVLC = new LibVLC(activityRef, options);
        // Kept for releasePlayerThree.
        libVlcThree = libVLC;

        // Keep the screen on while the surface is shown
        surfaceThree.getHolder().setKeepScreenOn(true);

        // Initialize the VLC handler
        vlcPlayerThree = new MediaPlayer(libVLC);

        vlcPlayerThree.setAudioDigitalOutputEnabled(true);

        // Initialize the media stream (url) to the VLC handler
        Media media = new Media(libVLC, Uri.parse(urlThree));

        // Individual options with custom options
        media.addOption(sharedOptionThree);
        // Media options here affect only window three's stream.
        media.addOption(StringDecryptor.decrypt("ScKit-146edfbfec9ddd86df4e2f0e916c4974", "ScKit-3064054ad9ab4c77"));
        media.addOption(StringDecryptor.decrypt("ScKit-e64a0acf023c5ee037f52a6509d7a316", "ScKit-3064054ad9ab4c77"));
        media.addOption(StringDecryptor.decrypt("ScKit-8db4e20cc3aec2c34ac6f6884dff226fc42d6206313aeb08793dcd216a65aef5", "ScKit-3064054ad9ab4c77") + userAgent);

        // Hardware decode stream if applicable

        String sharedPreference = StringDecryptor.decrypt("ScKit-2ccae34a7606644c3d1364172b11db9b", "ScKit-3064054ad9ab4c77");

        // Key absent leaves the decoder default, a matching value turns hardware decoding on, and
        // any other value turns it off.
        if(prefs.contains(sharedPreference)) { // Does the prefs file have the specified key
            if(prefs.getString(sharedPreference, null).equals(StringDecryptor.decrypt("ScKit-2a208f3a24a4cdba8e6731b1c7289a6a", "ScKit-3064054ad9ab4c77"))) {
                media.setHWDecoderEnabled(true, true);
            }

            else {
                media.setHWDecoderEnabled(false, true);
            }
        }

        // pass the created media file to the VLC media handler
        vlcPlayerThree.setMedia(media);
        // The media was handed to vlcPlayerThree before this release.
        media.release();

        // attach the surface to the VLC media handler and begin playback
        final IVLCVout vlcVoutThree = vlcPlayerThree.getVLCVout();
        // The view is attached before play is called.
        vlcVoutThree.setVideoView(surfaceThree);
        vlcVoutThree.attachViews();

        vlcPlayerThree.play();

        // Pass volume level to the VLC handler
        vlcPlayerThree.setVolume(vlcVolumeThree);

        // Apply defined size
        vlcPlayerThree.getVLCVout().setWindowSize(videoContainerThree.getWidth(), videoContainerThree.getHeight());

        // The aspect ratio is applied, and setScale(0) follows it.
        vlcPlayerThree.setAspectRatio(StringDecryptor.decrypt("ScKit-d589a2808c421843d4489244cb3c78a3", "ScKit-3064054ad9ab4c77"));

        // Fit the video to the surface
        vlcPlayerThree.setScale(0.0F);
    }
    /**
     * Same sequence as startVlcOne, applied to urlFour, surfaceFour, videoContainerFour,
     * vlcVolumeFour and the window-four player fields.
     */
    public final void startVlcFour(final String msg) {
        // Every match of the pattern is removed before the address is stored in urlFour.
        urlFour = msg.replaceAll(StringDecryptor.decrypt("ScKit-f612933057221e372bcc5ef8138740b0", "ScKit-e148a017238fc690"), "");

        // Release any current playback being handled by player four
        releasePlayerFour();

        // Create a list of extended parameters (media options)
        ArrayList<String> options = new ArrayList<>();
        // The two shared options come first, as in the other windows.
        options.add(sharedOptionOne);
        options.add(sharedOptionTwo);
        options.add(StringDecryptor.decrypt("ScKit-40be042c150065d070ce2d1da3f516fee32fef13b3babda2325380ab2fe24816", "ScKit-e148a017238fc690"));
        options.add(StringDecryptor.decrypt("ScKit-43d9e597ee137d4e7e23c9e71a79069d800d6d0e9d50d92deb1ae89419e8d271", "ScKit-e148a017238fc690"));
        options.add(StringDecryptor.decrypt("ScKit-3a7a50e27be8a80bf28bd1f4000774ba", "ScKit-e148a017238fc690"));
        options.add(StringDecryptor.decrypt("ScKit-3fa9de5ed47dceec93ba49437e3f5fa2800d6d0e9d50d92deb1ae89419e8d271", "ScKit-e148a017238fc690"));

        // Pick the audio output option for the device
        if(HWDecoderUtil.getAudioOutputFromDevice() == HWDecoderUtil.AudioOutput.OPENSLES) options.add(StringDecryptor.decrypt("ScKit-f452be60cea4ddcbd06813b4d0418a17", "ScKit-e148a017238fc690"));
        else options.add(StringDecryptor.decrypt("ScKit-d4219a99992312faf556958691a70419db5b4dd025077da9b076b7c64d995fd1", "ScKit-e148a017238fc690"));
        String resourceId = StringDecryptor.decrypt("ScKit-b0ee5077250c3d27e7ec311e8246a49524e63ab7a4797b42ea249321ebf37cbc", "ScKit-e148a017238fc690");

        options.add(resourceId);
        options.add(StringDecryptor.decrypt("ScKit-85ce455e3b524af911f66c2f672e48a45b2738ed8e9eafa6c3d421e64a94c197", "ScKit-e148a017238fc690"));
        options.add(StringDecryptor.decrypt("ScKit-18da72d6322675a67b9083feb8f09216fa4deed78cc09418e371e8aad5087c6d", "ScKit-e148a017238fc690"));
        options.add(resourceId);
        options.add(StringDecryptor.decrypt("ScKit-f90710f06654ff4a37f014190cf50cdb61db9c39363fcacb3cbe581bc0caa7cb", "ScKit-e148a017238fc690"));

        // Initialize VLC with the options created above
        LibVLC libVLC = new LibVLC(activityRef, options);
        // Kept for releasePlayerFour.
        libVlcFour = libVLC;

        // Keep the screen on while the surface is shown
        surfaceFour.getHolder().setKeepScreenOn(true);

        // Initialize the VLC handler
        vlcPlayerFour = new MediaPlayer(libVLC);

        vlcPlayerFour.setAudioDigitalOutputEnabled(true);

        // Initialize the media stream (url) to the VLC handler
        Media media = new Media(libVLC, Uri.parse(urlFour));

        // Individual options with custom options
        media.addOption(sharedOptionThree);
        // Media options here affect only window four's stream.
        media.addOption(StringDecryptor.decrypt("ScKit-23f47c8040073586a331024ebc6a1f5b", "ScKit-e148a017238fc690"));
        media.addOption(StringDecryptor.decrypt("ScKit-ea438c60dec449d005bf20daa2ca3959", "ScKit-e148a017238fc690"));
        media.addOption(StringDecryptor.decrypt("ScKit-a827710f9540bd48c2f72ab8ca3c70d945ed3f464708b542f1e74db40ac39de1", "ScKit-e148a017238fc690") + userAgent);

        // Hardware decode stream if applicable
        String sharedPreference = StringDecryptor.decrypt("ScKit-7c7afa66ad2854c96874f4910062282a", "ScKit-e148a017238fc690");

        // Key absent leaves the decoder default, a matching value turns hardware decoding on, and
        // any other value turns it off.
        if(prefs.contains(sharedPreference)) { // Does the prefs file have the specified key
            if(prefs.getString(sharedPreference, null).equals(StringDecryptor.decrypt("ScKit-9b0fcc5c6f574d8b82c67c0e8ca41273", "ScKit-e148a017238fc690"))) {
                media.setHWDecoderEnabled(true, true);
            }

            else {
                media.setHWDecoderEnabled(false, true);
            }
        }

        // pass the created media file to the VLC media handler
        vlcPlayerFour.setMedia(media);
        // The media was handed to vlcPlayerFour before this release.
        media.release();

        // attach the surface to the VLC media handler and begin playback
        final IVLCVout vlcVoutFour = vlcPlayerFour.getVLCVout();
        // The view is attached before play is called.
        vlcVoutFour.setVideoView(surfaceFour);
        vlcVoutFour.attachViews();

        vlcPlayerFour.play();

        // Pass volume level to the VLC handler
        vlcPlayerFour.setVolume(vlcVolumeFour);

        // Apply defined size
        vlcPlayerFour.getVLCVout().setWindowSize(videoContainerFour.getWidth(), videoContainerFour.getHeight());

        // The aspect ratio is applied, and setScale(0) follows it.
        vlcPlayerFour.setAspectRatio(StringDecryptor.decrypt("ScKit-471ea900e5265dca73299ebbb78af80b", "ScKit-e148a017238fc690"));

        // Fit the video to the surface
        vlcPlayerFour.setScale(0.0F);
    }

    /**
     * Counterpart of the setClickable(false) calls in showSettingsPanel and refreshButtonState;
     * hidePanels and the D-pad branches of onKeyUp call it.
     */
    public final void enableButtons() {
        layoutButtonOne.setClickable(true);
        layoutButtonTwo.setClickable(true);
        layoutButtonThree.setClickable(true);
        layoutButtonFour.setClickable(true);
    }

    /**
     * Shows a one-button dialog from layout_dialog_info whose message is a fixed text followed by
     * the current badgeCount; a count of 3, for example, appends "3". The click listener receives
     * the dialog itself and code 0, while the exit dialog in onKeyUp uses codes 1 and 2 with the
     * same listener class.
     */
    public final void showInfoDialog() {
        // Build the information dialog using the external XML layout
        LayoutInflater dialogInflater = LayoutInflater.from(activityRef);
        // Inflated with a null parent, so the view takes no layout parameters from a container.
        View dialogView = dialogInflater.inflate(R.layout.layout_dialog_info, null);
        AlertDialog onboardingDialog = new AlertDialog.Builder(activityRef).create();

        //Build the custom drawable overlay
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-5c0da7eae0c5d9feb84c7def6b2fe1f5", "ScKit-e148a017238fc690")));
        TextView dialogText = (TextView) dg.j(onboardingDialog.getWindow(), colorDrawable, onboardingDialog, dialogView, R.id.textDialogMessage);

        //Add dynamically defined message
        dialogText.setText(StringDecryptor.decrypt("ScKit-9e05c2abd62e391ee0e2ae2be1b77e309f703259686552a24c5c5edcfb94f68511a6570b93f6afa880ea597614938201", "ScKit-1eb55c8b228376ea") + this.badgeCount);

        // The button is looked up inside the inflated dialog view, not in the activity layout.
        Button infoButton = dialogView.findViewById(R.id.dialogButton);
        infoButton.setText(StringDecryptor.decrypt("ScKit-d516b4ec8d83598edb6d8a5988e14a31", "ScKit-1eb55c8b228376ea"));
        infoButton.setOnClickListener(new DialogButtonListener(this, onboardingDialog, 0));
        // show is called only after the text and the listener are set.
        onboardingDialog.show();
    }

    /**
     * Closes the settings panel and all four menu panels and makes the layout buttons clickable
     * again, then requests focus on bottomButtonOne. The loading panel is left as it is, so
     * callers that need it hidden, such as the back-key path, hide it themselves.
     */
    public final void hidePanels() {
        enableButtons();
        settingsLayout.setVisibility(View.GONE);
        bottomButtonOne.requestFocus();
        menuPanelOne.setVisibility(View.GONE);
        menuPanelTwo.setVisibility(View.GONE);
        menuPanelThree.setVisibility(View.GONE);
        menuPanelFour.setVisibility(View.GONE);
    }


    /*
        Main activity launch and initialization
     */
    @Override
    public final void onCreate(Bundle arg) {
        // An Activity must call super.onCreate before doing its own setup.
        super.onCreate(arg);
        // The window flag keeps the display on for the whole activity, independent of the
        // keep-screen-on set on each VLC surface.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The content view has to be set before the findViewById calls below, which would
        // otherwise return null.
        setContentView(R.layout.main_layout);

        //Clear any orientation preference, then lock the current orientation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // Requesting LOCKED after UNSPECIFIED fixes whatever orientation the device has at this
        // moment, and onDestroy hands control back to the sensor.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);

        // The preferences opened next are private and named by Config.BUNDLE_ID; every setting
        // read below, and the decoder key in the startVlc methods, comes from them.
        Context context = activityRef;
        // Local persistence enabled
        prefs = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        dataStore = new AnalyticsHelper(context);

        ConfigListener configListener = new ConfigListener(this, 0);

        String cachedSelectionKey = StringDecryptor.decrypt("ScKit-68a53a9a672c9f4af35d6c7f31b27e04", "ScKit-1eb55c8b228376ea");

        // settingsLoader.id feeds both the channel query below and the status check that decides
        // whether the stored addresses are used.
        settingsLoader = dg.i(StringDecryptor.decrypt("ScKit-f249e89817f4a1b7dd177a83a8c9eb2d", "ScKit-1eb55c8b228376ea"), cachedSelectionKey, configListener);
        adapterOne = new ConfigLoader(context, 1);
        // Two loaders are built on the same context, with codes 1 and 0.
        adapterTwo = new ConfigLoader(context, 0);
        // Preference configuration
        dbHelper = new ImageLoader(context, 1);

        // Read the stored channel record for the current selection
        String selectionId = settingsLoader.id;
        // Reads one channel record by id. If the query returns rows, columns 0 to 9 of the first
        // row are copied in order into a new zd's fields y through H, so columns 2 to 5 later
        // become urlOne to urlFour and columns 6 to 9 the four titles. With no rows, or any
        // Throwable along the way, channelInfo ends up null.
        SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
        // The cursor starts as null, so if query itself throws, the catch block finds nothing to
        // close.
        Cursor cursor = null;
        zd info;
        try {
            cursor = readableDatabase.query(StringDecryptor.decrypt("ScKit-24da64720987698ee8425e4be1bb58e4", "ScKit-1eb55c8b228376ea"), null,
                    StringDecryptor.decrypt("ScKit-620b378c0c3ddc1c0c2e6fd0f7e37255", "ScKit-90c8bb8a9914fc55"), new String[]{selectionId}, null, null, null, null);
            // A result of zero rows sets info to null without reading any column.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                String columnZero = cursor.getString(0);
                String columnOne = cursor.getString(1);
                String columnTwo = cursor.getString(2);
                String columnThree = cursor.getString(3);
                String columnFour = cursor.getString(4);
                String columnFive = cursor.getString(5);
                String columnSix = cursor.getString(6);
                String columnSeven = cursor.getString(7);
                String columnEight = cursor.getString(8);
                String columnNine = cursor.getString(9);
                info = new zd();
                info.y = columnZero;
                info.z = columnOne;
                info.A = columnTwo;
                info.B = columnThree;
                info.C = columnFour;
                info.D = columnFive;
                info.E = columnSix;
                info.F = columnSeven;
                info.G = columnEight;
                info.H = columnNine;
            } else {
                info = null;
            }
        } catch (Throwable e) {
            // The cursor is closed here on the failure path, and the check after the try block
            // then sees it closed and skips a second close.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            info = null;
        }
        // The success and empty-result paths close the cursor here.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        channelInfo = info;


        // Always entered, because badgeEnabled is fixed to true. When StringMatcher.matches
        // accepts its arguments, badgeCount is parsed from a stored preference; Integer.parseInt
        // needs a decimal whole number, so "12" gives 12.
        if (badgeEnabled) {
            String key = StringDecryptor.decrypt("ScKit-90bdf9db83da18b555612be036db12b9", "ScKit-90c8bb8a9914fc55");
            String value = StringDecryptor.decrypt("ScKit-f1f6486776597db917bf6fbba87be2ed", "ScKit-90c8bb8a9914fc55");

            if (StringMatcher.matches(key, value, value)) {
                badgeCount = Integer.parseInt(prefs.getString(StringDecryptor.decrypt("ScKit-982fc81668eba32661f84a5ce5127854", "ScKit-90c8bb8a9914fc55"), null));
            }
        }

        String streamKey = StringDecryptor.decrypt("ScKit-effce58069ed73b93b49e6dd5958ddc3", "ScKit-90c8bb8a9914fc55");

        // A stored user agent replaces the default unless it equals a fixed marker value; when the
        // key is absent, Config.USER_AGENT stays.
        if(prefs.contains(streamKey)) { // Does the prefs file have the specified key
            if(!prefs.getString(streamKey, null).equals(StringDecryptor.decrypt("ScKit-2a634d64a88c5831e1b8eeda4c643fe0", "ScKit-1d97b128022640fe"))) userAgent = prefs.getString(streamKey, null);
        }

        String decoderKey = StringDecryptor.decrypt("ScKit-9aef8182d618158f2a2aed3dec0169ea", "ScKit-1d97b128022640fe");

        // Only an exact match with a fixed value keeps ExoPlayer. Any other stored value switches
        // every window to VLC, and a missing key leaves the default of true.
        if(prefs.contains(decoderKey)) { // Does the prefs file have the specified key
            if(prefs.getString(decoderKey, null).equals(StringDecryptor.decrypt("ScKit-864834889178f0618170be1a1f44f9b9", "ScKit-1d97b128022640fe"))) useExoPlayer = true;
            else useExoPlayer = false;
        }

        // Initialize ExoPlayerView views declared in XML tags
        playerViewOne = findViewById(R.id.player_one);
        playerViewTwo = findViewById(R.id.player_two);
        playerViewThree = findViewById(R.id.player_three);
        playerViewFour = findViewById(R.id.player_four);


        // StyledPlayerView's built-in controls are turned off, so the activity's own buttons and
        // keys are the only playback controls.
        playerViewOne.setUseController(false);
        playerViewTwo.setUseController(false);
        playerViewThree.setUseController(false);
        playerViewFour.setUseController(false);

        // Initialize SurfaceView views declared in XML tags
        surfaceOne = findViewById(R.id.surface_one);
        surfaceTwo = findViewById(R.id.surface_two);
        surfaceThree = findViewById(R.id.surface_three);
        surfaceFour = findViewById(R.id.surface_four);


        // Display either the ExoPlayer views or the VLC surfaces
        if (useExoPlayer) {
            // Only one set of views is made visible here; the other keeps whatever visibility the
            // layout file gives it.
            playerViewOne.setVisibility(View.VISIBLE);
            playerViewTwo.setVisibility(View.VISIBLE);
            playerViewThree.setVisibility(View.VISIBLE);
            playerViewFour.setVisibility(View.VISIBLE);
        } else {
            surfaceOne.setVisibility(View.VISIBLE);
            surfaceTwo.setVisibility(View.VISIBLE);
            surfaceThree.setVisibility(View.VISIBLE);
            surfaceFour.setVisibility(View.VISIBLE);

            String sharedPreferencesKey = StringDecryptor.decrypt("ScKit-639b40d18b2cbefe688ed5bc5b1c0e4912287bb24e10f0045dd40c5f13f437fb", "ScKit-1d97b128022640fe");

            // Setup custom VLC options
            if(prefs.contains(sharedPreferencesKey)) { // Does the prefs file have the specified key
                // The three VLC option fields are rebuilt only when the stored value is non-null.
                // Each one comes from passing prefs, the same key and a different fixed prefix to
                // dg.m.
                if(prefs.getString(sharedPreferencesKey, null) != null) {
                    // Build single option strings
                    String prefixOne = StringDecryptor.decrypt("ScKit-a5b3bc62cfc3fdaf82501b8a9bd8ed12", "ScKit-836ceae907b972b6");
                    sharedOptionOne = dg.m(prefs, sharedPreferencesKey, null, new StringBuilder(prefixOne));
                    String prefixTwo = StringDecryptor.decrypt("ScKit-f7c5411a9a58e18164b47461c2cc6f5c", "ScKit-836ceae907b972b6");
                    sharedOptionTwo = dg.m(prefs, sharedPreferencesKey, null, new StringBuilder(prefixTwo));
                    String prefixThree = StringDecryptor.decrypt("ScKit-38d1389018e7c726ca7c06b3a6d1cbaebb2f4fce497bf19124dda6167dd7d4f1", "ScKit-836ceae907b972b6");
                    sharedOptionThree = dg.m(prefs, sharedPreferencesKey, null, new StringBuilder(prefixThree));
                }
            }
        }

        // Initialize TextView objects for the channel titles
        titleOne = findViewById(R.id.title_one);
        titleTwo = findViewById(R.id.title_two);
        titleThree = findViewById(R.id.title_three);
        titleFour = findViewById(R.id.title_four);

        // Initialize FrameLayout objects to contain video
        videoContainerOne = findViewById(R.id.container_one);
        videoContainerTwo = findViewById(R.id.container_two);
        videoContainerThree = findViewById(R.id.container_three);
        videoContainerFour = findViewById(R.id.container_four);

        // Initialize FrameLayout objects for the four channel panels
        menuPanelOne = findViewById(R.id.panel_one);
        menuPanelTwo = findViewById(R.id.panel_two);
        menuPanelThree = findViewById(R.id.panel_three);
        menuPanelFour = findViewById(R.id.panel_four);
        settingsLayout = findViewById(R.id.panel_settings);
        loadingPanel = findViewById(R.id.layout_loading);

        // The loading panel starts hidden, which onKeyUp requires before a D-pad direction can
        // open a menu panel.
        loadingPanel.setVisibility(View.GONE);

        // Main menu buttons
        focusButtonOne = findViewById(R.id.single_view);
        focusButtonTwo = findViewById(R.id.view_four_top_left);
        focusButtonThree = findViewById(R.id.view_four_top_right);
        focusButtonFour = findViewById(R.id.view_four_bottom_left);
        audioButtonOne = findViewById(R.id.audio_capture_one);
        audioButtonTwo = findViewById(R.id.audio_capture_two);
        audioButtonThree = findViewById(R.id.audio_capture_three);
        audioButtonFour = findViewById(R.id.audio_capture_four);
        zoomButtonOne = findViewById(R.id.zoom_capture_one);
        zoomButtonTwo = findViewById(R.id.zoom_capture_two);
        zoomButtonThree = findViewById(R.id.zoom_capture_three);
        zoomButtonFour = findViewById(R.id.zoom_capture_four);
        screenButtonOne = findViewById(R.id.screen_one);
        screenButtonTwo = findViewById(R.id.screen_two);
        screenButtonThree = findViewById(R.id.screen_three);
        screenButtonFour = findViewById(R.id.screen_four);

        // Buttons for each main menu layout panel
        layoutButtonOne = findViewById(R.id.layout_top_left);
        layoutButtonTwo = findViewById(R.id.layout_top_right);
        layoutButtonThree = findViewById(R.id.layout_bottom_left);
        layoutButtonFour = findViewById(R.id.layout_bottom_right);
        centerButton = findViewById(R.id.center);
        navButtonOne = findViewById(R.id.nav1);
        navButtonTwo = findViewById(R.id.nav2);
        navButtonThree = findViewById(R.id.nav3);
        navButtonFour = findViewById(R.id.nav4);

        // ListView for each of the right settings panel adapters
        leftListView = findViewById(R.id.left_list_view);
        rightListView = findViewById(R.id.right_list_view);
        loadingBar = findViewById(R.id.layout_loading_icon);

        /* Initially hide the four adapter panels and settings panel */
        settingsLayout.setVisibility(View.GONE);

        // All menu panels start GONE, the only state from which showMainPanel opens one.
        menuPanelOne.setVisibility(View.GONE);
        menuPanelTwo.setVisibility(View.GONE);
        menuPanelThree.setVisibility(View.GONE);
        menuPanelFour.setVisibility(View.GONE);

        // Settings panel right side buttons
        bottomButtonOne = findViewById(R.id.micro_btn);
        bottomButtonTwo = findViewById(R.id.left_btn);
        bottomButtonThree = findViewById(R.id.menu_btn);

        // The stored addresses and titles are used only when the status recorded for
        // settingsLoader.id equals a fixed value; this branch reads its data from channelInfo.
        if (dbHelper.getStatus(settingsLoader.id).equals(StringDecryptor.decrypt("ScKit-0bd20ccd9a4cc31338b2e8145b9d5f0f", "ScKit-749ab96dffaa31f5"))) {
            zd storedInfo = channelInfo;
            // Fields A to D come from columns 2 to 5 of the record.
            urlOne = (String) storedInfo.A;
            urlTwo = (String) storedInfo.B;
            urlThree = (String) storedInfo.C;
            urlFour = (String) storedInfo.D;

            // Validate the stored titles - if missing, display default text
            String tempOne = (String) storedInfo.E, tempTwo = (String) storedInfo.F, tempThree = (String) storedInfo.G, tempFour = (String) storedInfo.H;
            // A title falls back to defaultTitle when it is null, empty or equal to the fixed
            // nullReplacement string, and is shown as stored otherwise; for example, an empty
            // column 6 puts defaultTitle on titleOne.
            String defaultTitle = StringDecryptor.decrypt("ScKit-b7f912bddc47bc545234c96b64d5a9bb", "ScKit-749ab96dffaa31f5");
            String nullReplacement = StringDecryptor.decrypt("ScKit-f3d84c6876fdda0892e187fc6d740a3e", "ScKit-749ab96dffaa31f5");

            // If values are present, place the results into their respective text views
            if (tempOne == null || tempOne.isEmpty() || tempOne.equals(nullReplacement)) {
                titleOne.setText(defaultTitle);
            } else {
                titleOne.setText(tempOne);
            }
            if (tempTwo == null || tempTwo.isEmpty() || tempTwo.equals(nullReplacement)) {
                titleTwo.setText(defaultTitle);
            } else {
                titleTwo.setText(tempTwo);
            }
            if (tempThree == null || tempThree.isEmpty() || tempThree.equals(nullReplacement)) {
                titleThree.setText(defaultTitle);
            } else {
                titleThree.setText(tempThree);
            }
            if (tempFour == null || tempFour.isEmpty() || tempFour.equals(nullReplacement)) {
                titleFour.setText(defaultTitle);
            } else {
                titleFour.setText(tempFour);
            }
        }

        else {
            // Without a matching status, every address is the empty string, not null.
            urlOne = "";
            urlTwo = "";
            urlThree = "";
            urlFour = "";
        }

        // Determine the pixel density scale of the current device
        DisplayMetrics screenMetrics = new DisplayMetrics();
        // Actual Width and Height of device screen
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // R = API 30 / Android 11.0
            // getDisplay is only available from that API level on; getRealMetrics reports the full
            // display size, including the areas the system bars cover.
            getDisplay().getRealMetrics(screenMetrics);
        }

        else {
            getWindowManager().getDefaultDisplay().getMetrics(screenMetrics);
            // getRealMetrics runs after getMetrics on the same object and overwrites its size
            // fields, so both branches end with the full display size.
            getWindowManager().getDefaultDisplay().getRealMetrics(screenMetrics);
        }

        displayHeight = screenMetrics.heightPixels;
        displayWidth = screenMetrics.widthPixels;
        // For example, a 1920 × 1080 display at 480 dpi gives displayWidth 1920, displayHeight
        // 1080 and densityScale 3.
        densityScale = screenMetrics.densityDpi / 160;

        // Split Screen Width and Height
        layoutHeight = displayHeight;
        // The layout size is the whole display, which layoutPanels splits into quarters.
        layoutWidth = displayWidth;

        tileWidth = displayWidth / 12;
        // With a width of 1920, tileWidth is 160 and buttonSize is 137.
        buttonSize = displayWidth / 14;

        // Initialize the left side tile LayoutParams
        LinearLayout.LayoutParams focusOneLayoutParams = (LinearLayout.LayoutParams) focusButtonOne.getLayoutParams();

        // Update width and height
        focusOneLayoutParams.width = buttonSize;
        // Each of the sixteen focus, audio, zoom and screen buttons becomes a square buttonSize
        // pixels wide, by the same three steps.
        focusOneLayoutParams.height = buttonSize;
        focusButtonOne.setLayoutParams(focusOneLayoutParams);

        LinearLayout.LayoutParams focusTwoLayoutParams = (LinearLayout.LayoutParams) focusButtonTwo.getLayoutParams();
        focusTwoLayoutParams.width = buttonSize;
        focusTwoLayoutParams.height = buttonSize;
        focusButtonTwo.setLayoutParams(focusTwoLayoutParams);

        LinearLayout.LayoutParams focusThreeLayoutParams = (LinearLayout.LayoutParams) focusButtonThree.getLayoutParams();
        focusThreeLayoutParams.width = buttonSize;
        focusThreeLayoutParams.height = buttonSize;
        focusButtonThree.setLayoutParams(focusThreeLayoutParams);

        LinearLayout.LayoutParams focusFourLayoutParams = (LinearLayout.LayoutParams) focusButtonFour.getLayoutParams();
        focusFourLayoutParams.width = buttonSize;
        focusFourLayoutParams.height = buttonSize;
        focusButtonFour.setLayoutParams(focusFourLayoutParams);

        // Initialize the top tile LayoutParams
        LinearLayout.LayoutParams audioOneLayoutParams = (LinearLayout.LayoutParams) audioButtonOne.getLayoutParams();

        // Update width and height
        audioOneLayoutParams.width = buttonSize;
        audioOneLayoutParams.height = buttonSize;
        audioButtonOne.setLayoutParams(audioOneLayoutParams);

        LinearLayout.LayoutParams audioTwoLayoutParams = (LinearLayout.LayoutParams) audioButtonTwo.getLayoutParams();
        audioTwoLayoutParams.width = buttonSize;
        audioTwoLayoutParams.height = buttonSize;
        audioButtonTwo.setLayoutParams(audioTwoLayoutParams);

        LinearLayout.LayoutParams audioThreeLayoutParams = (LinearLayout.LayoutParams) audioButtonThree.getLayoutParams();
        audioThreeLayoutParams.width = buttonSize;
        audioThreeLayoutParams.height = buttonSize;
        audioButtonThree.setLayoutParams(audioThreeLayoutParams);

        LinearLayout.LayoutParams audioFourLayoutParams = (LinearLayout.LayoutParams) audioButtonFour.getLayoutParams();
        audioFourLayoutParams.width = buttonSize;
        audioFourLayoutParams.height = buttonSize;
        audioButtonFour.setLayoutParams(audioFourLayoutParams);

        // Initialize the zoom tile LayoutParams
        LinearLayout.LayoutParams zoomOneLayoutParams = (LinearLayout.LayoutParams) zoomButtonOne.getLayoutParams();

        // Update width and height
        zoomOneLayoutParams.width = buttonSize;
        zoomOneLayoutParams.height = buttonSize;
        zoomButtonOne.setLayoutParams(zoomOneLayoutParams);

        LinearLayout.LayoutParams zoomTwoLayoutParams = (LinearLayout.LayoutParams) zoomButtonTwo.getLayoutParams();
        zoomTwoLayoutParams.width = buttonSize;
        zoomTwoLayoutParams.height = buttonSize;
        zoomButtonTwo.setLayoutParams(zoomTwoLayoutParams);

        LinearLayout.LayoutParams zoomThreeLayoutParams = (LinearLayout.LayoutParams) zoomButtonThree.getLayoutParams();
        zoomThreeLayoutParams.width = buttonSize;
        zoomThreeLayoutParams.height = buttonSize;
        zoomButtonThree.setLayoutParams(zoomThreeLayoutParams);

        LinearLayout.LayoutParams zoomFourLayoutParams = (LinearLayout.LayoutParams) zoomButtonFour.getLayoutParams();
        zoomFourLayoutParams.width = buttonSize;
        zoomFourLayoutParams.height = buttonSize;
        zoomButtonFour.setLayoutParams(zoomFourLayoutParams);

        // Initialize the screen tile LayoutParams
        LinearLayout.LayoutParams screenOneLayoutParams = (LinearLayout.LayoutParams) screenButtonOne.getLayoutParams();

        // Update width and height
        screenOneLayoutParams.width = buttonSize;
        screenOneLayoutParams.height = buttonSize;
        screenButtonOne.setLayoutParams(screenOneLayoutParams);

        LinearLayout.LayoutParams screenTwoLayoutParams = (LinearLayout.LayoutParams) screenButtonTwo.getLayoutParams();
        screenTwoLayoutParams.width = buttonSize;
        screenTwoLayoutParams.height = buttonSize;
        screenButtonTwo.setLayoutParams(screenTwoLayoutParams);

        LinearLayout.LayoutParams screenThreeLayoutParams = (LinearLayout.LayoutParams) screenButtonThree.getLayoutParams();
        screenThreeLayoutParams.width = buttonSize;
        screenThreeLayoutParams.height = buttonSize;
        screenButtonThree.setLayoutParams(screenThreeLayoutParams);

        LinearLayout.LayoutParams screenFourLayoutParams = (LinearLayout.LayoutParams) screenButtonFour.getLayoutParams();
        screenFourLayoutParams.width = buttonSize;
        screenFourLayoutParams.height = buttonSize;
        screenButtonFour.setLayoutParams(screenFourLayoutParams);

        // Initialize the right settings panel LayoutParams for each bottom button
        LinearLayout.LayoutParams bottomBtnLayoutParams = (LinearLayout.LayoutParams) bottomButtonOne.getLayoutParams();

        // Update width and height
        bottomBtnLayoutParams.width = layoutHeight / 3;
        // For a height of 1080 this gives 360-pixel squares, but the same LayoutParams objects are
        // overwritten further down with displayWidth / 6, so that later size is the one kept.
        bottomBtnLayoutParams.height = layoutHeight / 3;
        bottomButtonOne.setLayoutParams(bottomBtnLayoutParams);

        bottomBtnLayoutParams = (LinearLayout.LayoutParams) bottomButtonTwo.getLayoutParams();
        bottomBtnLayoutParams.width = layoutHeight / 3;
        bottomBtnLayoutParams.height = layoutHeight / 3;
        bottomButtonTwo.setLayoutParams(bottomBtnLayoutParams);

        bottomBtnLayoutParams = (LinearLayout.LayoutParams) bottomButtonThree.getLayoutParams();
        bottomBtnLayoutParams.width = layoutHeight / 3;
        bottomBtnLayoutParams.height = layoutHeight / 3;
        bottomButtonThree.setLayoutParams(bottomBtnLayoutParams);

        // Set focus listeners for the main panel layout selection buttons
        focusButtonOne.setOnFocusChangeListener(new FocusHandler(this, 2));
        // focusButtonOne uses FocusHandler with code 2. In this method, HtmlFormatter.bindFocus
        // receives codes 0 to 14 and 19 to 26, and FocusChangeListener receives 15 to 18, with no
        // code repeated.
        HtmlFormatter.bindFocus(this, 6, focusButtonTwo);
        HtmlFormatter.bindFocus(this, 13, focusButtonThree);
        HtmlFormatter.bindFocus(this, 19, focusButtonFour);

        // Set the on click events for each button
        focusButtonOne.setOnClickListener(new ButtonClickListener(this, 18));
        // ButtonClickListener codes 0 to 23 are each used exactly once in this method.
        focusButtonTwo.setOnClickListener(new ButtonClickListener(this, 21));
        focusButtonThree.setOnClickListener(new ButtonClickListener(this, 22));
        focusButtonFour.setOnClickListener(new ButtonClickListener(this, 23));

        // Define the focus listeners for the main panel audio controls
        HtmlFormatter.bindFocus(this, 25, audioButtonOne);
        HtmlFormatter.bindFocus(this, 26, audioButtonTwo);
        HtmlFormatter.bindFocus(this, 0, audioButtonThree);
        HtmlFormatter.bindFocus(this, 1, audioButtonFour);

        // Set the on click events for each audio volume toggle button
        audioButtonOne.setOnClickListener(new ButtonClickListener(this, 0));
        // The audio buttons take ButtonClickListener codes 0 to 3, in window order.
        audioButtonTwo.setOnClickListener(new ButtonClickListener(this, 1));
        audioButtonThree.setOnClickListener(new ButtonClickListener(this, 2));
        audioButtonFour.setOnClickListener(new ButtonClickListener(this, 3));

        // Define the focus listeners for the main panel zoom controls
        HtmlFormatter.bindFocus(this, 2, zoomButtonOne);
        HtmlFormatter.bindFocus(this, 3, zoomButtonTwo);
        HtmlFormatter.bindFocus(this, 4, zoomButtonThree);
        HtmlFormatter.bindFocus(this, 5, zoomButtonFour);

        // Set the on click events for each zoom toggle button
        zoomButtonOne.setOnClickListener(new NavClickListener(this, 0));
        // The zoom buttons use NavClickListener instead, with codes 0 to 3 matching windows One to
        // Four.
        zoomButtonTwo.setOnClickListener(new NavClickListener(this, 1));
        zoomButtonThree.setOnClickListener(new NavClickListener(this, 2));
        zoomButtonFour.setOnClickListener(new NavClickListener(this, 3));

        // Define the focus listeners for the main panel screen controls
        HtmlFormatter.bindFocus(this, 7, screenButtonOne);
        HtmlFormatter.bindFocus(this, 8, screenButtonTwo);
        HtmlFormatter.bindFocus(this, 9, screenButtonThree);
        HtmlFormatter.bindFocus(this, 10, screenButtonFour);

        // Set the on click events for each screen button
        screenButtonOne.setOnClickListener(new ButtonClickListener(this, 4));
        // The screen buttons take codes 4 to 7, in window order.
        screenButtonTwo.setOnClickListener(new ButtonClickListener(this, 5));
        screenButtonThree.setOnClickListener(new ButtonClickListener(this, 6));
        screenButtonFour.setOnClickListener(new ButtonClickListener(this, 7));
        // Define the focus listeners for each bottom button in the settings panel
        HtmlFormatter.bindFocus(this, 11, bottomButtonOne);
        HtmlFormatter.bindFocus(this, 12, bottomButtonTwo);
        HtmlFormatter.bindFocus(this, 14, bottomButtonThree);

        // Set the on click events for each bottom button
        bottomButtonOne.setOnClickListener(new ButtonClickListener(this, 8));
        bottomButtonTwo.setOnClickListener(new ButtonClickListener(this, 9));
        bottomButtonThree.setOnClickListener(new ButtonClickListener(this, 10));

        // Define the focus listeners for the layout panel control buttons
        layoutButtonOne.setOnFocusChangeListener(new FocusChangeListener(this, 15));
        // The four layout buttons get both a focus listener (codes 15 to 18) and a click listener
        // (codes 11 to 14).
        layoutButtonTwo.setOnFocusChangeListener(new FocusChangeListener(this, 16));
        layoutButtonThree.setOnFocusChangeListener(new FocusChangeListener(this, 17));
        layoutButtonFour.setOnFocusChangeListener(new FocusChangeListener(this, 18));

        // Set the on click events for each layout button
        layoutButtonOne.setOnClickListener(new ButtonClickListener(this, 11));
        layoutButtonTwo.setOnClickListener(new ButtonClickListener(this, 12));
        layoutButtonThree.setOnClickListener(new ButtonClickListener(this, 13));
        layoutButtonFour.setOnClickListener(new ButtonClickListener(this, 14));

        // Define the focus listeners for the center button and channel focus navigation buttons
        HtmlFormatter.bindFocus(this, 20, centerButton);
        centerButton.setOnClickListener(new ButtonClickListener(this, 15));
        HtmlFormatter.bindFocus(this, 21, navButtonOne);
        HtmlFormatter.bindFocus(this, 22, navButtonTwo);
        HtmlFormatter.bindFocus(this, 23, navButtonThree);
        HtmlFormatter.bindFocus(this, 24, navButtonFour);

        // Set the on click events for each navigation button
        navButtonOne.setOnClickListener(new ButtonClickListener(this, 16));
        // The navigation buttons take codes 16, 17, 19 and 20; code 18 went to focusButtonOne
        // above.
        navButtonTwo.setOnClickListener(new ButtonClickListener(this, 17));
        navButtonThree.setOnClickListener(new ButtonClickListener(this, 19));
        navButtonFour.setOnClickListener(new ButtonClickListener(this, 20));

        // Handle touch events for the main menu panel video views
        GestureListener gestureListener = new GestureListener(this, 1);
        // The detector is kept in a field, while the per-container touch listeners are attached
        // separately below.
        gestureDetector = new GestureDetector(activityRef, gestureListener);

        // Set the touch listener for each video container
        videoContainerOne.setOnTouchListener(touchListenerOne);
        // These listeners were built in the constructor with indexes 0 to 3.
        videoContainerTwo.setOnTouchListener(touchListenerTwo);
        videoContainerThree.setOnTouchListener(touchListenerThree);
        videoContainerFour.setOnTouchListener(touchListenerFour);

        // Update layout parameters for the settings panel button sizes
        LinearLayout.LayoutParams microSettingsButtonParams = (LinearLayout.LayoutParams) bottomButtonOne.getLayoutParams();
        // These three buttons were already sized from layoutHeight / 3 above, and this second pass
        // wins; for example, 1920 / 6 gives 320-pixel squares.
        microSettingsButtonParams.width = displayWidth / 6;
        microSettingsButtonParams.height = displayWidth / 6;

        bottomButtonOne.setLayoutParams(microSettingsButtonParams);

        LinearLayout.LayoutParams backSettingsButtonParams = (LinearLayout.LayoutParams) bottomButtonTwo.getLayoutParams();
        backSettingsButtonParams.width = displayWidth / 6;
        backSettingsButtonParams.height = displayWidth / 6;

        bottomButtonTwo.setLayoutParams(backSettingsButtonParams);

        LinearLayout.LayoutParams exitSettingsButtonParams = (LinearLayout.LayoutParams) bottomButtonThree.getLayoutParams();
        exitSettingsButtonParams.width = displayWidth / 6;
        exitSettingsButtonParams.height = displayWidth / 6;

        bottomButtonThree.setLayoutParams(exitSettingsButtonParams);

        /*
            Launch the playback window layout initialization method
         */
        layoutPanels();
    }

    /**
     * super.onDestroy runs first. All four windows are then released for whichever engine
     * useExoPlayer selects, and orientation control goes back to the sensor.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.v(StringDecryptor.decrypt("ScKit-06175685726a4d9e8c23df0c2ad1fa75", "ScKit-b1fff28d5c05aa7e"),
                StringDecryptor.decrypt("ScKit-57e64e7216d22b44164868c22e127174", "ScKit-b1fff28d5c05aa7e"));
        releasePlayerOne();
        releasePlayerTwo();
        releasePlayerThree();
        releasePlayerFour();
        // SENSOR replaces the LOCKED request made in onCreate.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    /**
     * Logs each key code. The four D-pad directions re-enable the layout buttons and open menu
     * panel one when the loading and settings panels are both GONE, then return false so the key
     * is not reported as handled. D-pad center opens the menu whatever else is showing, and other
     * non-back keys get the default handling. Back is always consumed and closes the top layer:
     * the loading panel first, then any open panel, and with nothing open it asks before leaving.
     */
    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        String message = StringDecryptor.decrypt("ScKit-93beb69a299bb36fc7e5812a68d0d0fc", "ScKit-b1fff28d5c05aa7e") + keyCode;
        String tag = StringDecryptor.decrypt("ScKit-06175685726a4d9e8c23df0c2ad1fa75", "ScKit-b1fff28d5c05aa7e");
        Log.i(tag, message);
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    Log.d(tag, StringDecryptor.decrypt("ScKit-91b1e1d1e5ff755b573a1086881e72748f2f62d2e9842678426539f4a8871bd6", "ScKit-b1fff28d5c05aa7e"));
                    enableButtons();
                    // showMainPanel makes its own check that every menu panel is GONE.
                    if (loadingPanel.getVisibility() == View.GONE && settingsLayout.getVisibility() == View.GONE) {
                        showMainPanel();
                    }
                    return false;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    Log.d(tag, StringDecryptor.decrypt("ScKit-155065af2b54fdf3d58e417534d8e81a7780714fc889ba86a07f134e3106eb20", "ScKit-b1fff28d5c05aa7e"));
                    enableButtons();
                    if (loadingPanel.getVisibility() == View.GONE && settingsLayout.getVisibility() == View.GONE) {
                        showMainPanel();
                    }
                    return false;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    Log.d(tag, StringDecryptor.decrypt("ScKit-7b27918338e3f492918086b0cfe2a37a7780714fc889ba86a07f134e3106eb20", "ScKit-b1fff28d5c05aa7e"));
                    enableButtons();
                    if (loadingPanel.getVisibility() == View.GONE && settingsLayout.getVisibility() == View.GONE) {
                        showMainPanel();
                    }
                    return false;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    Log.d(tag, StringDecryptor.decrypt("ScKit-2fcc4f134ec99e6a3b4b8812120b2ce117d5129b42b18c75e362ec9fbf6a905d", "ScKit-b1fff28d5c05aa7e"));
                    enableButtons();
                    if (loadingPanel.getVisibility() == View.GONE && settingsLayout.getVisibility() == View.GONE) {
                        showMainPanel();
                    }
                    return false;
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    Log.i(tag, StringDecryptor.decrypt("ScKit-72bec3ff28a5a3e6d051449dcfeea4360ed61eaad4d4f94e8060444fd81cd8f20bb045d3dda9a9fa427a20181cf6e238", "ScKit-b1fff28d5c05aa7e"));
                    // Center skips the loading and settings checks that the direction keys make.
                    showMainPanel();
                    return false;
                default:
                    // Keys not listed here get the platform's default handling.
                    return super.onKeyUp(keyCode, event);
            }
        }
        Log.d(tag, StringDecryptor.decrypt("ScKit-8ab9d26ff412567e0260e94aa180ee467780714fc889ba86a07f134e3106eb20", "ScKit-b1fff28d5c05aa7e"));
        // With the loading panel up, back hides it and starts a new RefreshTask; hidePanels runs
        // both before and after the task is started.
        if (loadingPanel.getVisibility() == View.VISIBLE) {
            loadingPanel.setVisibility(View.GONE);
            hidePanels();
            new RefreshTask(this).execute();
            hidePanels();
        } else if (settingsLayout.getVisibility() == View.GONE) {
            // An INVISIBLE menu panel counts as closed here, because the test is for VISIBLE only.
            if (menuPanelOne.getVisibility() != View.VISIBLE && menuPanelTwo.getVisibility() != View.VISIBLE
                    && menuPanelThree.getVisibility() != View.VISIBLE && menuPanelFour.getVisibility() != View.VISIBLE) {
                hidePanels();
                // Ask before leaving the screen
                View dialogView = LayoutInflater.from(activityRef).inflate(R.layout.r_multiscreen_exit, null);
                AlertDialog exitDialog = new AlertDialog.Builder(activityRef).create();
                ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-01c1fb9ba7ad7e1b113c46bd5064af86", "ScKit-b1fff28d5c05aa7e")));
                // Built from r_multiscreen_exit; the button with id dialogButton gets listener
                // code 1 and dialogCancel gets code 2.
                TextView dialogText = (TextView) dg.j(exitDialog.getWindow(), colorDrawable, exitDialog, dialogView, R.id.textDialogMessage);
                dialogText.setText(StringDecryptor.decrypt("ScKit-2e5e4e18775f636a3a29f01780f0f8283ad5d48bd172857babc60a2a0a272191", "ScKit-b1fff28d5c05aa7e"));
                Button confirmButton = dialogView.findViewById(R.id.dialogButton);
                confirmButton.setText(StringDecryptor.decrypt("ScKit-106b1bf02070aa44571c013545366995", "ScKit-e24d83203b9fe49d"));
                confirmButton.setOnClickListener(new DialogButtonListener(this, exitDialog, 1));
                Button cancelButton = dialogView.findViewById(R.id.dialogCancel);
                cancelButton.setText(StringDecryptor.decrypt("ScKit-776d499cd89258e153693bf60978ed72", "ScKit-e24d83203b9fe49d"));
                cancelButton.setOnClickListener(new DialogButtonListener(this, exitDialog, 2));
                exitDialog.show();
            } else {
                // With a menu panel open, back only closes panels.
                hidePanels();
            }
        } else {
            // With settings open, back closes it along with any menu panel.
            hidePanels();
        }
        // Every back path returns true, so the default back handling never runs from this method.
        return true;
    }

    /**
     * Hides the status and navigation bars whenever the window regains focus, for example after a
     * dialog closes. The condition skips this only when Methods.isTvBuild and Methods.isTvDevice
     * both return true; if either returns false, the bars are hidden.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && (!Methods.isTvBuild() || !Methods.isTvDevice(activityRef))) {
            // Hide the system bars
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On API 30 and above, fitWindow runs before the insets controller is used.
                InsetsHelper.fitWindow(getWindow());
                // getInsetsController can return null, and the hide is skipped in that case.
                if (getWindow().getInsetsController() != null) {
                    getWindow().getInsetsController()
                            .hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    InsetsHelper.setBarsBehavior(getWindow().getInsetsController());
                }
            } else {
                getWindow().getDecorView().setSystemUiVisibility(4098);
                // setSystemUiVisibility replaces the whole flag set rather than adding to it, so
                // the second value is the one in force.
                getWindow().getDecorView().setSystemUiVisibility(3846);
            }
        }
    }

    /**
     * Places the four video containers as equal quarters with margins based on densityScale, and
     * sizes the four layout buttons to half the display each. Called at the end of onCreate, after
     * displayWidth, displayHeight and densityScale are set. At 1920 × 1080 with densityScale 3,
     * each tile is 954 × 534, that is 960 − 6 by 540 − 6.
     */
    public final void layoutPanels() {
        // The two lower layout buttons are made focusable here.
        layoutButtonThree.setFocusable(true);
        layoutButtonFour.setFocusable(true);

        // Each video window takes a quarter of the screen, minus the margins
        int tileW = layoutWidth / 2 - densityScale * 2;
        int tileH = layoutHeight / 2 - densityScale * 2;
        int margin;

        FrameLayout.LayoutParams containerOneParams = (FrameLayout.LayoutParams) videoContainerOne.getLayoutParams();
        containerOneParams.height = tileH;
        containerOneParams.width = tileW;
        margin = densityScale;
        // Window one, in the example: margins left 6, top 6, right 3 and bottom 6, anchored
        // top-left.
        containerOneParams.setMargins(margin * 2, margin * 2, margin, margin * 2);
        containerOneParams.gravity = Gravity.TOP | Gravity.LEFT;
        videoContainerOne.setLayoutParams(containerOneParams);

        FrameLayout.LayoutParams containerTwoParams = (FrameLayout.LayoutParams) videoContainerTwo.getLayoutParams();
        containerTwoParams.height = tileH;
        containerTwoParams.width = tileW;
        margin = densityScale;
        // Window two, in the example: left margin 4 × 3 + 954 = 966, top 6, right 6 and bottom 3,
        // anchored top-right.
        containerTwoParams.setMargins(margin * 4 + tileW, margin * 2, margin * 2, margin);
        containerTwoParams.gravity = Gravity.TOP | Gravity.RIGHT;
        videoContainerTwo.setLayoutParams(containerTwoParams);

        FrameLayout.LayoutParams containerThreeParams = (FrameLayout.LayoutParams) videoContainerThree.getLayoutParams();
        containerThreeParams.height = tileH;
        containerThreeParams.width = tileW;
        margin = densityScale;
        // Window three, in the example: top margin 12 + 534 = 546, anchored bottom-left.
        containerThreeParams.setMargins(margin * 2, margin * 4 + tileH, margin, margin * 2);
        containerThreeParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
        videoContainerThree.setLayoutParams(containerThreeParams);

        FrameLayout.LayoutParams containerFourParams = (FrameLayout.LayoutParams) videoContainerFour.getLayoutParams();
        containerFourParams.height = tileH;
        containerFourParams.width = tileW;
        margin = densityScale;
        // Window four combines window two's left margin with window three's top margin, anchored
        // bottom-right.
        containerFourParams.setMargins(margin * 4 + tileW, margin * 4 + tileH, margin * 2, margin * 2);
        containerFourParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        videoContainerFour.setLayoutParams(containerFourParams);

        // Layout buttons cover one quarter of the display each
        FrameLayout.LayoutParams buttonOneParams = (FrameLayout.LayoutParams) layoutButtonOne.getLayoutParams();
        // At 1920 × 1080 each layout button is 960 × 540; button one sits at the origin.
        buttonOneParams.height = displayHeight / 2;
        buttonOneParams.width = displayWidth / 2;
        buttonOneParams.setMargins(0, 0, 0, 0);
        buttonOneParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutButtonOne.setLayoutParams(buttonOneParams);

        FrameLayout.LayoutParams buttonTwoParams = (FrameLayout.LayoutParams) layoutButtonTwo.getLayoutParams();
        buttonTwoParams.height = displayHeight / 2;
        buttonTwoParams.width = displayWidth / 2;
        // Button two is offset right by half the width, 960 in the example.
        buttonTwoParams.setMargins(displayWidth / 2, 0, 0, 0);
        buttonTwoParams.gravity = Gravity.TOP | Gravity.RIGHT;
        layoutButtonTwo.setLayoutParams(buttonTwoParams);

        FrameLayout.LayoutParams buttonThreeParams = (FrameLayout.LayoutParams) layoutButtonThree.getLayoutParams();
        buttonThreeParams.height = displayHeight / 2;
        buttonThreeParams.width = displayWidth / 2;
        // Button three is offset down by half the height, 540 in the example.
        buttonThreeParams.setMargins(0, displayHeight / 2, 0, 0);
        buttonThreeParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
        layoutButtonThree.setLayoutParams(buttonThreeParams);

        FrameLayout.LayoutParams buttonFourParams = (FrameLayout.LayoutParams) layoutButtonFour.getLayoutParams();
        buttonFourParams.height = displayHeight / 2;
        buttonFourParams.width = displayWidth / 2;
        // Button four is offset by both halves.
        buttonFourParams.setMargins(displayWidth / 2, displayHeight / 2, 0, 0);
        buttonFourParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        layoutButtonFour.setLayoutParams(buttonFourParams);

        // Every VLC window gets the same tile size, and players that are still null are skipped
        // inside.
        resizeVlcWindows(tileW, tileH, tileW, tileH, tileW, tileH, tileW, tileH);
    }

    /**
     * Tears down window one's player for the engine that useExoPlayer currently selects and leaves
     * the other engine's fields alone. On the ExoPlayer side, autoplay is switched off before
     * shutdown and playerOne and mediaFactoryOne are nulled, so a repeat call does nothing. On the
     * VLC side, the MediaPlayer is released before its LibVLC instance.
     */
    public final void releasePlayerOne() {
        if (useExoPlayer) {
            if (playerOne != null) {
                Log.d(StringDecryptor.decrypt("ScKit-875800b87dd91459643d9e4ff8e0236f", "ScKit-e24d83203b9fe49d"),
                        StringDecryptor.decrypt("ScKit-7d6bc5dee793a7ddf5aa18ab3a267f44", "ScKit-e24d83203b9fe49d"));
                playerOne.setAutoPlay(false);
                playerOne.shutdown();
                playerOne = null;
                mediaFactoryOne = null;
            }
        } else if (vlcPlayerOne != null) {
            vlcPlayerOne.release();
            // The LibVLC instance is released only after the player built on it, and libVlcOne is
            // then nulled so it is not released twice.
            if (libVlcOne != null) libVlcOne.release();
            libVlcOne = null;
        }
    }

    /**
     * Same as releasePlayerOne for window two; playStreamTwo, startVlcTwo and onDestroy call it.
     */
    public final void releasePlayerTwo() {
        if (useExoPlayer) {
            if (playerTwo != null) {
                Log.d(StringDecryptor.decrypt("ScKit-875800b87dd91459643d9e4ff8e0236f", "ScKit-e24d83203b9fe49d"),
                        StringDecryptor.decrypt("ScKit-7d6bc5dee793a7ddf5aa18ab3a267f44", "ScKit-e24d83203b9fe49d"));
                playerTwo.setAutoPlay(false);
                playerTwo.shutdown();
                playerTwo = null;
                mediaFactoryTwo = null;
            }
        } else if (vlcPlayerTwo != null) {
            vlcPlayerTwo.release();
            if (libVlcTwo != null) libVlcTwo.release();
            libVlcTwo = null;
        }
    }

    /**
     * Same as releasePlayerOne for window three; playStreamThree, startVlcThree and onDestroy call
     * it.
     */
    public final void releasePlayerThree() {
        if (useExoPlayer) {
            if (playerThree != null) {
                Log.d(StringDecryptor.decrypt("ScKit-875800b87dd91459643d9e4ff8e0236f", "ScKit-e24d83203b9fe49d"),
                        StringDecryptor.decrypt("ScKit-7d6bc5dee793a7ddf5aa18ab3a267f44", "ScKit-e24d83203b9fe49d"));
                playerThree.setAutoPlay(false);
                playerThree.shutdown();
                playerThree = null;
                mediaFactoryThree = null;
            }
        } else if (vlcPlayerThree != null) {
            vlcPlayerThree.release();
            if (libVlcThree != null) libVlcThree.release();
            libVlcThree = null;
        }
    }

    /**
     * Same as releasePlayerOne for window four; playStreamFour, startVlcFour and onDestroy call
     * it.
     */
    public final void releasePlayerFour() {
        if (useExoPlayer) {
            if (playerFour != null) {
                Log.d(StringDecryptor.decrypt("ScKit-875800b87dd91459643d9e4ff8e0236f", "ScKit-e24d83203b9fe49d"),
                        StringDecryptor.decrypt("ScKit-7d6bc5dee793a7ddf5aa18ab3a267f44", "ScKit-e24d83203b9fe49d"));
                playerFour.setAutoPlay(false);
                playerFour.shutdown();
                playerFour = null;
                mediaFactoryFour = null;
            }
        } else if (vlcPlayerFour != null) {
            vlcPlayerFour.release();
            if (libVlcFour != null) libVlcFour.release();
            libVlcFour = null;
        }
    }

    /**
     * Sets each VLC player's output window from its width and height pair, then reapplies one
     * fixed aspect ratio and scale 0, skipping any player that is null. ExoPlayer windows are not
     * touched, and layoutPanels passes the same tile size for all four.
     */
    public final void resizeVlcWindows(int widthOne, int heightOne, int widthTwo, int heightTwo, int widthThree, int heightThree, int widthFour, int heightFour) {
        // The aspect-ratio string is produced once and shared by all four players.
        String aspectRatio = StringDecryptor.decrypt("ScKit-3326c5eea81c9ed906c091a056e979aa", "ScKit-e24d83203b9fe49d");
        if (vlcPlayerOne != null) {
            vlcPlayerOne.getVLCVout().setWindowSize(widthOne, heightOne);
            vlcPlayerOne.setAspectRatio(aspectRatio);
            vlcPlayerOne.setScale(0.0F);
        }
        if (vlcPlayerTwo != null) {
            vlcPlayerTwo.getVLCVout().setWindowSize(widthTwo, heightTwo);
            vlcPlayerTwo.setAspectRatio(aspectRatio);
            vlcPlayerTwo.setScale(0.0F);
        }
        if (vlcPlayerThree != null) {
            vlcPlayerThree.getVLCVout().setWindowSize(widthThree, heightThree);
            vlcPlayerThree.setAspectRatio(aspectRatio);
            vlcPlayerThree.setScale(0.0F);
        }
        if (vlcPlayerFour != null) {
            vlcPlayerFour.getVLCVout().setWindowSize(widthFour, heightFour);
            vlcPlayerFour.setAspectRatio(aspectRatio);
            vlcPlayerFour.setScale(0.0F);
        }
    }

    /**
     * Opens menu panel one and focuses focusButtonOne only when all four menu panels are GONE. If
     * any panel is VISIBLE or INVISIBLE, nothing changes, so repeated D-pad presses keep the
     * current panel.
     */
    public final void showMainPanel() {
        // Show the first menu panel when none is open
        if (menuPanelOne.getVisibility() == View.GONE && menuPanelTwo.getVisibility() == View.GONE
                && menuPanelThree.getVisibility() == View.GONE && menuPanelFour.getVisibility() == View.GONE) {
            menuPanelOne.setVisibility(View.VISIBLE);
            focusButtonOne.requestFocus();
        }
    }

    /**
     * VISIBLE is the only state counted as shown, so INVISIBLE panels leave the buttons clickable;
     * refreshStreams depends on this check seeing its loading panel as VISIBLE.
     */
    public final void refreshButtonState() {
        // Layout buttons are only clickable while no panel is shown
        if (menuPanelOne.getVisibility() != View.VISIBLE && menuPanelTwo.getVisibility() != View.VISIBLE
                && menuPanelThree.getVisibility() != View.VISIBLE && menuPanelFour.getVisibility() != View.VISIBLE
                && loadingPanel.getVisibility() != View.VISIBLE && settingsLayout.getVisibility() != View.VISIBLE) {
            enableButtons();
        } else {
            // Any one visible panel out of the six disables all four layout buttons together.
            layoutButtonOne.setClickable(false);
            layoutButtonTwo.setClickable(false);
            layoutButtonThree.setClickable(false);
            layoutButtonFour.setClickable(false);
        }
    }
}
