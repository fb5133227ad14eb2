package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import channel.ChannelItem;
import model.ChannelEntry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The content database: the lists an update saves (JSON text under a kind), the saved entries,
 * the playback positions and the event log that HtmlFormatter writes to.
 */
public class AnalyticsHelper extends SQLiteOpenHelper {
    public static final String EVENTS = "events";

    public AnalyticsHelper(Context context) {
        super(context, "contents.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createContents(db);
        db.execSQL("CREATE TABLE entries (name TEXT, url TEXT, logo TEXT)");
        db.execSQL("CREATE TABLE progress (id TEXT PRIMARY KEY, grp TEXT, position TEXT)");
        db.execSQL("CREATE TABLE " + EVENTS + " (time INTEGER, message TEXT, detail TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static void createContents(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE contents (kind TEXT PRIMARY KEY, value TEXT)");
    }

    /** Replaces the text kept under kind (the stores that hold a contents table share this). */
    public static void putText(SQLiteOpenHelper helper, String kind, String value) {
        ContentValues values = new ContentValues();
        values.put("kind", kind);
        values.put("value", value);
        helper.getWritableDatabase().insertWithOnConflict("contents", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    static String getText(SQLiteOpenHelper helper, String kind) {
        try (Cursor cursor = helper.getReadableDatabase().query("contents", new String[]{"value"}, "kind = ?", new String[]{kind}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : "";
        }
    }

    /** Opens the database, creating its tables on the first run. */
    public void init() {
        getWritableDatabase();
    }

    public void saveChannels(JSONArray list) {
        putText(this, "channels", list.toString());
    }

    public void saveArchiveChannels(JSONArray list) {
        putText(this, "archive_channels", list.toString());
    }

    public void saveVodMovies(JSONArray list) {
        putText(this, "vod_movies", list.toString());
    }

    public void saveChannelGroups(JSONArray list) {
        putText(this, "channel_groups", list.toString());
    }

    public void saveArchiveGroups(JSONArray list) {
        putText(this, "archive_groups", list.toString());
    }

    public void saveVodGroups(JSONArray list) {
        putText(this, "vod_groups", list.toString());
    }

    /** The number of items in the list saved under kind; 0 when none is saved. */
    public int readCount(String kind) {
        String text = getText(this, kind);
        try {
            return text.isEmpty() ? 0 : new JSONArray(text).length();
        } catch (JSONException e) {
            return 0;
        }
    }

    /** The text saved under kind, "" when none is saved. */
    public String readValue(String kind) {
        return getText(this, kind);
    }

    public ArrayList<ChannelEntry> getEntries() {
        ArrayList<ChannelEntry> entries = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query("entries", new String[]{"name", "url", "logo"}, null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                ChannelEntry entry = new ChannelEntry();
                entry.name = cursor.getString(0);
                entry.url = cursor.getString(1);
                entry.logoUrl = cursor.getString(2);
                entries.add(entry);
            }
        }
        return entries;
    }

    /** Saves the playback position (ms, as text) reached in the item id, listed under group. */
    public void trackProgress(String group, String id, String position) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("grp", group);
        values.put("position", position);
        getWritableDatabase().insertWithOnConflict("progress", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The position saved for id, 0 when there is none. */
    public int trackStart(String id) {
        try (Cursor cursor = getReadableDatabase().query("progress", new String[]{"position"}, "id = ?", new String[]{id}, null, null, null)) {
            return cursor.moveToFirst() ? (int) Long.parseLong(cursor.getString(0)) : 0;
        }
    }

    public void trackStop(String id) {
        getWritableDatabase().delete("progress", "id = ?", new String[]{id});
    }

    public int getSavedMinute(String id) {
        return trackStart(id);
    }

    public void deleteSavedMinute(String id) {
        trackStop(id);
    }

    /**
     * The channels saved under "channels" (as the M3U update saves them: name, url and the playlist's
     * tvg-id, tvg-logo, group-title and catchup-days), those of category only unless it is null; a
     * broken list gives the channels read before the fault.
     */
    public ArrayList<ChannelItem> getChannels(String category) {
        return getItems("channels", category);
    }

    /** The items of the list saved under kind, read as getChannels reads the channels. */
    public ArrayList<ChannelItem> getItems(String kind, String category) {
        ArrayList<ChannelItem> channels = new ArrayList<>();
        String text = getText(this, kind);
        try {
            JSONArray list = new JSONArray(text.isEmpty() ? "[]" : text);
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                ChannelItem channel = new ChannelItem();
                channel.id = item.optString("tvg-id");
                channel.name = item.optString("name");
                channel.url = item.optString("url");
                channel.logo = item.optString("tvg-logo");
                channel.category = item.optString("group-title");
                channel.days = item.optString("catchup-days");
                if (category == null || category.equals(channel.category)) {
                    channels.add(channel);
                }
            }
        } catch (JSONException e) {
            // the channels read so far stand
        }
        return channels;
    }

    public void deleteEntry(String name) {
        getWritableDatabase().delete("entries", "name = ?", new String[]{name});
    }

    /** The key the guide keeps a live stream's programmes under: the stream id itself. */
    public String buildEpgUrl(String streamId) {
        return streamId;
    }
}
