package text;

public final class StringMatcher {
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String join(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
