package data;

import android.content.Context;

/** The content database as the update and main screens hold it. */
public class ChannelStore extends AnalyticsHelper {
    public ChannelStore(Context context) {
        super(context);
    }

    public void load() {
        init();
    }
}
