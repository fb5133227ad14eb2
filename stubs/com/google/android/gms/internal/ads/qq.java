package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the ads library's string splitter (obfuscated name): splits on one character,
// keeping empty parts.
public final class qq {
    private final char separator;

    private qq(char separator) {
        this.separator = separator;
    }

    public static qq E(By matcher) {
        return new qq(matcher.c);
    }

    public List H(String text) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i <= text.length(); i++) {
            if (i == text.length() || text.charAt(i) == separator) {
                parts.add(text.substring(start, i));
                start = i + 1;
            }
        }
        return parts;
    }
}
