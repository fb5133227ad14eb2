package listener;

import android.content.Intent;
import com.solletor.xc.PlayStreamEPGActivity;
import android.view.View;
import android.widget.AdapterView;

import channel.ChannelItem;

import com.solletor.xc.CatchupActivity;
import com.solletor.xc.ChannelListActivity;
import com.solletor.xc.R;

import java.util.ArrayList;

/** Clicks on the channel list's rows, by code: 0 a channel, 2 a saved entry of the dropdown. */
public class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int code;
    public final ChannelListActivity activity;
    public final ArrayList items;

    public ItemClickListener(int code, ChannelListActivity activity, ArrayList items) {
        this.code = code;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (code) {
            case 0: {
                ChannelItem channel = (ChannelItem) items.get(position);
                int section = activity.getIntent().getIntExtra("section", -1);
                if (section == 1 || section == R.drawable.menu_catchup) {
                    // The list of the catch-up button (home code 1, the menu's icon): the channel's
                    // archive. CatchupActivity reads its extras under hidden names; these carry its field names.
                    activity.startActivity(new Intent(activity, CatchupActivity.class).putExtra("programTitle", channel.name)
                            .putExtra("imageUrl", channel.logo).putExtra("channelCode", channel.id));
                    break;
                }
                // The player reads its extras under hidden names; these carry its field names.
                Intent intent = new Intent(activity, PlayStreamEPGActivity.class);
                intent.putExtra("channelName", channel.name);
                intent.putExtra("streamUrl", channel.url);
                intent.putExtra("streamUrl2", channel.id);
                activity.startActivity(intent);
                break;
            }
            case 2:
                // The chosen entry's address is the player's backup address (PlayStreamEPGActivity).
                ChannelListActivity.cachedState = activity.analyticsHelper.getEntries().get(position).url;
                break;
        }
    }
}
