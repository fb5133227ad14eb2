package com.google.protobuf;

// Stand-in for the protobuf runtime's field types (obfuscated name).
public enum U2_2 {
    B,
    D
}
