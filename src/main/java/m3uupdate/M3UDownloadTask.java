package m3uupdate;

import android.os.AsyncTask;
import android.view.View;

import com.solletor.keyevent.util.Methods;
import com.solletor.xc.ORPlayerMainActivity;
import com.solletor.xc.R;
import com.solletor.xc.ServiceStatusActivity;
import com.solletor.xc.encryption.Encrypt;
import com.solletor.xc.updatecontents.M3UUpdateContents;

import data.AnalyticsHelper;
import data.ChannelStore;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads the M3U playlist of the stored profile, parses its #EXTINF entries and stores the
 * channels (their attributes, name and URL) and groups in the content database. For the update
 * screen it then closes the screen, or writes a failure to its console and offers a reload; the TV
 * menu's automatic download marks the list ready; the status screen shows today's date.
 */
public class M3UDownloadTask extends AsyncTask<Void, Void, String> {
    static final Pattern ATTRIBUTE = Pattern.compile("([\\w-]+)=\"([^\"]*)\"");

    public final M3UUpdateContents activity;
    public final ORPlayerMainActivity menu;
    public final ServiceStatusActivity status;
    public JSONArray channels = new JSONArray();
    public JSONArray groups = new JSONArray();

    public M3UDownloadTask(M3UUpdateContents activity) {
        this(activity, null, null);
    }

    public M3UDownloadTask(ORPlayerMainActivity menu) {
        this(null, menu, null);
    }

    public M3UDownloadTask(ServiceStatusActivity status) {
        this(null, null, status);
    }

    M3UDownloadTask(M3UUpdateContents activity, ORPlayerMainActivity menu, ServiceStatusActivity status) {
        this.activity = activity;
        this.menu = menu;
        this.status = status;
    }

    @Override
    protected void onPreExecute() {
        if (activity != null) {
            activity.messageView.setText(R.string.contents_downloading);
        }
    }

    @Override
    protected String doInBackground(Void... params) {
        try {
            String url = activity != null ? activity.downloadRequest.url : menu != null ? menu.licenseInfo.url : status.adLoader.url;
            parse(download(Encrypt.decrypt(url)));
            AnalyticsHelper store = activity != null ? activity.contentDatabase : status != null ? status.helper : new ChannelStore(menu);
            store.saveChannels(channels);
            store.saveChannelGroups(groups);
            if (menu != null) {
                store.close();
            }
            return null;
        } catch (IOException | JSONException e) {
            return e.toString();
        }
    }

    @Override
    protected void onPostExecute(String error) {
        if (menu != null || status != null) {
            if (error == null && menu != null) {
                ORPlayerMainActivity.listReady = true;
            } else if (error == null) {
                status.detailView.setText(Methods.currentDate());
            }
            return;
        }
        activity.progressBar.setVisibility(View.GONE);
        if (error == null) {
            activity.messageView.setText(activity.getString(R.string.contents_stored, channels.length(), groups.length()));
            activity.finish();
        } else {
            activity.messageView.setText(activity.getString(R.string.contents_failed, error));
            activity.actionButton.setEnabled(true);
            activity.actionButton.setText(R.string.text_action_reload);
        }
    }

    /** The body of a GET of url; a status outside 2xx is an IOException. */
    public static String download(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            int status = conn.getResponseCode();
            if (status < 200 || status > 299) {
                throw new IOException("HTTP " + status);
            }
            try (InputStream in = conn.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            conn.disconnect();
        }
    }

    /**
     * Reads the playlist: after the #EXTM3U header, each #EXTINF line gives a channel's attributes
     * and, after the first comma outside quotes, its name; the next line that is not a comment is
     * its URL. An #EXTINF line without that comma is skipped with its URL.
     */
    void parse(String text) throws IOException, JSONException {
        String[] lines = text.split("\r?\n");
        int first = 0;
        while (first < lines.length && lines[first].trim().isEmpty()) {
            first++;
        }
        if (first == lines.length || !lines[first].trim().startsWith("#EXTM3U")) {
            throw new IOException("not an M3U playlist");
        }
        Set<String> groupNames = new LinkedHashSet<>();
        JSONObject entry = null;
        for (int i = first + 1; i < lines.length; i++) {
            String line = lines[i].trim();
            if (line.startsWith("#EXTINF:")) {
                int comma = nameStart(line);
                entry = comma < 0 ? null : new JSONObject();
                if (entry != null) {
                    Matcher attribute = ATTRIBUTE.matcher(line.substring(0, comma));
                    while (attribute.find()) {
                        entry.put(attribute.group(1), attribute.group(2));
                    }
                    entry.put("name", line.substring(comma + 1).trim());
                }
            } else if (!line.isEmpty() && !line.startsWith("#") && entry != null) {
                entry.put("url", line);
                channels.put(entry);
                if (!entry.optString("group-title").isEmpty()) {
                    groupNames.add(entry.getString("group-title"));
                }
                entry = null;
            }
        }
        for (String group : groupNames) {
            groups.put(group);
        }
    }

    static int nameStart(String line) {
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char ch = line.charAt(i);
            if (ch == '"') {
                quoted = !quoted;
            } else if (ch == ',' && !quoted) {
                return i;
            }
        }
        return -1;
    }
}
