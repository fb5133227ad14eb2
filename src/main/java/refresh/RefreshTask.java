package refresh;

import android.widget.ArrayAdapter;
import android.widget.Button;

import com.solletor.xc.epg.EPGActivityXMLTV;

import java.util.ArrayList;
import java.util.HashMap;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

/**
 * Shows what loading.LoadTask read, on the main thread: mode 0 the channels (a button each in the
 * channel bar, and the channel list), mode 1 the selected channel's programmes.
 */
public final class RefreshTask implements Runnable {
    public final EPGActivityXMLTV activity;
    public final int mode;
    public final ArrayList<HashMap<String, String>> rows;

    public RefreshTask(EPGActivityXMLTV activity, int mode, ArrayList<HashMap<String, String>> rows) {
        this.activity = activity;
        this.mode = mode;
        this.rows = rows;
    }

    @Override
    public void run() {
        if (activity.isDestroyed()) {
            return;
        }
        if (mode == 0) {
            activity.channels = rows;
            activity.channelItems.clear();
            activity.buttonContainer.removeAllViews();
            for (HashMap<String, String> channel : rows) {
                String name = channel.containsKey("name") ? channel.get("name") : channel.get(StringDecryptor.decrypt("ScKit-5fb1b64530005da60ee924b924cdc0e6", "ScKit-51d2f65c96f1a752"));
                activity.channelItems.add(name);
                Button button = new Button(activity);
                button.setText(name);
                button.setTag(channel.get(StringDecryptor.decrypt("ScKit-5fb1b64530005da60ee924b924cdc0e6", "ScKit-51d2f65c96f1a752")));
                button.setTextSize(EPGActivityXMLTV.textSize);
                button.setOnClickListener(view -> {
                    EPGActivityXMLTV.selectedChannel = (String) view.getTag();
                    EPGActivityXMLTV.updateChannelSelection(activity);
                });
                activity.buttonContainer.addView(button);
            }
            EPGActivityXMLTV.channelList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, activity.channelItems));
        } else {
            activity.programs = rows;
            activity.programItems.clear();
            for (HashMap<String, String> program : rows) {
                activity.programItems.add(program.get("time") + "  " + program.get("title"));
            }
            EPGActivityXMLTV.programList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, activity.programItems));
        }
    }
}
