/*
 * Plays a full-screen splash video in landscape, then opens SplashActivity and finishes. The
 * hand-off happens either when playback completes or at once if setting up playback throws.
 * onCreate fixes the orientation, stretches the VideoView over its RelativeLayout parent, builds
 * the video Uri and starts playback. onWindowFocusChanged hides the system bars each time the
 * window gains focus, unless both Methods checks pass.
 */
package com.solletor.xc;

import insets.InsetsHelper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.solletor.keyevent.util.Config;
import com.solletor.keyevent.util.Methods;

import java.util.Objects;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

public class SplashVideoActivity extends Activity {

    public static final int DEFAULT_MODE = 0;

    public VideoView videoView;

    @Override
    public final void onCreate(Bundle bundle) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash_video);
        Log.d(StringDecryptor.decrypt("ScKit-8c5d7ea8744786d67409b2a3a1fd1849", "ScKit-3e1659b33769956f"), StringDecryptor.decrypt("ScKit-bf0f5cc491c061589528f1b928ed02ef8f8eae6d6f0a88ecf7c1134eeb1207beca5fa3c9519f949bc90af7b04e961da6b707df4e00578e86e544956786b3229c", "ScKit-3e1659b33769956f"));
        videoView = findViewById(R.id.videoView);
        // MATCH_PARENT in both directions, plus the parent top, left and right rules, pins the
        // video to the top edge and stretches it across the full width and height of its
        // RelativeLayout parent.
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        relativeParams.addRule(RelativeLayout.ALIGN_TOP);
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        videoView.setLayoutParams(relativeParams);
        try {
            // The Uri is Config.pri() followed by two decoded pieces. Only exceptions thrown while
            // these calls run reach the catch block below.
            Uri video = Uri.parse(Config.pri() + StringDecryptor.decrypt("ScKit-273169f628bc9a79701855309d22b5cc39be004c45ceaef279a9debec18847ab", "ScKit-3e1659b33769956f") + StringDecryptor.decrypt("ScKit-c208b2cede639813d71740055153b7e0", "ScKit-3e1659b33769956f"));
            videoView.setVideoURI(video);
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public final void onCompletion(MediaPlayer mp) {
                    Objects.requireNonNull(SplashVideoActivity.this);
                    // SplashActivity is started before finish(), so the back key does not return
                    // to the finished video screen.
                    SplashVideoActivity.this.startActivity(new Intent(SplashVideoActivity.this, SplashActivity.class));
                    SplashVideoActivity.this.finish();
                }
            });
            videoView.start();
        } catch (Exception ignored) {
            // Any exception while building the Uri or starting the player skips the video and does
            // the same hand-off as onCompletion, so startup does not wait on a video that never
            // started.
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // This runs only on gaining focus, and only when Methods.isEnabled() is false or
        // Methods.isAllowed(this) is false. It repeats on every focus gain because the system bars
        // can reappear while another window holds focus.
        if (z && (!Methods.isEnabled() || !Methods.isAllowed(this))) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                InsetsHelper.prepareInsets(getWindow());
                android.view.WindowInsetsController controller = getWindow().getInsetsController();
                // getInsetsController() can return null, and then the bars stay as they are for
                // this focus change.
                if (controller != null) {
                    controller.hide(android.view.WindowInsets.Type.statusBars() | android.view.WindowInsets.Type.navigationBars());
                    InsetsHelper.applyInsets(controller);
                }
            } else {
                // setSystemUiVisibility replaces the whole flag value rather than adding to it, so
                // the call below overwrites this one. The final state is the immersive,
                // full-screen, hidden-navigation set.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        }
    }
}
