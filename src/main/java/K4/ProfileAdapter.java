package K4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import protection.runtime.strings.internal.crypto.decoder.StringDecoder;

/** List rows built from maps; the code says which screen's rows. */
public final class ProfileAdapter extends BaseAdapter {
    public final int code;
    public final Activity activity;
    public final ArrayList rows;

    public ProfileAdapter(int code, Activity activity, ArrayList rows) {
        this.code = code;
        this.activity = activity;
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
        View view = convertView;
        switch (code) {
            case 1: {
                // A VPN server. Its keys are the screen's hidden strings, so it shows its values
                // in key order on one line.
                if (view == null) {
                    view = activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
                }
                StringBuilder text = new StringBuilder();
                for (Object value : new TreeMap<>((Map) rows.get(position)).values()) {
                    if (value != null && !value.toString().isEmpty()) {
                        text.append(text.length() == 0 ? "" : "  ").append(value);
                    }
                }
                ((TextView) view.findViewById(android.R.id.text1)).setText(text);
                break;
            }
            case 5:
                // A recording: its channel and its date.
                if (view == null) {
                    view = activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
                }
                Map row = (Map) rows.get(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText((String) row.get(StringDecoder.decode("ScKit-b29d06da1a3d5b5d068262952408d8ab", "ScKit-9fd404d95ed7159c")));
                ((TextView) view.findViewById(android.R.id.text2)).setText((String) row.get(StringDecoder.decode("ScKit-41699500ebf7f80ada6525eed47bd2b6", "ScKit-9fd404d95ed7159c")));
                break;
        }
        return view;
    }
}
