package adapter;

import extractor.ExtractorsConfig;

/** Stand-in for the video engine's factory of file parsers; nothing is parsed. */
public class ExtractorsAdapter {
    public ExtractorsAdapter(ExtractorsConfig config, int code) {
    }
}
