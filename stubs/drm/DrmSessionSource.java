package drm;

/** Stand-in: the multiscreen screen's name for the DRM session manager (DrmSessionHandler). */
public interface DrmSessionSource extends DrmSessionHandler {
    DrmSessionSource NONE = new DrmSessionSource() {
    };
}
