package com.solletor.xc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashVideoHandsOffToSplashWhenTheVideoEnds() {
        SplashVideoActivity activity = Robolectric.buildActivity(SplashVideoActivity.class).setup().get();
        VideoView video = activity.findViewById(R.id.videoView);
        Shadows.shadowOf(video).getOnCompletionListener().onCompletion(null);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashRoutesToSignInWithoutASession() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.solletor.xc.LoginActivity", next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
