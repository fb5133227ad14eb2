package J1;

import drm.DrmSessionHandler;

/** Stand-in: the catch-up screen's name for the DRM session manager (drm.DrmSessionHandler). */
public interface s_2 extends DrmSessionHandler {
    s_2 a = new s_2() {
    };
}
