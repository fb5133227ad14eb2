package drm;

/** Stand-in for the video engine's DRM session manager; no DRM session is opened. */
public interface DrmSessionHandler {
    DrmSessionHandler UNSUPPORTED = new DrmSessionHandler() {
    };
}
