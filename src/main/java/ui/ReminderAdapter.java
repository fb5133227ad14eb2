package ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Map;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

/** The rows of the reminders list: the programme's title and its start time. */
public final class ReminderAdapter extends BaseAdapter {
    public final int code;
    public final Context context;
    public final ArrayList<Map<String, String>> rows;

    public ReminderAdapter(int code, Context context, ArrayList<Map<String, String>> rows) {
        this.code = code;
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
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        Map<String, String> row = rows.get(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(row.get(StringDecryptor.decrypt("ScKit-b5606c6582844f8bea46841906df532c", "ScKit-80208087d80b3e4d")));
        ((TextView) view.findViewById(android.R.id.text2)).setText(row.get(StringDecryptor.decrypt("ScKit-de8e094d929643d7637818125bcfeed9", "ScKit-80208087d80b3e4d")));
        return view;
    }
}
