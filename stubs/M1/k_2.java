package M1;

import extractor.ExtractorsConfig;

/** Stand-in: the catch-up screen's names for the parser settings (extractor.ExtractorsConfig). */
public final class k_2 extends ExtractorsConfig {
    public int y;

    public void b(int flags) {
        addFlags(flags);
    }
}
