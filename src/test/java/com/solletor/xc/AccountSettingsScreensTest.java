package com.solletor.xc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import broadcast.BroadcastManager;

import com.solletor.keyevent.util.Config;
import com.solletor.xc.encryption.Encrypt;

import data.ConfigListener;

import java.io.File;
import java.io.FileWriter;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import tracking.AnalyticsTracker;

// Keys below are the tokens the screens themselves read (the hidden-string stand-in returns them).
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent click(Activity activity, ListView list, int position) {
        shadowOf(list).performItemClick(position);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void serviceStatusShowsTheStoredSession() {
        AnalyticsTracker.getInstance().put("ScKit-0190229d9620d2bde8cfb1b0d6297e7f", "main");
        new ConfigListener(context, 0).update("main", "pw", "1234", Encrypt.encode("http://panel.test/"));
        prefs().edit().putString("ScKit-4b3b6e0e97f09c2724041df78fa226e5", "1700000000")
                .putString("ScKit-301d1bac419c88c81566f949a7be9941", "0")
                .putString("ScKit-7285fe12eeab29f7f5626fdf33ad5772", "2.0").commit();
        Activity status = Robolectric.buildActivity(ServiceStatusActivity.class).setup().get();
        assertEquals("Active", text(status, R.id.state_status));
        assertEquals("Expired", text(status, R.id.msg_tv_locked_status));
        assertEquals("Spam protection off", text(status, R.id.msg_tv_spam_status_2));
        assertEquals("2.0", text(status, R.id.suggestion_and_other_info_new_updates));
        assertEquals("0", text(status, R.id.first_count));
        String summary = text(status, R.id.suggestion_and_other_info_main);
        assertTrue(summary.startsWith("http://panel.test/"));
        assertTrue(summary.endsWith("main"));
    }

    private void addHistory(String id, String title, String category) {
        ContentValues row = new ContentValues();
        row.put("id", id);
        row.put("title", title);
        row.put("category", category);
        row.put("date", "2024-01-02");
        row.put("amount", "10");
        new ConfigListener(context, 0).getWritableDatabase().insert("history", null, row);
    }

    @Test
    public void usersHistoryListsTheStoredRowsFiltersByCategoryAndReloadsOnItsBroadcast() {
        addHistory("1", "anna", "Sports");
        addHistory("2", "ben", "Casino");
        ActivityController<UsersHistoryActivity> controller = Robolectric.buildActivity(UsersHistoryActivity.class).setup();
        UsersHistoryActivity history = controller.get();
        ListView list = history.findViewById(R.id.lvHistory);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, history.findViewById(R.id.btnLoto).getVisibility());
        shadowOf(list).populateItems();
        assertEquals("anna", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());

        history.findViewById(R.id.btnSports).performClick();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("1", ((models.AdLoader) history.historyItems.get(0)).id);

        addHistory("3", "carl", "Loto");
        BroadcastManager.getInstance(history).send(new Intent("ScKit-6fdb5dab1ff2ab284a1635981d3aef3ce2c7fcc390a761be879e119a0a4b6441"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.getAdapter().getCount());
        controller.pause().stop().destroy();
        assertFalse(BroadcastManager.getInstance(history).receivers.containsKey(history.receiver));
    }

    @Test
    public void otherSettingsAppliesTheStoredLanguageAndOpensEachRow() {
        prefs().edit().putString("ScKit-580125164084f969e134ca44aeaa07cb", "other")
                .putString("ScKit-3fedc0d955feadf8493c4a0bb837b518", "fr").commit();
        OtherSettingsActivity settings = Robolectric.buildActivity(OtherSettingsActivity.class).setup().get();
        assertEquals("fr", Locale.getDefault().getLanguage());
        ListView list = settings.findViewById(R.id.items);
        assertEquals(13, list.getAdapter().getCount());
        assertEquals("Information", list.getAdapter().getItem(5));
        assertEquals(ServiceStatusActivity.class.getName(), click(settings, list, 5).getComponent().getClassName());
        assertEquals(LanguagePickerActivity.class.getName(), click(settings, list, 6).getComponent().getClassName());
        assertEquals(ParentalControlActivity.class.getName(), click(settings, list, 2).getComponent().getClassName());
        assertEquals(OpenSourceLicenseActivity.class.getName(), click(settings, list, 10).getComponent().getClassName());
        assertEquals(LogViewActivity.class.getName(), click(settings, list, 11).getComponent().getClassName());
        assertEquals(UsersHistoryActivity.class.getName(), click(settings, list, 12).getComponent().getClassName());
        Intent share = click(settings, list, 1);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void languagePickerSavesTheChoiceAppliesItAndCloses() {
        LanguagePickerActivity picker = Robolectric.buildActivity(LanguagePickerActivity.class).setup().get();
        ListView list = picker.findViewById(R.id.list_view);
        assertEquals(17, list.getAdapter().getCount());
        // The languages' names are hidden, so the name itself is saved as the code and applied.
        shadowOf(list).performItemClick(3);
        assertEquals(new Locale(picker.items[3]).getLanguage(), Locale.getDefault().getLanguage());
        assertTrue(picker.isFinishing());
    }

    // The parental screen shows its status, then stops at the status colour (hidden).
    private static ParentalControlActivity parental(Class<? extends Exception> stop) {
        ActivityController<ParentalControlActivity> controller = Robolectric.buildActivity(ParentalControlActivity.class);
        assertThrows(stop, controller::create);
        return controller.get();
    }

    // The screen's enable (0) or disable (1) button, past the stop: the PIN form, answered 1234.
    private static void pin(ParentalControlActivity screen, int code) {
        new ui.ActionClickListener(screen, code).onClick(null);
        ParentalControlActivity.firstInput.setText("1234");
        ParentalControlActivity.secondInput.setText("1234");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void parentalStatusSetWithThePinIsShownByTheScreen() {
        // With no status stored the screen shows the disabled state.
        ParentalControlActivity screen = parental(IllegalArgumentException.class);
        assertEquals(screen.getString(R.string.disabled), screen.statusText.getText().toString());
        pin(screen, 0);
        screen = parental(IllegalArgumentException.class);
        assertEquals(screen.getString(R.string.enabled), screen.statusText.getText().toString());
        pin(screen, 1);
        screen = parental(IllegalArgumentException.class);
        assertEquals(screen.getString(R.string.disabled), screen.statusText.getText().toString());
    }

    @Test
    public void logViewShowsTheLogFileLineByLineAndNothingWithoutIt() throws Exception {
        Activity empty = Robolectric.buildActivity(LogViewActivity.class).setup().get();
        assertEquals("", text(empty, R.id.log_text));
        File log = new File(context.getFilesDir() + "ScKit-365ff54795a5bddc553fa74bda941007");
        try (FileWriter writer = new FileWriter(log)) {
            writer.write("first\nsecond\n");
        }
        String shown = text(Robolectric.buildActivity(LogViewActivity.class).setup().get(), R.id.log_text);
        assertTrue(shown.startsWith("first"));
        assertTrue(shown.indexOf("second") > "first".length());
    }
}
