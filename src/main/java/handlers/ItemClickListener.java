package handlers;

import android.view.View;
import android.widget.AdapterView;

import com.solletor.xc.ProgramRemindersActivity;

import model.ReminderItem;

/** Item listener of the screens' lists; the code says which list it serves. */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final Object owner;
    public final int code;

    public ItemClickListener(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (code) {
            case 21:
                // A reminder opens its dialog; the placeholder row (no reminders) opens nothing.
                ProgramRemindersActivity activity = (ProgramRemindersActivity) owner;
                if (position < activity.reminders.size()) {
                    ReminderItem reminder = (ReminderItem) activity.reminders.get(position);
                    ProgramRemindersActivity.showReminderDialog(activity, reminder.title, reminder.id);
                }
                break;
        }
    }
}
