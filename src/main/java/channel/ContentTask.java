package channel;

import android.os.AsyncTask;
import android.view.View;

import com.solletor.xc.ChannelListActivity;

import java.util.ArrayList;
import java.util.Locale;

import listeners.ItemClickListener;

import loading.TaskMarker;

/**
 * Reads the screen's category from the content store, keeps the channels whose name holds the
 * search text and shows them: kind 0 in the grid, 1 in the list, any other kind in both. The
 * marker type of the constructor picks the kind.
 */
public class ContentTask extends AsyncTask<Void, Void, ArrayList<ChannelItem>> {
    public final ChannelListActivity activity;
    public final int kind;

    public ContentTask(ChannelListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public ContentTask(ChannelListActivity activity) {
        this(activity, 0);
    }

    public ContentTask(ChannelListActivity activity, Object marker) {
        this(activity, 0);
    }

    public ContentTask(ChannelListActivity activity, TaskMarker marker) {
        this(activity, 0);
    }

    public ContentTask(ChannelListActivity activity, ContentTaskX marker) {
        this(activity, 1);
    }

    public ContentTask(ChannelListActivity activity, ContentTaskY marker) {
        this(activity, 1);
    }

    public ContentTask(ChannelListActivity activity, ContentTaskZ marker) {
        this(activity, 1);
    }

    public ContentTask(ChannelListActivity activity, ContentTaskV marker) {
        this(activity, 2);
    }

    public ContentTask(ChannelListActivity activity, ContentTaskW marker) {
        this(activity, 2);
    }

    @Override
    protected ArrayList<ChannelItem> doInBackground(Void... params) {
        String query = activity.searchQuery.toLowerCase(Locale.ROOT);
        ArrayList<ChannelItem> channels = new ArrayList<>();
        for (ChannelItem channel : activity.analyticsHelper.getChannels(activity.selectedCategory)) {
            if (channel.name.toLowerCase(Locale.ROOT).contains(query)) {
                channels.add(channel);
            }
        }
        return channels;
    }

    @Override
    protected void onPostExecute(ArrayList<ChannelItem> channels) {
        ChannelListActivity.channelItems = channels;
        if (kind != 1) {
            ChannelListActivity.channelGrid.setAdapter(new ProfileAdapter(1, activity, channels));
            ChannelListActivity.channelGrid.setOnItemClickListener(new ItemClickListener(0, activity, channels));
        }
        if (kind != 0) {
            ChannelListActivity.channelList.setAdapter(new ProfileAdapter(1, activity, channels));
            ChannelListActivity.channelList.setOnItemClickListener(new ItemClickListener(0, activity, channels));
        }
        activity.loadingPanel.setVisibility(View.GONE);
        activity.progressBar.setVisibility(View.GONE);
    }
}
