package player;

/** Stand-in for the video engine's buffer control; nothing is buffered. */
public class LoadControl {
}
