package archive;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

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

    /**
     * An XMLTV time ("20300101120000 +0100") in the form this store keeps: local "yyyyMMddHHmm".
     * null when it can't be read.
     */
    public static String storedTime(String xmltv) {
        if (xmltv == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);
        format.setLenient(false);
        try {
            return new SimpleDateFormat("yyyyMMddHHmm", Locale.US).format(format.parse(xmltv));
        } catch (ParseException e) {
            return null;
        }
    }

    /** Replaces the guide's programmes with the XMLTV list (loading.LoadTask reads it), times as storedTime gives them. */
    public void savePrograms(List<ProgramEntry> list) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete("programs", null, null);
            for (ProgramEntry program : list) {
                ContentValues values = new ContentValues();
                values.put("channel", program.channelId);
                values.put("start", storedTime(program.start));
                values.put("stop", storedTime(program.stop));
                values.put("title", program.title);
                values.put("description", program.description);
                db.insert("programs", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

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
