package tracking;

import cipher.CipherHelper;
import storage.ConfigLoader;

/** Hands out the app's settings store (storage.SettingsStore) under the types the screens hold. */
public final class AnalyticsTracker {
    private static final ConfigLoader INSTANCE = new ConfigLoader();
    private static final CipherHelper HELPER = new CipherHelper();

    public static ConfigLoader getInstance() {
        return INSTANCE;
    }

    public static CipherHelper getHelper() {
        return HELPER;
    }

    public static CipherHelper instance() {
        return HELPER;
    }

    public static CipherHelper p() {
        return HELPER;
    }

    public static CipherHelper get() {
        return HELPER;
    }
}
