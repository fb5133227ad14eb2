package collect;

/** Stand-in: the multiscreen screen's name for the immutable list (MediaItemList). */
public class Renderers extends MediaItemList {
    public static final Renderers EMPTY = new Renderers();
}
