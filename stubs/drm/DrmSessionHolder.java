package drm;

/** Stand-in: the multiscreen screen's name for the default DRM session manager (DrmManager). */
public class DrmSessionHolder extends DrmManager implements DrmSessionSource {
}
