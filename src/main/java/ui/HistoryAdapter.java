package ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solletor.xc.UsersHistoryActivity;

import java.util.ArrayList;

import models.AdLoader;

/**
 * The history rows: one per map, shown from the record at the same place in the screen's
 * historyItems (the maps' keys are hidden). A tap opens the record's block / cash-out dialog.
 */
public class HistoryAdapter extends BaseAdapter {
    public final Context context;
    public final UsersHistoryActivity activity;
    public final ArrayList maps;

    public HistoryAdapter(Context context, UsersHistoryActivity activity, ArrayList maps) {
        this.context = context;
        this.activity = activity;
        this.maps = maps;
    }

    @Override
    public int getCount() {
        return maps.size();
    }

    @Override
    public Object getItem(int position) {
        return maps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        AdLoader item = (AdLoader) activity.historyItems.get(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(item.title);
        ((TextView) view.findViewById(android.R.id.text2)).setText(item.category + "  " + item.date + "  " + item.amount);
        view.setOnClickListener(v -> UsersHistoryActivity.showActionDialog(activity, item.id, item.title, item.category));
        return view;
    }
}
