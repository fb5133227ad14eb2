package Z3;

import collect.ItemSettings;

/** Stand-in: the catch-up screen's name for the empty immutable map (collect.ItemSettings). */
public final class P_2 extends ItemSettings {
}
