package mainmenu;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The sidebar's rows: icon i beside label i. */
public class MenuAdapter extends ArrayAdapter<String> {
    public final Integer[] icons;

    public MenuAdapter(Context context, String[] labels, Integer[] icons) {
        super(context, 0, labels);
        this.icons = icons;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            int size = (int) (48 * getContext().getResources().getDisplayMetrics().density);
            row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.addView(new ImageView(getContext()), new LinearLayout.LayoutParams(size, size));
            row.addView(new TextView(getContext()));
        }
        ((ImageView) row.getChildAt(0)).setImageResource(icons[position]);
        ((TextView) row.getChildAt(1)).setText(getItem(position));
        return row;
    }
}
