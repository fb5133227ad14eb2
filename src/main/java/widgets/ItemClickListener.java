package widgets;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;

import com.solletor.xc.LanguagePickerActivity;
import com.solletor.xc.LogViewActivity;
import com.solletor.xc.OpenSourceLicenseActivity;
import com.solletor.xc.OtherSettingsActivity;
import com.solletor.xc.ParentalControlActivity;
import com.solletor.xc.R;
import com.solletor.xc.ServiceStatusActivity;
import com.solletor.xc.UsersHistoryActivity;

import java.io.File;

/** Taps on list rows; the code says which list. */
public class ItemClickListener implements AdapterView.OnItemClickListener {
    public final Object owner;
    public final int code;

    public ItemClickListener(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (code) {
            case 17:
                settings((OtherSettingsActivity) owner, position);
                break;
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
}
