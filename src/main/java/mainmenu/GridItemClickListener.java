package mainmenu;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.a_2;

import com.solletor.xc.ChannelListActivity;
import com.solletor.xc.OtherSettingsActivity;
import com.solletor.xc.RecordsActivity;
import com.solletor.xc.ORPlayerMainActivity;
import com.solletor.xc.R;
import com.solletor.xc.epg.EPGActivityXMLTV;

import Q4.RecordItem;

/**
 * The sidebar's items (code 0; the records list has its own owner). Which items the menu holds
 * depends on the licence, so an item is known by its icon: live TV shows TvFragment beside the
 * menu, the others open their screens.
 */
public class GridItemClickListener implements AdapterView.OnItemClickListener {
    public ORPlayerMainActivity activity;
    public RecordsActivity records;
    public final int code;

    public GridItemClickListener(ORPlayerMainActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    public GridItemClickListener(RecordsActivity records, int code) {
        this.records = records;
        this.code = code;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (records != null) {
            if (code == 2) {
                // The records list: a recording opens the records dialog.
                // Its id and file for the yes button, its status as the dialog's type.
                RecordItem record = (RecordItem) records.records.get(position);
                records.showConfirmDialog(record.id, record.extra, record.status);
            }
            return;
        }
        switch (activity.menuIcons[position]) {
            case R.drawable.menu_live:
                a_2 transaction = new a_2(activity.fragmentHost.getManager());
                transaction.j(R.id.content_frame, new TvFragment());
                transaction.d(false);
                break;
            case R.drawable.menu_movies:
            case R.drawable.menu_series:
            case R.drawable.menu_radio:
            case R.drawable.menu_catchup:
                // The list reads its category under a hidden key: the item's icon goes under a plain one.
                activity.startActivity(new Intent(activity, ChannelListActivity.class).putExtra("section", activity.menuIcons[position]));
                break;
            case R.drawable.menu_records:
                open(RecordsActivity.class);
                break;
            case R.drawable.menu_guide:
                open(EPGActivityXMLTV.class);
                break;
            case R.drawable.menu_settings:
                open(OtherSettingsActivity.class);
                break;
            case R.drawable.menu_exit:
                activity.showExitDialog();
                break;
        }
    }

    void open(Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
    }
}
