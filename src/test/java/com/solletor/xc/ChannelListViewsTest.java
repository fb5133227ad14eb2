package com.solletor.xc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelListViewsTest {
    private static boolean touch(ListView list, int action, View row) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, row.getLeft() + 5, row.getTop() + 5, 0);
        return list.dispatchTouchEvent(event);
    }

    @Test
    public void savedEntriesListIgnoresDragsAndTapsThatEndOnAnotherRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.activity_channel_list);
        ListView list = activity.findViewById(R.id.panelList);
        assertTrue(list instanceof ScrollDisabledListView);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"a", "b", "c"}));
        List<Integer> clicks = new ArrayList<>();
        list.setOnItemClickListener((parent, view, position, id) -> clicks.add(position));
        shadowOf(Looper.getMainLooper()).idle();

        // A plain list clicks the row where the touch began, and drops a tap that slid.
        touch(list, MotionEvent.ACTION_DOWN, list.getChildAt(0));
        touch(list, MotionEvent.ACTION_UP, list.getChildAt(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, clicks.size());

        touch(list, MotionEvent.ACTION_DOWN, list.getChildAt(1));
        assertTrue(touch(list, MotionEvent.ACTION_MOVE, list.getChildAt(2)));
        touch(list, MotionEvent.ACTION_UP, list.getChildAt(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of(1), clicks);
    }

    @Test
    public void speedyManagerScrollsToThePosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        ORPlayerSpeedyLinearLayoutManager manager = new ORPlayerSpeedyLinearLayoutManager(1);
        recyclerView.setLayoutManager(manager);
        for (int i = 0; i < 3; i++) {
            View item = new View(activity);
            item.setMinimumHeight(100);
            recyclerView.addView(item);
        }
        activity.setContentView(recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        manager.P0(recyclerView, 2);
        assertEquals(recyclerView.getChildAt(2).getTop(), recyclerView.getScrollY());
    }
}
