package textview;

import android.icu.text.DecimalFormatSymbols;

import java.util.Locale;

// Stand-in for the text-view library's API 24 helper.
public final class DecimalSymbolsHelper {
    public static DecimalFormatSymbols getDecimalFormatSymbols(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }
}
