package Z3;

import collect.MediaItems;

/** Stand-in: the catch-up screen's name for the collection helpers (collect.MediaItems). */
public final class S_2 extends MediaItems {
    public static final P_2 z = new P_2();
}
