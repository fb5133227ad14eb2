package collect;

/** Stand-in for an empty immutable map that the video engine's setup reads and drops. */
public class ItemSettings {
}
