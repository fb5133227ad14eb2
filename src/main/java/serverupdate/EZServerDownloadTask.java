package serverupdate;

import android.os.AsyncTask;

import com.solletor.xc.R;
import com.solletor.xc.updatecontents.EZServerUpdateContents;

import java.io.IOException;

import m3uupdate.M3UDownloadTask;

import org.json.JSONArray;
import org.json.JSONException;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

import tracking.AnalyticsTracker;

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
        // The download no longer runs: the screen's mark (its own key) lets the next open start one.
        AnalyticsTracker.getInstance().setStatus(0, StringDecryptor.decrypt("ScKit-7c3bfc32475b6620d7346e071fb441706acbe610ce619222ccb837a97d94ab38", "ScKit-1135c8c1f9cd7eed"));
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
