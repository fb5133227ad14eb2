package content;

import android.content.Intent;
import com.solletor.xc.PlayStreamEPGActivity;
import android.view.View;
import android.view.ViewGroup;

import com.solletor.xc.SeriesActivity;

import java.util.ArrayList;

import model.EpisodeRecord;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The episode rows of the series screen (mode 1), shown as the player's list rows are. A click plays
 * the episode and leaves the season's episodes and the position for the player's next episode.
 */
public class ChannelAdapter extends K4.ChannelAdapter {
    public final SeriesActivity activity;

    public ChannelAdapter(int mode, SeriesActivity activity, ArrayList rows) {
        super(mode, activity, rows);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        row.setOnClickListener(view -> play(position));
        return row;
    }

    public void play(int position) {
        JSONArray episodes = new JSONArray();
        for (Object record : activity.historyDb.records) {
            try {
                episodes.put(new JSONObject(((EpisodeRecord) record).data));
            } catch (JSONException ignored) {
            }
        }
        SeriesActivity.seasonsJson = episodes;
        SeriesActivity.pageIndex = position;
        Intent intent = new Intent(activity, PlayStreamEPGActivity.class);
        intent.putExtra("title", SeriesActivity.currentTitle);
        intent.putExtra("index", String.valueOf(position));
        activity.startActivity(intent);
    }
}
