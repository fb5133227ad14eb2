package listeners;

import android.app.Dialog;
import android.content.Context;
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
import com.solletor.xc.MovieInfoActivity;
import com.solletor.xc.OpenSourceLicenseActivity;
import com.solletor.xc.OpenVPNActivity;
import com.solletor.xc.OpenVPNAddConfigActivity;
import com.solletor.xc.OpenVPNCountryListActivity;
import com.solletor.xc.OtherSettingsActivity;
import com.solletor.xc.ParentalControlActivity;
import com.solletor.xc.PlayStreamEPGActivity;
import com.solletor.xc.ProgramRemindersActivity;
import com.solletor.xc.R;
import com.solletor.xc.RadioPlayerActivity;
import com.solletor.xc.SeriesActivity;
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

import protection.runtime.strings.internal.crypto.decoder.StringDecoder;
import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

import tracking.AnalyticsTracker;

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

    /**
     * Clicks on the channel list's rows, by code: 0 an item, which opens the screen of the list's
     * section; 2 a saved entry of the dropdown.
     */
    void channelList(ChannelListActivity activity, int position) {
        switch (code) {
            case 0: {
                ChannelItem channel = (ChannelItem) items.get(position);
                int section = activity.getIntent().getIntExtra("section", -1);
                if (section == 1 || section == R.drawable.menu_catchup) {
                    // The list of the catch-up button (home code 1, the menu's icon): the channel's archive.
                    activity.startActivity(new Intent(activity, CatchupActivity.class)
                            .putExtra(StringDecryptor.decrypt("ScKit-548cf68d3bb9da6c58dc73f388d17ff9", "ScKit-370335fe166e8406"), channel.name)
                            .putExtra(StringDecryptor.decrypt("ScKit-4f0b6bb445546fc35e28173af1ae4ff2", "ScKit-370335fe166e8406"), channel.logo)
                            .putExtra(StringDecryptor.decrypt("ScKit-71d447b9c305ba32b71e6f78724f24fb", "ScKit-370335fe166e8406"), channel.id)
                            .putExtra(StringDecryptor.decrypt("ScKit-8b7ea31e5406f774f1f52d2016aa73b6340305e09cdc1ef5949463d363b7e9c3", "ScKit-370335fe166e8406"), channel.days));
                } else if (section == 13 || section == R.drawable.menu_movies) {
                    activity.startActivity(movie(activity, channel));
                } else if (section == 14 || section == R.drawable.menu_series) {
                    // The series' image is its poster (seriesUrl).
                    activity.startActivity(new Intent(activity, SeriesActivity.class)
                            .putExtra(StringDecryptor.decrypt("ScKit-b97e60f64e8fc6b15acb2199bdeffc7c", "ScKit-34ca2991d1bd1052"), channel.name)
                            .putExtra(StringDecryptor.decrypt("ScKit-eec96fa0843ea31ac965d25349687391", "ScKit-34ca2991d1bd1052"), channel.logo)
                            .putExtra(StringDecryptor.decrypt("ScKit-977513e5fa6345b2a7b91a9e2ebbe4dd", "ScKit-34ca2991d1bd1052"), channel.id));
                } else if (section == 15 || section == R.drawable.menu_radio) {
                    // The station's address (streamName), its name (subtitle) and its image.
                    activity.startActivity(new Intent(activity, RadioPlayerActivity.class)
                            .putExtra(StringDecoder.decode("ScKit-52325436a8d27ba6095bc474433f3643", "ScKit-ca820b8745f4a978"), channel.url)
                            .putExtra(StringDecoder.decode("ScKit-e589ce7021a422658c4ab90f91175371", "ScKit-ca820b8745f4a978"), channel.name)
                            .putExtra(StringDecoder.decode("ScKit-e6c5b3e79fa3a43140d5794615f2d341", "ScKit-ca820b8745f4a978"), channel.logo));
                } else {
                    activity.startActivity(player(activity, channel, position));
                }
                break;
            }
            case 2:
                // The chosen entry's address is the player's backup address (PlayStreamEPGActivity).
                ChannelListActivity.cachedState = activity.analyticsHelper.getEntries().get(position).url;
                break;
        }
    }

    /**
     * The live player for channel, the row at position of its list. The channel's group becomes the
     * player's group, and its mode none, which plays a channel of the groups.
     */
    public static Intent player(Context context, ChannelItem channel, int position) {
        AnalyticsTracker.getInstance().putString(StringDecoder.decode("ScKit-eeb9163854287c6e8075ef742a7ee6a6", "ScKit-75c87a355da78bbc"), channel.category);
        AnalyticsTracker.getInstance().putString(StringDecoder.decode("ScKit-705e64d3846d399646267da916a1ee98", "ScKit-f1323427265df211"), null);
        return new Intent(context, PlayStreamEPGActivity.class)
                .putExtra(StringDecoder.decode("ScKit-6d26173e7e4682ecbf73cc27ae16411f", "ScKit-2dcef007c60f1ce3"), channel.name)
                .putExtra(StringDecoder.decode("ScKit-528a56fb9643f5dd44fb223e77e5fe0f", "ScKit-2dcef007c60f1ce3"), channel.url)
                .putExtra(StringDecoder.decode("ScKit-9f4831f866afc553cadf6dd02aba7564", "ScKit-2dcef007c60f1ce3"), channel.id)
                .putExtra(StringDecoder.decode("ScKit-bee1e21539ce5c357a393e9d843d781f", "ScKit-1ea1b21a8e50ee0c"), String.valueOf(position));
    }

    /** The movie screen for item: its title, id, category and poster. */
    public static Intent movie(Context context, ChannelItem item) {
        return new Intent(context, MovieInfoActivity.class)
                .putExtra(StringDecoder.decode("ScKit-2c6ac608d883446ad72865bc993bc7f3", "ScKit-d41d496abd00f6f9"), item.name)
                .putExtra(StringDecoder.decode("ScKit-ad955edef9ba7ff60a0ea4bd7e084bf7", "ScKit-d41d496abd00f6f9"), item.id)
                .putExtra(StringDecoder.decode("ScKit-d85301537bd4718a44ec701688b66532", "ScKit-d41d496abd00f6f9"), item.category)
                .putExtra(StringDecoder.decode("ScKit-bfc1adbe180eb5ece145336154b0f61f", "ScKit-d41d496abd00f6f9"), item.logo);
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
        // The first extra, which the player only checks for an integer, is the slot's position.
        Intent intent = new Intent(activity, CatchupPlayerActivity.class);
        intent.putExtra(StringDecryptor.decrypt("ScKit-6c9f9fb27b5a9d0c6b39147254098583", "ScKit-bf2853d4e1b79ccb"), String.valueOf(position));
        intent.putExtra(StringDecryptor.decrypt("ScKit-5d04e0f3f2a96d1f18de9b738b5c6ded", "ScKit-bf2853d4e1b79ccb"), activity.channelCode);
        intent.putExtra(StringDecryptor.decrypt("ScKit-85829b5c29c952f2af6f8ec8b3b23a35", "ScKit-b8a7f23a016222ec"), String.valueOf(minutes));
        intent.putExtra(StringDecryptor.decrypt("ScKit-be76d3edd0ea3f42435f44d6e7259b4f", "ScKit-b8a7f23a016222ec"), texts.get(times.indexOf(start)));
        intent.putExtra(StringDecryptor.decrypt("ScKit-b566bb656202f55c894d13aac154b58f", "ScKit-b8a7f23a016222ec"), activity.programTitle);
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
