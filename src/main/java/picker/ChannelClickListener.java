package picker;

import android.view.View;
import android.widget.AdapterView;

import channel.ChannelItem;
import channel.ProfileAdapter;

import com.solletor.xc.ChannelPickerActivity;

/**
 * The picker's clicks, by code: 0 a category (lists its channels), 1 a channel (opens the date
 * and time dialog), 6 the dialog's confirm (saves the recording of that channel at that time).
 */
public class ChannelClickListener implements View.OnClickListener, AdapterView.OnItemClickListener {
    public final ChannelPickerActivity activity;
    public final int code;

    public ChannelClickListener(ChannelPickerActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (code) {
            case 0:
                activity.channelItems = activity.channelStore.getChannels((String) parent.getItemAtPosition(position));
                activity.programList.setAdapter(new ProfileAdapter(1, activity, activity.channelItems));
                activity.programList.setOnItemClickListener(new ChannelClickListener(activity, 1));
                break;
            case 1:
                activity.selectedIndex = position;
                ChannelPickerActivity.showChannelDialog(activity);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 6:
                // The dialog's input holds the date and time (updateSelection).
                ChannelItem channel = (ChannelItem) activity.channelItems.get(activity.selectedIndex);
                activity.configLoader.addRecord("", channel.name, channel.url, "", "", ChannelPickerActivity.dialogInput.getText().toString());
                activity.finish();
                break;
        }
    }
}
