package D1;

import player.PlayerConfig;

/** Stand-in: the catch-up screen's name for the buffer control (player.LoadControl). */
public final class n_2 extends PlayerConfig {
}
