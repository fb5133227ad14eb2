package com.solletor.xc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import broadcast.BroadcastManager;
import com.solletor.keyevent.util.OTRApp;
import data.AnalyticsHelper;
import tracking.AnalyticsTracker;

@RunWith(RobolectricTestRunner.class)
public class ChannelListActivityTest {
    // Tokens that ChannelListActivity itself reads: the category extra, the network action, and
    // the setting (with its value) that shows the saved entries' button.
    private static final String CATEGORY = "ScKit-b3de269a77e6705aae105d549fc6073f";
    private static final String NETWORK = "ScKit-aee7b3a4e61c74eceea325f5fcaac5059f47828253a9b9806c8d30924253d47b";
    private AnalyticsHelper store;
    private ActivityController<ChannelListActivity> controller;
    private ChannelListActivity activity;

    @Before
    public void setUp() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The list reads CategoriesActivity.screenWidth, whose class load needs the app's context.
        OTRApp.appContext = RuntimeEnvironment.getApplication();
        store = new AnalyticsHelper(RuntimeEnvironment.getApplication());
        saveChannels(2);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    // News channels 0..count-1, and one sports channel.
    private void saveChannels(int count) throws Exception {
        JSONArray list = new JSONArray().put(new org.json.JSONObject().put("tvg-id", "s1").put("name", "Match").put("url", "http://tv/s1").put("group-title", "Sports"));
        for (int i = 0; i < count; i++) {
            list.put(new org.json.JSONObject().put("tvg-id", "n" + i).put("name", "News " + i).put("url", "http://tv/n" + i).put("group-title", "News"));
        }
        store.saveChannels(list);
    }

    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelListActivity.class).putExtra(CATEGORY, "News");
        controller = Robolectric.buildActivity(ChannelListActivity.class, intent).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String rowName(AdapterView<?> view, int position) {
        View row = view.getAdapter().getView(position, null, view);
        return ((TextView) row.findViewById(R.id.rowName)).getText().toString();
    }

    @Test
    public void categoryChannelsFillTheGridAndTheListWhichTheViewButtonSwaps() {
        open();
        assertEquals(2, ChannelListActivity.channelGrid.getAdapter().getCount());
        assertEquals(2, ChannelListActivity.channelList.getAdapter().getCount());
        assertEquals("News 1", rowName(ChannelListActivity.channelGrid, 1));
        assertEquals(View.GONE, activity.loadingPanel.getVisibility());

        activity.viewButton.performClick();
        assertEquals(View.GONE, ChannelListActivity.channelGrid.getVisibility());
        assertEquals(View.VISIBLE, ChannelListActivity.channelList.getVisibility());
        activity.viewButton.performClick();
        assertEquals(View.VISIBLE, ChannelListActivity.channelGrid.getVisibility());
    }

    @Test
    public void searchKeepsTheChannelsWhoseNameHoldsTheText() {
        open();
        activity.settingsButton.performClick();
        assertEquals(View.VISIBLE, activity.overlay.getVisibility());
        activity.searchInput.setText("ws 1");
        activity.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.overlay.getVisibility());
        assertEquals(1, ChannelListActivity.channelGrid.getAdapter().getCount());
        assertEquals("News 1", rowName(ChannelListActivity.channelGrid, 0));
    }

    // The player plays the channel and lists its group, which it takes from the chosen row.
    @Test
    public void aChosenChannelPlaysInThePlayerWithItsGroup() {
        AnalyticsTracker.getInstance().setFlag(PlayStreamEPGActivityTest.PLAYER, false);
        open();
        ChannelListActivity.channelGrid.performItemClick(null, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        PlayStreamEPGActivity player = Robolectric.buildActivity(PlayStreamEPGActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("News 1", player.titleView.getText().toString());
        assertEquals("http://tv/n1", PlayStreamEPGActivityTest.url(player.controller));
        assertEquals(3, player.controller.playbackState);
        assertEquals("News", player.qualityLabel);
        assertEquals(2, player.channelList2.getAdapter().getCount());
    }

    @Test
    public void aChannelWithoutAGroupPlays() throws Exception {
        AnalyticsTracker.getInstance().setFlag(PlayStreamEPGActivityTest.PLAYER, false);
        store.saveChannels(new JSONArray().put(new org.json.JSONObject().put("tvg-id", "x").put("name", "Loose").put("url", "http://tv/x")));
        controller = Robolectric.buildActivity(ChannelListActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChannelListActivity.class).putExtra(CATEGORY, "")).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        ChannelListActivity.channelGrid.performItemClick(null, 0, 0);
        PlayStreamEPGActivity player = Robolectric.buildActivity(PlayStreamEPGActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://tv/x", PlayStreamEPGActivityTest.url(player.controller));
        assertEquals("", player.qualityLabel);
        assertEquals(1, player.channelList2.getAdapter().getCount());
    }

    @Test
    public void refreshAndNetworkChangeReloadTheStore() throws Exception {
        open();
        saveChannels(3);
        activity.refreshButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ChannelListActivity.channelGrid.getAdapter().getCount());

        saveChannels(4);
        BroadcastManager.getInstance(activity).send(new Intent(NETWORK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, ChannelListActivity.channelGrid.getAdapter().getCount());
    }

    @Test
    public void savedEntriesAreListedAndOneIsChosenAsTheBackupAddress() {
        for (String name : new String[]{"First", "Second"}) {
            ContentValues values = new ContentValues();
            values.put("name", name);
            values.put("url", "http://backup/" + name);
            values.put("logo", "");
            store.getWritableDatabase().insert("entries", null, values);
        }
        AnalyticsTracker.getInstance().put("ScKit-47a9f7b042dadeee28c68b5ab9f03723", "ScKit-1e386277ffa797f248025db8ae6577ca");
        open();
        assertEquals(View.VISIBLE, activity.optionsButton.getVisibility());
        activity.optionsButton.performClick();
        assertEquals(View.VISIBLE, activity.listPanel.getVisibility());
        assertEquals("Second", rowName(activity.dropdownList, 1));

        activity.dropdownList.performItemClick(null, 1, 1);
        activity.rightButton.performClick();
        assertEquals(View.GONE, activity.listPanel.getVisibility());
        assertEquals("http://backup/Second", ChannelListActivity.cachedState);

        activity.optionsButton.performClick();
        activity.leftButton.performClick();
        assertNull(ChannelListActivity.cachedState);
        AnalyticsTracker.getInstance().put("ScKit-47a9f7b042dadeee28c68b5ab9f03723", null);
    }

    @Test
    public void backFinishes() {
        open();
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
