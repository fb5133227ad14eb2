package textview;

import android.widget.TextView;

// Stand-in for the text-view library's font padding helper.
public final class FontPaddingHelper {
    public static boolean getIncludeFontPadding(TextView textView) {
        return textView.getIncludeFontPadding();
    }
}
