package collect;

/** Stand-in: the multiscreen screen's name for the collection helpers (MediaItems). */
public class RendererType extends MediaItems {
    public static final LoadPolicy DEFAULT = new LoadPolicy();
}
