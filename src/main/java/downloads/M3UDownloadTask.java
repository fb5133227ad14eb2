package downloads;

import android.os.AsyncTask;
import android.util.Log;

import com.solletor.xc.ORPlayerMainActivity;
import com.solletor.xc.encryption.Encrypt;

import data.ChannelStore;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The TV menu's automatic playlist download: fetches the M3U playlist at the stored profile's
 * address, stores each #EXTINF entry (its name and the URL on the next line) as a channel, and has
 * the live TV pane count them again.
 */
public class M3UDownloadTask extends AsyncTask<Void, Void, Boolean> {
    public final ORPlayerMainActivity activity;

    public M3UDownloadTask(ORPlayerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(Encrypt.decrypt(activity.licenseInfo.url)).openConnection();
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
            ChannelStore store = new ChannelStore(activity);
            store.saveChannels(channels);
            store.close();
            return true;
        } catch (Exception e) {
            Log.d("M3UDownloadTask", "playlist not stored: " + e);
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean stored) {
        if (stored) {
            ORPlayerMainActivity.listReady = true;
        }
    }
}
