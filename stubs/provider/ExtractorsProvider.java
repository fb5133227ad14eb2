package provider;

import adapter.ExtractorsAdapter;
import extractor.ExtractorsConfig;

/** Stand-in: the multiscreen screen's name for the factory of file parsers (adapter.ExtractorsAdapter). */
public class ExtractorsProvider extends ExtractorsAdapter {
    public ExtractorsProvider(ExtractorsConfig config, int code) {
        super(config, code);
    }
}
