package collect;

/** Stand-in for an immutable list, as the video engine's setup uses it. */
public class MediaItemList {
    public static final MediaItemList EMPTY = new MediaItemList();
    public final int count;
    private final Object[] items;

    public MediaItemList(Object... items) {
        this.items = items;
        count = items.length;
    }

    public Object get(int index) {
        return items[index];
    }
}
