package channel;

import android.view.View;
import android.widget.AdapterView;

import com.solletor.xc.ChannelListActivity;

import java.util.ArrayList;

/** Long press on a row: code 0, a saved entry of the dropdown, asks to delete it. */
public class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final ChannelListActivity activity;
    public final ArrayList items;
    public final int code;

    public ItemLongClickListener(ChannelListActivity activity, ArrayList items, int code) {
        this.activity = activity;
        this.items = items;
        this.code = code;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        switch (code) {
            case 0:
                // The rows' maps are keyed by hidden names: the entry is read from the store.
                ChannelListActivity.showConfirmDialog(activity, activity.analyticsHelper, activity.analyticsHelper.getEntries().get(position).name);
                return true;
        }
        return false;
    }
}
