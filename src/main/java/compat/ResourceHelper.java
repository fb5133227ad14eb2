package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Context helpers: the shared lock that resource lookups read, and receiver registration on API 33
 * and up.
 */
public final class ResourceHelper {
    public static final Object lock = new Object();

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        ReceiverRegistrar.register(context, receiver, filter);
    }
}
