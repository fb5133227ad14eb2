package content;

import android.os.AsyncTask;
import android.util.Log;

import com.solletor.xc.SeriesActivity;
import com.solletor.xc.encryption.Encrypt;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Scanner;

import model.AdLoader;
import model.SeasonRecord;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

/**
 * Asks the panel of the current profile for the series' details and seasons, then shows the
 * details, one button per season and the first season's episodes.
 */
public class LoadSeriesTask extends AsyncTask<Void, Void, JSONObject> {
    public final SeriesActivity activity;

    public LoadSeriesTask(SeriesActivity activity) {
        this.activity = activity;
    }

    // The other sources' screens load the same answer.
    public LoadSeriesTask(SeriesActivity activity, Object unused) {
        this(activity);
    }

    @Override
    protected JSONObject doInBackground(Void... params) {
        AdLoader profile = SeriesActivity.adLoader;
        try {
            String url = Encrypt.a(profile.e) + "player_api.php?username=" + URLEncoder.encode(Encrypt.a(profile.c), "UTF-8")
                    + "&password=" + URLEncoder.encode(Encrypt.a(profile.d), "UTF-8")
                    + "&action=get_series_info&series_id=" + URLEncoder.encode(String.valueOf(activity.seriesId), "UTF-8");
            try (InputStream in = new URL(url).openStream()) {
                return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            }
        } catch (Exception e) {
            Log.d("LoadSeriesTask", "series not loaded: " + e);
            return null;
        }
    }

    // The answer: {"info": {details}, "episodes": {season: [{"id": ...}, ...], ...}}.
    @Override
    protected void onPostExecute(JSONObject json) {
        if (json == null) {
            return;
        }
        JSONObject info = json.optJSONObject("info");
        activity.stateJson = info != null ? info : new JSONObject();
        SeriesActivity.bindDetails(activity);
        try {
            JSONArray seasons = new JSONArray();
            JSONObject episodes = json.optJSONObject("episodes");
            if (episodes != null) {
                for (Iterator<String> keys = episodes.keys(); keys.hasNext(); ) {
                    JSONArray list = episodes.getJSONArray(keys.next());
                    JSONArray ids = new JSONArray();
                    for (int i = 0; i < list.length(); i++) {
                        ids.put(list.getJSONObject(i).getString("id"));
                    }
                    seasons.put(ids);
                }
            }
            activity.seasonList = activity.historyDb.getSeasons(seasons);
            activity.seasonItems = new ArrayList();
            for (Object item : activity.seasonList) {
                SeasonRecord season = (SeasonRecord) item;
                HashMap<String, String> map = new HashMap<>();
                map.put(StringDecryptor.decrypt("ScKit-7f74c7ae5a6985de1c3009f589684232", "ScKit-bb29b200f9534008"), season.id);
                map.put(StringDecryptor.decrypt("ScKit-ca95faac612a780cffab846bf7c436ac", "ScKit-3d77f323c61b87a8"), season.episodes);
                activity.seasonItems.add(map);
            }
            activity.addSeasonButtons();
            if (activity.seasonList.size() > 0) {
                SeasonRecord first = (SeasonRecord) activity.seasonList.get(0);
                activity.selectedSeasonId = first.id;
                activity.showEpisodes(new JSONArray(first.episodes));
            }
        } catch (JSONException e) {
            Log.d("LoadSeriesTask", "seasons not read: " + e);
        }
    }
}
