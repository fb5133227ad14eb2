/*
 * Shows one stream's title and artwork from the launching intent's extras, and plays the stream
 * with LibVLC on a SurfaceView. onCreate only prepares the views and reads the extras. Playback
 * begins only when the static startPlayback is called with the activity and a URL; it rebuilds the
 * LibVLC instance, the player and the media, and stores them in this activity's fields. onDestroy
 * releases the player and LibVLC instance held in those fields. The activity also chains two
 * runtime permission requests and hides the system bars whenever it regains focus.
 */
package com.solletor.xc;

import cutout.DisplayCutoutHelper;
import compat.PermissionRequester;

import insets.InsetsHelper;

import K4.ButtonClickListener2;
import K4.MediaEventListener;
import K4.SurfaceCallback;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.solletor.keyevent.util.Config;
import com.solletor.keyevent.util.Methods;

import transition.ImageTransform;

import java.util.ArrayList;

import k1.ImageCache;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IVLCVout;

import protection.runtime.strings.internal.crypto.decoder.StringDecoder;

public class RadioPlayerActivity extends Activity {
    /**
     * Alias of this, used as the Context for the preference checks, Glide and LibVLC;
     * startPlayback is static and reaches the activity's Context through it.
     */
    public final RadioPlayerActivity self = this;

    public Media media;
    public SurfaceView videoSurface;
    public TextView titleView;
    public ImageView artView;
    public ImageButton playButton;
    public ImageButton stopButton;
    /**
     * libVlc and mediaPlayer start null, so the first startPlayback and onDestroy can tell there
     * is nothing to release; each later startPlayback replaces both with new instances.
     */
    public LibVLC libVlc = null;
    public MediaPlayer mediaPlayer = null;
    public SurfaceHolder surfaceHolder;
    public IVLCVout vlcVout;
    /**
     * Created once per activity and passed to every Glide load through ImageTransform.from, so the
     * placeholder and the remote artwork go through the same transform.
     */
    public final ImageCache roundedTransform = new ImageCache(300, true);
    public String streamName;
    public String imageUrl;
    public String subtitle;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radioplayer);

        // Display cutout settings exist only from Android P; the attributes are copied out,
        // changed by the helper and written back, because the window only applies them through
        // setAttributes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            DisplayCutoutHelper.applyCutoutMode(layoutParams);
            getWindow().setAttributes(layoutParams);
        }

        ImageView imageView = findViewById(R.id.background);
        if (Methods.isBackgroundEnabled(self)) {
            imageView.setBackgroundResource(R.drawable.slider_shadow);
        }
        titleView = findViewById(R.id.title);
        artView = findViewById(R.id.embedded_art);
        videoSurface = findViewById(R.id.playback);
        playButton = findViewById(R.id.play_toggle);
        stopButton = findViewById(R.id.stop_toggle);
        // Starts in the stopped state: play is active at full opacity, while stop is disabled and
        // dimmed to 30% so it reads as unavailable.
        playButton.setEnabled(true);
        stopButton.setEnabled(false);
        playButton.setAlpha(1f);
        stopButton.setAlpha(0.3f);

        // One listener class serves both buttons, told apart only by the second argument, 0 for
        // play and 1 for stop.
        playButton.setOnClickListener(new ButtonClickListener2(this, 0));
        stopButton.setOnClickListener(new ButtonClickListener2(this, 1));

        // getExtras returns null when the intent carries no extras, and getString returns null for
        // a missing key, so the launcher must supply all three values read below.
        Bundle extras = getIntent().getExtras();
        streamName = extras.getString(StringDecoder.decode("ScKit-52325436a8d27ba6095bc474433f3643", "ScKit-ca820b8745f4a978"));
        // replaceAll treats its first argument as a regular expression, so every match of the
        // pattern from StringDecoder is removed from the stream name; the result is used only in
        // the debug log below.
        streamName = streamName.replaceAll(StringDecoder.decode("ScKit-262ac1f5628a325a7308c690213fe380", "ScKit-ca820b8745f4a978"), "");
        subtitle = extras.getString(StringDecoder.decode("ScKit-e589ce7021a422658c4ab90f91175371", "ScKit-ca820b8745f4a978"));
        imageUrl = extras.getString(StringDecoder.decode("ScKit-e6c5b3e79fa3a43140d5794615f2d341", "ScKit-ca820b8745f4a978"));

        // An empty image extra selects the bundled placeholder; any other value is loaded as a
        // URL, with the error_image drawable passed to two further chained options. Both branches
        // render into artView through the same transform.
        if (imageUrl.equals("")) {
            ((RequestBuilder) Glide.with(self).load(R.drawable.placeholder_image).g()).D(ImageTransform.from(roundedTransform)).into(artView);
        } else {
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(self).load(imageUrl).g()).D(ImageTransform.from(roundedTransform)).l(R.drawable.error_image)).f(R.drawable.error_image)).into(artView);
        }
        String tag = StringDecoder.decode("ScKit-db7e7cdb2076cd8a7807243acfaee7b0", "ScKit-ca820b8745f4a978");
        Log.d(tag, StringDecoder.decode("ScKit-e2a5ec1c2670fea25ebe00c394f61ab6", "ScKit-ca820b8745f4a978") + streamName);

        // The title view shows the subtitle extra, not streamName.
        titleView.setText(subtitle);

        Log.d(tag, StringDecoder.decode("ScKit-46e3867a8fbc007348d8ac85eb785f3bb1775b130ea5e79219cdb5ede36b6f1e", "ScKit-ca820b8745f4a978"));
    }

    public void onClick(View view) {

    }

    // Releases any previous player and plays the given stream through LibVLC on the surface view.
    public static void startPlayback(RadioPlayerActivity activity, String streamUrl) {
        // The player is released before LibVLC because it was built from that LibVLC instance;
        // calling startPlayback again therefore tears down the old stream before a new one starts.
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.release();
        }
        if (activity.libVlc != null) {
            activity.libVlc.release();
        }
        // These three option strings go only to the LibVLC constructor, so they are applied again
        // on every rebuild.
        final ArrayList<String> args = new ArrayList<>();
        args.add(StringDecoder.decode("ScKit-749e8bd64582ffd8bf11382a3780c6d0", "ScKit-ca820b8745f4a978"));
        args.add(StringDecoder.decode("ScKit-0eb27f7bc9e70ed5fb956ca000d21c934798f6e86f440a2619fd4a79417e1368", "ScKit-ca820b8745f4a978"));
        args.add(StringDecoder.decode("ScKit-8bca5300aeadca3fbf977e981dfdb7075714cb2bf5fd6bcf134d8eef7fdf9ef9", "ScKit-ca820b8745f4a978"));

        activity.libVlc = new LibVLC(activity.self, args);

        // Keeping the screen on through the surface holder stops the display from timing out while
        // the stream plays; each call adds a new SurfaceCallback to the holder.
        activity.surfaceHolder = activity.videoSurface.getHolder();
        activity.surfaceHolder.setKeepScreenOn(true);
        activity.surfaceHolder.addCallback(new SurfaceCallback());

        // Order matters: the player needs the LibVLC instance, and the Media is built on that same
        // instance from the parsed URL. The video output is attached to the SurfaceView and the
        // listener is set before play, so both are in place when playback begins.
        activity.mediaPlayer = new MediaPlayer(activity.libVlc);
        // The same Config.USER_AGENT value is passed as both the application name and the HTTP
        // user agent.
        activity.libVlc.setUserAgent(Config.USER_AGENT, Config.USER_AGENT);
        activity.media = new Media(activity.libVlc, Uri.parse(streamUrl));
        activity.mediaPlayer.setMedia(activity.media);
        activity.vlcVout = activity.mediaPlayer.getVLCVout();
        activity.vlcVout.setVideoView(activity.videoSurface);
        activity.vlcVout.attachViews();
        // The listener receives the URL as well as the activity.
        activity.mediaPlayer.setEventListener(new MediaEventListener(activity, streamUrl));
        activity.mediaPlayer.play();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // Uses the same release order as startPlayback; each null check covers the case where
        // startPlayback was never called.
        super.onDestroy();
        Log.v(StringDecoder.decode("ScKit-4934216aaeffc165acd894152af3520c", "ScKit-14b1bc24a4cbe9ed"),
                StringDecoder.decode("ScKit-482f3231e8a2903cfcaeaca3b1e08152", "ScKit-14b1bc24a4cbe9ed"));

        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (libVlc != null) {
            libVlc.release();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String resultSeparator = StringDecoder.decode("ScKit-fcd863d54ee0072b222d4e3e76deb6ea", "ScKit-14b1bc24a4cbe9ed");
        String resultPrefix = StringDecoder.decode("ScKit-c110239d01aa69cca605e1e77186c2c3", "ScKit-14b1bc24a4cbe9ed");
        String tag = StringDecoder.decode("ScKit-4934216aaeffc165acd894152af3520c", "ScKit-14b1bc24a4cbe9ed");

        // Codes 3 and 2 form a chain. When the code 3 request is granted, a second permission is
        // checked and, if missing, requested with code 2; that result comes back to the second
        // case and is only logged. Example: the user grants the code 3 request on Android 10
        // without holding the second permission, so the code 2 dialog appears, and granting it
        // produces the log line.
        switch (requestCode) {
            case 3: {
                Log.d(tag, StringDecoder.decode("ScKit-de234710172ed8f8d2ca4d7a4b206b0cc168459e72c3337823c839f32bf7c802", "ScKit-14b1bc24a4cbe9ed"));
                // Only index 0 is read, so each request sent here is expected to carry a single
                // permission.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.v(tag, resultPrefix + permissions[0] + resultSeparator + grantResults[0]);
                    String grantedMessage = StringDecoder.decode("ScKit-b0ef8839dc6b1600ec67c0fefcfa5658a7116b78a9875da9f1af1b8a44856109", "ScKit-14b1bc24a4cbe9ed");
                    String permissionTag = StringDecoder.decode("ScKit-fd543fb8efe9bd0873e4c56531c4ce49", "ScKit-14b1bc24a4cbe9ed");
                    // checkSelfPermission and runtime requests both exist only from API 23 (M).
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        String permission = StringDecoder.decode("ScKit-2e2af7f9315c7cbe65a269b085988b5a4e1f7dc0ef57c52e3440eb90ef1bd2ae2f55802c79ecac44954b57622422eb30", "ScKit-14b1bc24a4cbe9ed");
                        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                            Log.v(permissionTag, grantedMessage);
                        } else {

                            Log.v(permissionTag, StringDecoder.decode("ScKit-4600778725fa23f1a4f61fea6f38d15ac49c4780dde0016f8920b47f947bb5d2", "ScKit-14b1bc24a4cbe9ed"));

                            PermissionRequester.requestPermissions(this,
                                    new String[]{permission},
                                    2);
                        }
                    } else { //permission is automatically granted on sdk<23 upon installation
                        Log.v(permissionTag, grantedMessage);
                    }
                }
            }
            break;
            case 2: {
                Log.d(tag, StringDecoder.decode("ScKit-de234710172ed8f8d2ca4d7a4b206b0ca6990a79ab2c71f1d769aa69d7798a67", "ScKit-14b1bc24a4cbe9ed"));
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.v(tag, resultPrefix + permissions[0] + resultSeparator + grantResults[0]);
                }
                break;
            }
        }

    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain, since the bars can reappear while focus is elsewhere; it is
        // skipped only when fullscreen is both optional and reported disabled for this activity.
        if (hasFocus && !(Methods.isFullscreenOptional() && Methods.isFullscreenDisabled(self))) {

            // From Android R the bars are hidden through the WindowInsetsController, which can be
            // null before the window is attached, hence the check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                InsetsHelper.configureWindow(getWindow());
                if (getWindow().getInsetsController() != null) {
                    getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    InsetsHelper.configureInsetsController(getWindow().getInsetsController());
                }
            } else {
                // setSystemUiVisibility replaces the whole flag set on each call, so the second
                // call is the one that stays in effect: immersive, fullscreen, hidden navigation
                // and a stable layout drawn behind the bars.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        }


    }


}
