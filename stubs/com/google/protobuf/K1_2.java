package com.google.protobuf;

// Stand-in for the protobuf runtime's map entry schema (obfuscated name): key type, value type and
// the value's default.
public final class K1_2 {
    public final U2_2 keyType;
    public final U2_2 valueType;
    public final Object defaultValue;

    public K1_2(U2_2 keyType, U2_2 valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
