/*
 * Lists saved programme reminders and offers a dialog for each one. loadReminders reads a stored
 * string from AnalyticsTracker and parses it into ReminderItem objects through reminderStore. It
 * flattens each item into a map of twelve string fields and feeds those maps to a ReminderAdapter.
 * When nothing is stored, one placeholder row with the no-reminders text takes the list's place.
 * showReminderDialog is static and wires its remind, cancel and okay buttons to separate listener
 * classes, each given numeric codes.
 */
package com.solletor.xc;

import ui.DialogDismissListener;
import ui.ReminderAdapter;
import ui.ReminderClickListener;

import data.ImageLoader;
import data.AnalyticsHelper;
import data.ConfigListener;
import data.ConfigLoader;

import model.ReminderItem;
import model.AdLoader;

import tracking.AnalyticsTracker;

import maps.MapBuilder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solletor.keyevent.util.Config;
import com.solletor.keyevent.util.Methods;
import com.google.android.gms.internal.ads.dg;

import dialogs.DialogClickListener;
import listeners.ItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

public class ProgramRemindersActivity extends Activity {

    public final ProgramRemindersActivity context = this;

    public ListView remindersList;
    /**
     * Used in this activity only for parseReminders, which turns the stored string into the items
     * held in reminders.
     */
    public ImageLoader reminderStore;
    public AdLoader adLoader;
    /**
     * Raw list whose elements loadReminders casts to ReminderItem; it is replaced, not refilled,
     * on each load.
     */
    public ArrayList reminders = new ArrayList<>();

    /**
     * Rebuilt by every loadReminders call and handed to the adapter, so its order is the on-screen
     * order.
     */
    public ArrayList<Map<String, String>> reminderRows;
    public String[] fieldNames;
    /**
     * Set to 0 in the static block below rather than at its declaration.
     */
    public static final int INITIAL_INDEX;
    public JSONArray remindersJson;
    public SharedPreferences preferences;

    static {
        INITIAL_INDEX = 0;
    }

    public ProgramRemindersActivity() {
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * The message is R.string.programAired, a joining string and value, in that order. dg.j
     * receives the window, a ColorDrawable, the dialog, the layout and R.id.remind_button, and its
     * result is cast to the remind button. The cancel button dismisses through
     * DialogDismissListener with code 5. The okay button goes to DialogClickListener with code 14.
     * The remind button gets ReminderClickListener with code 3 plus id, so that listener knows
     * which reminder the dialog is for.
     */
    public static void showReminderDialog(ProgramRemindersActivity activity, String value, String id) {
        final ProgramRemindersActivity host = activity.context;
        View alertLayout = LayoutInflater.from(host).inflate(R.layout.dialog_reminder, null);
        AlertDialog reminderDialog = (new AlertDialog.Builder(host)).create();

        Window window = reminderDialog.getWindow();
        Button remind = (Button) dg.j(window, new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-f5d3a5aa341c50029d505d1bd0e62643", "ScKit-80208087d80b3e4d"))), reminderDialog, alertLayout, R.id.remind_button);
        Button cancel = alertLayout.findViewById(R.id.cancel_button);

        Button okay = alertLayout.findViewById(R.id.ok_button);
        okay.setText(StringDecryptor.decrypt("ScKit-0e95cb140d78e3b493e7f0966737da26", "ScKit-80208087d80b3e4d"));
        TextView message = alertLayout.findViewById(R.id.message);
        String messageText = activity.getString(R.string.programAired) + StringDecryptor.decrypt("ScKit-b52c78673fcc9677cda1e44f258a08a6", "ScKit-80208087d80b3e4d") + value;

        message.setText(messageText);

        okay.setOnClickListener(new DialogClickListener(14, activity, reminderDialog));


        cancel.setOnClickListener(new DialogDismissListener(reminderDialog, 5));



        remind.setOnClickListener(new ReminderClickListener(activity, id, reminderDialog, 3));

        reminderDialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_reminder);

        ImageView bg = findViewById(R.id.bg);
        if (Methods.useTextureBackground(context)) {
            bg.setBackgroundResource(R.drawable.texture_long);
        }
        preferences = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);

        // Built before loadReminders runs at the end of onCreate, since loadReminders calls
        // parseReminders on it.
        reminderStore = new ImageLoader(context, 2);
        new AnalyticsHelper(context);
        new ConfigLoader(context, 1);
        ConfigListener leaderLoadedListener = new ConfigListener(context, 0);

        String secondLoaderParam = StringDecryptor.decrypt("ScKit-a1fdf8d413312eb06d0f4495f62d2527", "ScKit-be8ff6ff7c6cdae1");
        String firstLoaderParam = StringDecryptor.decrypt("ScKit-c1eeb861d80c2e19b8837b0144ccfdf1", "ScKit-be8ff6ff7c6cdae1");

        adLoader = dg.i(firstLoaderParam, secondLoaderParam, leaderLoadedListener);
        remindersList = findViewById(R.id.remindersList);


        // Runs last, after remindersList has been found, because loadReminders sets the adapter
        // and click listener on it.
        loadReminders();
    }

    public final void loadReminders() {
        reminders.clear();
        // The stored string defaults to "", so a missing key goes to parseReminders as an empty
        // string.
        reminders = reminderStore.parseReminders(AnalyticsTracker.getInstance().getString(StringDecryptor.decrypt("ScKit-e9f34043e89538d00d5122bbac9adb74", "ScKit-80208087d80b3e4d"), ""));
        int x = 0;
        reminderRows = new ArrayList<>();
        // Copies the same twelve ReminderItem fields into each row under fixed keys; with two
        // stored reminders, reminderRows ends with two maps, in the order parseReminders returned
        // them.
        while (x < reminders.size()) {
            Map<String, String> dataMap = new HashMap<String, String>();
            dataMap.put(StringDecryptor.decrypt("ScKit-457f44c31458bc7c30a75ff1c6672a0d", "ScKit-80208087d80b3e4d"), ((ReminderItem) reminders.get(x)).id);
            dataMap.put(StringDecryptor.decrypt("ScKit-6d8b9092c7450a0cbdff0235c3de904d", "ScKit-80208087d80b3e4d"), ((ReminderItem) reminders.get(x)).channelId);
            dataMap.put(StringDecryptor.decrypt("ScKit-04d0c933cd9a7eccf9b1fc0c8a18e003", "ScKit-80208087d80b3e4d"), ((ReminderItem) reminders.get(x)).logo);
            dataMap.put(StringDecryptor.decrypt("ScKit-b5606c6582844f8bea46841906df532c", "ScKit-80208087d80b3e4d"), ((ReminderItem) reminders.get(x)).title);
            dataMap.put(StringDecryptor.decrypt("ScKit-de8e094d929643d7637818125bcfeed9", "ScKit-80208087d80b3e4d"), ((ReminderItem) reminders.get(x)).startTime);
            dataMap.put(StringDecryptor.decrypt("ScKit-085b748caa5368b1d2320b287b7a6c0d", "ScKit-80208087d80b3e4d"), ((ReminderItem) reminders.get(x)).endTime);
            dataMap.put(StringDecryptor.decrypt("ScKit-72eb4343e857c52bff5c1d703fa3d48a", "ScKit-80208087d80b3e4d"), ((ReminderItem) reminders.get(x)).date);
            dataMap.put(StringDecryptor.decrypt("ScKit-654592f969639ada4f436159549f4c56", "ScKit-80208087d80b3e4d"), ((ReminderItem) reminders.get(x)).description);
            dataMap.put(StringDecryptor.decrypt("ScKit-0989c829de7f1cad3ffac35e9eefcfe1", "ScKit-80208087d80b3e4d"), ((ReminderItem) reminders.get(x)).type);
            dataMap.put(StringDecryptor.decrypt("ScKit-071dbb00167353f77db33ad72ce4ca32", "ScKit-80208087d80b3e4d"), ((ReminderItem) reminders.get(x)).status);
            dataMap.put(StringDecryptor.decrypt("ScKit-609d3b023d7aa657fa6f8bd9c401e35b", "ScKit-80208087d80b3e4d"), ((ReminderItem) reminders.get(x)).channelName);
            dataMap.put(StringDecryptor.decrypt("ScKit-8452511c158d7b89c3e2eb6d3c13d3e2", "ScKit-80208087d80b3e4d"), ((ReminderItem) reminders.get(x)).streamUrl);

            reminderRows.add(dataMap);
            x++;
        }
        // With no reminders the list still gets one row: hashMapOf seeds the first two keys and
        // ten puts fill the rest, so the placeholder has the same twelve keys as a real row. Its
        // title is R.string.no_reminders and its status is R.string.yes. For zero stored
        // reminders, reminderRows ends with exactly one map.
        if (reminders.size() == 0) {
            Map<String, String> dataMap = MapBuilder.hashMapOf(StringDecryptor.decrypt("ScKit-457f44c31458bc7c30a75ff1c6672a0d", "ScKit-80208087d80b3e4d"), "",
                    StringDecryptor.decrypt("ScKit-6d8b9092c7450a0cbdff0235c3de904d", "ScKit-80208087d80b3e4d"), "");

            dataMap.put(StringDecryptor.decrypt("ScKit-04d0c933cd9a7eccf9b1fc0c8a18e003", "ScKit-80208087d80b3e4d"), StringDecryptor.decrypt(
                    "ScKit-5a5c53f0062ad704100aa611c44cff327d53a142530c8d64cf1c89ab41f49815", "ScKit-be8ff6ff7c6cdae1"
            ));

            dataMap.put(StringDecryptor.decrypt("ScKit-b5606c6582844f8bea46841906df532c", "ScKit-80208087d80b3e4d"), getString(R.string.no_reminders));
            dataMap.put(StringDecryptor.decrypt("ScKit-de8e094d929643d7637818125bcfeed9", "ScKit-80208087d80b3e4d"), "");
            dataMap.put(StringDecryptor.decrypt("ScKit-085b748caa5368b1d2320b287b7a6c0d", "ScKit-80208087d80b3e4d"), "");
            dataMap.put(StringDecryptor.decrypt("ScKit-72eb4343e857c52bff5c1d703fa3d48a", "ScKit-80208087d80b3e4d"), "");
            dataMap.put(StringDecryptor.decrypt("ScKit-654592f969639ada4f436159549f4c56", "ScKit-80208087d80b3e4d"), "");

            dataMap.put(StringDecryptor.decrypt("ScKit-0989c829de7f1cad3ffac35e9eefcfe1", "ScKit-80208087d80b3e4d"), StringDecryptor.decrypt("ScKit-779c7ebb30cfda1642b12863dd57cf19", "ScKit-be8ff6ff7c6cdae1"));
            dataMap.put(StringDecryptor.decrypt("ScKit-071dbb00167353f77db33ad72ce4ca32", "ScKit-80208087d80b3e4d"), getString(R.string.yes));
            dataMap.put(StringDecryptor.decrypt("ScKit-609d3b023d7aa657fa6f8bd9c401e35b", "ScKit-80208087d80b3e4d"), "");
            dataMap.put(StringDecryptor.decrypt("ScKit-8452511c158d7b89c3e2eb6d3c13d3e2", "ScKit-80208087d80b3e4d"), "");


            reminderRows.add(dataMap);
        }
        // Built from the same rows the adapter shows, placeholder row included.
        remindersJson = new JSONArray(reminderRows);

        ReminderAdapter reminderAdapter = new ReminderAdapter(0, context, reminderRows);

        remindersList.setAdapter(reminderAdapter);
        // Puts focus on the list so key input reaches it once it is filled.
        remindersList.requestFocus();
        // Item clicks go to ItemClickListener with this activity and code 21; a click can land on
        // the placeholder row when no reminders exist.
        remindersList.setOnItemClickListener(new ItemClickListener(this, 21));



    }

    @Override
    public final void onResume() {
        super.onResume();

    }

}
