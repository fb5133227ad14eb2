package D1;

/** Stand-in: the catch-up screen's name for a media item's DRM settings (player.DrmProvider). */
public interface c0_2 {
}
