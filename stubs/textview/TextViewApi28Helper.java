package textview;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.widget.TextView;

// Stand-in for the text-view library's API 28 helper.
public final class TextViewApi28Helper {
    public static PrecomputedText.Params getTextMetricsParams(TextView textView) {
        return textView.getTextMetricsParams();
    }

    public static String[] getDigitStrings(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }

    public static void setFirstBaselineToTopHeight(TextView textView, int height) {
        textView.setFirstBaselineToTopHeight(height);
    }
}
