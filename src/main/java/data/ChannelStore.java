package data;

import android.content.Context;

import org.json.JSONArray;

/** The content database as the update and main screens hold it. */
public class ChannelStore extends AnalyticsHelper {
    public ChannelStore(Context context) {
        super(context);
    }

    public void load() {
        init();
    }

    /** Saves one section (0 to 5) of an XC panel update. */
    public void saveSection(int index, JSONArray list) {
        putText(this, "section" + index, list.toString());
    }
}
