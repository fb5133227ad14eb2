package serverupdate;

import android.os.AsyncTask;

import com.solletor.xc.R;
import com.solletor.xc.updatecontents.EZServerUpdateContents;

import java.io.IOException;

import m3uupdate.M3UDownloadTask;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Downloads the channel list (a JSON array) from the server address that the screen took from
 * the stored profile, stores it in the screen's content database and closes the screen. A
 * failure is written to the screen's console and the button offers a reload.
 */
public class EZServerDownloadTask extends AsyncTask<Void, Void, String> {
    public final EZServerUpdateContents activity;

    public EZServerDownloadTask(EZServerUpdateContents activity, int phase) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(Void... params) {
        activity.isUpdating = true;
        try {
            activity.channelsJson = new JSONArray(M3UDownloadTask.download(activity.serverUrl));
            activity.contentDatabase.saveChannels(activity.channelsJson);
            return null;
        } catch (IOException | JSONException e) {
            return e.toString();
        }
    }

    @Override
    protected void onPostExecute(String error) {
        activity.isUpdating = false;
        if (error == null) {
            activity.isFinished = true;
            activity.finish();
        } else {
            activity.messageView.setText(activity.getString(R.string.contents_failed, error));
            activity.actionButton.setEnabled(true);
            activity.actionButton.setText(R.string.text_action_reload);
        }
    }
}
