package tasks;

import android.os.AsyncTask;
import android.util.Log;

import com.solletor.keyevent.util.Methods;
import com.solletor.xc.ServiceStatusActivity;
import com.solletor.xc.encryption.Encrypt;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The status screen's new playlist: downloads the M3U at the current profile's address, keeps
 * each #EXTINF entry (its name and the URL on the next line) as a channel in the content store,
 * and shows today's date as the new playlist's.
 */
public class M3UDownloadTask extends AsyncTask<Void, Void, Boolean> {
    public final ServiceStatusActivity activity;

    public M3UDownloadTask(ServiceStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(Encrypt.decrypt(activity.adLoader.url)).openConnection();
            String text;
            try (InputStream in = conn.getInputStream()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } finally {
                conn.disconnect();
            }
            JSONArray channels = new JSONArray();
            String name = null;
            for (String line : text.split("\r?\n")) {
                line = line.trim();
                if (line.startsWith("#EXTINF:")) {
                    name = line.substring(line.lastIndexOf(',') + 1).trim();
                } else if (name != null && !line.isEmpty() && !line.startsWith("#")) {
                    channels.put(new JSONObject().put("name", name).put("url", line));
                    name = null;
                }
            }
            activity.helper.saveChannels(channels);
            return true;
        } catch (Exception e) {
            Log.d("M3UDownloadTask", "playlist not stored: " + e);
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean stored) {
        if (stored) {
            activity.detailView.setText(Methods.currentDate());
        }
    }
}
