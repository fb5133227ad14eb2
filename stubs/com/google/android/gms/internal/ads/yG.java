package com.google.android.gms.internal.ads;

import java.util.concurrent.ConcurrentHashMap;

// Stand-in for the ads library's base of generated protobuf messages (obfuscated name): keeps each
// message type's default instance; s(op, arg) is the message's own dispatch.
public abstract class yG {
    static final ConcurrentHashMap<Class<?>, yG> defaults = new ConcurrentHashMap<>();

    protected static void o(Class<?> type, yG defaultInstance) {
        defaults.put(type, defaultInstance);
    }

    public abstract Object s(int operation, yG argument);
}
