package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The watch cache: the items played to their end. mode picks the database file. */
public class ConfigLoader extends SQLiteOpenHelper {
    public ConfigLoader(Context context, int mode) {
        super(context, "cache" + mode + ".db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE finished (id TEXT PRIMARY KEY, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void markFinished(String id) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("time", System.currentTimeMillis());
        getWritableDatabase().insertWithOnConflict("finished", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
