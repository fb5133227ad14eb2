package K4;

import android.os.AsyncTask;

import com.solletor.xc.PlayStreamEPGActivity;

import hosts.HostResolver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/** Loads the live player's page (the channel group at pageIndex2) into its channel list. */
public class PageLoader extends AsyncTask<Void, Void, ArrayList<JSONObject>> {
    public final PlayStreamEPGActivity activity;

    // The callers pass null as the second argument; nothing is handed on there.
    public PageLoader(PlayStreamEPGActivity activity, Void unused) {
        this.activity = activity;
    }

    @Override
    protected ArrayList<JSONObject> doInBackground(Void... params) {
        return HostResolver.buildList(activity, false, "group-title", "", activity.channelUrls[activity.pageIndex2]);
    }

    @Override
    protected void onPostExecute(ArrayList<JSONObject> channels) {
        PlayStreamEPGActivity a = activity;
        a.channelList = new JSONArray(channels);
        a.qualityLabel = a.channelUrls[a.pageIndex2];
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        for (JSONObject channel : channels) {
            HashMap<String, String> row = new HashMap<>();
            for (Iterator<String> keys = channel.keys(); keys.hasNext(); ) {
                String key = keys.next();
                row.put(key, channel.optString(key));
            }
            rows.add(row);
        }
        a.channelList2.setAdapter(new ChannelAdapter(1, a, rows));
        a.refreshList();
    }
}
