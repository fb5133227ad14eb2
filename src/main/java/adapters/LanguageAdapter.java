package adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import Y3.HostResolver;

/**
 * A list of texts, one plain row each, whatever the list (mode: 0 languages, 1 countries, each
 * with its flag, 2 settings).
 */
public class LanguageAdapter extends ArrayAdapter<String> {
    public final int mode;

    public LanguageAdapter(Activity activity, String[] items, int mode) {
        super(activity, android.R.layout.simple_list_item_1, items);
        this.mode = mode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        if (mode == 1) {
            row.setText(flag(HostResolver.normalize(getItem(position))) + getItem(position));
        }
        return row;
    }

    // A country code's flag: its two letters as regional indicator symbols; none for other names.
    static String flag(String code) {
        if (!code.matches("[A-Z]{2}")) {
            return "";
        }
        return new String(Character.toChars(0x1F1E6 + code.charAt(0) - 'A')) + new String(Character.toChars(0x1F1E6 + code.charAt(1) - 'A')) + " ";
    }
}
