package Q2;

import android.os.AsyncTask;
import android.util.Log;

import com.solletor.xc.MovieInfoActivity;
import com.solletor.xc.encryption.Encrypt;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import model.AdLoader;

import org.json.JSONObject;

/**
 * Asks the panel of the current profile (server, user and password) for the movie's details and
 * shows them on the movie screen.
 */
public class M3UDownloadTask extends AsyncTask<Void, Void, JSONObject> {
    public final MovieInfoActivity activity;

    public M3UDownloadTask(MovieInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    protected JSONObject doInBackground(Void... params) {
        AdLoader profile = activity.sourceInfo;
        try {
            String url = Encrypt.a(profile.e) + "player_api.php?username=" + URLEncoder.encode(Encrypt.a(profile.c), "UTF-8")
                    + "&password=" + URLEncoder.encode(Encrypt.a(profile.d), "UTF-8")
                    + "&action=get_vod_info&vod_id=" + URLEncoder.encode(String.valueOf(activity.movieId), "UTF-8");
            try (InputStream in = new URL(url).openStream()) {
                return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            }
        } catch (Exception e) {
            Log.d("M3UDownloadTask", "movie details not loaded: " + e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(JSONObject json) {
        if (json != null) {
            activity.populateMovieInfo(json);
        }
    }
}
