package K4;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

/**
 * The rows of the live player's lists (guide rows, channels). Their keys are the screen's hidden
 * strings, so a row shows its values in key order on one line.
 */
public class ChannelAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<HashMap<String, String>> rows;

    public ChannelAdapter(int kind, Context context, ArrayList<HashMap<String, String>> rows) {
        this.context = context;
        this.rows = rows;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        StringBuilder text = new StringBuilder();
        for (String value : new TreeMap<>(rows.get(position)).values()) {
            if (value != null && !value.isEmpty()) {
                text.append(text.length() == 0 ? "" : "  ").append(value);
            }
        }
        view.setText(text);
        return view;
    }
}
