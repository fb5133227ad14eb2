package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Broadcasts inside the app's process: receivers registered here get the intents sent here, on the
 * main thread, and nothing leaves the process.
 */
public final class BroadcastManager {
    private static BroadcastManager instance;
    public final Context context;
    public final HashMap<BroadcastReceiver, ArrayList<IntentFilter>> receivers = new HashMap<>();

    private BroadcastManager(Context context) {
        this.context = context;
    }

    public static synchronized BroadcastManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new BroadcastManager(app);
        }
        return instance;
    }

    public synchronized void register(BroadcastReceiver receiver, IntentFilter filter) {
        ArrayList<IntentFilter> filters = receivers.get(receiver);
        if (filters == null) {
            filters = new ArrayList<>();
            receivers.put(receiver, filters);
        }
        filters.add(filter);
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        register(receiver, filter);
    }

    public synchronized void unregister(BroadcastReceiver receiver) {
        receivers.remove(receiver);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        unregister(receiver);
    }

    /** Hands the intent to each matching receiver, later, on the main thread. */
    public synchronized void send(Intent intent) {
        Handler main = new Handler(Looper.getMainLooper());
        for (Map.Entry<BroadcastReceiver, ArrayList<IntentFilter>> entry : receivers.entrySet()) {
            for (IntentFilter filter : entry.getValue()) {
                if (filter.match(context.getContentResolver(), intent, false, "BroadcastManager") >= 0) {
                    BroadcastReceiver receiver = entry.getKey();
                    main.post(() -> receiver.onReceive(context, intent));
                    break;
                }
            }
        }
    }
}
