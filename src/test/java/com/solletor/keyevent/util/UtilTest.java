package com.solletor.keyevent.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import widgets.ApiTask;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
    @Test
    public void suffixFilterKeepsFoldersInModeZeroAndMatchingFilesOtherwise() throws Exception {
        File dir = Files.createTempDirectory("chooser").toFile();
        File ovpn = new File(dir, "home.ovpn");
        File text = new File(dir, "notes.txt");
        ovpn.createNewFile();
        text.createNewFile();
        ApiTask chooser = new ApiTask();
        chooser.suffix = ".ovpn";
        assertTrue(new FileSuffixFilter(chooser, 0).accept(dir));
        assertFalse(new FileSuffixFilter(chooser, 0).accept(ovpn));
        assertTrue(new FileSuffixFilter(chooser, 1).accept(ovpn));
        assertFalse(new FileSuffixFilter(chooser, 1).accept(text));
        assertFalse(new FileSuffixFilter(chooser, 1).accept(dir));
        chooser.suffix = null;
        assertTrue(new FileSuffixFilter(chooser, 1).accept(text));
    }

    @Test
    public void openFileRefusesWhenNoProviderServesTheAuthority() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FileOpenActivity.currentActivity = activity;
        FileOpenActivity.currentContext = activity;
        try {
            FileOpenActivity.openFile(new FileOpenActivity(), activity.getFilesDir().getPath() + "/update");
            fail();
        } catch (IllegalArgumentException expected) {
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void displayMetricsAreInDp() {
        Activity activity = Robolectric.buildActivity(com.solletor.xc.SplashVideoActivity.class).setup().get();
        DisplayMetricsHelper helper = new DisplayMetricsHelper(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels / density, helper.widthDp, 1f);
        assertEquals(density, helper.getDensity(), 0f);
    }
}
