package textview;

import android.widget.TextView;

import java.util.Locale;

// Stand-in for the text-view library's direction helper.
public final class TextDirectionHelper {
    public static Locale getTextLocale(TextView textView) {
        return textView.getTextLocale();
    }

    public static int getLayoutDirection(TextView textView) {
        return textView.getLayoutDirection();
    }

    public static int getTextDirection(TextView textView) {
        return textView.getTextDirection();
    }
}
