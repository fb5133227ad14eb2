package drm;

import media.DrmConfig;

/** Stand-in for the video engine's DRM session manager provider; no DRM session is opened. */
public class DrmManagerProvider {
    public static DrmManager create(DrmConfig config) {
        return new DrmManager();
    }
}
