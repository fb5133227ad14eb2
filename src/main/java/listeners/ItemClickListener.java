package listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import channel.ChannelItem;

import com.solletor.xc.CatchupActivity;
import com.solletor.xc.CatchupPlayerActivity;
import com.solletor.xc.ChannelListActivity;
import com.solletor.xc.LanguagePickerActivity;
import com.solletor.xc.LogViewActivity;
import com.solletor.xc.OpenSourceLicenseActivity;
import com.solletor.xc.OpenVPNActivity;
import com.solletor.xc.OpenVPNAddConfigActivity;
import com.solletor.xc.OpenVPNCountryListActivity;
import com.solletor.xc.OtherSettingsActivity;
import com.solletor.xc.ParentalControlActivity;
import com.solletor.xc.PlayStreamEPGActivity;
import com.solletor.xc.ProgramRemindersActivity;
import com.solletor.xc.R;
import com.solletor.xc.ServiceStatusActivity;
import com.solletor.xc.UsersHistoryActivity;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import model.ReminderItem;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

import widgets.ApiTask;

/** Taps on list rows; the owner's type and the code say which list. */
public class ItemClickListener implements AdapterView.OnItemClickListener {
    public final Object owner;
    public final int code;
    public ArrayList items;

    public ItemClickListener(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    public ItemClickListener(int code, ChannelListActivity owner, ArrayList items) {
        this(owner, code);
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (owner instanceof PlayStreamEPGActivity) {
            // A row of the live player's guide (0: from the store, 1: from the panel) is shown in its detail text.
            PlayStreamEPGActivity activity = (PlayStreamEPGActivity) owner;
            activity.descriptionView.setText(((TextView) view).getText());
            activity.resetHideTimers();
        } else if (owner instanceof ChannelListActivity) {
            channelList((ChannelListActivity) owner, position);
        } else if (owner instanceof CatchupActivity) {
            if (code == 2) {
                catchup((CatchupActivity) owner, position);
            }
        } else {
            switch (code) {
                case 12:
                    // A language: its code is saved, the saved language applied, and the picker closes.
                    LanguagePickerActivity picker = (LanguagePickerActivity) owner;
                    picker.preferences.edit().putString(StringDecryptor.decrypt("ScKit-055cd9fd1ae3e7a4cc11c497fd2b63f2", "ScKit-a3e3b589597bfdc4"), languageCode(picker.items[position])).commit();
                    picker.applyLocale();
                    picker.finish();
                    break;
                case 15: {
                    // A VPN server: it becomes the chosen one and the screen is shown again.
                    OpenVPNActivity activity = (OpenVPNActivity) owner;
                    activity.db.selectServer(activity.p.get(position).id);
                    activity.loadProfiles();
                    break;
                }
                case 16: {
                    // A country: the add-config form shows it when it comes back.
                    OpenVPNCountryListActivity list = (OpenVPNCountryListActivity) owner;
                    OpenVPNAddConfigActivity.countryName = list.items[position];
                    list.finish();
                    break;
                }
                case 17:
                    settings((OtherSettingsActivity) owner, position);
                    break;
                case 21: {
                    // A reminder opens its dialog; the placeholder row (no reminders) opens nothing.
                    ProgramRemindersActivity activity = (ProgramRemindersActivity) owner;
                    if (position < activity.reminders.size()) {
                        ReminderItem reminder = (ReminderItem) activity.reminders.get(position);
                        ProgramRemindersActivity.showReminderDialog(activity, reminder.title, reminder.id);
                    }
                    break;
                }
                case 23: {
                    // The file chooser: a folder opens, a file is chosen and the chooser closes.
                    ApiTask chooser = (ApiTask) owner;
                    File entry = chooser.entries.get(position);
                    if (entry.isDirectory()) {
                        chooser.listDirectory(entry);
                    } else {
                        ((Dialog) chooser.dialog).dismiss();
                        chooser.dismissListener.onChosen(entry);
                    }
                    break;
                }
            }
        }
    }

    /** Clicks on the channel list's rows, by code: 0 a channel, 2 a saved entry of the dropdown. */
    void channelList(ChannelListActivity activity, int position) {
        switch (code) {
            case 0: {
                ChannelItem channel = (ChannelItem) items.get(position);
                int section = activity.getIntent().getIntExtra("section", -1);
                if (section == 1 || section == R.drawable.menu_catchup) {
                    // The list of the catch-up button (home code 1, the menu's icon): the channel's
                    // archive. CatchupActivity reads its extras under hidden names; these carry its field names.
                    activity.startActivity(new Intent(activity, CatchupActivity.class).putExtra("programTitle", channel.name)
                            .putExtra("imageUrl", channel.logo).putExtra("channelCode", channel.id));
                    break;
                }
                // The player reads its extras under hidden names; these carry its field names.
                Intent intent = new Intent(activity, PlayStreamEPGActivity.class);
                intent.putExtra("channelName", channel.name);
                intent.putExtra("streamUrl", channel.url);
                intent.putExtra("streamUrl2", channel.id);
                activity.startActivity(intent);
                break;
            }
            case 2:
                // The chosen entry's address is the player's backup address (PlayStreamEPGActivity).
                ChannelListActivity.cachedState = activity.analyticsHelper.getEntries().get(position).url;
                break;
        }
    }

    /** The catch-up screen's hour slots (code 2): the chosen slot plays in the catch-up player. */
    static void catchup(CatchupActivity activity, int position) {
        // A slot holds its title and its two times (in the screen's dateFormat): the earlier one
        // starts it.
        ArrayList<Date> times = new ArrayList<>();
        ArrayList<String> texts = new ArrayList<>();
        for (Object value : ((Map<?, ?>) activity.channelList.get(position)).values()) {
            try {
                times.add(activity.dateFormat.parse((String) value));
                texts.add((String) value);
            } catch (ParseException e) {
                // the title
            }
        }
        Date start = Collections.min(times);
        long minutes = (Collections.max(times).getTime() - start.getTime()) / 60000;
        // The player reads its extras under hidden names; these carry its field names.
        Intent intent = new Intent(activity, CatchupPlayerActivity.class);
        intent.putExtra("streamId", activity.channelCode);
        intent.putExtra("startTime", texts.get(times.indexOf(start)));
        intent.putExtra("durationMinutes", String.valueOf(minutes));
        intent.putExtra("title", activity.programTitle);
        activity.startActivity(intent);
    }

    /**
     * The settings menu. Rows with a label are known by it (one menu has "information" more);
     * the hidden labels by place: the third row, and the last three.
     */
    static void settings(OtherSettingsActivity a, int position) {
        String item = a.items[position];
        int last = a.items.length - 1;
        String store = "market://details?id=" + a.getPackageName();
        Intent intent;
        if (position == 2) {
            intent = new Intent(a, ParentalControlActivity.class);
        } else if (position == last - 2) {
            intent = new Intent(a, OpenSourceLicenseActivity.class);
        } else if (position == last - 1) {
            intent = new Intent(a, LogViewActivity.class);
        } else if (position == last) {
            intent = new Intent(a, UsersHistoryActivity.class);
        } else if (item.equals(a.getString(R.string.app_language))) {
            intent = new Intent(a, LanguagePickerActivity.class);
        } else if (item.equals(a.getString(R.string.information))) {
            intent = new Intent(a, ServiceStatusActivity.class);
        } else if (item.equals(a.getString(R.string.share_app))) {
            intent = Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, a.getString(R.string.app_name) + " " + store), item);
        } else if (item.equals(a.getString(R.string.notifications))) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_APP_PACKAGE, a.getPackageName());
        } else if (item.equals(a.getString(R.string.contact))) {
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_SUBJECT, a.getString(R.string.app_name));
        } else {
            // Rate, support, our other apps: the app's page in the store (no other page is named).
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(store));
        }
        a.startActivity(intent);
    }

    /** The code of the language called name (in its own language or in English), else name. */
    static String languageCode(String name) {
        for (Locale locale : Locale.getAvailableLocales()) {
            if (name.equalsIgnoreCase(locale.getDisplayLanguage(locale)) || name.equalsIgnoreCase(locale.getDisplayLanguage(Locale.ENGLISH))) {
                return locale.getLanguage();
            }
        }
        return name;
    }
}
