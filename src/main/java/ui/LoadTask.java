package ui;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.solletor.xc.ParentalControlActivity;

import data.AnalyticsHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Fills the parental screen's three lists (live, movie and catch-up groups of the content store),
 * the groups locked by the parental PIN checked.
 */
public class LoadTask extends AsyncTask<Void, Void, Void> {
    public final ParentalControlActivity activity;

    public LoadTask(ParentalControlActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected Void doInBackground(Void... params) {
        AnalyticsHelper store = new AnalyticsHelper(activity);
        activity.optionsJson = groups(store.readValue("channel_groups"));
        activity.rulesJson = groups(store.readValue("vod_groups"));
        activity.settingsJson = groups(store.readValue("archive_groups"));
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        JSONArray locked = groups(activity.preferences.getString(ActionClickListener.LOCKED, "[]"));
        activity.selectedItems = fill(activity.firstList, activity.optionsJson, locked);
        activity.cachedItems = fill(activity.secondList, activity.rulesJson, locked);
        activity.pendingItems = fill(activity.thirdList, activity.settingsJson, locked);
        activity.progressBar.setVisibility(View.GONE);
    }

    /** The JSON list text holds; none when it holds none. */
    static JSONArray groups(String text) {
        try {
            return new JSONArray(text);
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    ArrayList<String> fill(ListView list, JSONArray groups, JSONArray locked) {
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < groups.length(); i++) {
            names.add(groups.optString(i));
        }
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_multiple_choice, names));
        for (int i = 0; i < locked.length(); i++) {
            int position = names.indexOf(locked.optString(i));
            if (position >= 0) {
                list.setItemChecked(position, true);
            }
        }
        return names;
    }
}
