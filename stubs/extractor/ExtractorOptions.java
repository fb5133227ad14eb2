package extractor;

/** Stand-in: the multiscreen screen's name for the parser settings (ExtractorsConfig). */
public class ExtractorOptions extends ExtractorsConfig {
}
