package com.solletor.xc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import data.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import tracking.AnalyticsTracker;

@RunWith(RobolectricTestRunner.class)
public class RemindersRecordsTest {
    // The keys that the two screens read and write.
    static final String REMINDERS = "ScKit-e9f34043e89538d00d5122bbac9adb74";
    static final String RECORDS_VISIBLE = "ScKit-79d5a7af889e85adc9890aded30cd418beca766360396816e2cae6b9fcfa8385";

    @After
    public void clear() {
        AnalyticsTracker.getInstance().putString(REMINDERS, "");
    }

    static String rowText(ListView list, int position) {
        shadowOf(list).populateItems();
        View row = list.getChildAt(position);
        return ((TextView) row.findViewById(android.R.id.text1)).getText() + " " + ((TextView) row.findViewById(android.R.id.text2)).getText();
    }

    @Test
    public void storedRemindersAreListedOneRowEachWithTitleAndStart() {
        AnalyticsTracker.getInstance().putString(REMINDERS,
                "[{\"id\":\"7\",\"title\":\"News\",\"channelName\":\"One\"},{\"id\":\"8\",\"title\":\"Film\",\"startTime\":\"20:00\"}]");
        ProgramRemindersActivity screen = Robolectric.buildActivity(ProgramRemindersActivity.class).setup().get();
        assertEquals(2, screen.remindersList.getAdapter().getCount());
        assertEquals("Film 20:00", rowText(screen.remindersList, 1));
        assertEquals(12, screen.reminderRows.get(0).size());
    }

    @Test
    public void noReadableRemindersShowThePlaceholderRowWhichOpensNothing() {
        AnalyticsTracker.getInstance().putString(REMINDERS, "not a list");
        ProgramRemindersActivity screen = Robolectric.buildActivity(ProgramRemindersActivity.class).setup().get();
        ListView list = screen.remindersList;
        assertEquals(1, list.getAdapter().getCount());
        Map<String, String> row = screen.reminderRows.get(0);
        assertEquals(12, row.size());
        assertEquals(screen.getString(R.string.no_reminders) + " ", rowText(list, 0));
        assertTrue(row.containsValue(screen.getString(R.string.yes)));
        list.performItemClick(null, 0, 0);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestDialog());
    }

    @Test
    public void recordsAreListedNewestFirstAndTheButtonsExportShareRefreshAndClear() throws Exception {
        ImageLoader media = new ImageLoader(RuntimeEnvironment.getApplication(), 3);
        File first = File.createTempFile("rec", ".ts");
        media.addRecord(first.getPath(), "One", "http://stream/1", "done", "news", "2024-01-01");
        media.addRecord("/none/two.ts", "Two", "http://stream/2", "done", "film", "2024-01-02");
        ActivityController<RecordsActivity> controller = Robolectric.buildActivity(RecordsActivity.class).setup();
        RecordsActivity screen = controller.get();
        assertEquals(2, RecordsActivity.listView.getAdapter().getCount());
        HashMap newest = (HashMap) screen.rows.get(0);
        assertEquals(7, newest.size());
        assertEquals("Two 2024-01-02", rowText(RecordsActivity.listView, 0));
        assertTrue(newest.containsValue("/none/two.ts"));
        assertTrue(AnalyticsTracker.getInstance().getFlag(RECORDS_VISIBLE, false));

        screen.exportButton.performClick();
        String exported = new String(Files.readAllBytes(new File(screen.getExternalFilesDir(null), "records.json").toPath()));
        assertEquals(screen.recordsJson.toString(), exported);

        screen.shareButton.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(exported, sent.getStringExtra(Intent.EXTRA_TEXT));

        media.addRecord("/none/three.ts", "Three", "http://stream/3", "done", "", "2024-01-03");
        screen.refreshButton.performClick();
        assertEquals(3, RecordsActivity.listView.getAdapter().getCount());

        screen.clearAllButton.performClick();
        assertEquals(0, RecordsActivity.listView.getAdapter().getCount());
        assertFalse(first.exists());

        controller.pause().stop();
        assertFalse(AnalyticsTracker.getInstance().getFlag(RECORDS_VISIBLE, true));
        media.close();
    }
}
