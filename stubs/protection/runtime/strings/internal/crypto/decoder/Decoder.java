package protection.runtime.strings.internal.crypto.decoder;

/**
 * Stand-in for the string-hiding runtime that the app's code calls. It decodes nothing: it hands
 * back its first argument unchanged.
 */
public final class Decoder {
    public static String decode(String data, String key) {
        return data;
    }
}
