package com.solletor.xc.encryption;

/**
 * The app's reversible transform of stored values (credentials, codes, addresses). The screens
 * call encrypt both on plain values they store and on stored values they need in plain form, so
 * it is one self-inverse transform under every name: ROT47 over the printable ASCII characters
 * ('!' to '~'), other characters kept. A null value reads as "".
 */
public final class Encrypt {
    public static String transform(String value) {
        if (value == null) {
            return "";
        }
        char[] chars = value.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= '!' && chars[i] <= '~') {
                chars[i] = (char) ('!' + (chars[i] - '!' + 47) % 94);
            }
        }
        return new String(chars);
    }

    public static String encrypt(String value) { return transform(value); }
    public static String decrypt(String value) { return transform(value); }
    public static String encode(String value) { return transform(value); }
    public static String decode(String value) { return transform(value); }
    public static String encryptPackage(String value) { return transform(value); }
    public static String encryptText(String value) { return transform(value); }
    public static String decryptValue(String value) { return transform(value); }
    public static String a(String value) { return transform(value); }
    public static String b(String value) { return transform(value); }
}
