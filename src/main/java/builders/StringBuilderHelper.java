package builders;

import android.content.SharedPreferences;

public final class StringBuilderHelper {
    public static void appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
    }

    public static void putPreference(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
