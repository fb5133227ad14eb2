package com.solletor.keyevent.util;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ORPlayerLinearLayoutManagerTest {
    // Three focusable 100 px items in a list of the given orientation, shown in an activity.
    private static View[] list(int orientation) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new ORPlayerLinearLayoutManager(orientation));
        View[] items = new View[3];
        for (int i = 0; i < items.length; i++) {
            items[i] = new View(activity);
            items[i].setFocusable(true);
            items[i].setMinimumWidth(100);
            items[i].setMinimumHeight(100);
            recyclerView.addView(items[i]);
        }
        activity.setContentView(recyclerView);
        Shadows.shadowOf(activity.getMainLooper()).idle();
        return items;
    }

    @Test
    public void focusStaysOnTheLastItemAtTheEndOfTheList() {
        View[] row = list(0);
        assertSame(row[1], row[0].focusSearch(View.FOCUS_RIGHT));
        assertSame(row[2], row[2].focusSearch(View.FOCUS_RIGHT));
        View[] column = list(1);
        assertSame(column[1], column[0].focusSearch(View.FOCUS_DOWN));
        assertSame(column[2], column[2].focusSearch(View.FOCUS_DOWN));
    }
}
