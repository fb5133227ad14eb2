package T4;

import com.solletor.xc.updatecontents.XCUpdateContents;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stores one section (index 0 to 5) of an XC panel update, a JSON array, in the screen's content
 * store: its objects, in order; items that are not objects are left out.
 */
public class ContentsWorker implements Runnable {
    static final boolean[] finished = new boolean[6];

    public final XCUpdateContents xc;
    public final JSONArray list;
    public final int index;

    public ContentsWorker(XCUpdateContents xc, JSONArray list, int index) {
        this.xc = xc;
        this.list = list;
        this.index = index;
    }

    @Override
    public void run() {
        try {
            JSONArray rows = new JSONArray();
            for (int i = 0; i < list.length(); i++) {
                JSONObject row = list.optJSONObject(i);
                if (row != null) {
                    rows.put(row);
                }
            }
            xc.databaseHelper.saveSection(index, rows);
        } finally {
            synchronized (finished) {
                finished[index] = true;
            }
        }
    }

    /** The number of sections stored (or given up while storing) since the last reset. */
    public static int finishedCount() {
        synchronized (finished) {
            int count = 0;
            for (boolean done : finished) {
                count += done ? 1 : 0;
            }
            return count;
        }
    }

    /** Starts a new update: no section stored yet. */
    public static void reset() {
        synchronized (finished) {
            Arrays.fill(finished, false);
        }
    }
}
