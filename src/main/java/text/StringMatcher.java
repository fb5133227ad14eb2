package text;

import tracking.AnalyticsTracker;

public final class StringMatcher {
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, int second) {
        return first + second;
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return join(builder, first, second);
    }

    public static String join(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String combine(String first, String second) {
        return first + second;
    }

    public static String appendNumber(String first, int second) {
        return first + second;
    }

    public static StringBuilder newBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    /** Whether the setting under key (def when absent) equals expected. */
    public static boolean matches(String key, String def, String expected) {
        return AnalyticsTracker.getInstance().get(key, def).equals(expected);
    }

    public static boolean matchesAny(String key, String def, String expected) {
        return matches(key, def, expected);
    }

    public static boolean anyEquals(String key, String def, String expected) {
        return matches(key, def, expected);
    }

    public static boolean matchesSetting(String key, String def, String expected) {
        return matches(key, def, expected);
    }
}
