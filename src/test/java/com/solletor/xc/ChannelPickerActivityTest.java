package com.solletor.xc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import broadcast.BroadcastManager;
import data.AnalyticsHelper;

@RunWith(RobolectricTestRunner.class)
public class ChannelPickerActivityTest {
    private static void save(AnalyticsHelper store, String... categories) throws Exception {
        JSONArray list = new JSONArray();
        for (int i = 0; i < categories.length; i++) {
            list.put(new JSONObject().put("tvg-id", "c" + i).put("name", "Channel " + i).put("url", "http://tv/" + i).put("group-title", categories[i]));
        }
        store.saveChannels(list);
    }

    @Test
    public void categoriesThenTheirChannelsAreListedAndANetworkChangeReloads() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AnalyticsHelper store = new AnalyticsHelper(RuntimeEnvironment.getApplication());
        save(store, "News", "Sports", "News");
        ActivityController<ChannelPickerActivity> controller = Robolectric.buildActivity(ChannelPickerActivity.class).setup();
        ChannelPickerActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        ListAdapter categories = activity.channelList.getAdapter();
        assertEquals(2, categories.getCount());
        assertEquals("Sports", categories.getItem(1));
        assertEquals(View.GONE, activity.loadingBar.getVisibility());

        activity.channelList.performItemClick(null, 0, 0);
        assertEquals(2, activity.programList.getAdapter().getCount());
        assertEquals("http://tv/2", ((channel.ChannelItem) activity.programList.getAdapter().getItem(1)).url);

        save(store, "News", "Sports", "Movies");
        // The action that ChannelPickerActivity itself registers for.
        BroadcastManager.getInstance(activity).send(new Intent("ScKit-5f6d1e970f5059b26e4496777c92125a4377322d6981b0bb63acd99e2ecbfe37"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, activity.channelList.getAdapter().getCount());
        controller.pause().stop().destroy();
        // A closed screen no longer listens.
        assertFalse(BroadcastManager.getInstance(activity).receivers.containsKey(activity.updateReceiver));
    }
}
