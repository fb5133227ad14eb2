package prefs;

import storage.SettingsStore;
import tracking.AnalyticsTracker;

public final class PreferenceHelper {
    public static SettingsStore getInstance() {
        return AnalyticsTracker.getInstance();
    }
}
