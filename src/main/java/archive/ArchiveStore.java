package archive;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.ProgramEntry;

import org.json.JSONArray;

/**
 * The catch-up archive: the archive list an update saves (JSON text) and the guide's programmes
 * (times "yyyyMMddHHmm"). mode picks the file.
 */
public class ArchiveStore extends SQLiteOpenHelper {
    public ArchiveStore(Context context, int mode) {
        super(context, "archive" + mode + ".db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        data.AnalyticsHelper.createContents(db);
        db.execSQL("CREATE TABLE programs (channel TEXT, start TEXT, stop TEXT, title TEXT, description TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void saveArchives(JSONArray list) {
        data.AnalyticsHelper.putText(this, "archives", list.toString());
    }

    // issue7
    /** The first start and the last stop of the channel's programmes (12 characters each), "" when it has none. */
    public String getDateRange(String channel) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT min(start) || max(stop) FROM programs WHERE channel = ?", new String[]{channel})) {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : "";
        }
    }

    /** The channel's programmes from start to stop, by start time. */
    public ArrayList<ProgramEntry> getPrograms(String start, String stop, String channel) {
        ArrayList<ProgramEntry> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query("programs", new String[]{"start", "stop", "title", "description"},
                "channel = ? AND start >= ? AND stop <= ?", new String[]{channel, start, stop}, null, null, "start")) {
            while (cursor.moveToNext()) {
                ProgramEntry entry = new ProgramEntry();
                entry.channelId = channel;
                entry.start = cursor.getString(0);
                entry.stop = cursor.getString(1);
                entry.title = cursor.getString(2);
                entry.description = cursor.getString(3);
                list.add(entry);
            }
        }
        return list;
    }
}
