package collect;

/** Stand-in: the multiscreen screen's name for the empty immutable map (ItemSettings). */
public class LoadPolicy extends ItemSettings {
}
