package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.AdLoader;
import model.SeasonRecord;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The account database: the saved profiles (name, password, pin, server; dg.i reads the current
 * one), the account history, and the library lists an update keeps (JSON text under a kind).
 * mode picks the database file.
 */
public class ConfigListener extends SQLiteOpenHelper {
    // Scratch list of the episode rows a series screen reads from this database.
    public ArrayList records = new ArrayList();

    public ConfigListener(Context context, int mode) {
        super(context, "profiles" + mode + ".db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE profiles (name TEXT PRIMARY KEY, password TEXT, pin TEXT, server TEXT)");
        db.execSQL("CREATE TABLE history (id TEXT, title TEXT, category TEXT, date TEXT, amount TEXT)");
        AnalyticsHelper.createContents(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Saves the profile name, replacing the one saved under that name. */
    public void update(String name, String password, String pin, String server) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("password", password);
        values.put("pin", pin);
        values.put("server", server);
        getWritableDatabase().insertWithOnConflict("profiles", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The profile saved under name, or an empty one. */
    public AdLoader getProfile(String name) {
        try (Cursor cursor = getReadableDatabase().query("profiles", new String[]{"name", "password", "pin", "server"}, "name = ?", new String[]{name}, null, null, null)) {
            if (cursor.moveToFirst()) {
                return new AdLoader(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
            }
        }
        return new AdLoader("", "", "", "");
    }

    /** The name when a profile is saved under it, else "". */
    public String resolve(String name) {
        return getProfile(name).name;
    }

    /** Whether any profile is saved. */
    public boolean hasProfile() {
        return android.database.DatabaseUtils.queryNumEntries(getReadableDatabase(), "profiles") > 0;
    }

    /** Forgets every saved profile. */
    public void reset() {
        getWritableDatabase().delete("profiles", null, null);
    }

    public ArrayList<models.AdLoader> loadItems() {
        ArrayList<models.AdLoader> items = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query("history", new String[]{"id", "title", "category", "date", "amount"}, null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                models.AdLoader item = new models.AdLoader();
                item.id = cursor.getString(0);
                item.title = cursor.getString(1);
                item.category = cursor.getString(2);
                item.date = cursor.getString(3);
                item.amount = cursor.getString(4);
                items.add(item);
            }
        }
        return items;
    }

    public void saveVodLiveTv(JSONArray list) {
        AnalyticsHelper.putText(this, "vod_live_tv", list.toString());
    }

    public void savePlaylists(JSONArray list) {
        AnalyticsHelper.putText(this, "playlists", list.toString());
    }

    /** One season per item of seasons (an array of episode ids), numbered from 1. */
    public ArrayList<SeasonRecord> getSeasons(JSONArray seasons) throws JSONException {
        ArrayList<SeasonRecord> list = new ArrayList<>();
        for (int i = 0; i < seasons.length(); i++) {
            SeasonRecord season = new SeasonRecord();
            season.id = String.valueOf(i + 1);
            season.episodes = seasons.getJSONArray(i).toString();
            list.add(season);
        }
        return list;
    }
}
