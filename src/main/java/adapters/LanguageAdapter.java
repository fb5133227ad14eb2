package adapters;

import android.app.Activity;
import android.widget.ArrayAdapter;

/** A list of texts, one plain row each, whatever the list (mode: 0 languages, 2 settings). */
public class LanguageAdapter extends ArrayAdapter<String> {
    public LanguageAdapter(Activity activity, String[] items, int mode) {
        super(activity, android.R.layout.simple_list_item_1, items);
    }
}
