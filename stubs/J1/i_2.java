package J1;

import D1.c0_2;
import drm.DrmManagerProvider;

/** Stand-in: the catch-up screen's names for the DRM session manager provider (drm.DrmManagerProvider). */
public final class i_2 extends DrmManagerProvider {
    public static h_2 a(c0_2 config) {
        return new h_2();
    }
}
