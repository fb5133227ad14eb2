package media;

/** Stand-in: the live screen's name for a media item's DRM settings (player.DrmProvider). */
public interface DrmConfig {
}
