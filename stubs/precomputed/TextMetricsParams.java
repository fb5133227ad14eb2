package precomputed;

import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

// Stand-in for the text library's precomputed-text parameters: paint, direction, break strategy
// and hyphenation, from the platform's parameters or given one by one.
public final class TextMetricsParams {
    public final TextPaint paint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    public TextMetricsParams(PrecomputedText.Params params) {
        this(params.getTextPaint(), params.getTextDirection(), params.getBreakStrategy(), params.getHyphenationFrequency());
    }

    public TextMetricsParams(TextPaint paint, TextDirectionHeuristic textDirection, int breakStrategy, int hyphenationFrequency) {
        this.paint = paint;
        this.textDirection = textDirection;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }
}
