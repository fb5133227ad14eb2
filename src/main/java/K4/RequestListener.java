package K4;

import android.content.ContentValues;
import android.util.Log;

import com.solletor.xc.OpenVPNActivity;

import data.ImageLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import P0.m_2;
import P0.n_2;
import P0.p_2;

/** The VPN screen's requests: 0 the panel's servers, 1 their failure, 2 the account probe. */
public class RequestListener implements n_2, m_2 {
    public final OpenVPNActivity activity;
    public final int code;

    public RequestListener(OpenVPNActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void b(Object response) {
        switch (code) {
            case 0:
                // The servers are stored (by id), then the list is shown from the store.
                try {
                    JSONArray servers = (JSONArray) response;
                    for (int i = 0; i < servers.length(); i++) {
                        JSONObject server = servers.getJSONObject(i);
                        ContentValues row = new ContentValues();
                        for (String column : ImageLoader.SERVER_COLUMNS) {
                            row.put(column, server.optString(column));
                        }
                        activity.db.saveServer(row);
                    }
                } catch (JSONException e) {
                    Log.w("OpenVPNActivity", "servers not read", e);
                }
                activity.loadProfiles();
                break;
            case 2:
                activity.ubytes.setText(response.toString());
                break;
        }
    }

    @Override
    public void a(p_2 error) {
        Log.w("OpenVPNActivity", "panel request failed", error);
    }
}
