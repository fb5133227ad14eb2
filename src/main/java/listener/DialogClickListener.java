package listener;

import android.view.View;
import android.widget.Button;

import com.solletor.xc.SeriesActivity;

import model.SeasonRecord;

import org.json.JSONArray;
import org.json.JSONException;

/** Clicks of the series screen's season buttons (code 15): the season's episodes are shown. */
public class DialogClickListener implements View.OnClickListener {
    public final int code;
    public final SeriesActivity activity;
    public final Button button;

    public DialogClickListener(int code, SeriesActivity activity, Button button) {
        this.code = code;
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        if (code == 15) {
            // The buttons are added in the order of the seasons.
            SeasonRecord season = (SeasonRecord) activity.seasonList.get(activity.seasonButtonRow.indexOfChild(button));
            activity.selectedSeasonId = season.id;
            try {
                activity.showEpisodes(new JSONArray(season.episodes));
            } catch (JSONException ignored) {
            }
        }
    }
}
