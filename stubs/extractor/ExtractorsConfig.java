package extractor;

/** Stand-in for the video engine's container parser settings: kept as given; nothing is parsed. */
public class ExtractorsConfig {
    public int mode;
    public int flags;

    public void addFlags(int flags) {
        this.flags |= flags;
    }
}
