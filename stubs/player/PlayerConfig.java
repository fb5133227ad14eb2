package player;

/** Stand-in: the multiscreen screen's name for the buffer control (LoadControl). */
public class PlayerConfig extends LoadControl {
}
