package Z3;

import collect.MediaItemList;

/** Stand-in: the catch-up screen's name for the immutable list (collect.MediaItemList). */
public final class u0_2 extends MediaItemList {
    public static final u0_2 C = new u0_2();
}
