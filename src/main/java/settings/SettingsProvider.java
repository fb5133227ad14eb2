package settings;

import storage.SettingsStore;
import tracking.AnalyticsTracker;

public final class SettingsProvider {
    public static SettingsStore getSettings() {
        return AnalyticsTracker.getInstance();
    }
}
