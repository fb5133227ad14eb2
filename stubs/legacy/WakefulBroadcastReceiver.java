package legacy;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

// Stand-in for the support library's wakeful receiver: the wake locks held for started services,
// keyed by id, and the next id (always positive).
public abstract class WakefulBroadcastReceiver extends BroadcastReceiver {
    public static final SparseArray y = new SparseArray();
    public static int z = 1;
}
