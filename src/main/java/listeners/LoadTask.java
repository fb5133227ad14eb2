package listeners;

import android.os.AsyncTask;

import com.solletor.xc.LoginActivity;
import com.solletor.xc.R;
import com.solletor.keyevent.util.Methods;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The profile modes that first check the profile's server: when it answers, the sign-in goes on;
 * otherwise the error is shown.
 */
public final class LoadTask extends AsyncTask<Void, Void, Boolean> {
    public final LoginActivity activity;

    public LoadTask(LoginActivity activity) {
        this.activity = activity;
    }

    public LoadTask(LoginActivity activity, Object unused) {
        this(activity);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(activity.deviceId).openConnection();
            try {
                return conn.getResponseCode() > 0;
            } finally {
                conn.disconnect();
            }
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean reached) {
        if (reached) {
            activity.login();
        } else {
            Methods.showMessage(activity, activity.getString(R.string.error));
        }
    }
}
