package com.solletor.xc;

import insets.InsetsHelper;

import callback.ActivityCallback;

import player.PlayerEventListener;

import data.AnalyticsHelper;
import data.ImageLoader;

import text.StringMatcher;
import tracking.AnalyticsTracker;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.widget.ImageButton;
import android.widget.TextView;
import com.solletor.keyevent.util.Methods;
import com.solletor.keyevent.util.ResultCallback;
import com.google.android.gms.internal.ads.dg;
import java.util.ArrayList;

import org.json.JSONArray;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.HWDecoderUtil;
import org.videolan.libvlc.util.VLCVideoLayout;

/**
 * Full-screen live player. Each startPlayback call builds a new LibVLC and MediaPlayer pair, and
 * onStop releases it and closes the activity.
 */
public class PlayStreamEPGActivity extends Activity implements ResultCallback, ActivityCallback {

    public String channelName;
    public String streamUrl;
    public String streamUrl2;
    public String categoryName;
    public String streamId;
    public ImageButton playButton;
    public JSONArray epgListings;
    public TextView titleView;
    public float density;
    public TextView epgView;
    public ImageLoader historyStore;
    public AnalyticsHelper epgLoader;
    public String errorMessage;
    public int aspectX;
    public int aspectY;
    public SharedPreferences prefs;
    public final PlayStreamEPGActivity activity = this;
    public int pMinute;
    public String userAgentName;
    public final String defaultLanguage;
    public final String defaultCountry;
    public String displayMode;
    public VLCVideoLayout videoLayout;
    public MediaPlayer mediaPlayer;
    public LibVLC libVlc;
    public String lastPlayedId;
    public boolean isFullscreen;
    public String cacheDir;
    public String lastUrl;
    public boolean hasStarted;

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied each time focus comes back, because dialogs and system UI can bring the bars
        // back.
        if (hasFocus) {
            // Skipped on a TV while in picture-in-picture, where there are no bars to hide.
            if (!(Methods.isTelevision() && Methods.isPictureInPicture(activity))) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    InsetsHelper.prepareFullscreen(getWindow());
                    // The insets controller can be null before the window is attached, so it is
                    // checked before use.
                    if (getWindow().getInsetsController() != null) {
                        getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        InsetsHelper.setImmersiveBehavior(getWindow().getInsetsController());
                    }
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    );

                    // setSystemUiVisibility replaces all flags rather than adding to them, so this
                    // call decides the final state.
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
     * Sizes the VLC output to a fixed fraction of aspectY. With aspectY = 1080 and density = 2.0,
     * width is 486 + 2 = 488 and height is (int) 272.16 = 272. It does nothing while no player
     * exists.
     */
    public final void resizeVideoWindow() {
        if (mediaPlayer != null) {
            int width, height;
            width = (int) (aspectY * 0.45) + (int) (density * 1.0F);
            height = (int) (aspectY * 0.45 * 0.56);
            mediaPlayer.getVLCVout().setWindowSize(width, height);
            mediaPlayer.setAspectRatio(StringDecryptor.decrypt("ScKit-07cb452e8bd3f3dd5ffb5accaf912a98", "ScKit-9cde2e5f973f9d40"));
            // Scale 0 lets libVLC fit the video to the window size set above instead of using a
            // fixed zoom.
            mediaPlayer.setScale(0F);
        }
    }

    /**
     * Tears down any previous player and starts the given channel URL. The header text and resume
     * handling depend on streamUrl2 and lastUrl, not on the argument.
     */
    public final void startPlayback(String getChannelUrl) {
        // Header labels are only rewritten when streamUrl2 differs from the last one handled.
        // Replaying the same stream leaves them untouched.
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
        streamUrl = getChannelUrl.replaceAll(StringDecryptor.decrypt("ScKit-cff1687b0993e3e804a59cbaa1b7a35d", "ScKit-281a8592fcf2c6d7"), "");
        // The old player must be released before a new LibVLC is created here, or two instances
        // would hold the decoder and surface.
        releaseResources();
        // These options are fixed when LibVLC is constructed. Changing one needs a new instance,
        // which this method always creates.
        ArrayList<String> options = new ArrayList<>();
        options.add(userAgentName);
        options.add(defaultLanguage);
        options.add(StringDecryptor.decrypt("ScKit-5d2b522c15d410db0463a979ea3df38545d9dc8a0ce7df85acc199b27fb56fce", "ScKit-281a8592fcf2c6d7"));
        options.add(StringDecryptor.decrypt("ScKit-544510cadba0cd63ee71b4f0211698c8d57adab133f8508c67464b400b6d732f", "ScKit-281a8592fcf2c6d7"));
        options.add(StringDecryptor.decrypt("ScKit-411ece1e3058e67f94dd524e0660eb97", "ScKit-281a8592fcf2c6d7"));
        options.add(StringDecryptor.decrypt("ScKit-8f846551e65e787fdc985d3d42f2b50dd57adab133f8508c67464b400b6d732f", "ScKit-281a8592fcf2c6d7"));
        // The audio option depends on what output the device reports it supports.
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
        libVlc = new LibVLC(activity, options);
        mediaPlayer = new MediaPlayer(libVlc);
        videoLayout = findViewById(R.id.video_layout);
        mediaPlayer.setAudioDigitalOutputEnabled(true);

        // Options added to the Media apply to this stream only, unlike the LibVLC list above.
        Media media = new Media(libVlc, Uri.parse(streamUrl));
        media.addOption(defaultCountry);
        media.addOption(StringDecryptor.decrypt("ScKit-3a2d20fd4f3a141ed8c97e74854b1566", "ScKit-aa83c6942db47085"));
        media.addOption(StringDecryptor.decrypt("ScKit-d7845eabb273f00ea557323595943388", "ScKit-aa83c6942db47085"));
        media.addOption(StringDecryptor.decrypt("ScKit-d246eed30c7f4c8c02b98fb9e56b0037b76e12dd16d274bb3b54ccf2f9616c98", "ScKit-aa83c6942db47085") + cacheDir);
        // Only in this mode is the stream recorded through epgLoader and given the extra output
        // option built from encodedUrl.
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
        // Views are attached before the media is set, so the first frame already has a surface to
        // render to.
        mediaPlayer.attachViews(videoLayout, null, true, false);
        mediaPlayer.setMedia(media);
        // In one display mode the window is sized by resizeVideoWindow. Otherwise it spans aspectY
        // by aspectX.
        if (displayMode.equals(StringDecryptor.decrypt("ScKit-46bb24c5efb991a2bfc3ac469ddd2653", "ScKit-2cc7e734b4679a92"))) {
            resizeVideoWindow();
        } else {
            if (mediaPlayer != null) {
                mediaPlayer.getVLCVout().setWindowSize(aspectY, aspectX);
                applyAspectRatio(true);
            }
        }
        mediaPlayer.setEventListener(new PlayerEventListener(this));
        applyAspectRatio(true);
        // When this check fails, playback starts at once with no resume prompt.
        if (!AnalyticsTracker.getInstance().getString(StringDecryptor.decrypt("ScKit-e95115e5a2a274a5dc0b5f413160e3fc", "ScKit-281a8592fcf2c6d7"), StringDecryptor.decrypt("ScKit-c5bcc39010340ec3389e85d2216b5e52", "ScKit-281a8592fcf2c6d7")).equals(StringDecryptor.decrypt("ScKit-c5bcc39010340ec3389e85d2216b5e52", "ScKit-281a8592fcf2c6d7")) && !StringMatcher.matches(StringDecryptor.decrypt("ScKit-e95115e5a2a274a5dc0b5f413160e3fc", "ScKit-281a8592fcf2c6d7"), StringDecryptor.decrypt("ScKit-c5bcc39010340ec3389e85d2216b5e52", "ScKit-281a8592fcf2c6d7"), StringDecryptor.decrypt("ScKit-bc40cc526ccb789373200444176115e9", "ScKit-2cc7e734b4679a92"))) {
            if (StringMatcher.matches(StringDecryptor.decrypt("ScKit-e95115e5a2a274a5dc0b5f413160e3fc", "ScKit-281a8592fcf2c6d7"), StringDecryptor.decrypt("ScKit-c5bcc39010340ec3389e85d2216b5e52", "ScKit-281a8592fcf2c6d7"), StringDecryptor.decrypt("ScKit-06125777279ce6a6eed146a76b33679a", "ScKit-281a8592fcf2c6d7"))) {
                epgView.setText(errorMessage);
                // The same lookup key is built for the read and the delete. Both must produce the
                // identical string, or the saved position would never be cleared.
                if (lastPlayedId.equals(StringDecryptor.decrypt("ScKit-781bd528a20adb92ce26b42d7e1ce6f5", "ScKit-258d95124ad2dd42"))) {
                    StringBuilder builder = new StringBuilder();
                    dg.w(StringDecryptor.decrypt("ScKit-10472f201093e639dc2199e97e891db8", "ScKit-258d95124ad2dd42"), "", builder, StringDecryptor.decrypt("ScKit-cd259b3088a4caf34f7b80f002f11967", "ScKit-2cc7e734b4679a92"));
                    // A saved minute above zero means an earlier session stopped partway. It is
                    // deleted at once, so the offer appears only one time.
                    if ((pMinute = historyStore.getSavedMinute(builder.append(streamUrl2).toString())) > 0) {
                        hasStarted = true;
                        StringBuilder builder1 = new StringBuilder();
                        dg.w(StringDecryptor.decrypt("ScKit-10472f201093e639dc2199e97e891db8", "ScKit-258d95124ad2dd42"), "", builder1, StringDecryptor.decrypt("ScKit-cd259b3088a4caf34f7b80f002f11967", "ScKit-2cc7e734b4679a92"));
                        historyStore.deleteSavedMinute(builder1.append(streamUrl2).toString());
                        // play() followed by pause() leaves the media opened but paused while
                        // showConfirmDialog waits for the user.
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
                // Runs on every path of this branch, whether or not a resume prompt was shown.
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

    /**
     * Stopping always finishes the activity, so the player never lives on in the background.
     */
    @Override
    public final void onStop() {
        super.onStop();
        AnalyticsTracker.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-0b7a2b05571813b4b3658a340230faac4dce3d1aea86febc2089c89dc5c358aa5fc9ca01b5f5fbbca3a377aebed12096", "ScKit-9cde2e5f973f9d40"), false);
        Log.v(StringDecryptor.decrypt("ScKit-0f6f7f31b2a2ae95fa7f6ec49906a2f2", "ScKit-9cde2e5f973f9d40"), StringDecryptor.decrypt("ScKit-d610d4d0c8beb13fd184105eb8234f10", "ScKit-9cde2e5f973f9d40"));
        playButton.setBackgroundResource(2131232132);
        Log.v(StringDecryptor.decrypt("ScKit-0f6f7f31b2a2ae95fa7f6ec49906a2f2", "ScKit-9cde2e5f973f9d40"), StringDecryptor.decrypt("ScKit-67ee0b308b1114ad73abe3e286f328f5", "ScKit-9cde2e5f973f9d40"));
        // The player is released before pending tasks are cancelled and before finish().
        releaseResources();
        cancelPendingTasks();
        finish();
    }

}
