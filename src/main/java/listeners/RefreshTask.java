package listeners;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.solletor.xc.MultiScreenActivityEXO;

import hosts.HostResolver;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The multiscreen's refresh: the saved channel groups (left list) and channels (right list, those
 * of the chosen group) are listed again and each window plays its channel again. A channel chosen
 * in the right list plays in the chosen window (indexFive).
 */
public class RefreshTask extends AsyncTask<Void, Void, ArrayList<JSONObject>> {
    public final MultiScreenActivityEXO activity;
    public final ArrayList<String> groups = new ArrayList<>();

    public RefreshTask(MultiScreenActivityEXO activity) {
        this.activity = activity;
    }

    @Override
    protected ArrayList<JSONObject> doInBackground(Void... params) {
        try {
            String text = activity.dataStore.readValue("channel_groups");
            JSONArray list = new JSONArray(text.isEmpty() ? "[]" : text);
            for (int i = 0; i < list.length(); i++) {
                groups.add(list.optString(i));
            }
        } catch (JSONException e) {
            // no groups
        }
        return HostResolver.buildList(activity, true, null, null, null);
    }

    @Override
    protected void onPostExecute(ArrayList<JSONObject> channels) {
        MultiScreenActivityEXO a = activity;
        a.itemListOne = groups;
        a.leftListView.setAdapter(new ArrayAdapter<>(a, android.R.layout.simple_list_item_1, groups));
        a.leftListView.setOnItemClickListener((parent, view, position, id) ->
                showChannels(a, HostResolver.buildList(a, false, null, null, groups.get(position))));
        showChannels(a, channels);
        a.loadingPanel.setVisibility(View.GONE);
        a.refreshButtonState();
        String[] urls = {a.urlOne, a.urlTwo, a.urlThree, a.urlFour};
        for (int i = 0; i < 4; i++) {
            if (urls[i] != null && !urls[i].isEmpty()) {
                play(a, i, null, urls[i]);
            }
        }
    }

    static void showChannels(MultiScreenActivityEXO a, ArrayList<JSONObject> channels) {
        ArrayList<String> names = new ArrayList<>();
        for (JSONObject channel : channels) {
            names.add(channel.optString("name"));
        }
        a.itemListTwo = channels;
        ListView list = a.rightListView;
        list.setAdapter(new ArrayAdapter<>(a, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            play(a, a.indexFive, names.get(position), channels.get(position).optString("url"));
            a.hidePanels();
        });
    }

    /** Plays url in window (0 to 3) on the chosen engine, at the window's volume; title names it when given. */
    static void play(MultiScreenActivityEXO a, int window, String title, String url) {
        switch (window) {
            case 0:
                a.urlOne = url;
                if (title != null) {
                    a.titleOne.setText(title);
                }
                if (a.useExoPlayer) {
                    a.playStreamOne(url);
                } else {
                    a.startVlcOne(url);
                }
                break;
            case 1:
                a.urlTwo = url;
                if (title != null) {
                    a.titleTwo.setText(title);
                }
                if (a.useExoPlayer) {
                    a.playStreamTwo(url);
                } else {
                    a.startVlcTwo(url);
                }
                break;
            case 2:
                a.urlThree = url;
                if (title != null) {
                    a.titleThree.setText(title);
                }
                if (a.useExoPlayer) {
                    a.playStreamThree(url);
                } else {
                    a.startVlcThree(url);
                }
                break;
            case 3:
                a.urlFour = url;
                if (title != null) {
                    a.titleFour.setText(title);
                }
                if (a.useExoPlayer) {
                    a.playStreamFour(url);
                } else {
                    a.startVlcFour(url);
                }
                break;
        }
    }
}
