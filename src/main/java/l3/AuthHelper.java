package l3;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.PanelUrl;
import com.google.android.gms.internal.ads.U5_2;

import network.ResultListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Signs the device in again after the server refused a request (401): asks the panel for new
 * credentials. The answer reaches the listener with the type TYPE.
 */
public final class AuthHelper {
    public static final String TYPE = "auth";

    public static void requestAuth(Activity activity, Context context, ResultListener listener) {
        JSONObject body = new JSONObject();
        try {
            body.put("device", Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
        } catch (JSONException ignored) {
        }
        new U5_2(1, context, listener, TYPE, PanelUrl._panelUrl + "auth", body, null, null);
    }

    public static void O(Activity activity, Context context, ResultListener listener) {
        requestAuth(activity, context, listener);
    }
}
