package adaptive;

import selection.PlayerControls;

/** Stand-in: the multiscreen screen's name for the adaptive track selection factory (selection.PlayerControls). */
public class SelectionFactory extends PlayerControls {
    public SelectionFactory(int first, int second) {
        super(first, second);
    }
}
