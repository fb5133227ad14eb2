package collect;

/** Stand-in for the immutable collection helpers that the video engine's setup calls. */
public class MediaItems {
    public static final ItemSettings defaults = new ItemSettings();

    public static MediaItemList wrap(Object item) {
        return new MediaItemList(item);
    }
}
