/*
 * ArrayAdapter that forces each row to a single line after the base class inflates or recycles the
 * row view.
 */
package com.solletor.keyevent.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public final class SingleLineArrayAdapter extends ArrayAdapter {
    public SingleLineArrayAdapter(Context context, int resource, Object[] objects) {
        super(context, resource, objects);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The cast needs the row layout's root to be a TextView; ArrayAdapter's default getView
        // needs the same when no field id is given.
        View view = super.getView(position, convertView, parent);
        ((TextView) view).setSingleLine(true);
        return view;
    }
}
