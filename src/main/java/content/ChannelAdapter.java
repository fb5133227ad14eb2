package content;

import android.content.Intent;
import com.solletor.xc.PlayStreamEPGActivity;
import android.view.View;
import android.view.ViewGroup;

import com.solletor.xc.SeriesActivity;
import com.solletor.xc.encryption.Encrypt;

import java.util.ArrayList;

import model.AdLoader;
import model.EpisodeRecord;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import protection.runtime.strings.internal.crypto.decoder.ScKit;
import protection.runtime.strings.internal.crypto.decoder.StringDecoder;

import tracking.AnalyticsTracker;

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
        // The episode, read as the player reads its next one; the player's series mode (the one
        // that sets SeriesActivity.selectedIndex).
        JSONObject episode = episodes.optJSONObject(position);
        AnalyticsTracker.getInstance().putString(StringDecoder.decode("ScKit-705e64d3846d399646267da916a1ee98", "ScKit-f1323427265df211"), StringDecoder.decode("ScKit-95bd978bd60c116e6f2ade878f80b3d1", "ScKit-9a455a800707b276"));
        Intent intent = new Intent(activity, PlayStreamEPGActivity.class);
        intent.putExtra(StringDecoder.decode("ScKit-6d26173e7e4682ecbf73cc27ae16411f", "ScKit-2dcef007c60f1ce3"), episode.optString(ScKit.getDecryptedString("ScKit-d01d0f6002ed8c409e9b64fca09f1773", "ScKit-2eb039e1ba14c43d")));
        // Without a direct address the episode's file is on the profile's server, as a movie's is.
        String url = episode.optString(ScKit.getDecryptedString("ScKit-7d68c4f1516c93502d0886c89c823522", "ScKit-6a62b6e7b786d353"));
        if (url.isEmpty()) {
            AdLoader profile = SeriesActivity.adLoader;
            url = Encrypt.a(profile.e) + "series/" + Encrypt.a(profile.c) + "/" + Encrypt.a(profile.d) + "/" + episode.optString(ScKit.getDecryptedString("ScKit-5c65b93d40ba9b4143c3f95a6f47cb89", "ScKit-6a62b6e7b786d353")) + "." + episode.optString(ScKit.getDecryptedString("ScKit-95c83bc74f06d258b8993e707b51879d17e9ec8c0d3d1521aa346cab7034a579", "ScKit-2eb039e1ba14c43d"));
        }
        intent.putExtra(StringDecoder.decode("ScKit-528a56fb9643f5dd44fb223e77e5fe0f", "ScKit-2dcef007c60f1ce3"), url);
        intent.putExtra(StringDecoder.decode("ScKit-9f4831f866afc553cadf6dd02aba7564", "ScKit-2dcef007c60f1ce3"), episode.optString(ScKit.getDecryptedString("ScKit-5c65b93d40ba9b4143c3f95a6f47cb89", "ScKit-6a62b6e7b786d353")));
        intent.putExtra(StringDecoder.decode("ScKit-6af76b8ed4795841fd2d937313f115fcaf81ddaed0b3d3b6929e702555cdc042", "ScKit-1ea1b21a8e50ee0c"), SeriesActivity.seriesUrl);
        intent.putExtra(StringDecoder.decode("ScKit-bee1e21539ce5c357a393e9d843d781f", "ScKit-1ea1b21a8e50ee0c"), String.valueOf(position));
        activity.startActivity(intent);
    }
}
