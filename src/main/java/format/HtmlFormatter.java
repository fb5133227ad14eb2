package format;

import android.content.Context;
import android.view.View;

import com.solletor.xc.MultiScreenActivityEXO;

import focus.FocusHandler;

/** Text and view helpers of the player screens. */
public class HtmlFormatter {
    public static StringBuilder join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static void applyBackground(Context context, int drawable, View view) {
        view.setBackground(context.getDrawable(drawable));
    }

    public static void bindFocus(MultiScreenActivityEXO activity, int code, View view) {
        view.setOnFocusChangeListener(new FocusHandler(activity, code));
    }
}
