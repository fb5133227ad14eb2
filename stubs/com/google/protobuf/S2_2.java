package com.google.protobuf;

// Stand-in for a protobuf runtime type (obfuscated name); only imported.
public final class S2_2 {
}
