package com.galdano.Task;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Looper;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowVideoView;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

@RunWith(RobolectricTestRunner.class)
public class TaskViewsTest {
    // A platform asset: the app's own asset names are hidden.
    private static final String ASSET = "images/clock_font.png";
    private Activity activity;

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private byte[] asset() throws Exception {
        try (InputStream in = activity.getAssets().open(ASSET)) {
            return in.readAllBytes();
        }
    }

    @Test
    public void assetIsCopiedIntoTheCacheOnlyOnce() throws Exception {
        new File(activity.getCacheDir(), "images").mkdirs();
        File copy = new File(activity.getCacheDir(), ASSET);
        boolean[] result = new boolean[2];
        new FileCopyTask(activity, ASSET, success -> result[0] = success).execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(result[0]);
        assertArrayEquals(asset(), Files.readAllBytes(copy.toPath()));

        Files.write(copy.toPath(), new byte[]{1});
        new FileCopyTask(activity, ASSET, success -> result[1] = success).execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(result[1]);
        assertArrayEquals(new byte[]{1}, Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void missingAssetFailsTheCopy() {
        boolean[] result = {true};
        new FileCopyTask(activity, "absent.mp4", success -> result[0] = success).execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, result[0]);
        assertEquals(false, new File(activity.getCacheDir(), "absent.mp4").exists());
    }

    // The cached copy is named as RTXVideo names it.
    @Test
    public void videoPlaysItsCachedCopyAndReportsTheEnd() throws Exception {
        File cached = new File(activity.getCacheDir(), StringDecryptor.decrypt("ScKit-85b05ef9ee6aa3a82b339a471b6102c5", "ScKit-b600ab3e58cbeb0d"));
        Files.write(cached.toPath(), new byte[]{0});
        RTXVideo video = new RTXVideo(activity);
        boolean[] ended = {false};
        video.setOnCompletionListener(() -> ended[0] = true);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowVideoView shadow = shadowOf(video);
        assertEquals(cached.getAbsolutePath(), shadow.getVideoPath());
        shadow.getOnPreparedListener().onPrepared(new MediaPlayer());
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
        shadow.getOnCompletionListener().onCompletion(null);
        assertTrue(ended[0]);
    }

    // Cached files are named as the views name them.
    @Test
    public void backgroundShowsTheDownloadedImage() throws Exception {
        File downloaded = new File(activity.getCacheDir(), StringDecryptor.decrypt("ScKit-0a1240f0ef90e8f40e23ebcea7d29ae2", "ScKit-7e6d1c3be2c2778c"));
        Files.write(downloaded.toPath(), asset());
        mRTXViewBG view = new mRTXViewBG(activity);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(BitmapFactory.decodeByteArray(asset(), 0, asset().length).getWidth(), shown.getWidth());
    }

    @Test
    public void posterFallsBackWithoutACachedImage() {
        mRTXViewVod view = new mRTXViewVod(activity);
        assertTrue(view.getDrawable() instanceof GradientDrawable);
    }
}
