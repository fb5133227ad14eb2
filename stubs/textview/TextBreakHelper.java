package textview;

import android.widget.TextView;

// Stand-in for the text-view library's API 23 helper.
public final class TextBreakHelper {
    public static int getBreakStrategy(TextView textView) {
        return textView.getBreakStrategy();
    }

    public static int getHyphenationFrequency(TextView textView) {
        return textView.getHyphenationFrequency();
    }
}
