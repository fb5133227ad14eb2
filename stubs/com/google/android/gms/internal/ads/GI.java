package com.google.android.gms.internal.ads;

// Stand-in for an ads library message type (obfuscated name), named in a message's schema.
public final class GI {
}
