package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The media database: the recordings made by the player and the status of the saved screen
 * setups. mode picks the database file.
 */
public class ImageLoader extends SQLiteOpenHelper {
    public ImageLoader(Context context, int mode) {
        super(context, "media" + mode + ".db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE records (id INTEGER PRIMARY KEY AUTOINCREMENT, path TEXT, name TEXT, url TEXT, status TEXT, info TEXT, date TEXT)");
        db.execSQL("CREATE TABLE screens (id TEXT PRIMARY KEY, status TEXT)");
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
}
