package selection;

/** Stand-in for the video engine's adaptive track selection factory; no tracks are selected. */
public class PlayerControls {
    public PlayerControls(int first, int second) {
    }
}
