package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;

// Stand-in for the ads library's service request (obfuscated name). There is no ads service, so no
// answer is ever queued and callers fall back to the default.
public final class ju {
    public final LinkedBlockingQueue C = new LinkedBlockingQueue();

    public ju(Context context, String packageName, String key) {
    }

    public static V3_2 b() {
        return new V3_2();
    }
}
