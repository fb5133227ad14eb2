package B0;

import android.content.ContentValues;
import android.util.Log;

import data.AnalyticsHelper;

/** The event log: each event is a row of the content database it is given (Log without one). */
public class HtmlFormatter {
    public static void logEvent(AnalyticsHelper store, String message, Object detail, Object error) {
        String text = detail == null && error == null ? null : detail + " " + error;
        if (store == null) {
            Log.w("events", text == null ? message : message + " " + text);
            return;
        }
        ContentValues values = new ContentValues();
        values.put("time", System.currentTimeMillis());
        values.put("message", message);
        values.put("detail", text);
        store.getWritableDatabase().insert(AnalyticsHelper.EVENTS, null, values);
    }

    public static void reportError(AnalyticsHelper store, String message, Object detail, Object error) {
        logEvent(store, message, detail, error);
    }
}
