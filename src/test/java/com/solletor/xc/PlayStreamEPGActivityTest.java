package com.solletor.xc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import archive.ArchiveStore;
import data.AnalyticsHelper;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import player.PlaybackController;
import tracking.AnalyticsTracker;
import tracks.TrackTable;

// Intent extras, stored lists and settings are given under the tokens the screen's own code reads.
@RunWith(RobolectricTestRunner.class)
public class PlayStreamEPGActivityTest {
    static final String LIVE = "http://localhost/live/1.m3u8";
    // The tracker's stored group and player choice.
    static final String SOURCE = "ScKit-eeb9163854287c6e8075ef742a7ee6a6", PLAYER = "ScKit-bad957c9b3b69c09067e82dc6553fcd8c20b704d1bfb94a4aecb1a4a420a8d3e";

    @Before
    public void setUp() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The tracker outlives a test; a flag under a key reads as no value there.
        AnalyticsTracker.getInstance().setFlag(PLAYER, false);
        AnalyticsTracker.getInstance().put(SOURCE, "news");
        AnalyticsHelper store = new AnalyticsHelper(RuntimeEnvironment.getApplication());
        store.saveChannels(new JSONArray().put(channel("One", "1")).put(channel("Two", "2")));
    }

    static JSONObject channel(String name, String id) throws Exception {
        return new JSONObject().put("ScKit-d6ff32f051e6f1b63f8fd2e44bd147d1", "news").put("group-title", "news")
                .put("ScKit-47804dc74425692f2e009a68fb10dfb8", name).put("ScKit-9ae4285228463f17a86ff61aecd7bf52", "")
                .put("ScKit-ae141be9c67d9a90fc50751372db8e8d", id).put("ScKit-3118b6f9e022f8643b0d87a541ad1d3c", "")
                .put("ScKit-979e3159116dbdfe5394ccc1e2e164c7", "http://localhost/live/" + id + ".m3u8");
    }

    static PlayStreamEPGActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayStreamEPGActivity.class)
                .putExtra("ScKit-6d26173e7e4682ecbf73cc27ae16411f", "One").putExtra("ScKit-528a56fb9643f5dd44fb223e77e5fe0f", LIVE)
                .putExtra("ScKit-9f4831f866afc553cadf6dd02aba7564", "1").putExtra("ScKit-bee1e21539ce5c357a393e9d843d781f", "0");
        PlayStreamEPGActivity a = Robolectric.buildActivity(PlayStreamEPGActivity.class, intent).setup().get();
        idle();
        return a;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void key(PlayStreamEPGActivity a, int code) {
        a.onKeyUp(code, new KeyEvent(KeyEvent.ACTION_UP, code));
        idle();
    }

    static String url(PlaybackController engine) {
        return engine.sources.get(0).getMediaItem().localConfig.uri.toString();
    }

    @Test
    public void libVlcPlaysTheChannelWhenTheSettingPicksIt() {
        RuntimeEnvironment.getApplication().getSharedPreferences(com.solletor.keyevent.util.Config.BUNDLE_ID, 0).edit()
                .putString("ScKit-26da4207ef5d71b14767d95177870cea", "vlc").commit();
        PlayStreamEPGActivity a = open();
        assertEquals(null, a.controller);
        assertEquals(LIVE, a.mediaPlayer.media.uri.toString());
        assertTrue(a.mediaPlayer.isPlaying());
        assertEquals(View.INVISIBLE, a.progressBar.getVisibility());
    }

    @Test
    public void zappingPlaysTheNextChannelAndShowsItsGuide() throws Exception {
        ArchiveStore guide = new ArchiveStore(RuntimeEnvironment.getApplication(), 2);
        guide.getWritableDatabase().execSQL("INSERT INTO programs VALUES ('2', '203001011300', '203001011400', 'Later', ''), ('2', '203001011200', '203001011300', 'Noon news', '')");
        PlayStreamEPGActivity a = open();
        a.btnEpg.performClick();
        key(a, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("http://localhost/live/2.m3u8", url(a.controller));
        assertEquals("Two", a.titleView.getText().toString());
        assertEquals(2, a.epgListView.getAdapter().getCount());
        String guideText = a.epgView.getText().toString();
        assertTrue(guideText, guideText.contains("Noon news") && guideText.contains("12:00") && guideText.indexOf("Noon news") < guideText.indexOf("Later"));

        // A channel without programmes gets the placeholder row.
        guide.getWritableDatabase().execSQL("DELETE FROM programs");
        a.currentIndex = 0;
        key(a, KeyEvent.KEYCODE_DPAD_DOWN);
        View row = a.epgListView.getAdapter().getView(0, null, a.epgListView);
        assertTrue(((TextView) row).getText().toString().contains(a.getString(R.string.msg_no_epg)));
    }

    @Test
    public void nextEpisodeFollowsTheSeasonListAndFinishesAfterTheLast() throws Exception {
        SeriesActivity.seasonsJson = new JSONArray().put(new JSONObject()).put(new JSONObject()
                .put("ScKit-7d68c4f1516c93502d0886c89c823522", "http://localhost/series/2.mp4").put("ScKit-5c65b93d40ba9b4143c3f95a6f47cb89", "e2")
                .put("ScKit-f67f7407462838513a1591f7814a75f4", "1").put("ScKit-e61b20a269bfd7738dcccfa87c7f8860", "2")
                .put("ScKit-d01d0f6002ed8c409e9b64fca09f1773", "Episode two"));
        SeriesActivity.pageIndex = 0;
        PlayStreamEPGActivity a = open();
        a.btnNextChannel.performClick();
        idle();
        assertEquals("http://localhost/series/2.mp4", url(a.controller));
        assertEquals("Episode two", a.titleView.getText().toString());
        assertTrue(a.errorMessage.startsWith(a.getString(R.string.season)) && a.errorMessage.contains(a.getString(R.string.episode)));
        a.btnNextChannel.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void playPauseAndStopToggleTheEngine() {
        PlayStreamEPGActivity a = open();
        key(a, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        assertEquals(1, a.controller.playbackState);
        assertFalse(a.controller.playWhenReady);
        a.playButton.performClick();
        idle();
        assertTrue(a.controller.isPlaying());
        a.btnStop.performClick();
        assertFalse(a.controller.isPlaying());
    }

    @Test
    public void rewindAndSeekBarMoveThePosition() {
        PlayStreamEPGActivity a = open();
        a.controller.seekTo(5, 60000);
        key(a, KeyEvent.KEYCODE_MEDIA_REWIND);
        assertEquals(45000, a.controller.getCurrentPosition());
        assertEquals(45, a.seekBar.getProgress());
        a.controller.seekTo(5, 9000);
        key(a, KeyEvent.KEYCODE_MEDIA_REWIND);
        assertEquals(1, a.controller.getCurrentPosition());
        shadowOf(a.seekBar).getOnSeekBarChangeListener().onProgressChanged(a.seekBar, 30, true);
        assertEquals(30000, a.controller.getCurrentPosition());
    }

    @Test
    public void leftAndRightStepTheVolumeAndSaveIt() {
        PlayStreamEPGActivity a = open();
        key(a, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(1f, a.controller.volume, 0.001);
        assertEquals(View.VISIBLE, a.bottomPanel.getVisibility());
        assertEquals("100", a.prefs.getString("ScKit-ac350618ef46d66fa6b8c848e640ccdf", null));
        key(a, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(1f, a.controller.volume, 0.001);
        key(a, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(90, a.brightnessSeekBar.getProgress());
        assertEquals("90", a.prefs.getString("ScKit-c5fede6887c2a67eb5c575c1874cdd77", null));
    }

    @Test
    public void aspectButtonCyclesTheResizeMode() {
        PlayStreamEPGActivity a = open();
        assertEquals(3, a.secondaryPlayerView.resizeMode);
        a.aspectButton.performClick();
        assertEquals(4, a.secondaryPlayerView.resizeMode);
        a.aspectButton.performClick();
        assertEquals(0, a.secondaryPlayerView.resizeMode);
    }

    @Test
    public void trackButtonsSwitchTheTaggedRenderers() {
        PlayStreamEPGActivity a = open();
        TrackTable tracks = new TrackTable();
        tracks.rendererCount = 3;
        tracks.groups = new Object[][]{{"video"}, {"en", "fr"}, {"subs"}};
        a.streamConfig.currentTracks = tracks;
        a.controller.stop();
        a.controller.prepare();
        idle();
        assertEquals(1, a.btnAudio.getTag());
        assertEquals(2, a.btnPrevChannel.getTag());
        a.btnAudio.performClick();
        assertEquals(1, (int) a.streamConfig.selectedGroups.get(1));
        a.btnAudio.performClick();
        assertEquals(0, (int) a.streamConfig.selectedGroups.get(1));
        a.btnPrevChannel.performClick();
        assertEquals(-1, (int) a.streamConfig.selectedGroups.get(2));
    }

    @Test
    public void controlsHideOnTheirTimers() {
        PlayStreamEPGActivity a = open();
        key(a, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(View.VISIBLE, a.errorPanel.getVisibility());
        // The level keys wait while the control row is up.
        key(a, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(0.9f, a.controller.volume, 0.001);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.GONE, a.errorPanel.getVisibility());
        key(a, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(View.VISIBLE, a.bottomPanel.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, a.bottomPanel.getVisibility());
    }

    @Test
    public void keysLongPressesBackAndRetry() {
        PlayStreamEPGActivity a = open();
        KeyEvent longCenter = KeyEvent.changeFlags(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER), KeyEvent.FLAG_LONG_PRESS);
        assertFalse(a.dispatchKeyEvent(longCenter));
        assertTrue(a.onKeyLongPress(KeyEvent.KEYCODE_DPAD_CENTER, longCenter));
        PlaybackController first = a.controller;
        a.retryButton.performClick();
        idle();
        assertTrue(first != a.controller);
        assertEquals(LIVE, url(a.controller));
        key(a, KeyEvent.KEYCODE_BACK);
        assertTrue(a.isFinishing());
        assertEquals(null, a.controller);
    }
}
