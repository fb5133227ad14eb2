package data;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.DatabaseUtils;

import com.google.android.gms.internal.ads.dg;

import model.AdLoader;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tracking.AnalyticsTracker;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void profileSavedIsResolvedAndReadUnderEveryFieldNameUntilReset() {
        ConfigListener store = new ConfigListener(context, 0);
        assertEquals("", store.resolve("home"));
        store.update("home", "pw", "1234", "http://panel/");
        store.update("home", "pw2", "1234", "http://panel/");
        assertEquals("home", store.resolve("home"));
        AnalyticsTracker.getInstance().putValue("current", "home");
        ConfigListener reader = new ConfigListener(context, 0);
        AdLoader profile = dg.i("current", "none", reader);
        reader.close();
        assertEquals("pw2", profile.password);
        assertEquals("pw2", profile.type);
        assertEquals("1234", profile.pin);
        assertEquals("http://panel/", profile.serverUrl);
        assertEquals("http://panel/", profile.host);
        assertEquals("home", profile.username);
        store.reset();
        assertEquals("", store.resolve("home"));
        store.close();
    }

    @Test
    public void savedListIsReadBackAndReplacedByTheNextSave() throws Exception {
        AnalyticsHelper store = new AnalyticsHelper(context);
        assertEquals(0, store.readCount("channels"));
        store.saveChannels(new JSONArray("[{\"n\":1},{\"n\":2}]"));
        assertEquals(2, store.readCount("channels"));
        store.saveChannels(new JSONArray("[{\"n\":3}]"));
        AnalyticsHelper reader = new AnalyticsHelper(context);
        assertEquals("[{\"n\":3}]", reader.readValue("channels"));
        assertEquals(0, reader.readCount("vod_movies"));
        reader.close();
        store.close();
    }

    @Test
    public void playbackPositionIsKeptUntilStopped() {
        AnalyticsHelper store = new AnalyticsHelper(context);
        store.trackProgress("news", "42", "3600000");
        assertEquals(3600000, store.getSavedMinute("42"));
        store.trackStop("42");
        assertEquals(0, store.trackStart("42"));
        store.close();
    }

    @Test
    public void eventLogWritesOneRowPerEvent() {
        AnalyticsHelper store = new ChannelStore(context);
        B0.HtmlFormatter.logEvent(store, "update failed", null, null);
        B0.HtmlFormatter.reportError(store, "list failed", null, null);
        B0.HtmlFormatter.logEvent(null, "no store", null, null);
        assertEquals(2, DatabaseUtils.queryNumEntries(store.getReadableDatabase(), AnalyticsHelper.EVENTS));
        store.close();
    }
}
