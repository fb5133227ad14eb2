package drm;

import player.DrmConfiguration;

/** Stand-in: the multiscreen screen's name for the DRM session manager provider (DrmManagerProvider). */
public final class DrmSessionFactory extends DrmManagerProvider {
    public static DrmSessionHolder create(DrmConfiguration config) {
        return new DrmSessionHolder();
    }
}
