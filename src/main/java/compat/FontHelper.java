package compat;

import android.content.Context;
import android.graphics.Typeface;

public final class FontHelper {
    public static Typeface load(Context context, int id) {
        return context.getResources().getFont(id);
    }
}
