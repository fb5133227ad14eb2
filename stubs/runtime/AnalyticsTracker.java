package runtime;

import java.util.Objects;

// Stand-in for the Kotlin runtime's null and equality checks (renamed library class).
public final class AnalyticsTracker {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static void checkFlag(int flag, String name) {
        if (flag <= 0) {
            throw new IllegalArgumentException(name);
        }
    }
}
