package com.google.android.gms.internal.ads;

import java.util.List;

// Stand-in for the ads library's protobuf repeated field (obfuscated name).
public interface GG extends List {
}
