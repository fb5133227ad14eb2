package protection.runtime.strings.internal.crypto.decoder;

/**
 * Stand-in for the string-hiding runtime that the app's code calls. It decodes nothing: it hands
 * back its first argument unchanged.
 */
public final class ScKit {
    public static String getDecryptedString(String data, String key) {
        return data;
    }
}
