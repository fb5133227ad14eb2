package com.google.firebase.inappmessaging.internal;

// Stand-in for the in-app messaging rate-limit counter message; only its default instance is used.
public final class RateLimitProto$Counter {
    private static final RateLimitProto$Counter DEFAULT = new RateLimitProto$Counter();

    public static RateLimitProto$Counter getDefaultInstance() {
        return DEFAULT;
    }
}
