package n3;

import android.content.Context;

import P0.RequestQueue;

/** Stand-in for Volley's newRequestQueue (obfuscated name); the stack argument is not used. */
public final class RequestManager {
    public static RequestQueue newQueue(Context context, Object stack) {
        return new RequestQueue();
    }
}
