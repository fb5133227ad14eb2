package channel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solletor.xc.R;

import java.util.ArrayList;

import data.AnalyticsHelper;
import model.ChannelEntry;

/** Rows of a name and a logo: mode 0 the saved entries, mode 1 the channels (ChannelItem). */
public class ProfileAdapter extends BaseAdapter {
    public final int mode;
    public final Context context;
    public final ArrayList items;
    public ArrayList<ChannelEntry> entries;

    public ProfileAdapter(int mode, Context context, ArrayList items) {
        this.mode = mode;
        this.context = context;
        this.items = items;
        if (mode == 0) {
            // The screen keys each entry's map by hidden names, so the rows read the same entries
            // from the store, in the same order.
            AnalyticsHelper store = new AnalyticsHelper(context);
            entries = store.getEntries();
            store.close();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.row_channel_item, parent, false);
        String name, logo;
        if (mode == 0) {
            name = entries.get(position).name;
            logo = entries.get(position).logoUrl;
        } else {
            name = ((ChannelItem) items.get(position)).name;
            logo = ((ChannelItem) items.get(position)).logo;
        }
        ((TextView) row.findViewById(R.id.rowName)).setText(name);
        Glide.with(context).load(logo).into((ImageView) row.findViewById(R.id.rowLogo));
        return row;
    }
}
