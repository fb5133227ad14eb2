package com.solletor.xc;

import adapter.ExtractorsAdapter;

import tracking.AnalyticsTracker;

import callback.ActivityCallback;

import model.AdLoader;

import drm.DrmManager;
import drm.DrmManagerProvider;
import drm.DrmSessionHandler;

import extractor.ExtractorsConfig;

import hls.HlsExtractorFactory;

import media.DrmConfig;
import player.MediaEntry;
import player.PlaybackController;

import mediautil.MediaUtil;

import storage.SettingsStore;

import source.MediaSourceBase;
import source.ProgressiveSource;

import text.StringMatcher;

import ui.DelayedRunnable;
import ui.DialogDismissListener;

import upstream.LoadErrorPolicy;
import upstream.ProgressTracker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.solletor.xc.encryption.Encrypt;
import com.solletor.keyevent.util.ResultCallback;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.gms.internal.ads.dg;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;
import org.videolan.libvlc.MediaPlayer;

/**
 * Player screen that plays entries one after another from SeriesActivity's season list, using
 * either the controller or VLC's MediaPlayer depending on a stored setting.
 */
public class PlayStreamEPGActivity extends Activity implements ResultCallback, ActivityCallback {

    public String channelName;
    public String categoryName;
    public String currentKey;
    public String cookie;
    public int aspectMode = 0;
    public MediaPlayer mediaPlayer;
    public SharedPreferences prefs;
    public int bitrateLimit;
    public FrameLayout overlayPanel;
    public TextView titleView, titleView3;
    public SeekBar seekBar;
    public AdLoader channelInfo;
    public String countryCode;
    public String streamUrl;
    public String streamUrl2;
    public PlaybackController controller;
    public Handler handler;
    public DelayedRunnable hideControlsTask, autoHideTask;
    public boolean hasStarted, isFinished, isBusy;
    public int aspectX, aspectY;
    public String errorMessage;
    public String currentChannel;
    public int bufferForRebufferMs;
    public boolean autoPlay = true;
    public String currentDescription;
    public ArrayList epgItems;
    public String[] channelUrls;
    public final PlayStreamEPGActivity activity = this;
    public final String defaultLanguage;

    /**
     * Modes run from 0 to 4. Mode 0 clears the ratio, modes 1 and 2 set fixed ratios, mode 3
     * clears the ratio and uses scale 1, and mode 4 joins aspectX and aspectY into a ratio. Every
     * mode except 3 resets the scale to 0.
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
                this.mediaPlayer.setAspectRatio(this.aspectX + ScKit.getDecryptedString("ScKit-fd194279a2ed7f48d42f0ce4bab7b5f2", "ScKit-00245803399e0a87") + this.aspectY);
                this.mediaPlayer.setScale(0.0f);
                str = ScKit.getDecryptedString("ScKit-bb3c78a8ef691bcfa711316f9ac54a5b", "ScKit-00245803399e0a87");
            }
        } else {
            str = "";
        }
        // With silent false the toast is shown even when there is no player, with an empty label
        // appended.
        if (!silent) {
            Toast.makeText((Context) this, ScKit.getDecryptedString("ScKit-74e4f53478f0cc644a33e6c8fdc80d0a", "ScKit-00245803399e0a87").concat(str), 0).show();
        }
    }

    public final void showMessageDialog(String message) {
        final View inflate = LayoutInflater.from(this.activity).inflate(R.layout.dialog_popup, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        final AlertDialog create = builder.create();
        ((TextView) dg.j(create.getWindow(), new ColorDrawable(Color.parseColor(ScKit.getDecryptedString("ScKit-be275800ce3100d22e5a35387b855238", "ScKit-00245803399e0a87"))), create, inflate, R.id.dialogTitle)).setText(message);
        Button button = (Button) inflate.findViewById(R.id.dialogButton);
        button.setText(ScKit.getDecryptedString("ScKit-aaebac2e3724e3f025bb4d6e36b42f4e", "ScKit-00245803399e0a87"));
        // The single button closes the dialog; no other action is attached.
        button.setOnClickListener(new DialogDismissListener(create, 3));
        create.show();
    }

    /**
     * Moves to the next entry of the shared season list and starts it with the configured engine,
     * or finishes the activity when the list is exhausted.
     */
    public final void playNextItem() {
        this.isBusy = false;
        this.overlayPanel.setVisibility(View.GONE);

        // The shared index is advanced before the bounds check. After the last episode it stays
        // one past the end and the activity finishes.
        SeriesActivity.pageIndex++;
        if (SeriesActivity.pageIndex < SeriesActivity.seasonsJson.length()) {
            String decryptedString = ScKit.getDecryptedString("ScKit-47828f99cfdcf2ab13a02810ed85c6a7", "ScKit-6a62b6e7b786d353");
            String decryptedString2 = ScKit.getDecryptedString("ScKit-7d68c4f1516c93502d0886c89c823522", "ScKit-6a62b6e7b786d353");
            String decryptedString3 = ScKit.getDecryptedString("ScKit-ab47112aadcfbb431e6fbddc0205f77e", "ScKit-6a62b6e7b786d353");
            String decryptedString4 = ScKit.getDecryptedString("ScKit-590d48f10b7da5773efc18e7496ec2d2790eaa3318d49091ebba00fe59aa0aff", "ScKit-6a62b6e7b786d353");
            String decryptedString5 = ScKit.getDecryptedString("ScKit-5d1cceede09f03e0a4cd592324471c5c", "ScKit-6a62b6e7b786d353");
            String decryptedString6 = ScKit.getDecryptedString("ScKit-eeb92d7adb2dc921f26aab82d552c15e", "ScKit-6a62b6e7b786d353");
            String user = Encrypt.decrypt(this.channelInfo.username);
            String pass = Encrypt.decrypt(this.channelInfo.password);
            try {
                // If the encoding is rejected, the decrypted credentials are used unencoded.
                user = URLEncoder.encode(user, decryptedString5);
                pass = URLEncoder.encode(pass, decryptedString5);
            } catch (UnsupportedEncodingException unused) {
            }
            // If any field is missing, the remaining assignments are skipped, but playback below
            // still starts with whatever streamUrl holds.
            try {
                JSONObject jSONObject = SeriesActivity.seasonsJson.getJSONObject(SeriesActivity.pageIndex);
                // A stored server address overrides the account's own one
                streamUrl = (AnalyticsTracker.getInstance().getString(decryptedString4, decryptedString6).equals(decryptedString6) ? Encrypt.decrypt(this.channelInfo.serverUrl) : AnalyticsTracker.getInstance().getString(decryptedString4, decryptedString6)) + ScKit.getDecryptedString("ScKit-f427a82b22887a7f28d55da950991238", "ScKit-6a62b6e7b786d353") + (user + decryptedString3) + (pass + decryptedString3);
                String decryptedString7 = ScKit.getDecryptedString("ScKit-5c65b93d40ba9b4143c3f95a6f47cb89", "ScKit-6a62b6e7b786d353");
                // An empty value under this key means the URL is built from the server,
                // credentials and entry fields. A non-empty value replaces the whole built URL.
                if (jSONObject.getString(decryptedString2).equals("")) {
                    streamUrl = streamUrl + jSONObject.getString(decryptedString7) + ScKit.getDecryptedString("ScKit-3606cf6434c803beae7d1436f42e249a", "ScKit-6a62b6e7b786d353") + jSONObject.getString(ScKit.getDecryptedString("ScKit-95c83bc74f06d258b8993e707b51879d17e9ec8c0d3d1521aa346cab7034a579", "ScKit-2eb039e1ba14c43d"));
                } else {
                    streamUrl = jSONObject.getString(decryptedString2);
                }
                this.errorMessage = this.activity.getString(2132018125) + decryptedString + jSONObject.getString(ScKit.getDecryptedString("ScKit-f67f7407462838513a1591f7814a75f4", "ScKit-2eb039e1ba14c43d")) + ScKit.getDecryptedString("ScKit-c27d3567c103e5f5eb356107199d8f55", "ScKit-2eb039e1ba14c43d") + this.activity.getString(2132018051) + decryptedString + jSONObject.getString(ScKit.getDecryptedString("ScKit-e61b20a269bfd7738dcccfa87c7f8860", "ScKit-2eb039e1ba14c43d"));
                channelName = jSONObject.getString(ScKit.getDecryptedString("ScKit-d01d0f6002ed8c409e9b64fca09f1773", "ScKit-2eb039e1ba14c43d"));
                streamUrl2 = jSONObject.getString(decryptedString7);
                this.titleView.setText(channelName);
            } catch (JSONException unused2) {
            }
            // The previous player is released and the pending hide task removed before the next
            // start, so a stale callback cannot act on the new stream.
            releaseResources();
            DelayedRunnable delayedRunnable = this.hideControlsTask;
            if (delayedRunnable != null) {
                this.handler.removeCallbacks(delayedRunnable);
            }
            // The start and finish flags are cleared so the next stream's events are not read as
            // the old one's.
            this.hasStarted = false;
            this.isFinished = false;
            SettingsStore settings = AnalyticsTracker.getInstance();
            // The player setting picks the engine. The default value goes to playStream and the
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
            playStream(streamUrl);
            return;
        }

        finish();
    }

    /**
     * Skips 15 s forward in whichever engine the player setting selects. resetHideTimers runs
     * first so the controls stay visible after the skip.
     */
    public final void seekPlayback() {
        resetHideTimers();
        String decryptedString = ScKit.getDecryptedString("ScKit-20ad64593218f98c7f618eb836bd9e9e", "ScKit-2eb039e1ba14c43d");
        if (AnalyticsTracker.getInstance().getString(ScKit.getDecryptedString("ScKit-24177f19649b0588eda6eba2b0cbe2346180209ada5dd2fec0be39ab577eaa73", "ScKit-2eb039e1ba14c43d"), decryptedString).equals(decryptedString)) {
            // Near the end it clamps instead of overshooting. With duration 600000 and position
            // 590000, 590000 + 15000 exceeds the duration, so it seeks to 598000, which is 2 s
            // before the end.
            if (this.controller.getCurrentPosition() + 15000 > this.controller.getDuration()) {
                this.controller.seekTo(5, this.controller.getDuration() - 2000);
                resetStatus();
                this.seekBar.setProgress(this.seekBar.getProgress());
                return;
            }
            this.controller.seekTo(5, (int) (this.controller.getCurrentPosition() + 15000));
            // The seek bar counts seconds, so position 45000 ms shows as 45.
            this.seekBar.setProgress((int) (this.controller.getCurrentPosition() / 1000));
        } else if (StringMatcher.matchesSetting(ScKit.getDecryptedString("ScKit-24177f19649b0588eda6eba2b0cbe2346180209ada5dd2fec0be39ab577eaa73", "ScKit-2eb039e1ba14c43d"), decryptedString, ScKit.getDecryptedString("ScKit-56d4e6d7a52af8af8f5dfe38958fd41a", "ScKit-2eb039e1ba14c43d")) && (this.mediaPlayer).isPlaying()) {
            if (this.mediaPlayer.getTime() + 15000 > this.mediaPlayer.getLength()) {
                MediaPlayer mediaPlayer = this.mediaPlayer;
                mediaPlayer.setTime(mediaPlayer.getTime() - 15000);
                return;
            }
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            mediaPlayer2.setTime(mediaPlayer2.getTime() + 15000);
        }
    }

    /**
     * Chooses the media source from the content type inferred from the URI's last path segment. As
     * a side effect it records the chosen source kind in currentChannel.
     */
    public final MediaSourceBase createMediaSource(Uri uri, ProgressTracker progressTracker) {
        String str = ScKit.getDecryptedString("ScKit-46d6e1df5782bc23d82477710f9a2256", "ScKit-00245803399e0a87");
        Log.d(str, ScKit.getDecryptedString("ScKit-c645b54deb024de8359d3673a58cd462eb040f6e46a8afd30e12fc582c825061676a6a2f283fdfa7275268749c876cd7", "ScKit-00245803399e0a87") + currentChannel);
        // The extractor config is built before the type is known, but only the progressive path
        // uses it.
        ExtractorsConfig extractorsConfig = new ExtractorsConfig();
        synchronized (extractorsConfig) {
            extractorsConfig.mode = 1;
        }
        extractorsConfig.addFlags(8);
        extractorsConfig.addFlags(1);
        int contentType = MediaUtil.inferContentType(uri.getLastPathSegment());
        // Type 0 builds a DASH source and type 1 a SmoothStreaming source. Types 2 and 4 are
        // handled below. Any other type, or type 2/4 with currentChannel matching neither kind,
        // ends in the IllegalStateException with the type number appended.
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
                    if (currentChannel.equals(decryptedString3)) {
                        Log.d(str, decryptedString2);
                        currentChannel = decryptedString3;
                        ExtractorsAdapter extractorsAdapter = new ExtractorsAdapter(extractorsConfig, 19);
                        Object lock = new Object();
                        LoadErrorPolicy loadErrorPolicy = new LoadErrorPolicy();
                        MediaEntry mediaEntry = MediaEntry.fromUri(uri);
                        DrmConfig drmConfig = mediaEntry.localConfig.drmConfig;
                        DrmSessionHandler drmHandler;
                        // A DRM session is made only when the entry carries a DRM config and
                        // SDK_INT is at least 18. Otherwise the source gets
                        // DrmSessionHandler.UNSUPPORTED.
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

}
