package listener;

import android.app.AlertDialog;
import android.view.View;

import com.solletor.xc.ChannelListActivity;

import data.AnalyticsHelper;

/** Yes of a delete dialog: code 1 deletes the saved entry named and shows the entries again. */
public class ConfirmDeleteListener implements View.OnClickListener {
    public final ChannelListActivity activity;
    public final AlertDialog dialog;
    public final AnalyticsHelper store;
    public final String name;
    public final int code;

    public ConfirmDeleteListener(ChannelListActivity activity, AlertDialog dialog, AnalyticsHelper store, String name, int code) {
        this.activity = activity;
        this.dialog = dialog;
        this.store = store;
        this.name = name;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 1:
                store.deleteEntry(name);
                dialog.dismiss();
                ChannelListActivity.showChannelList(activity);
                break;
        }
    }
}
