package archive;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;

/** The catch-up archive: the archive list an update saves (JSON text). mode picks the file. */
public class ArchiveStore extends SQLiteOpenHelper {
    public ArchiveStore(Context context, int mode) {
        super(context, "archive" + mode + ".db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        data.AnalyticsHelper.createContents(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void saveArchives(JSONArray list) {
        data.AnalyticsHelper.putText(this, "archives", list.toString());
    }
}
