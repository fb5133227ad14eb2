package com.solletor.xc.updatecontents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.solletor.xc.encryption.Encrypt;
import com.sun.net.httpserver.HttpServer;

import data.AnalyticsHelper;
import data.ConfigListener;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tracking.AnalyticsTracker;

@RunWith(RobolectricTestRunner.class)
public class M3UUpdateTest {
    // M3UUpdateContents reads its running mark, and the name of the profile whose playlist it
    // loads, under these.
    static final String RUNNING = "ScKit-dc1da02eba0dc19736897cec2e8ad258de6119bcadd0f254a901ae27713fec9f";
    static final String PROFILE = "ScKit-f0852d0db9b7719f69bf0170a2b37959";

    static final String PLAYLIST = "#EXTM3U\n"
            + "#EXTINF:-1 tvg-id=\"news.uk\" tvg-name=\"News\" tvg-logo=\"http://h/n.png\" group-title=\"News\",News HD\n"
            + "http://h/news.ts\n"
            + "#EXTINF:-1 tvg-id=\"film\" group-title=\"Movies\",Film One\r\n"
            + "\r\n"
            + "http://h/film.ts\r\n"
            + "#EXTINF:-1 group-title=\"News\" no name\n"
            + "http://h/broken.ts\n"
            + "#EXTINF:-1 tvg-id=\"kids\" group-title=\"Kids, Family\",Kids\n"
            + "#EXTVLCOPT:http-user-agent=tv\n"
            + "http://h/kids.ts\n";

    final Context context = RuntimeEnvironment.getApplication();
    HttpServer server;
    String base;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
        serve("/list.m3u", 200, PLAYLIST);
        serve("/missing", 404, "gone");
        serve("/page", 200, "<html></html>");
        server.start();
        AnalyticsTracker.getInstance().setStatus(0, RUNNING);
    }

    @After
    public void stop() {
        server.stop(0);
    }

    void serve(String path, int status, String body) {
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    M3UUpdateContents open(String path) {
        ConfigListener profiles = new ConfigListener(context, 0);
        profiles.update(PROFILE, Encrypt.encrypt("pw"), Encrypt.encrypt("1234"), Encrypt.encrypt(base + path));
        profiles.close();
        return Robolectric.buildActivity(M3UUpdateContents.class).setup().get();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void playlistOfTheStoredProfileIsStoredAsChannelsAndGroups() throws Exception {
        M3UUpdateContents screen = open("list.m3u");
        assertFalse(screen.actionButton.isEnabled());
        assertEquals(1, AnalyticsTracker.getInstance().getStatus(RUNNING));
        await(screen::isFinishing);

        AnalyticsHelper store = new AnalyticsHelper(context);
        JSONArray channels = new JSONArray(store.readValue("channels"));
        // The entry without a name (no comma outside quotes) is left out with its URL.
        assertEquals(3, channels.length());
        JSONObject news = channels.getJSONObject(0);
        assertEquals("News HD", news.getString("name"));
        assertEquals("news.uk", news.getString("tvg-id"));
        assertEquals("News", news.getString("tvg-name"));
        assertEquals("http://h/n.png", news.getString("tvg-logo"));
        assertEquals("http://h/news.ts", news.getString("url"));
        assertEquals("http://h/film.ts", channels.getJSONObject(1).getString("url"));
        JSONObject kids = channels.getJSONObject(2);
        assertEquals("Kids", kids.getString("name"));
        assertEquals("Kids, Family", kids.getString("group-title"));
        assertEquals("http://h/kids.ts", kids.getString("url"));
        assertEquals("[\"News\",\"Movies\",\"Kids, Family\"]", store.readValue("channel_groups"));
        store.close();
        assertEquals("3 channels in 3 groups stored.", screen.messageView.getText().toString());
    }

    @Test
    public void aFailedDownloadOrAPageThatIsNoPlaylistIsShownAndOffersAReload() throws Exception {
        for (String path : new String[] {"missing", "page"}) {
            AnalyticsTracker.getInstance().setStatus(0, RUNNING);
            M3UUpdateContents screen = open(path);
            await(screen.actionButton::isEnabled);
            assertFalse(screen.isFinishing());
            assertEquals("Reload", screen.actionButton.getText().toString());
            String shown = screen.messageView.getText().toString();
            assertTrue(shown, shown.startsWith("The update failed: java.io.IOException: "
                    + (path.equals("missing") ? "HTTP 404" : "not an M3U playlist")));
        }
    }
}
