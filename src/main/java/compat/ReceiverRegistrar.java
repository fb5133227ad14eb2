package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Registers a receiver on API 33 and up, where a runtime registration must say whether other apps
 * may send to it.
 */
public final class ReceiverRegistrar {
    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
