/*
 * Plays a timed segment of a stream with either ExoPlayer or LibVLC, with remote-key volume
 * control and an on-screen control overlay. onCreate reads preferences and intent extras, binds
 * views and listeners, and picks which player view to show. It then calls startPlayback, which
 * shifts the start time, builds the stream URL from the decrypted host and credentials, and either
 * builds an ExoPlayer inline or hands the URL to startVlcPlayer. releasePlayers frees the player
 * objects and cancels callbacks pending on the progress, hide and pending-action handlers; it runs
 * before each new player is built, on BACK and in onDestroy. The public fields hold the players,
 * views and preferences that these methods and the listener classes share.
 */
package com.solletor.xc;

import D1.I_2;
import D1.c0_2;
import D1.j0_2;
import D1.n_2;
import D1.q_2;
import D1.x_2;

import G2.A_2;
import G2.l_2;
import G2.r_2;

import I2.M_2;

import J1.h_2;
import J1.s_2;

import M1.k_2;

import O.d_2;

import text.StringMatcher;

import Z3.P_2;
import Z3.S_2;
import tracking.AnalyticsTracker;
import Z3.u0_2;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import player.ProgressUpdater;

import cutout.DisplayCutoutHelper;

import data.ConfigListener;

import com.solletor.xc.encryption.Encrypt;
import com.solletor.keyevent.util.Config;
import com.solletor.keyevent.util.Methods;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.ads.dg;

import datasource.DataSourceFactories;

import listeners.GestureTouchListener;

import j2.V_2;
import j2.a_2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.TimeZone;

import model.SourceLoader;

import o2.c_2;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IVLCVout;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

import listeners.ButtonClickListener;
import player.DelayedAction;
import listeners.GestureListener;
import player.PlayerStateListener;
import player.SeekBarListener;
import player.VlcEventListener;

public class CatchupPlayerActivity extends Activity implements View.OnClickListener {

    /**
     * Used as the context for LibVLC, the data source factory and the preferences lookup.
     */
    public final CatchupPlayerActivity activity = this;

    /**
     * Starts from a constant and is replaced by the intent extra in onCreate. startPlayback then
     * recomputes it as the whole minutes left after offsetMinutes, and it goes into the URL as
     * text.
     */
    public String durationMinutes;
    /**
     * Together with minProgress this sizes timeSeekBar: its max is (durationSeconds - minProgress)
     * / seekStep, so 3600 seconds gives 3599.
     */
    public final int seekStep;
    /**
     * onCreate sets it to the minutes extra times 60. A positive value lets startPlayback start
     * the progress updater.
     */
    public int durationSeconds;
    public final int minProgress;
    /**
     * startPlayback adds this value as seconds to the start time and subtracts it from
     * durationSeconds; the default 1 moves the start one second later.
     */
    public int offsetMinutes;
    /**
     * Built on the ExoPlayer path and passed to createMediaSource; releasePlayers nulls it
     * together with exoPlayer.
     */
    public l_2 dataSourceFactory;
    public float volume;
    public Handler runnableHandler;
    public Handler delayHandler;
    /**
     * Set only on the ExoPlayer path. The D-pad volume keys require it to be non-null, so during
     * VLC playback they only log.
     */
    public I_2 exoPlayer;
    /**
     * Posted on delayHandler by startPlayback. releasePlayers removes it so no update runs after
     * the players are freed.
     */
    public ProgressUpdater progressUpdater;
    /**
     * Replaced on every scheduleHideControls call, after the runnable posted on the previous
     * handler has been removed.
     */
    public Handler hideHandler;
    /**
     * Read from the extras and appended near the end of the playback URL.
     */
    public String streamId;
    public String title;
    /**
     * Rebuilt by startPlayback, and rewritten again by startVlcPlayer, which strips a pattern from
     * it before playing.
     */
    public String streamUrl;
    public TextView titleView;
    public TextView infoView;
    public TextView timeView;
    public ImageButton playPauseButton;
    public ImageButton rewindButton;
    public ImageButton forwardButton;
    public SeekBar timeSeekBar;
    public SeekBar volumeSeekBar;
    public FrameLayout placeholderLayout;
    public FrameLayout controlsLayout;
    public FrameLayout volumeLayout;
    public FrameLayout gestureLayout;
    public StyledPlayerView playerView;
    public ProgressBar loadingBar;
    public GestureDetector gestureDetector;
    /**
     * Opened in onCreate. It supplies the user agent, time zone, scale mode and volume that both
     * player paths read.
     */
    public SharedPreferences prefs;
    public String startTime;
    /**
     * Its pattern is set in onCreate and its time zone in startPlayback, which is the only method
     * that formats with it.
     */
    public SimpleDateFormat timeZoneFormat;
    public String userAgent;
    /**
     * The LibVLC, MediaPlayer, Media and IVLCVout fields belong to the VLC path: startVlcPlayer
     * creates them, and releasePlayers frees and nulls the first three.
     */
    public LibVLC libVlc;
    public MediaPlayer mediaPlayer;
    /**
     * Loaded in onCreate before startPlayback reads its encrypted host, user and password.
     */
    public SourceLoader streamInfo;
    public SurfaceView surfaceView;
    public int pendingSeek;
    public IVLCVout vlcOut;
    public Media media;
    public DelayedAction pendingRunnable;
    /**
     * Used by the D-pad handlers to persist the volume after each step.
     */
    public SharedPreferences.Editor editor;
    public DelayedAction hideRunnable;
    public String lastAspect;
    /**
     * startVlcPlayer maps values 0 to 4 to aspect and scale settings, and the ExoPlayer branch of
     * onCreate passes it to setResizeMode. onCreate reads it from preferences, with a default of 3
     * or 4 depending on the branch taken.
     */
    public int scaleMode;

    /**
     * Sets defaults that onCreate may later replace once the extras and preferences are read, such
     * as durationSeconds, durationMinutes, scaleMode and userAgent.
     */
    public CatchupPlayerActivity() {
        this.seekStep = 1;
        this.durationMinutes = StringDecryptor.decrypt("ScKit-2dedc94c53575d09671ff1940ac876de", "ScKit-fdfeddf6b0176313");
        this.durationSeconds = 3600;
        this.minProgress = 1;
        this.offsetMinutes = 1;
        this.pendingSeek = 0;
        this.lastAspect = StringDecryptor.decrypt("ScKit-00207adcfb3e352487b81ed804f7c6d8", "ScKit-fdfeddf6b0176313");
        this.libVlc = null;
        this.mediaPlayer = null;
        this.scaleMode = 0;
        this.userAgent = Config.userAgent;
        // touchListener is final, so it must be assigned in the constructor even though it is
        // declared further down; onCreate attaches it to gestureLayout.
        this.touchListener = new GestureTouchListener(this, 3);
    }


    /**
     * Chooses the source type from the code M_2.J returns for the URI's last path segment: 0 gives
     * DASH, 1 SmoothStreaming, 2 HLS and 4 a progressive source. Any other code, for example 3,
     * reaches the default case and throws.
     */
    public static a_2 createMediaSource(Uri uri, l_2 dataSourceFactory) {
        k_2 extractorsFactory = new k_2();
        synchronized (extractorsFactory) {
            extractorsFactory.y = 1;
        }
        // The extractors factory is configured before the switch, but only the progressive case
        // uses it.
        extractorsFactory.b(8);
        extractorsFactory.b(1);
        int videoType = M_2.J(uri.getLastPathSegment());

        switch (videoType) {
            case 0:

                return new DashMediaSource.Factory(dataSourceFactory).d(j0_2.b(uri));
            case 1:

                return new SsMediaSource.Factory(dataSourceFactory).d(j0_2.b(uri));
            case 2:

                HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSourceFactory);
                factory.h = true;
                factory.b = new c_2(9, false);
                return factory.d(j0_2.b(uri));
            case 4:

                d_2 progressiveExtractorFactory = new d_2(extractorsFactory, 19);
                Object drmLock = new Object();
                A_2 drmSessionManagerProvider = new A_2();
                j0_2 mediaItem = j0_2.b(uri);
                // The getClass calls act as null checks on the item's properties, so a media item
                // without them throws here.
                mediaItem.z.getClass();
                mediaItem.z.getClass();
                c0_2 drmConfiguration = mediaItem.z.A;
                s_2 drmManager;
                // A DRM manager is built only when the item carries a DRM configuration and M_2.a
                // is at least 18; otherwise the shared s_2.a instance is used.
                if (drmConfiguration != null && M_2.a >= 18) {
                    synchronized (drmLock) {
                        h_2 defaultDrmManager = null;
                        if (!M_2.a(drmConfiguration, null)) {
                            defaultDrmManager = J1.i_2.a(drmConfiguration);
                        }
                        // Throws NullPointerException if defaultDrmManager is still null, which is
                        // the case whenever M_2.a(drmConfiguration, null) returns true.
                        defaultDrmManager.getClass();
                        drmManager = defaultDrmManager;
                    }
                } else {
                    drmManager = s_2.a;
                }
                return new V_2(mediaItem, dataSourceFactory, progressiveExtractorFactory, drmManager, drmSessionManagerProvider, 1048576);
            default:

                // The message is a fixed text with the type code appended, so an unsupported code
                // 3 ends the message with "3".
                throw new IllegalStateException(StringMatcher.concat(StringDecryptor.decrypt("ScKit-b5e8609f6667c323890f06e2229d7de00c5249d6c2cd2da8166237292da8ce71", "ScKit-fdfeddf6b0176313"), videoType));
        }
    }

    /**
     * Restarts a six-second countdown, after which DelayedAction(this, 1) runs. A second call
     * within the window removes the earlier action first, so only the latest call's countdown
     * completes.
     */
    public final void scheduleHideControls() {
        Runnable runnable = this.hideRunnable;
        if (runnable != null) {
            // The old handler is about to be replaced, so its pending action has to be removed
            // now; otherwise it would still fire.
            this.hideHandler.removeCallbacks(runnable);
        }

        this.hideHandler = new Handler();

        this.hideRunnable = new DelayedAction(this, 1);
        this.hideHandler.postDelayed(this.hideRunnable, 6000);
    }

    /**
     * Creates a fresh LibVLC, MediaPlayer and Media for the URL, renders onto surfaceView and
     * starts playback. Any player objects still held in the fields are released first.
     */
    public final void startVlcPlayer(String streamUrl) {

        this.streamUrl = streamUrl.replaceAll(StringDecryptor.decrypt("ScKit-7c42d8e68538a9910a382f8cc273803e", "ScKit-9bbbbf756b46e9df"), "");

        // Must run before the fields below are reassigned, because releasePlayers frees whatever
        // the fields currently reference.
        releasePlayers();

        ArrayList<String> options = new ArrayList<String>();
        options.add(StringDecryptor.decrypt("ScKit-cc3537891c5009eb6b1f9ce58960fd436f50f72f23eb401262cb6db05298138e", "ScKit-9bbbbf756b46e9df"));
        options.add(StringDecryptor.decrypt("ScKit-681d2ef5a75aabde14ecc9582c0618e9fa44f6d689c21b0fd1b6202ccb1bd2e8", "ScKit-9bbbbf756b46e9df"));
        options.add(StringDecryptor.decrypt("ScKit-53a750849beba0044c90c179ee59262d302a5ac079a3a06cbe6a2f9477900150", "ScKit-9bbbbf756b46e9df"));
        options.add(StringDecryptor.decrypt("ScKit-33478fc5e880ea37783434945c815e4cde5752c0b0c2c41f45ad4f81864230cb", "ScKit-9bbbbf756b46e9df"));
        options.add(StringDecryptor.decrypt("ScKit-4ee89a12b321bb742990a99f31ee11cf", "ScKit-9bbbbf756b46e9df"));
        options.add(StringDecryptor.decrypt("ScKit-ead6b37380d483fe833c145639b63e52de5752c0b0c2c41f45ad4f81864230cb", "ScKit-9bbbbf756b46e9df"));

        // LibVLC reads the option list when it is constructed, so options added to the list
        // afterwards would not take effect.
        this.libVlc = new LibVLC(this.activity, options);
        this.surfaceView.getHolder().setKeepScreenOn(true);

        this.mediaPlayer = new MediaPlayer(this.libVlc);

        this.media = new Media(this.libVlc, Uri.parse(this.streamUrl));
        this.media.addOption(StringDecryptor.decrypt("ScKit-d9ca9e40b6312857e4b8b9ed28eb642a7b396b564578f67741e9bb748d1abb3a", "ScKit-9bbbbf756b46e9df"));
        this.media.addOption(StringDecryptor.decrypt("ScKit-13c2d30a42dd21c93c15dbd9004d874b", "ScKit-9bbbbf756b46e9df"));
        this.media.addOption(StringDecryptor.decrypt("ScKit-94cd32613fa872b44f63f045548bbc0d", "ScKit-9bbbbf756b46e9df"));
        this.media.addOption(StringDecryptor.decrypt("ScKit-bd768cecf502a689ffd32ae5ae37e294bdfab40aa6c7723005d90dbd93b9b266", "ScKit-9bbbbf756b46e9df") + this.userAgent);

        this.mediaPlayer.setMedia(this.media);

        // The window size comes from the width and height held on CategoriesActivity; scale mode 4
        // below reuses the same two values.
        this.mediaPlayer.getVLCVout().setWindowSize(CategoriesActivity.realWidth, CategoriesActivity.realHeight);
        // A stored ratio is applied first, but scale modes 0 to 4 each override it; a missing
        // value passes null.
        this.mediaPlayer.setAspectRatio(this.prefs.getString(StringDecryptor.decrypt("ScKit-7b3be790a28616fd76b08da9f85d83d5de5752c0b0c2c41f45ad4f81864230cb", "ScKit-9bbbbf756b46e9df"), null));
        this.mediaPlayer.setScale(0.0f);
        // Scale 0 lets VLC fit the video to the surface, and 1.0 shows it at native size. Mode 4
        // builds a ratio text from the window width and height joined by a separator, and keeps
        // the scale of 0 set above.
        if (this.scaleMode == 0) {

            this.mediaPlayer.setAspectRatio(null);
            this.mediaPlayer.setScale(0.0f);

        } else if (this.scaleMode == 1) {
            this.mediaPlayer.setAspectRatio(StringDecryptor.decrypt("ScKit-bd64483a9613f1426b363214e96dac5e", "ScKit-9bbbbf756b46e9df"));
            this.mediaPlayer.setScale(0.0f);
        } else if (this.scaleMode == 2) {
            this.mediaPlayer.setAspectRatio(StringDecryptor.decrypt("ScKit-28e01d85e826b110d6dca48b291bdfa1", "ScKit-9bbbbf756b46e9df"));
            this.mediaPlayer.setScale(0.0f);
        } else if (this.scaleMode == 3) {
            this.mediaPlayer.setAspectRatio(null);
            this.mediaPlayer.setScale(1.0f);
        } else if (this.scaleMode == 4) {
            this.mediaPlayer.setAspectRatio(CategoriesActivity.realWidth + StringDecryptor.decrypt("ScKit-d6e957b243e20fef3cab737cec7a0722", "ScKit-9bbbbf756b46e9df") + CategoriesActivity.realHeight);
        }

        // The output must be attached to surfaceView before play, or the decoded video has no
        // surface to draw on.
        this.vlcOut = this.mediaPlayer.getVLCVout();
        this.vlcOut.setVideoView(this.surfaceView);
        this.vlcOut.attachViews();

        this.mediaPlayer.setEventListener(new VlcEventListener(this));

        float volume;
        // Volume is on VLC's 0 to 100 scale. A missing key gives 90.5, which the cast truncates to
        // 90; a stored "75" gives 75, and a non-numeric value throws NumberFormatException.
        if (!this.prefs.contains(StringDecryptor.decrypt("ScKit-b00edc2415055594307085c976b30951", "ScKit-9bbbbf756b46e9df"))) {

            volume = 90.5f;
        } else {
            volume = Float.parseFloat(this.prefs.getString(StringDecryptor.decrypt("ScKit-b00edc2415055594307085c976b30951", "ScKit-9bbbbf756b46e9df"), null));
        }

        this.mediaPlayer.setVolume((int) volume);

        // The seek bar shows the volume applied above.
        this.volumeSeekBar.setProgress((int) volume);

        this.mediaPlayer.play();

    }

    /**
     * Turns startTime into the URL's time field, builds the playback URL and starts one of the two
     * players. onCreate must already have set prefs, streamInfo, timeZoneFormat, the views and the
     * duration fields.
     */
    public final void startPlayback(String startTime) {

        String originalStartTime = startTime;

        final String UTF8_CHARSET = StringDecryptor.decrypt("ScKit-9b4d81dc3d6ba2cb7753f21523dc8195", "ScKit-d28b24c390ddf904");
        SharedPreferences preferences = Methods.preferences;

        DateFormat inputFormatter = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-5fd225695899f605347b3cce883656b07e29721f27313ec2e8ef401999017171", "ScKit-d28b24c390ddf904"));
        DateFormat outputFormatter = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-1d535a8684e65b226d195bf90f89982406e29b01b41f9282d287d89bfd40fe6b", "ScKit-d28b24c390ddf904"));
        Date date = null;

        // If parsing fails, date stays null and format below throws NullPointerException, so
        // startTime has to match the first pattern.
        try {
            date = inputFormatter.parse(originalStartTime);
        } catch (ParseException e) {
        }
        String formattedDate = outputFormatter.format(date);

        int its = this.offsetMinutes;

        // The zone ID comes from preferences; an ID Java does not recognise yields GMT.
        this.timeZoneFormat.setTimeZone(TimeZone.getTimeZone(this.prefs.getString(StringDecryptor.decrypt("ScKit-63c04137ed9fb4a0cad34de22090fef6", "ScKit-d28b24c390ddf904"), null)));

        Date old_startdate = null;

        try {
            old_startdate = this.timeZoneFormat.parse(formattedDate);
        } catch (ParseException e) {
        }

        // Adds offsetMinutes as seconds: with the default 1, a start of 20:00:00 becomes 20:00:01.
        Calendar c = Calendar.getInstance();
        c.setTime(old_startdate);
        c.add(Calendar.SECOND, its);
        String new_startdate = this.timeZoneFormat.format(c.getTime());

        // These reuse the two patterns from the first pair with their roles swapped, so
        // formattedDate2 comes back in the pattern the incoming start time was parsed with.
        DateFormat inputFormatter2 = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-1d535a8684e65b226d195bf90f89982406e29b01b41f9282d287d89bfd40fe6b", "ScKit-d28b24c390ddf904"));
        DateFormat outputFormatter2 = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-5fd225695899f605347b3cce883656b07e29721f27313ec2e8ef401999017171", "ScKit-d28b24c390ddf904"));
        Date date2 = null;

        try {
            date2 = inputFormatter2.parse(new_startdate);
        } catch (ParseException e) {
        }
        String formattedDate2 = outputFormatter2.format(date2);

        // Integer division of the seconds left: 3600 seconds with offset 1 gives 3599 / 60 = 59,
        // so the URL asks for 59 minutes.
        this.durationMinutes = String.valueOf((this.durationSeconds - this.offsetMinutes) / 60);
        String user = Encrypt.decrypt(this.streamInfo.user);
        String password = Encrypt.decrypt(this.streamInfo.password);

        // Encoding keeps reserved characters in the credentials from breaking the URL. If the
        // charset is rejected, the raw decrypted values are used.
        try {
            user = URLEncoder.encode(user, UTF8_CHARSET);
            password = URLEncoder.encode(password, UTF8_CHARSET);
        } catch (UnsupportedEncodingException ex) {
        }

        String SEPARATOR = StringDecryptor.decrypt("ScKit-2ff0d60639dabf0bcc6ab70c0b4509e4", "ScKit-d28b24c390ddf904");
        // The URL is built in this order: host, a fixed path text, then user, password, minutes
        // and time, each followed by the separator. streamId and a fixed suffix are added next.
        StringBuilder playbackUrl = new StringBuilder()
                .append(Encrypt.decrypt(this.streamInfo.host))
                .append(StringDecryptor.decrypt("ScKit-a24289d707de8d0e985da9c61bd5ab96", "ScKit-d28b24c390ddf904"))
                .append(user)
                .append(SEPARATOR)
                .append(password)
                .append(SEPARATOR)
                .append(durationMinutes)
                .append(SEPARATOR)
                .append(formattedDate2)
                .append(SEPARATOR);

        this.streamUrl = StringMatcher.join(playbackUrl, this.streamId, StringDecryptor.decrypt("ScKit-a47688a2adf5479a7f3705a0c37671ba", "ScKit-d28b24c390ddf904"));

        this.streamUrl = this.streamUrl.replaceAll(StringDecryptor.decrypt("ScKit-a7e3267b0859fccd1b4ee94b08ef0923", "ScKit-d28b24c390ddf904"), "");

        // A match builds an ExoPlayer here. Both remaining branches call startVlcPlayer with the
        // same URL.
        if (
                StringMatcher.matches(StringDecryptor.decrypt("ScKit-36fc67010be145035713b2267db461397e29721f27313ec2e8ef401999017171", "ScKit-d28b24c390ddf904"), StringDecryptor.decrypt("ScKit-d73e065307ec30a94b85af654abddbad", "ScKit-d28b24c390ddf904"), StringDecryptor.decrypt("ScKit-d73e065307ec30a94b85af654abddbad", "ScKit-d28b24c390ddf904"))
        ) {
            // Applies the same pattern removal again to the already stripped URL; the result goes
            // only to PlayerStateListener.
            String cleanUrl = this.streamUrl.replaceAll(StringDecryptor.decrypt("ScKit-a7e3267b0859fccd1b4ee94b08ef0923", "ScKit-d28b24c390ddf904"), "");

            // Shows the pause icon because playback starts below; onStop switches it back to the
            // play icon.
            this.playPauseButton.setBackgroundResource(R.drawable.exo_controls_pause);
            this.timeView.setText(Methods.formatDuration(this.durationSeconds));

            // Frees any earlier player before the fields are reassigned.
            releasePlayers();

            D1.m_2 loadControlBuilder = new D1.m_2();
            loadControlBuilder.b(new r_2());
            loadControlBuilder.e();
            loadControlBuilder.c(2500, 40000, 2500, 2500);
            loadControlBuilder.d();
            n_2 loadControl = loadControlBuilder.a();

            q_2 renderersFactory = new q_2(this);
            renderersFactory.d = true;
            renderersFactory.c = 2;

            // Kept in a field so that createMediaSource below builds its source with the same user
            // agent.
            this.dataSourceFactory = DataSourceFactories.createDataSourceFactory(this.activity, this.userAgent);
            j2.n_2 mediaSourceFactory = new j2.n_2(this.dataSourceFactory);
            mediaSourceFactory.d = this.playerView;

            P_2 trackSelectionParameters = S_2.z;

            final u0_2 STREAM_HLS = u0_2.C;

            new HashMap<>();
            new HashSet<>();
            final E2.h_2 _streamFactory = new E2.h_2(this.activity);
            final E2.i_2 _streamSource = new E2.i_2(_streamFactory);
            final A.l_2 _playerManager = new A.l_2(0, 0);
            final E2.q_2 _streamProvider = new E2.q_2(this.activity, _playerManager);
            _streamProvider.b(_streamSource);

            // All four components are set on the builder before a() builds the player.
            x_2 exoPlayerBuilder = new x_2(this);

            exoPlayerBuilder.d(renderersFactory);
            exoPlayerBuilder.c(mediaSourceFactory);
            exoPlayerBuilder.e(_streamProvider);
            exoPlayerBuilder.b(loadControl);

            this.exoPlayer = exoPlayerBuilder.a();

            PlayerStateListener playerListener = new PlayerStateListener(this, cleanUrl);

            // The listener is added before the source is set and playback starts, so it sees the
            // first state changes.
            this.exoPlayer.l.a(playerListener);
            this.playerView.setPlayer(this.exoPlayer);

            a_2 mediaSource = createMediaSource(Uri.parse(this.streamUrl), this.dataSourceFactory);
            this.exoPlayer.O(mediaSource);

            this.exoPlayer.J();

            // ExoPlayer volume runs from 0 to 1, while the seek bar runs from 0 to 100. A missing
            // key gives 50 and 0.5, a stored "40" gives 40 and 0.4, and a non-integer value throws
            // NumberFormatException.
            int config;
            float volume;
            if (this.prefs.getString(StringDecryptor.decrypt("ScKit-570c5b018a7a65e7585b32021b161cc9", "ScKit-bf2853d4e1b79ccb"), null) == null) {
                config = 50;
                volume = 0.5f;
            } else {

                config = Integer.parseInt(this.prefs.getString(StringDecryptor.decrypt("ScKit-570c5b018a7a65e7585b32021b161cc9", "ScKit-bf2853d4e1b79ccb"), null));
                volume = config / 100f;
            }

            this.exoPlayer.V(volume);
            this.volumeSeekBar.setProgress(config);

            this.exoPlayer.R(true);

            // The updater is posted with no delay, and its handler and runnable are kept so
            // releasePlayers can cancel it.
            if (this.durationSeconds > 0) {
                this.delayHandler = new Handler();
                this.progressUpdater = new ProgressUpdater(this);
                this.delayHandler.postDelayed(this.progressUpdater, 0);
            }
        } else if (
                StringMatcher.matches(StringDecryptor.decrypt("ScKit-36fc67010be145035713b2267db461397e29721f27313ec2e8ef401999017171", "ScKit-d28b24c390ddf904"), StringDecryptor.decrypt("ScKit-d73e065307ec30a94b85af654abddbad", "ScKit-d28b24c390ddf904"),
                        StringDecryptor.decrypt("ScKit-1382ba9de4b7d3d2fb4be100e4cc1b57", "ScKit-bf2853d4e1b79ccb"))
        ) {

            startVlcPlayer(this.streamUrl);
        } else {
            startVlcPlayer(this.streamUrl);
        }
    }

    /**
     * This can run more than once, for example from BACK and then again from onDestroy. Both
     * paths null their fields, so the second call skips the release.
     */
    public final void releasePlayers() {

        // A StringMatcher check of the same form as in startPlayback picks which player's objects
        // to free. Only that player's fields are released and nulled.
        if (
                StringMatcher.matches(StringDecryptor.decrypt("ScKit-41b8d88ee9457d72b799176e55ec900690782d9ae3227412d14fe08982411a11", "ScKit-bf2853d4e1b79ccb"), StringDecryptor.decrypt("ScKit-09bf4d180836f5af21909018e37c9be6", "ScKit-bf2853d4e1b79ccb"), StringDecryptor.decrypt("ScKit-09bf4d180836f5af21909018e37c9be6", "ScKit-bf2853d4e1b79ccb"))
        ) {
            if (this.exoPlayer != null) {

                Log.d(StringDecryptor.decrypt("ScKit-dca5c3a2a1846d71b9250120a6732886", "ScKit-bf2853d4e1b79ccb"), StringDecryptor.decrypt("ScKit-a6852509ad7fa6622674d801a02b9d49", "ScKit-bf2853d4e1b79ccb"));
                // Nulling exoPlayer also disables the D-pad volume keys, which require it.
                this.exoPlayer.B();
                this.exoPlayer.K();
                this.exoPlayer = null;
                this.dataSourceFactory = null;
            }
        } else {
            if (this.mediaPlayer != null) {
                // The views are detached and the MediaPlayer released before Media and LibVLC,
                // because both the player and the media were created from that LibVLC instance.
                this.mediaPlayer.getVLCVout().detachViews();
                this.mediaPlayer.release();
                this.mediaPlayer = null;
            }
            if (this.media != null) {
                this.media.release();
                this.media = null;
            }
            if (this.libVlc != null) {
                this.libVlc.release();
                this.libVlc = null;
            }
        }

        // These runnable fields are not nulled, so a later call simply removes them again from
        // their handlers.
        if (this.pendingRunnable != null) {
            this.runnableHandler.removeCallbacks(this.pendingRunnable);
        }

        if (this.hideRunnable != null) {
            this.hideHandler.removeCallbacks(this.hideRunnable);
        }

        if (this.progressUpdater != null) {
            this.delayHandler.removeCallbacks(this.progressUpdater);
        }
    }

    /**
     * Sets up the window, preferences, extras and views, and wires the listeners. startPlayback
     * runs last because it uses nearly all of this state.
     */
    @Override
    public final void

    onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // 128 is the keep-screen-on window flag, so the display stays on during playback.
        getWindow().addFlags(128);

        setContentView(R.layout.activity_catchup_player);

        // Update the window layout attributes on API 28 and later
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The attributes are copied, changed and written back; the changes take effect only
            // once setAttributes is called.
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            DisplayCutoutHelper.w(attributes);
            getWindow().setAttributes(attributes);
        }

        this.timeZoneFormat = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-a5f6745c8eb36369aef42e34caea7497d76a0ec01e4549a08147195ee2ce1b24", "ScKit-bf2853d4e1b79ccb"));
        this.prefs = this.activity.getSharedPreferences(Config.BUNDLE_ID, MODE_PRIVATE);

        ConfigListener callback = new ConfigListener(this, 0);

        String request = StringDecryptor.decrypt("ScKit-9b9faad3138226ea17e35dbd8ad883be", "ScKit-bf2853d4e1b79ccb");
        String key = StringDecryptor.decrypt("ScKit-2b1b3e12e58e330d3d493688e0eb0ae5", "ScKit-bf2853d4e1b79ccb");

        // Must be set here, because startPlayback reads the host and credentials from it.
        this.streamInfo = dg.i(request, key, callback);

        this.editor = this.prefs.edit();

        this.gestureDetector = new GestureDetector(this, new GestureListener(this, 0));

        Bundle bundle = getIntent().getExtras();

        // The parsed value is discarded, but a missing or non-numeric extra still throws
        // NumberFormatException here.
        Integer.parseInt(bundle.getString(StringDecryptor.decrypt("ScKit-6c9f9fb27b5a9d0c6b39147254098583", "ScKit-bf2853d4e1b79ccb")));
        this.streamId = bundle.getString(StringDecryptor.decrypt("ScKit-5d04e0f3f2a96d1f18de9b738b5c6ded", "ScKit-bf2853d4e1b79ccb"));
        this.durationMinutes = bundle.getString(StringDecryptor.decrypt("ScKit-85829b5c29c952f2af6f8ec8b3b23a35", "ScKit-b8a7f23a016222ec"));
        this.startTime = bundle.getString(StringDecryptor.decrypt("ScKit-be76d3edd0ea3f42435f44d6e7259b4f", "ScKit-b8a7f23a016222ec"));
        // After the title is read, the minutes extra must be an integer: "60" gives 3600 seconds,
        // and anything non-numeric throws.
        this.title = bundle.getString(StringDecryptor.decrypt("ScKit-b566bb656202f55c894d13aac154b58f", "ScKit-b8a7f23a016222ec"));        this.durationSeconds = Integer.parseInt(this.durationMinutes) * 60;

        Log.d(StringDecryptor.decrypt("ScKit-d3a3cd67ed3dcbb0719723e8411a342c", "ScKit-b8a7f23a016222ec"), StringDecryptor.decrypt("ScKit-49496738391dce81d81746c664b2272e2ce974cca61bbf934f657b4d51b720cc6d1e4caf7c3a61c32cac0a53cc3953ad", "ScKit-b8a7f23a016222ec").concat(this.durationMinutes));

        this.loadingBar = findViewById(R.id.loadingProgressBar);
        this.loadingBar.setVisibility(View.INVISIBLE);

        this.placeholderLayout = findViewById(R.id.placeholder);

        this.volumeLayout = findViewById(R.id.overlayVolume);
        this.volumeLayout.setVisibility(View.GONE);

        this.controlsLayout = findViewById(R.id.overlay);
        this.controlsLayout.setVisibility(View.GONE);

        this.gestureLayout = findViewById(R.id.gestureLayout);
        this.gestureLayout.setOnTouchListener(this.touchListener);
        this.gestureLayout.setFocusable(true);

        this.titleView = findViewById(R.id.txtMediaTitle);
        this.infoView = findViewById(R.id.tvMediaInfo);
        this.timeView = findViewById(R.id.txtMediaDuration);

        this.playPauseButton = findViewById(R.id.play_btn);
        this.rewindButton = findViewById(R.id.prev_btn);
        this.forwardButton = findViewById(R.id.next_btn);

        this.volumeSeekBar = findViewById(R.id.seekBarVolume);
        // The max of 100 is shared by both players: VLC uses the value directly, while ExoPlayer
        // divides it by 100.
        this.volumeSeekBar.setMax(100);

        this.timeSeekBar = findViewById(R.id.seekBarMediaPosition);
        // With 3600 seconds, the max is (3600 - 1) / 1 = 3599.
        this.timeSeekBar.setMax((this.durationSeconds - this.minProgress) / this.seekStep);
        this.timeSeekBar.setFocusable(false);

        this.playerView = findViewById(R.id.video_view);
        this.surfaceView = findViewById(R.id.surface);

        // A stored user agent replaces Config.userAgent unless it equals one fixed value. This has
        // to happen before startPlayback, which passes userAgent to both players.
        if (this.prefs.contains(StringDecryptor.decrypt("ScKit-99e8cb741816a6fd4e2d5e46b35d2144", "ScKit-b8a7f23a016222ec")) && !this.prefs.getString(StringDecryptor.decrypt("ScKit-99e8cb741816a6fd4e2d5e46b35d2144", "ScKit-b8a7f23a016222ec"), null).equals(StringDecryptor.decrypt("ScKit-7e7bb716e0fbdfca47217d824daf65a2", "ScKit-b8a7f23a016222ec"))) {
            this.userAgent = this.prefs.getString(StringDecryptor.decrypt("ScKit-99e8cb741816a6fd4e2d5e46b35d2144", "ScKit-b8a7f23a016222ec"), null);
        }

        // Records a player choice in AnalyticsTracker: one stored value is recorded as is, and any
        // other value, or no stored value, records the alternative.
        if (this.prefs.contains(StringDecryptor.decrypt("ScKit-1734a98ed840965aa8f22dfbecc317e2b35ad1a6c3d7318291d91eb65795369b", "ScKit-b8a7f23a016222ec"))) {

            if (this.prefs.getString(StringDecryptor.decrypt("ScKit-1734a98ed840965aa8f22dfbecc317e2b35ad1a6c3d7318291d91eb65795369b", "ScKit-b8a7f23a016222ec"), null).equals(StringDecryptor.decrypt("ScKit-e609efb98f04d98e16277e5255fb8e33", "ScKit-b8a7f23a016222ec"))) {
                AnalyticsTracker.getInstance().put(StringDecryptor.decrypt("ScKit-7fdf7909a1a9d04ae98cd31c9b23efd4a643777bc4c0a364a65c7bed0831c0fa", "ScKit-b8a7f23a016222ec"), StringDecryptor.decrypt("ScKit-e609efb98f04d98e16277e5255fb8e33", "ScKit-b8a7f23a016222ec"));
            } else {
                AnalyticsTracker.getInstance().put(StringDecryptor.decrypt("ScKit-7fdf7909a1a9d04ae98cd31c9b23efd4a643777bc4c0a364a65c7bed0831c0fa", "ScKit-b8a7f23a016222ec"), StringDecryptor.decrypt("ScKit-c11370d6dfbbbd6c85fcabceec9bc226", "ScKit-b8a7f23a016222ec"));
            }
        } else {
            AnalyticsTracker.getInstance().put(StringDecryptor.decrypt("ScKit-7fdf7909a1a9d04ae98cd31c9b23efd4a643777bc4c0a364a65c7bed0831c0fa", "ScKit-b8a7f23a016222ec"), StringDecryptor.decrypt("ScKit-c11370d6dfbbbd6c85fcabceec9bc226", "ScKit-b8a7f23a016222ec"));
        }

        // The two branches prepare the view for the chosen player. The first hides surfaceView and
        // sets the resize mode, defaulting to 3; the second hides playerView and defaults the VLC
        // scale mode to 4.
        if (
                StringMatcher.matches(StringDecryptor.decrypt("ScKit-7fdf7909a1a9d04ae98cd31c9b23efd4a643777bc4c0a364a65c7bed0831c0fa", "ScKit-b8a7f23a016222ec"), StringDecryptor.decrypt("ScKit-e609efb98f04d98e16277e5255fb8e33", "ScKit-b8a7f23a016222ec"), StringDecryptor.decrypt("ScKit-e609efb98f04d98e16277e5255fb8e33", "ScKit-b8a7f23a016222ec"))
        ) {

            this.playerView.setUseController(false);

            if (this.prefs.contains(StringDecryptor.decrypt("ScKit-cb807d059934adae93fb00275ac451ce7c792da124f6698e0c591c7c35ec3144", "ScKit-17953c3ce62795a4"))) {
                this.scaleMode = Integer.parseInt(this.prefs.getString(StringDecryptor.decrypt("ScKit-cb807d059934adae93fb00275ac451ce7c792da124f6698e0c591c7c35ec3144", "ScKit-17953c3ce62795a4"), null));
            } else {

                this.scaleMode = 3;
            }

            // Uses the same integer that startVlcPlayer maps to VLC aspect and scale settings.
            this.playerView.setResizeMode(this.scaleMode);
            this.playerView.setUseController(false);
            this.surfaceView.setVisibility(View.GONE);

        } else if (
                StringMatcher.matches(StringDecryptor.decrypt("ScKit-7fdf7909a1a9d04ae98cd31c9b23efd4a643777bc4c0a364a65c7bed0831c0fa", "ScKit-b8a7f23a016222ec"), StringDecryptor.decrypt("ScKit-e609efb98f04d98e16277e5255fb8e33", "ScKit-b8a7f23a016222ec"),
                        StringDecryptor.decrypt("ScKit-c11370d6dfbbbd6c85fcabceec9bc226", "ScKit-b8a7f23a016222ec"))
        ) {

            AudioManager am = (AudioManager) getApplicationContext().getSystemService(StringDecryptor.decrypt("ScKit-d23823899d085eb53a2e4d5d128b8943", "ScKit-17953c3ce62795a4"));

            if (this.prefs.contains(StringDecryptor.decrypt("ScKit-69d4663aa283ffe7d62e7e824b839c797c792da124f6698e0c591c7c35ec3144", "ScKit-17953c3ce62795a4"))) {

                this.scaleMode = Integer.parseInt(this.prefs.getString(StringDecryptor.decrypt("ScKit-69d4663aa283ffe7d62e7e824b839c797c792da124f6698e0c591c7c35ec3144", "ScKit-17953c3ce62795a4"), null));

            } else {

                this.scaleMode = 4;
            }

            this.playerView.setVisibility(View.GONE);

        }

        // The index tells each shared listener class which control it serves: 0, 1 and 2 for
        // play/pause, rewind and forward, and 0 and 1 for the time and volume bars.
        this.playPauseButton.setOnClickListener(new ButtonClickListener(this, 0));
        this.rewindButton.setOnClickListener(new ButtonClickListener(this, 1));
        this.forwardButton.setOnClickListener(new ButtonClickListener(this, 2));

        this.timeSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
        this.volumeSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));

        this.titleView.setText(this.title);

        startPlayback(this.startTime);
    }


    /**
     * Clicks on the three buttons go to the ButtonClickListener instances set in onCreate, not
     * here.
     */
    @Override
    public void onClick(View view) {

    }

    /**
     * Assigned in the constructor and attached to gestureLayout in onCreate.
     */
    public final GestureTouchListener touchListener;


    @Override
    public final void onDestroy() {
        // Releases the players and cancels pending callbacks, so no runnable touches them after
        // the activity is gone.
        super.onDestroy();

        Log.v(StringDecryptor.decrypt("ScKit-f12238b01d4562fb45ff5f586b892df8", "ScKit-17953c3ce62795a4"), StringDecryptor.decrypt("ScKit-82f32b877722c5068717ea5bf79ebf58", "ScKit-17953c3ce62795a4"));

        releasePlayers();

    }

    /**
     * Handles remote keys on release. Handled keys return true so the system takes no further
     * action; all other keys go to super.
     */
    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        String LOG_TAG = StringDecryptor.decrypt("ScKit-f12238b01d4562fb45ff5f586b892df8", "ScKit-17953c3ce62795a4");

        Log.i(LOG_TAG, StringDecryptor.decrypt("ScKit-35697cd0f49f05519e9bfc1547ffe12f", "ScKit-17953c3ce62795a4").concat(String.valueOf(keyCode)));

        switch (keyCode) {

            case KeyEvent.KEYCODE_BACK:
                Log.d(LOG_TAG, StringDecryptor.decrypt("ScKit-234a8549b5f7539c84bbfff4d885360e8da05173e622b4d8e320cd83772a5218", "ScKit-3bdbacfcbe5ddaf2"));
                // BACK first closes the control overlay and returns focus to the gesture layer;
                // only a press with the overlay hidden releases the players and finishes.
                if (this.controlsLayout.isShown()) {
                    this.controlsLayout.setVisibility(View.GONE);
                    this.gestureLayout.requestFocus();
                } else {

                    releasePlayers();

                    finish();
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // UP and DOWN are consumed with a log line only.
                Log.d(LOG_TAG, StringDecryptor.decrypt("ScKit-2aa0c897bef232571a6152b2df03b4728da05173e622b4d8e320cd83772a5218", "ScKit-3bdbacfcbe5ddaf2"));
                return true;
            case KeyEvent.KEYCODE_DPAD_UP:
                Log.d(LOG_TAG, StringDecryptor.decrypt("ScKit-b8f5d6e1d266a2116118b5501c78a167e145b84e0ef5d78d1960fc01ac505f1b", "ScKit-3bdbacfcbe5ddaf2"));
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                Log.d(LOG_TAG, StringDecryptor.decrypt("ScKit-33e5a087717aec1430e21afb5c3e89198da05173e622b4d8e320cd83772a5218", "ScKit-3bdbacfcbe5ddaf2"));
                // Acts only while the overlay is hidden and an ExoPlayer exists. The current
                // volume is read back from the player so the seek bar matches it before the step
                // is applied.
                if (!this.controlsLayout.isShown() && this.exoPlayer != null) {
                    this.exoPlayer.c0();
                    this.volume = this.exoPlayer.Z;
                    this.volumeSeekBar.setProgress((int) (this.volume * 100));
                    this.volumeLayout.setVisibility(View.VISIBLE);
                    // The step is held at the bound, so one press cannot cross it: 0.05 becomes
                    // 0. The stored value is the truncated percentage, so 0.4 stores "40".
                    if (this.volume > 0.0f) {
                        this.volume = Math.max(0.0f, this.volume - 0.1f);
                        this.exoPlayer.V(this.volume);
                        this.volumeSeekBar.setProgress((int) (this.volume * 100));
                        // commit writes synchronously, so the new value is saved even if the
                        // activity ends right after.
                        this.editor.putString(StringDecryptor.decrypt("ScKit-2d6670e47df57be4d3a51232f6e11e6c", "ScKit-17953c3ce62795a4"), String.valueOf((int) (this.volume * 100)));
                        this.editor.commit();
                    }
                }
                Log.d(LOG_TAG, String.valueOf(this.volume));
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                Log.d(LOG_TAG, StringDecryptor.decrypt("ScKit-063c317c89b2814f148435e800b6f759c4533d0bd496eaafb4aee97ab22f5942", "ScKit-3bdbacfcbe5ddaf2"));
                if (!this.controlsLayout.isShown() && this.exoPlayer != null) {
                    this.exoPlayer.c0();
                    this.volume = this.exoPlayer.Z;
                    this.volumeSeekBar.setProgress((int) (this.volume * 100));
                    this.volumeLayout.setVisibility(View.VISIBLE);
                    // The same applies here: 0.95 becomes 1.0 after one press.
                    if (this.volume < 1.0f) {
                        this.volume = Math.min(1.0f, this.volume + 0.1f);
                        this.exoPlayer.V(this.volume);
                        this.volumeSeekBar.setProgress((int) (this.volume * 100));
                        this.editor.putString(StringDecryptor.decrypt("ScKit-2d6670e47df57be4d3a51232f6e11e6c", "ScKit-17953c3ce62795a4"), String.valueOf((int) (this.volume * 100)));
                        this.editor.commit();
                    }
                }
                Log.d(LOG_TAG, String.valueOf(this.volume));
                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER:
                Log.i(LOG_TAG, StringDecryptor.decrypt("ScKit-effde982b7cbde6bfb9ae81d57e855baa0aa97b376f77d85184791ac3f627b8cadf335caa8b3e3aa2cc821a8cbe3e2b9", "ScKit-17953c3ce62795a4"));
                // Acts only while the overlay is hidden; otherwise the key is consumed with no
                // change, and BACK is what hides the overlay. Focus moves to play/pause so the
                // D-pad drives the controls, and the hide countdown starts.
                if (!this.controlsLayout.isShown()) {
                    if (!this.controlsLayout.isShown()) {
                        this.controlsLayout.setVisibility(View.VISIBLE);
                    } else {
                        this.controlsLayout.setVisibility(View.GONE);
                    }
                    this.playPauseButton.requestFocus();
                    scheduleHideControls();
                }
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public final void onPause() {
        // Only logs; playback continues while paused.
        super.onPause();

        Log.v(StringDecryptor.decrypt("ScKit-2d2c1f17946882cdba62e07d80aede61", "ScKit-3bdbacfcbe5ddaf2"), StringDecryptor.decrypt("ScKit-a46fa53c1f64ffed01f152e743bc1457", "ScKit-3bdbacfcbe5ddaf2"));

    }


    @Override
    public final void onResume() {
        super.onResume();

        Log.v(StringDecryptor.decrypt("ScKit-2d2c1f17946882cdba62e07d80aede61", "ScKit-3bdbacfcbe5ddaf2"), StringDecryptor.decrypt("ScKit-9af6ab49a0a78e2fec59691016ae4523", "ScKit-3bdbacfcbe5ddaf2"));
        // Shows the pause icon; onStop sets the play icon.
        this.playPauseButton.setBackgroundResource(R.drawable.exo_controls_pause);

    }

    @Override
    public final void onStart() {
        super.onStart();

        Log.v(StringDecryptor.decrypt("ScKit-2d2c1f17946882cdba62e07d80aede61", "ScKit-3bdbacfcbe5ddaf2"), StringDecryptor.decrypt("ScKit-7042369e4f57c682790e725812109e3f", "ScKit-3bdbacfcbe5ddaf2"));

    }

    @Override
    public final void onStop() {
        super.onStop();

        Log.v(StringDecryptor.decrypt("ScKit-2d2c1f17946882cdba62e07d80aede61", "ScKit-3bdbacfcbe5ddaf2"), StringDecryptor.decrypt("ScKit-10d9db82bebe0f93bcf9a49770721ba7", "ScKit-3bdbacfcbe5ddaf2"));


        // Only swaps the icon; neither player is paused or released here.
        this.playPauseButton.setBackgroundResource(R.drawable.exo_controls_play);

    }

}
