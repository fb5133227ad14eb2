package W0;

import text.StringMatcher;

/** The string helpers (text.StringMatcher) under the catch-up player's names. */
public final class m_2 {
    public static String h(String first, int second) {
        return StringMatcher.concat(first, second);
    }

    public static String n(StringBuilder builder, String first, String second) {
        return StringMatcher.join(builder, first, second);
    }

    public static boolean x(String key, String def, String expected) {
        return StringMatcher.matches(key, def, expected);
    }
}
