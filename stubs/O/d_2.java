package O;

import adapter.ExtractorsAdapter;
import extractor.ExtractorsConfig;

/** Stand-in: the catch-up screen's name for the factory of file parsers (adapter.ExtractorsAdapter). */
public final class d_2 extends ExtractorsAdapter {
    public d_2(ExtractorsConfig config, int code) {
        super(config, code);
    }
}
