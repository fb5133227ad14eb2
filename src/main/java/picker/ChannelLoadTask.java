package picker;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ArrayAdapter;

import channel.ChannelItem;

import com.solletor.xc.ChannelPickerActivity;

import java.util.ArrayList;

/** Lists the categories of the stored channels in the picker's first list. */
public class ChannelLoadTask extends AsyncTask<Void, Void, ArrayList<String>> {
    public final ChannelPickerActivity activity;

    public ChannelLoadTask(ChannelPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    protected ArrayList<String> doInBackground(Void... params) {
        ArrayList<String> categories = new ArrayList<>();
        for (ChannelItem channel : activity.channelStore.getChannels(null)) {
            if (!categories.contains(channel.category)) {
                categories.add(channel.category);
            }
        }
        return categories;
    }

    @Override
    protected void onPostExecute(ArrayList<String> categories) {
        activity.channelList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, categories));
        activity.channelList.setOnItemClickListener(new ChannelClickListener(activity, 0));
        activity.loadingBar.setVisibility(View.GONE);
    }
}
