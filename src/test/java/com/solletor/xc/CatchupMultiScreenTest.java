package com.solletor.xc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.solletor.keyevent.util.Config;
import com.solletor.keyevent.util.OTRApp;

import data.ChannelStore;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import player.PlaybackController;

@RunWith(RobolectricTestRunner.class)
public class CatchupMultiScreenTest {
    // The setting onCreate reads its count from (nothing in the app stores it) and the engine setting.
    static final String COUNT = "ScKit-982fc81668eba32661f84a5ce5127854";
    static final String ENGINE = "ScKit-9aef8182d618158f2a2aed3dec0169ea";

    @Before
    public void setUp() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(Config.BUNDLE_ID, 0).edit().putString(COUNT, "4").commit();
        ChannelStore store = new ChannelStore(context);
        store.saveChannelGroups(new JSONArray("[\"News\",\"Films\"]"));
        store.saveChannels(new JSONArray("[{\"name\":\"World\",\"url\":\"http://localhost/world.m3u8\",\"group-title\":\"News\"},"
                + "{\"name\":\"Classics\",\"url\":\"http://localhost/classics.mp4\",\"group-title\":\"Films\"}]"));
        store.close();
    }

    static MultiScreenActivityEXO start() {
        return Robolectric.buildActivity(MultiScreenActivityEXO.class).setup().get();
    }

    static void pick(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fourWindowsInAGridEachPlaysTheChannelChosenForItMuted() {
        MultiScreenActivityEXO a = start();
        FrameLayout.LayoutParams four = (FrameLayout.LayoutParams) a.videoContainerFour.getLayoutParams();
        assertEquals(a.displayWidth / 2 - 2 * a.densityScale, four.width);
        assertEquals(a.displayHeight / 2 - 2 * a.densityScale, four.height);
        assertEquals(Gravity.BOTTOM | Gravity.RIGHT, four.gravity);
        assertEquals(View.VISIBLE, a.playerViewFour.getVisibility());
        assertEquals(View.GONE, a.settingsLayout.getVisibility());

        // The second window's quarter: the channel lists open for it, its groups on the left.
        a.layoutButtonTwo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.settingsLayout.getVisibility());
        assertEquals(View.GONE, a.loadingPanel.getVisibility());
        assertEquals(2, a.leftListView.getAdapter().getCount());
        assertEquals(2, a.rightListView.getAdapter().getCount());
        pick(a.leftListView, 1);
        assertEquals("Classics", a.rightListView.getAdapter().getItem(0));
        pick(a.rightListView, 0);

        assertEquals(View.GONE, a.settingsLayout.getVisibility());
        assertEquals("Classics", a.titleTwo.getText().toString());
        assertEquals("http://localhost/classics.mp4", a.urlTwo);
        PlaybackController player = a.playerTwo;
        assertEquals(player, a.playerViewTwo.player);
        assertEquals("http://localhost/classics.mp4", player.sources.get(0).getMediaItem().localConfig.uri.toString());
        assertTrue(player.playWhenReady);
        assertEquals(0f, player.volume, 0f);
        assertNull(a.playerOne);

        // Sound from window two only.
        a.audioButtonTwo.performClick();
        assertEquals(1f, player.volume, 0f);
        a.audioButtonOne.performClick();
        assertEquals(0f, player.volume, 0f);

        // Refresh plays each chosen channel again.
        a.centerButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(player, a.playerTwo);
        assertEquals("http://localhost/classics.mp4", a.playerTwo.sources.get(0).getMediaItem().localConfig.uri.toString());
        assertNull(a.playerOne);
    }

    @Test
    public void theOtherEnginePlaysInTheWindowsSurfacesMuted() {
        RuntimeEnvironment.getApplication().getSharedPreferences(Config.BUNDLE_ID, 0).edit().putString(ENGINE, "other").commit();
        MultiScreenActivityEXO a = start();
        assertEquals(View.VISIBLE, a.surfaceThree.getVisibility());
        assertEquals(View.GONE, a.playerViewThree.getVisibility());

        a.screenButtonThree.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pick(a.rightListView, 0);
        assertEquals("http://localhost/world.m3u8", a.vlcPlayerThree.media.uri.toString());
        assertTrue(a.vlcPlayerThree.isPlaying());
        assertEquals(0, a.vlcPlayerThree.getVolume());
        assertEquals(a.surfaceThree, a.vlcPlayerThree.vout.videoView);
        assertNull(a.playerThree);
    }

    @Test
    public void panelsZoomAndExitFollowTheKeysAndButtons() {
        MultiScreenActivityEXO a = start();
        // A direction key opens the main panel; the quarters can't be pressed meanwhile.
        a.onKeyUp(KeyEvent.KEYCODE_DPAD_UP, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP));
        assertEquals(View.VISIBLE, a.menuPanelOne.getVisibility());
        a.refreshButtonState();
        assertFalse(a.layoutButtonOne.isClickable());
        // A focused button of the panel grows.
        a.zoomButtonThree.getOnFocusChangeListener().onFocusChange(a.zoomButtonThree, true);
        assertEquals(a.tileWidth, a.zoomButtonThree.getLayoutParams().width);
        a.zoomButtonThree.getOnFocusChangeListener().onFocusChange(a.zoomButtonThree, false);
        assertEquals(a.buttonSize, a.zoomButtonThree.getLayoutParams().width);
        // BACK closes the open panel.
        a.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, a.menuPanelOne.getVisibility());
        assertTrue(a.layoutButtonOne.isClickable());

        // Zoom: window three alone over the display, then the grid again.
        a.zoomButtonThree.performClick();
        assertEquals(View.GONE, a.videoContainerOne.getVisibility());
        assertEquals(a.displayWidth, a.videoContainerThree.getLayoutParams().width);
        a.zoomButtonThree.performClick();
        assertEquals(View.VISIBLE, a.videoContainerOne.getVisibility());
        assertEquals(a.displayWidth / 2 - 2 * a.densityScale, a.videoContainerThree.getLayoutParams().width);

        // The settings panel's back button closes it, its exit button leaves.
        MultiScreenActivityEXO.showSettingsPanel(a);
        a.bottomButtonTwo.performClick();
        assertEquals(View.GONE, a.settingsLayout.getVisibility());
        a.bottomButtonThree.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void aChannelOfTheCatchUpListOpensItsArchive() {
        // The list reads CategoriesActivity's statics, whose class load needs the app's context.
        OTRApp.appContext = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelListActivity.class).putExtra("section", 1);
        ChannelListActivity list = Robolectric.buildActivity(ChannelListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ChannelListActivity.channelGrid.performItemClick(null, 1, 1);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CatchupActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Classics", next.getStringExtra("ScKit-548cf68d3bb9da6c58dc73f388d17ff9"));
    }
}
