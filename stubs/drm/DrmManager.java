package drm;

/** Stand-in for the video engine's default DRM session manager; no DRM session is opened. */
public class DrmManager implements DrmSessionHandler {
}
