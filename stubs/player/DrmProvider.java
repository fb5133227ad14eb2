package player;

import D1.c0_2;
import media.DrmConfig;

/**
 * Stand-in for a media item's DRM settings, which the screens name DrmConfig, DrmConfiguration
 * and c0_2; nothing is decrypted.
 */
public class DrmProvider implements DrmConfig, DrmConfiguration, c0_2 {
    public DrmProvider(DrmSettings settings) {
    }
}
