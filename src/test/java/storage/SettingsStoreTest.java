package storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import prefs.PreferenceHelper;
import text.StringMatcher;
import tracking.AnalyticsTracker;

public class SettingsStoreTest {
    @Test
    public void missingStatusReadsZeroAndASetOneHoldsForEveryHandle() {
        // The M3U and EZ update screens start a download only while the status reads 0.
        String key = "test.m3u.status";
        assertEquals(0, AnalyticsTracker.getInstance().getStatus(key));
        AnalyticsTracker.getInstance().setStatus(1, key);
        assertEquals(1, PreferenceHelper.getInstance().getInt(key));
        assertEquals(1, AnalyticsTracker.getHelper().checkStatus(key));
        AnalyticsTracker.getInstance().setStatus(0, key);
        assertEquals(0, AnalyticsTracker.getInstance().getStatus(key));
    }

    @Test
    public void missingOrClearedValuesReadTheirDefaults() {
        String key = "test.mode";
        assertTrue(StringMatcher.matches(key, "xc", "xc"));
        AnalyticsTracker.getHelper().put(key, "m3u");
        assertFalse(StringMatcher.matchesAny(key, "xc", "xc"));
        assertEquals("m3u", AnalyticsTracker.getInstance().getOrDefault(key, "xc"));
        AnalyticsTracker.getInstance().put(key, null);
        assertEquals("xc", AnalyticsTracker.p().c(key, "xc"));
        assertFalse(AnalyticsTracker.getInstance().getBoolean(key, false));
    }
}
