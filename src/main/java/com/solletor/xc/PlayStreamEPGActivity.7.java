package com.solletor.xc;

import cutout.DisplayCutoutHelper;

import callback.ActivityCallback;
import listeners.ButtonClickListener;
import listeners.ClickHandler;
import listeners.FocusChangeListener;
import listeners.GestureListener;
import listeners.PageLoader;
import listeners.SeekListener;
import listeners.ToggleClickListener;

import data.AnalyticsHelper;
import data.ConfigListener;
import data.ConfigLoader;
import data.ImageLoader;

import text.StringMatcher;
import tracking.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import compat.ResourceHelper;
import hosts.HostResolver;
import model.AdLoader;
import builders.StringBuilderHelper;
import scheduling.Scheduler;
import scheduling.SchedulerPolicy;
import scheduling.SchedulerSettings;
import handlers.ContentClickListener;

import com.bumptech.glide.Glide;
import com.solletor.keyevent.util.Config;
import com.solletor.keyevent.util.Methods;
import com.solletor.keyevent.util.ResultCallback;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.ads.dg;

import menu.MenuHandler;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.videolan.libvlc.util.VLCVideoLayout;

/**
 * Landscape player screen for a stream passed in intent extras. A stored mode chooses between
 * single-item playback and a channel-list layout, and a stored player choice chooses between two
 * playback paths.
 */
public class PlayStreamEPGActivity extends Activity implements ResultCallback, ActivityCallback {
    public SharedPreferences.Editor prefsEditor;
    public TextView descriptionView;
    public String channelName;
    public String streamUrl;
    public StyledPlayerView playerView;
    public String currentMode;
    public ImageButton closeButton;
    public String streamUrl2;
    public FrameLayout playerContainer;
    public ImageButton playButton;
    public ImageButton btnForward;
    public JSONArray channelList;
    public ImageButton btnStop;
    public JSONArray channelJson;
    public ImageButton btnNextChannel;
    public ListView channelList2;
    public ImageButton btnPrevChannel;
    public ListView epgListView;
    public ImageButton aspectButton;
    public String[] channelNames;
    public ImageButton btnAudio;
    public String[] channelUrls;
    public ImageButton btnSubtitle;
    public FrameLayout channelPanel;
    public ImageButton btnEpg;
    public FrameLayout leftControlsLayout;
    public FrameLayout errorPanel;
    public FrameLayout rightControlsLayout;
    public TextView channelTitleText;
    public FrameLayout detailPanel;
    public TextView textTime;
    public FrameLayout bottomControlsLayout;
    public TextView titleView;
    public Button retryButton;
    public float density;
    public TextView epgView;
    public FrameLayout overlayPanel;
    public ProgressBar progressBar;
    public TextView bufferText2;
    public ImageView imageLogo;
    public TextView timeView3;
    public TextView titleView2;
    public SeekBar seekBar;
    public TextView subtitleView;
    public ClickHandler networkReceiver;
    public TextView clockView;
    public FrameLayout topPanel;
    public FrameLayout bottomPanel;
    public FrameLayout controlPanel;
    public FrameLayout errorLayout;
    public ImageView posterView;
    public FrameLayout playerContainer2;
    public AnalyticsHelper historyStore;
    public ConfigLoader configLoader;
    public ArrayList historyList;
    public ImageLoader epgLoader;
    public String errorMessage;
    public AdLoader channelInfo;
    public int currentIndex;
    public GestureDetector gestureDetector;
    public int aspectX;
    public int aspectY;
    public SeekBar brightnessSeekBar;
    public SeekBar seekBar2;
    public StyledPlayerView secondaryPlayerView;
    public Scheduler scheduler;
    public TextView titleView3;
    public SharedPreferences prefs;
    public TextView durationLabel;
    /**
     * Alias of this, used where a plain Activity or Context reference is passed.
     */
    public final PlayStreamEPGActivity activity = this;
    public int pageIndex2 = 0;
    public int aspectMode;
    public int maxBufferMs;
    public int bufferForPlaybackMs;
    public int bufferForRebufferMs;
    public int targetBufferMs;
    public String playerOption;
    public String backupUrl;
    public VLCVideoLayout videoLayout;
    public String streamExtra;
    public String lastPlayedId;
    public String cacheDir;
    public String qualityLabel;
    public String currentKey;
    public String cookie;
    public String title;
    public String footerText;
    public String groupName;
    public String language;
    public String streamUrl4;
    public int startHour;
    public int endHour;
    public int bitrateLimit;
    public final MenuHandler menuHandler;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Configuration configuration = getResources().getConfiguration();
        // Pinning fontScale to 1.0 keeps the system font-size setting from resizing player text.
        // scaledDensity then equals density, e.g. 2.0 gives 2.0, so sp and dp match.
        configuration.fontScale = (float) 1.0;
        DisplayMetrics metrics = new DisplayMetrics();
        // From API 30, the activity's own display is queried; older versions go through the
        // WindowManager default display.
        if (Build.VERSION.SDK_INT >= 30) {
            getDisplay().getRealMetrics(metrics);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // getRealMetrics overwrites what getMetrics just filled, so the full display size
            // including system bars is what remains.
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        }
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
        // 128 is FLAG_KEEP_SCREEN_ON, which keeps the display awake during playback.
        getWindow().addFlags(128);


        setContentView(R.layout.activity_play_stream_epg);
        // 0 requests landscape, and 14 then locks the current orientation, so the screen stays
        // landscape even when the device rotates.
        setRequestedOrientation(0);
        setRequestedOrientation(14);
        this.prefs = this.activity.getSharedPreferences(Config.BUNDLE_ID, 0);

        String cutoutKey = StringDecoder.decode("ScKit-2a8a8c6e199b4c6fd4e94c5ed7f670a7", "ScKit-eaf65394befd6bed");

        // With no stored choice, the cutout layout is applied by default. A stored choice applies
        // it only when it equals the expected value. Both paths require API 28, where cutout modes
        // exist.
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
        // From API 33, receiver registration goes through ResourceHelper; older versions use the
        // plain registerReceiver call.
        if (Build.VERSION.SDK_INT >= 33) {
            ResourceHelper.registerReceiver(this.activity, this.networkReceiver, intentFilter);
        } else {
            registerReceiver(this.networkReceiver, intentFilter);
        }
        this.prefs = this.activity.getSharedPreferences(Config.BUNDLE_ID, 0);
        // The editor is taken from the second load of the same preferences file, so writes go to
        // Config.BUNDLE_ID.
        prefsEditor = prefs.edit();
        ConfigListener configListener = new ConfigListener(this, 0);

        historyStore = new AnalyticsHelper(this);
        this.configLoader = new ConfigLoader(this, 0);
        this.epgLoader = new ImageLoader(this, 3);

        this.channelInfo = dg.i(
                StringDecoder.decode("ScKit-268ddbb9fee22101d8eeb1d328923328", "ScKit-b56a9ce148b2747b"),
                StringDecoder.decode("ScKit-8769391555e59a5c14ef2d151508070a", "ScKit-b56a9ce148b2747b"),
                configListener
        );


        DisplayMetrics metrics2 = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 30) {
            this.activity.getDisplay().getRealMetrics(metrics2);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(metrics2);
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics2);
        }
        // The names are crossed: aspectX stores the height and aspectY the width. The sizing of
        // the channel panel depends on this order.
        this.aspectX = metrics2.heightPixels;
        this.aspectY = metrics2.widthPixels;

        // Read after updateConfiguration, so it reflects the metrics applied above.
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
        // With no stored source, the default "" leaves this label empty rather than null.
        subtitleView.setText(AnalyticsTracker.getInstance().getString(sourceKey, "").toUpperCase());

        clockView = findViewById(R.id.time_text);
        clockView.setVisibility(View.GONE);

        imageLogo = findViewById(R.id.image_logo);
        imageLogo.setVisibility(View.GONE);

        progressBar = findViewById(R.id.progressBar1);
        progressBar.setVisibility(View.INVISIBLE);

        brightnessSeekBar = findViewById(R.id.seekbar_brightness);
        brightnessSeekBar.setMax(100);

        seekBar2 = findViewById(R.id.seekbar_delay);
        seekBar2.setMax(100);

        playerContainer2 = findViewById(R.id.layout_player_stream);
        leftControlsLayout = findViewById(R.id.layout_left_controls);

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
        Button menuButton = findViewById(2131427497);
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

        // These three are kept out of D-pad focus traversal; they still react to clicks through
        // their listeners.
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



            // The second argument picks the action of the shared listener. Click indices 0 to 13
            // are each used once in this method, so a new button needs an unused index.
            btnInfo.setOnClickListener(new ButtonClickListener(this, 8));

            retryButton.setOnClickListener(new ButtonClickListener(this, 9));



        videoLayout = findViewById(R.id.player_vlc_stream);

        btnRight.setOnClickListener(new ButtonClickListener(this, 10));

        btnLeft.setOnClickListener(new ButtonClickListener(this, 11));

        // Focus listener indices 0 to 11 are each used once here; 11 belongs to the menu button.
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
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) channelPanel.getLayoutParams();
        // aspectY holds the screen width and aspectX the height, so the channel panel takes 30% of
        // the width and the full height. For example, 1920x1080 gives 576x1080.
        layoutParams.width = (int) (((double) this.aspectY) * 0.3d);
        layoutParams.height = this.aspectX;
        channelPanel.setLayoutParams(layoutParams);
        // The intent must carry extras; getExtras() returns null for a launch without any, and
        // every later extras read would then fail.
        Bundle extras = getIntent().getExtras();
        channelName = extras.getString(StringDecoder.decode("ScKit-6d26173e7e4682ecbf73cc27ae16411f", "ScKit-2dcef007c60f1ce3"));
        streamUrl = extras.getString(StringDecoder.decode("ScKit-528a56fb9643f5dd44fb223e77e5fe0f", "ScKit-2dcef007c60f1ce3"));
        streamUrl2 = extras.getString(StringDecoder.decode("ScKit-9f4831f866afc553cadf6dd02aba7564", "ScKit-2dcef007c60f1ce3"));

        extras.getString(StringDecoder.decode("ScKit-3360bc692d0ded3fffe21ec8dcb005b9", "ScKit-2dcef007c60f1ce3"));
        String key1 = StringDecoder.decode("ScKit-9696efaeddcfaccce81756a252d598aa", "ScKit-6c4b33a2ed1ade32");
        String enabledValue = StringDecoder.decode("ScKit-a8c3fd563c37f59b4324c7fbcd323c62", "ScKit-6c4b33a2ed1ade32");
        if (prefs.contains(key1) && prefs.getString(key1, null).equals(enabledValue)) {
            Config.activated = true;

            currentKey = prefs.getString(StringDecoder.decode("ScKit-5817d1a60d6d50f607eab8b3b5f6e59a", "ScKit-6c4b33a2ed1ade32"), null);
            cookie = prefs.getString(StringDecoder.decode("ScKit-ba3660521a5c334a526f56f4e1f6478b", "ScKit-6c4b33a2ed1ade32"), null);
            title = prefs.getString(StringDecoder.decode("ScKit-dd4147fed9e2ffabfbe5c30523288b10", "ScKit-3af025f5f071a08f"), null);
            footerText = prefs.getString(StringDecoder.decode("ScKit-950c7bcd407b58c01a0cfe9654de76f9", "ScKit-3af025f5f071a08f"), null);
            groupName = prefs.getString(StringDecoder.decode("ScKit-ac1b41ea9037fb8c6493777fef36f136", "ScKit-3af025f5f071a08f"), null);
            language = prefs.getString(StringDecoder.decode("ScKit-f35642c131b0f10d77f838ce22dfc6b7", "ScKit-3af025f5f071a08f"), null);
            // Once the activation flag is set, these three keys must hold integer strings.
            // getString returns null for a missing key, and Integer.parseInt(null) throws
            // NumberFormatException.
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
            // Stays "" if the named encoding is unsupported, so that segment of the URL is empty
            // rather than missing.
            String encodedName = "";
            try {
                encodedName = URLEncoder.encode(getString(R.string.juice), StringDecoder.decode("ScKit-89c2069e42ddb58783722095cd33be59", "ScKit-399bbc48b5af6010")).replaceAll(StringDecoder.decode("ScKit-e630df823584edb795fe236326727e1c", "ScKit-df5dc7b5939cd7a2"), StringDecoder.decode("ScKit-596658dff6dc4a85469b0d97ec2d9945", "ScKit-df5dc7b5939cd7a2"));
            } catch (UnsupportedEncodingException ignored) {
            }
            new WebView(this.activity).getSettings().getUserAgentString();
            StringBuilder httpBuilder = new StringBuilder(StringDecoder.decode("ScKit-3950498885d3955c0fb611f11d65b783", "ScKit-df5dc7b5939cd7a2"));
            // Seconds since the epoch, cut to whole seconds. For example, 12_345_678 ms becomes
            // 12345 s.
            httpBuilder.append(String.valueOf(System.currentTimeMillis() / 1000L));
            httpBuilder.append(StringDecoder.decode("ScKit-edd4b66c57d24a7c9f258ff6f5d950c0", "ScKit-c96c66317cab1020"));
            // StringBuilder.append of a null String writes the four characters "null", so a
            // missing key still produces a URL with that text in it.
            httpBuilder.append(prefs.getString(StringDecoder.decode("ScKit-4868bc39bb1aaea24f36a248d24ba06a", "ScKit-c96c66317cab1020"), null));
            httpBuilder.append(StringDecoder.decode("ScKit-3fcd5b93510ffb70230ecb1e674d5d56", "ScKit-c96c66317cab1020"));
            StringBuilderHelper.appendAll(httpBuilder, Config.BUNDLE_ID, StringDecoder.decode("ScKit-a73624c28cd619fd026832d2584d1b6f", "ScKit-c96c66317cab1020"), encodedName, StringDecoder.decode("ScKit-ecd71576740a96b0c04427dab2e4c7f1", "ScKit-c96c66317cab1020"));
            // Same as above: a missing key is appended as the text "null".
            httpBuilder.append(prefs.getString(StringDecoder.decode("ScKit-7975a037b1645dbc5417fd859ec9fbc3", "ScKit-edc609956d00a0f4"), null));
            httpBuilder.append(StringDecoder.decode("ScKit-ef67743d4badfec1e78708a96f5d2c49", "ScKit-edc609956d00a0f4"));
            httpBuilder.append(channelName);
            this.streamUrl4 = httpBuilder.toString();
        }



        loadSettings();


        String oldNameKey = StringDecoder.decode("ScKit-e06d5216bb79f78302febc7b722ee440", "ScKit-edc609956d00a0f4");
        // Copies the old preference value into the tracker whenever the old key exists, so on each
        // launch the stored preference overrides whatever the tracker holds.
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

        // Modes 0 and 3 show a single item with a poster and a focusable seek bar and no channel
        // panel. Only mode 0 sets SeriesActivity.selectedIndex, and only mode 3 reads streamExtra.
        if (modeIndex == 0) {
            this.currentMode = primaryMode;
            updateLayout();
            titleView.setText(channelName);
            this.errorMessage = extras.getString(errorMessageKey);
            channelPanel.setVisibility(View.GONE);
            bufferText2.setVisibility(View.GONE);
            btnEpg.setVisibility(View.GONE);
            // The index extra must be an integer string, or parseInt throws.
            SeriesActivity.selectedIndex = Integer.parseInt(extras.getString(indexKey));
            seekBar.setFocusable(true);
            String playerPrefKey = StringDecoder.decode("ScKit-a1a12ca50c91f0a553bebbd26a33b2932961e91160702d26a0d1f45783ee3297", "ScKit-02d22feea3886a36");
            // The player choice is copied only when the preference exists; otherwise the tracker
            // keeps its earlier value.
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
            // Both arrays match the group count; an entry whose JSON read fails stays null.
            this.channelNames = new String[this.channelJson.length()];
            this.channelUrls = new String[this.channelJson.length()];
            for (int i = 0; i < this.channelJson.length(); i++) {
                try {
                    JSONObject jSONObject = this.channelJson.getJSONObject(i);
                    this.channelUrls[i] = jSONObject.getString(StringDecoder.decode("ScKit-0f008967beefe696ac1cf6872567600f", "ScKit-1d446dd006711672"));
                    this.channelNames[i] = jSONObject.getString(StringDecoder.decode("ScKit-87aed62eec3283ddd2c333e08fe13a6f", "ScKit-1d446dd006711672"));
                } catch (JSONException ignored) {
                }
            }
            if (AnalyticsTracker.getInstance().getString(sourceKey, "").toLowerCase().equals(StringDecoder.decode("ScKit-ef140da670d78d946e8442591f268842", "ScKit-1d446dd006711672"))) {
                // This source always maps to entry 1, so channelUrls needs at least two entries
                // for the lookup below.
                this.pageIndex2 = 1;
                this.historyList = Methods.getHistoryList(this.activity);
            } else {
                // The stored source must be one of channelUrls. When it is absent, indexOf returns
                // -1, and the channelUrls lookup below then throws ArrayIndexOutOfBoundsException.
                this.pageIndex2 = Arrays.asList(this.channelUrls).indexOf(AnalyticsTracker.getInstance().getString(sourceKey, ""));
            }
            this.qualityLabel = this.channelUrls[this.pageIndex2];
            if (StringMatcher.matches(StringDecoder.decode("ScKit-74c2c9141212bd4d0295ddcfce636c1fb6e1a30ac2555a7b2b9b0c4927cd82b9", "ScKit-13c4d238fc83178b"), enabledValue, enabledValue)) {
                this.currentMode = StringDecoder.decode("ScKit-a18d0889f81ae618b8ec1dc734f43ce8", "ScKit-13c4d238fc83178b");
                String resetKey = StringDecoder.decode("ScKit-b634817354cb2974b1e6262af48948805d052b27cda46e7a234a87a40829d578", "ScKit-3dc1832515a738e4");
                // The reset flag is consumed once: it is cleared, and this launch falls back to
                // the primary mode.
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
            // Without the key, controls start hidden; they show only when the key holds another
            // value than the one compared here.
            if (this.prefs.contains(controlsKey)) {
                if (this.prefs.getString(controlsKey, null).equals(StringDecoder.decode("ScKit-6e059ff8b05daad7e9836b71be9c0b8a", "ScKit-3dc1832515a738e4"))) {
                    hideControls();
                } else {
                    showControls();
                }
            } else {
                hideControls();
            }
            // Started after currentMode is set, so the loader sees the mode chosen above.
            new PageLoader(this, null).execute(new Void[0]);
        }
        // This block runs for every mode, including modeIndex -1 when no stored mode matched. It
        // overrides currentIndex, so the index extra must be an integer string on every launch.
        titleView.setText(channelName);
        this.currentIndex = Integer.parseInt(extras.getString(indexKey));
        this.secondaryPlayerView = findViewById(R.id.player_stream);
        playerView = findViewById(R.id.ExoPlayer_preview);
        // The preview player stays hidden, without controller and out of focus, until code
        // elsewhere shows it.
        this.playerView.setVisibility(View.GONE);
        this.playerView.setUseController(false);
        this.playerView.setFocusable(false);
        playerContainer = findViewById(R.id.layout_ExoPlayer);
        playerContainer.setVisibility(View.GONE);
        String modeConfig = AnalyticsTracker.getInstance().getString(playerKey, defaultPlayer);
        // Each player path keeps its own aspect key, with default 3 for the default player and 4
        // for the alternate one.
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
                // This value is overwritten in both branches below.
                this.bufferForPlaybackMs = bufferValue;
                // A stored buffer of 0 uses the fixed set 1/2/0/0 instead of the formula. Any
                // other value v gives max v, playback v + 2, rebuffer 2500 and target 5000. For
                // example, v = 1000 gives 1000, 1002, 2500 and 5000. If the key is absent, all
                // four fields keep their int default of 0.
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
            // With no stored key, the EPG button keeps the GONE state set earlier.
            if (this.prefs.contains(StringDecoder.decode("ScKit-d8cde74bdcbed6f1c901a478fe9f30ba", "ScKit-6c1cf72fdfa617c6"))) {
                if (this.prefs.getString(StringDecoder.decode("ScKit-d8cde74bdcbed6f1c901a478fe9f30ba", "ScKit-6c1cf72fdfa617c6"), null).equals(enabledValue)) {
                    btnEpg.setVisibility(View.GONE);
                } else {
                    btnEpg.setVisibility(View.VISIBLE);
                }
            }
            this.secondaryPlayerView.setVisibility(View.GONE);
        }
        // Alpha 0 makes the header invisible while it still takes part in layout.
        topPanel.setAlpha(0.0f);
        btnUp.setOnClickListener(new ButtonClickListener(this, 12));
        btnDown.setOnClickListener(new ButtonClickListener(this, 13));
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
        // cacheDir stays null when the key is absent or equals the first compared value. One value
        // maps to a system property, and any other value is used as the path directly.
        if (this.prefs.contains(cacheKey) && !this.prefs.getString(cacheKey, null).equals(StringDecoder.decode("ScKit-3783932ef9d3be7880e43007c2d92b0c", "ScKit-b50e894e8582ddd0"))) {
            if (this.prefs.getString(cacheKey, null).equals(StringDecoder.decode("ScKit-3ebb44ef477277e5788b83a83086c307", "ScKit-b50e894e8582ddd0"))) {
                this.cacheDir = System.getProperty(StringDecoder.decode("ScKit-fb78fd2008b27cb0112768e2a5860ac0", "ScKit-667bb1fd57a4ab23"));
            } else {
                this.cacheDir = this.prefs.getString(cacheKey, null);
            }
        }


        // Playback starts last, after every view and listener is wired. If the tracker holds
        // neither player value, no playback starts.
        String playerChoice = AnalyticsTracker.getInstance().getString(playerKey, defaultPlayer);
        if (playerChoice.equals(defaultPlayer)) {
            playStream(streamUrl);
        } else if (playerChoice.equals(alternatePlayer)) {
            startPlayback(streamUrl);
        }
    }

}
