package hosts;

import android.app.Activity;

import channel.ChannelItem;

import data.AnalyticsHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import protection.runtime.strings.internal.crypto.decoder.StringDecoder;

/** The live channels and their groups, from the lists the last update saved (data.AnalyticsHelper). */
public final class HostResolver {
    /**
     * The saved channels in group: those whose field key holds it (def where they lack the field;
     * any field when key is null), or all of them when all is true.
     */
    public static ArrayList<JSONObject> buildList(Activity activity, boolean all, String key, String def, String group) {
        ArrayList<JSONObject> list = new ArrayList<>();
        for (JSONObject channel : read(activity, "channels")) {
            if (all || key != null && channel.optString(key, def).equals(group) || key == null && holds(channel, group)) {
                list.add(channel);
            }
        }
        return list;
    }

    /**
     * The groups of the saved channels, in their order, as the live player reads them: each group's
     * name is its id and its name.
     */
    public static ArrayList<JSONObject> buildGroups(Activity activity) {
        LinkedHashSet<String> names = new LinkedHashSet<>();
        AnalyticsHelper store = new AnalyticsHelper(activity);
        for (ChannelItem channel : store.getChannels(null)) {
            names.add(channel.category);
        }
        store.close();
        ArrayList<JSONObject> groups = new ArrayList<>();
        for (String name : names) {
            HashMap<String, String> group = new HashMap<>();
            group.put(StringDecoder.decode("ScKit-0f008967beefe696ac1cf6872567600f", "ScKit-1d446dd006711672"), name);
            group.put(StringDecoder.decode("ScKit-87aed62eec3283ddd2c333e08fe13a6f", "ScKit-1d446dd006711672"), name);
            groups.add(new JSONObject(group));
        }
        return groups;
    }

    static boolean holds(JSONObject channel, String value) {
        for (Iterator<String> keys = channel.keys(); keys.hasNext(); ) {
            if (channel.optString(keys.next()).equals(value)) {
                return true;
            }
        }
        return false;
    }

    static ArrayList<JSONObject> read(Activity activity, String kind) {
        ArrayList<JSONObject> list = new ArrayList<>();
        AnalyticsHelper store = new AnalyticsHelper(activity);
        try {
            String text = store.readValue(kind);
            JSONArray array = new JSONArray(text.isEmpty() ? "[]" : text);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getJSONObject(i));
            }
        } catch (JSONException ignored) {
        } finally {
            store.close();
        }
        return list;
    }
}
