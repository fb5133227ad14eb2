package player;

/** Stand-in: the multiscreen screen's name for a media item's DRM settings (DrmProvider). */
public interface DrmConfiguration {
}
