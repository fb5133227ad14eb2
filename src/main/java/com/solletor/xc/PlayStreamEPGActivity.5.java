package com.solletor.xc;

import selection.PlayerControls;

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
import player.PlaybackController;
import player.PlayerBuilder;
import player.PlayerSurface;
import player.TimingInfo;

import trackselection.HttpDataSourceFactory;
import selection.StreamConfig;
import selection.StreamSource;

import ui.ActivityCallback;

import handlers.DelayedRunnable;
import handlers.ErrorListener;
import handlers.StateListener;

import scheduling.Scheduler;

import data.AnalyticsHelper;
import storage.ConfigLoader;
import data.ImageLoader;

import upstream.ProgressTracker;
import upstream.TrackAllocator;

import cipher.CipherHelper;

import network.SourceProvider;

import source.MediaSource;
import source.SourceBuilder;

import media.SourceSettings;

import text.StringMatcher;

import tracking.AnalyticsTracker;
import collect.ItemSettings;
import collect.MediaItemList;
import collect.MediaItems;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import com.solletor.keyevent.util.ResultCallback;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.ads.dg;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.videolan.libvlc.MediaPlayer;

/**
 * Runs up to three players. setupPlayer builds playbackEngine on playerView, and playUrl builds
 * controller on secondaryPlayerView. A VLC mediaPlayer is also used. reportPlaybackProgress reads
 * controller or mediaPlayer depending on the mode setting.
 */
public class PlayStreamEPGActivity extends Activity implements ResultCallback, ActivityCallback {

    public final PlayStreamEPGActivity activity = this;
    public String streamUrl2;
    public PlaybackController playbackEngine;
    public int minBufferMs;
    public PlaybackController controller;
    public StreamSource streamSource;
    public String channelName;

    public int maxBufferMs;
    public int bufferForPlaybackMs;
    public int bufferForRebufferMs;
    public int targetBufferMs;
    public PlayerControls loader;

    public StreamConfig streamConfig;
    public String cacheDir;

    public String errorMessage;
    public ProgressTracker progressTracker;
    public PlayerSurface playerSurface;
    public int aspectMode;
    public MediaPlayer mediaPlayer;
    public FrameLayout playerContainer;
    public StyledPlayerView playerView;

    public SeekBar brightnessSeekBar;
    public String lastUrl;

    public ImageLoader epgLoader;

    public String footerText;
    public String language;
    public String groupName;
    public String title;
    public String cookie;
    public String userAgent;
    public boolean hasStarted;
    public DelayedRunnable autoHideTask;
    public String defaultName;
    public String currentChannel;
    public String lastPlayedId;
    public String currentKey;
    public FrameLayout channelPanel;
    public FrameLayout infoPanel;
    public TextView titleView;
    public FrameLayout detailPanel;
    public TextView epgView;
    public int currentIndex;
    public FrameLayout controlPanel;
    public Handler progressHandler;
    public StyledPlayerView secondaryPlayerView;

    public String[] channelUrls;
    public String countryCode;
    public JSONArray channelList;
    public ConfigLoader controlListener;
    public String categoryName;

    public SharedPreferences prefs;
    public AnalyticsHelper historyStore;
    public FrameLayout playerContainer2;
    public boolean isPlayerReady;

    public Scheduler scheduler;
    public String currentText = "";
    public ProgressBar loadingBar;


    public final void reportPlaybackProgress() {
        // Stores the resume position, or clears it once playback is close to the end
        StringBuilder builder = new StringBuilder();
        String prefixKey = StringDecoder.decode("ScKit-2b74fea0a125c1496be9d89a6314d24a", "ScKit-52ac821b32c4aca4");
        String joiner = StringDecoder.decode("ScKit-6c49447eb2492fb3a8ac400152bad5f7", "ScKit-52ac821b32c4aca4");
        dg.w(prefixKey, "", builder, joiner);
        String contentId = builder.append(streamUrl2).toString();
        String modeKey = StringDecoder.decode("ScKit-f83814f6bd06035bab84ff3d3662f6eeb97c7105989e9bd3572defd894a7dfef", "ScKit-52ac821b32c4aca4");
        String modeValue = StringDecoder.decode("ScKit-109192ffe708ba70410dce885524c39e", "ScKit-52ac821b32c4aca4");
        boolean isModeSet = StringMatcher.matches(modeKey, modeValue, modeValue);
        String flag = StringDecoder.decode("ScKit-ef10b829efd79caa5e500b86698231a6", "ScKit-52ac821b32c4aca4");
        String baseUrl = StringDecoder.decode("ScKit-c8d16dc5b510c342dac4f92733946e13", "ScKit-52ac821b32c4aca4");
        String sep = StringDecoder.decode("ScKit-6fdb2123c8b93465953d740050c106be", "ScKit-52ac821b32c4aca4");
        if (isModeSet) {
            PlaybackController exoPlayer = this.controller;
            if (exoPlayer != null) {
                String duration = String.valueOf(exoPlayer.getPosition());
                // Saves only when past the first 15000 ms and more than 119000 ms before the end.
                // For a 3600000 ms item, positions 15001 to 3480999 are saved. Despite its name,
                // duration holds the current position as a string.
                if (Integer.parseInt(duration) > 15000 && this.controller.getPosition() < this.controller.getDuration() - 119000L) {
                    if (StringMatcher.matches(sep, baseUrl, flag)) {
                        AnalyticsHelper store = this.historyStore;
                        StringBuilder seriesBuilder = new StringBuilder();
                        dg.w(prefixKey, "", seriesBuilder, joiner);
                        // Series entries are grouped under a key built from the prefix, joiner and
                        // SeriesActivity.currentTitle. Other content is grouped under channelName.
                        store.trackProgress(seriesBuilder.append(SeriesActivity.currentTitle).toString(), contentId, duration);
                    } else {
                        this.historyStore.trackProgress(this.channelName, contentId, duration);
                    }
                } else if (this.controller.getPosition() > this.controller.getDuration() - 120000L) {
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

    public final void setupPlayer(boolean receivedVolume, boolean isPip) {
        this.playerContainer2.setVisibility(8);
        CipherHelper settingsStore = AnalyticsTracker.instance();
        String scalePrefKey = StringDecoder.decode("ScKit-a56aefb6ffab04570e12ebaf68a4b72d4a45a7e458083b6937bbc607b2b24db2", "ScKit-01b276fd39529b7f");
        String scalePrefDefault = StringDecoder.decode("ScKit-cc47f76b17de877e9e9f2ba9311262ff", "ScKit-01b276fd39529b7f");
        // Applies only when the scale preference is unset or equals its default. The VLC window is
        // set to 1x1 and the scale to 0 before the ExoPlayer view is shown.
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
        // The userAgent field receives the stream address that is parsed at Uri.parse below. Its
        // base field depends on the auth type, receivedVolume and isPip, and countryCode is
        // appended. If neither auth type matches, the previous value is kept.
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
        // These durations are fixed in milliseconds here. playUrl takes the same four values from
        // fields instead.
        loadControlBuilder.setBufferDurations(15000, 40000, 2500, 5000);
        loadControlBuilder.lockBuffer();
        LoadControl loadControl = loadControlBuilder.build();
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
        PlaybackController engine = this.playbackEngine = playerBuilder.build();
        this.playerView.setPlayer(engine);
        Scheduler attachedScheduler = this.scheduler;
        PlaybackController attachedEngine = this.playbackEngine;
        // The player may only be attached from the main thread and must run on the main looper
        com.bumptech.glide.d_2.g(Looper.myLooper() == Looper.getMainLooper());
        // A null engine counts as being on the main looper, so then only the thread check above
        // applies.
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
        // The scheduler gets the engine only after both looper checks have passed.
        attachedScheduler.player = attachedEngine;
        attachedScheduler.hasPlayer = true;
        // userAgent must be non-null here, because Uri.parse rejects null with a
        // NullPointerException.
        Uri streamUri = Uri.parse(this.userAgent);
        ConfigBuilder configBuilder = new ConfigBuilder();
        DrmSettings drmSettings = new DrmSettings(0);
        List streamKeys = Collections.emptyList();
        MediaItemList subtitles = MediaItemList.EMPTY;
        MetaInfo metaInfo = MetaInfo.DEFAULT;
        // Uri.parse("") never returns null, so the ItemSource below is always built.
        Uri emptyUri = Uri.parse("");
        SourceSettings sourceSettings = new SourceSettings(streamUri);
        sourceSettings.uri = streamUri;
        MediaSpec mediaSpec = new MediaSpec(sourceSettings);
        // A DRM asset may be given only together with a DRM UUID. A DrmProvider is created only
        // when the UUID is present.
        com.bumptech.glide.d_2.g((Uri) drmSettings.asset == null || (UUID) drmSettings.drmUuid != null);
        ItemSource itemSource = emptyUri != null
                ? new ItemSource(emptyUri, null, (UUID) drmSettings.drmUuid != null ? new DrmProvider(drmSettings) : null, mediaSpec, streamKeys, null, subtitles, null)
                : null;

        MediaEntry mediaEntry = new MediaEntry("", new ConfigHolder(configBuilder), itemSource,
                new TimingInfo(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38F,
                -3.4028235E38F), EntryMeta.EMPTY, metaInfo);
        PlaybackController targetEngine = this.playbackEngine;
        MediaItemList entries = MediaItems.wrap(mediaEntry);

        // The engine is reset before its media sources are replaced, so nothing from an earlier
        // item is kept.
        targetEngine.reset();
        ArrayList mediaSources = new ArrayList<>();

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
        // Volume is stored as a percent string, so "75" becomes 0.75. A missing or non-numeric
        // value leaves 0.9, and values are not clamped, so "150" becomes 1.5.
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
        // The listener code 1 marks events from playbackEngine. playUrl registers code 0 for
        // controller.
        listenedEngine.listeners.add(stateListener);
    }

    public final void playUrl(String streamUrl) {
        // Earlier resources are released before a new controller is built and assigned.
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
        // percent also drives the seek bar below. It stays 90 when the preference is missing or
        // does not parse.
        float volume = 0.9f;
        int percent = 90;
        if (prefs.contains(StringDecoder.decode("ScKit-c01ebd53ecf6a4d206ed61e6d44077f7", "ScKit-1268589f8936569a")) &&
                prefs.getString(StringDecoder.decode("ScKit-c01ebd53ecf6a4d206ed61e6d44077f7", "ScKit-1268589f8936569a"), null) != null) {
            try {
                percent = Integer.parseInt(prefs.getString(StringDecoder.decode("ScKit-c01ebd53ecf6a4d206ed61e6d44077f7", "ScKit-1268589f8936569a"), null));
                volume = (float) percent / 100;
            } catch (Exception ignored) {
            }
        }
        secondaryPlayerView.setPlayer(controller);
        secondaryPlayerView.setResizeMode(aspectMode);
        controller.setVolume(volume);
        CipherHelper settingsStore = AnalyticsTracker.instance();
        String repeatKey = StringDecoder.decode("ScKit-50936f9cef4044077c1a590177269831", "ScKit-1268589f8936569a");
        String repeatOff = StringDecoder.decode("ScKit-b5dd17576afff14e7b88a5d793e22226", "ScKit-1268589f8936569a");
        boolean isDefaultMode = settingsStore.getValue(repeatKey, repeatOff).equals(repeatOff);
        String repeatAll = StringDecoder.decode("ScKit-d263a839c0876d8aa0506a216bbe5aa6", "ScKit-1268589f8936569a");
        // Repeat mode 2 is set when the mode setting is unset, equals its default, or matches the
        // third mode string.
        if (isDefaultMode || StringMatcher.matches(repeatKey, repeatOff, repeatAll)) {
            controller.setRepeatMode(2);
        }
        // The seek bar shows the same percent that was used for the volume.
        brightnessSeekBar.setProgress(percent);
        currentChannel = "";
        // streamUrl2 must be non-null here. The overlay texts are refreshed only when the stream
        // differs from the last one shown, and lastUrl is updated at that point.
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
        // The player gets the streamUrl argument, while streamUrl2 is used for change detection
        // and as the history key. Both must be set before the call.
        MediaSource mediaSource = createMediaSource(Uri.parse(streamUrl), progressTracker);
        controller.setMediaSource(mediaSource);
        controller.prepare();
        String epgMode = AnalyticsTracker.instance().getValue(repeatKey, repeatOff);
        // Maps the configured mode to a branch; the hashes belong to the decoded mode strings
        byte modeIndex = -1;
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
            case 0: {
                this.epgView.setText(this.errorMessage);
                AnalyticsHelper store = this.historyStore;
                StringBuilder keyBuilder = new StringBuilder();
                dg.w(historyKey, "", keyBuilder, historyJoiner);
                // trackStart's result is stored in minBufferMs, and a value above zero means a
                // saved entry exists. If defaultName already equals the resume flag, playback is
                // stopped, the entry is cleared and a dialog is shown. Otherwise the flag is
                // recorded and playback resumes.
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

                // Runs after every case-0 outcome, including the one that stops playback and shows
                // the dialog.
                this.postDelayedStart();
                break;
            }
            case 1:
            case 2:
                // Modes 1 and 2 seek and then stop, so playback does not start on its own.
                this.controller.seekTo(5, 0L);
                this.controller.stop();
                break;
            case 3: {
                this.epgView.setText(this.errorMessage);
                // This mode consults stored history only when lastPlayedId equals the resume flag.
                // Otherwise it marks playback as started and resumes straight away.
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

    public final void scheduleAutoHide() {
        // The pending task must be removed from the old handler before the handler is replaced.
        // Otherwise it would still fire after 4000 ms.
        if (this.autoHideTask != null) {
            this.progressHandler.removeCallbacks(this.autoHideTask);
            this.progressHandler.removeCallbacks((Runnable) null);
        }

        this.progressHandler = new Handler(Looper.getMainLooper());
        // Auto-hide fires 4000 ms after the latest call. Each call restarts the delay.
        this.progressHandler.postDelayed(this.autoHideTask = new DelayedRunnable(this, 2), 4000L);
    }

}
