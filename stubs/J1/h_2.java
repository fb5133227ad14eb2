package J1;

import drm.DrmManager;

/** Stand-in: the catch-up screen's name for the default DRM session manager (drm.DrmManager). */
public final class h_2 extends DrmManager implements s_2 {
}
