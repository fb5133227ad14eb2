package ui;

import android.app.AlertDialog;
import android.view.View;

import com.solletor.xc.ProgramRemindersActivity;

import org.json.JSONArray;
import org.json.JSONException;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

import storage.SettingsStore;
import tracking.AnalyticsTracker;

/** The reminder dialog's remind button: the reminder is taken off the stored list. */
public final class ReminderClickListener implements View.OnClickListener {
    // The settings key the reminders screen loads its list from.
    public static final String REMINDERS = StringDecryptor.decrypt("ScKit-e9f34043e89538d00d5122bbac9adb74", "ScKit-80208087d80b3e4d");
    public final ProgramRemindersActivity activity;
    public final String id;
    public final AlertDialog dialog;
    public final int code;

    public ReminderClickListener(ProgramRemindersActivity activity, String id, AlertDialog dialog, int code) {
        this.activity = activity;
        this.id = id;
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 3:
                SettingsStore settings = AnalyticsTracker.getInstance();
                JSONArray kept = new JSONArray();
                try {
                    JSONArray stored = new JSONArray(settings.getString(REMINDERS, "[]"));
                    for (int i = 0; i < stored.length(); i++) {
                        if (!id.equals(stored.getJSONObject(i).optString("id"))) {
                            kept.put(stored.get(i));
                        }
                    }
                } catch (JSONException e) {
                    // Nothing readable is stored: the list is left empty.
                }
                settings.putString(REMINDERS, kept.toString());
                dialog.dismiss();
                activity.loadReminders();
                break;
        }
    }
}
