package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.ReminderItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import Q4.ProfileRow;
import Q4.RecordItem;

/**
 * The media database: the recordings made by the player, the status of the saved screen setups
 * and the VPN server rows; it also reads the reminders list. mode picks the database file.
 */
public class ImageLoader extends SQLiteOpenHelper {
    public ImageLoader(Context context, int mode) {
        super(context, "media" + mode + ".db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE records (id INTEGER PRIMARY KEY AUTOINCREMENT, path TEXT, name TEXT, url TEXT, status TEXT, info TEXT, date TEXT)");
        db.execSQL("CREATE TABLE screens (id TEXT PRIMARY KEY, status TEXT)");
        db.execSQL("CREATE TABLE servers (name TEXT, id TEXT, type TEXT, description TEXT, country_code TEXT, server TEXT, config_path TEXT, "
                + "certificate TEXT, auth_type TEXT, protocol TEXT, username TEXT, alt_username TEXT, alt_password TEXT, password TEXT, "
                + "status TEXT, notes TEXT, active INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Whether a table of that name exists (the database is opened either way). */
    public boolean exists(String table, boolean open) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table})) {
            return cursor.getCount() > 0;
        }
    }

    /** Adds a recording: the file written, the channel, its stream, status, info and date. */
    public void addRecord(String path, String name, String url, String status, String info, String date) {
        ContentValues values = new ContentValues();
        values.put("path", path);
        values.put("name", name);
        values.put("url", url);
        values.put("status", status);
        values.put("info", info);
        values.put("date", date);
        getWritableDatabase().insert("records", null, values);
    }

    /** The status saved for the screen setup id, "" when there is none. */
    public String getStatus(String id) {
        try (Cursor cursor = getReadableDatabase().query("screens", new String[]{"status"}, "id = ?", new String[]{id}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : "";
        }
    }

    /**
     * The recordings, newest first. Screens name what they list in query; this store holds one
     * list of recordings, so it lists all of them.
     */
    public ArrayList<RecordItem> getRecords(String query) {
        ArrayList<RecordItem> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query("records", new String[]{"id", "path", "name", "url", "status", "info", "date"},
                null, null, null, null, "id DESC")) {
            while (cursor.moveToNext()) {
                RecordItem record = new RecordItem();
                record.id = cursor.getString(0);
                record.extra = cursor.getString(1);
                record.name = cursor.getString(2);
                record.url = cursor.getString(3);
                record.status = cursor.getString(4);
                record.info = cursor.getString(5);
                record.date = cursor.getString(6);
                list.add(record);
            }
        }
        return list;
    }

    public void deleteRecord(String id) {
        getWritableDatabase().delete("records", "id = ?", new String[]{id});
    }

    public void clearRecords() {
        getWritableDatabase().delete("records", null, null);
    }

    /**
     * The reminders held in text: a JSON array of objects named by ReminderItem's fields. None when
     * text is empty or not such an array.
     */
    public ArrayList<ReminderItem> parseReminders(String text) {
        ArrayList<ReminderItem> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                ReminderItem reminder = new ReminderItem();
                reminder.id = item.optString("id");
                reminder.channelId = item.optString("channelId");
                reminder.logo = item.optString("logo");
                reminder.title = item.optString("title");
                reminder.startTime = item.optString("startTime");
                reminder.endTime = item.optString("endTime");
                reminder.date = item.optString("date");
                reminder.description = item.optString("description");
                reminder.type = item.optString("type");
                reminder.status = item.optString("status");
                reminder.channelName = item.optString("channelName");
                reminder.streamUrl = item.optString("streamUrl");
                list.add(reminder);
            }
        } catch (JSONException e) {
            list.clear();
        }
        return list;
    }

    // The VPN server rows' columns, in ProfileRow's order.
    public static final String[] SERVER_COLUMNS = {"name", "id", "type", "description", "country_code", "server", "config_path", "certificate",
            "auth_type", "protocol", "username", "alt_username", "alt_password", "password", "status", "notes"};

    /** Stores a VPN server: the row with its id is updated (keeping its choice), else one is added. */
    public void saveServer(ContentValues server) {
        SQLiteDatabase db = getWritableDatabase();
        if (db.update("servers", server, "id = ?", new String[]{server.getAsString("id")}) == 0) {
            db.insert("servers", null, server);
        }
    }

    /** Makes the server with this id the active one. */
    public void selectServer(String id) {
        getWritableDatabase().execSQL("UPDATE servers SET active = (id = ?)", new Object[]{id});
    }

    /** The VPN server rows, in the order saved; only the active ones when activeOnly. */
    public ArrayList<ProfileRow> queryRows(boolean activeOnly) {
        ArrayList<ProfileRow> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query("servers", null, activeOnly ? "active = 1" : null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                ProfileRow row = new ProfileRow();
                row.name = cursor.getString(0);
                row.id = cursor.getString(1);
                row.type = cursor.getString(2);
                row.description = cursor.getString(3);
                row.countryCode = cursor.getString(4);
                row.server = cursor.getString(5);
                row.configPath = cursor.getString(6);
                row.certificate = cursor.getString(7);
                row.authType = cursor.getString(8);
                row.protocol = cursor.getString(9);
                row.username = cursor.getString(10);
                row.alternateUsername = cursor.getString(11);
                row.alternatePassword = cursor.getString(12);
                row.password = cursor.getString(13);
                row.status = cursor.getString(14);
                row.notes = cursor.getString(15);
                list.add(row);
            }
        }
        return list;
    }
}
