package com.google.android.gms.internal.ads;

import java.util.List;

// Stand-in for the ads library's media metadata (obfuscated name): a list of entries.
public final class mc {
    public final List entries;

    public mc(List entries) {
        this.entries = entries;
    }
}
