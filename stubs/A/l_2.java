package A;

import selection.PlayerControls;

/** Stand-in: the catch-up screen's name for the adaptive track selection factory (selection.PlayerControls). */
public final class l_2 extends PlayerControls {
    public l_2(int first, int second) {
        super(first, second);
    }
}
