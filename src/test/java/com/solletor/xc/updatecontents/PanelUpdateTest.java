package com.solletor.xc.updatecontents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;
import android.util.Base64;

import archive.ArchiveStore;

import com.solletor.xc.encryption.Encrypt;
import com.solletor.xc.fastogt.updatecontent.OTRUpdateContents;
import com.sun.net.httpserver.HttpServer;

import data.AnalyticsHelper;
import data.ChannelStore;
import data.ConfigListener;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import model.AdLoader;

import network.RequestTask;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The XC and OTR updates from the panel's answer on. Their onCreate stops at hidden strings (see
 * README), so the tests give the screens their stores and start the requests as onCreate would.
 */
@RunWith(RobolectricTestRunner.class)
public class PanelUpdateTest {
    HttpServer server;
    String base;
    String path;
    String authorization;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
        serve("/live", 200, "[{\"id\":1},{\"id\":2}]");
        serve("/mixed", 200, "[{\"id\":3},5,\"text\",[1]]");
        serve("/missing", 404, "gone");
        serve("/", 200, otrAnswer().toString());
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    void serve(String at, int status, String body) {
        server.createContext(at, exchange -> {
            path = exchange.getRequestURI().getPath();
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static String text(SQLiteOpenHelper store, String kind) {
        return DatabaseUtils.stringForQuery(store.getReadableDatabase(), "SELECT value FROM contents WHERE kind = ?", new String[] {kind});
    }

    @Test
    public void xcSectionsAreStoredByTheirWorkerAndAFailedOneIsMarkedAndLogged() throws Exception {
        XCUpdateContents xc = Robolectric.buildActivity(XCUpdateContents.class).get();
        xc.databaseHelper = new ChannelStore(xc);
        // ContentsUpdateHandler routes each answer by the action it compares under these.
        new RequestTask(xc, xc, "ScKit-6db76bdd6352f273416fb0884ff1cd2b", base + "live");
        new RequestTask(xc, xc, "ScKit-cbe08017728b41746a190ad9be6798cc", base + "mixed");
        await(() -> !xc.databaseHelper.readValue("section0").isEmpty() && !xc.databaseHelper.readValue("section1").isEmpty());
        assertEquals("[{\"id\":1},{\"id\":2}]", xc.databaseHelper.readValue("section0"));
        // Items that are not objects are left out.
        assertEquals("[{\"id\":3}]", xc.databaseHelper.readValue("section1"));

        new RequestTask(xc, xc, "ScKit-688c0119ca8bc4dbcf5e36a39db6db7e", base + "missing");
        await(() -> xc.updateFailedOne);
        assertFalse(xc.updateFailedTwo);
        assertEquals(1, DatabaseUtils.queryNumEntries(xc.databaseHelper.getReadableDatabase(), AnalyticsHelper.EVENTS));
        assertEquals("", xc.databaseHelper.readValue("section3"));
    }

    @Test
    public void otrAnswerIsParsedIntoChannelArchiveVodLiveTvPlaylistAndGroupLists() throws Exception {
        OTRUpdateContents otr = Robolectric.buildActivity(OTRUpdateContents.class).get();
        otr.contentStore = new AnalyticsHelper(otr);
        otr.backupStore = new ConfigListener(otr, 1);
        otr.archiveStore = new ArchiveStore(otr, 2);
        otr.updateConfig = new AdLoader(Encrypt.encrypt("ann"), Encrypt.encrypt("secret"), "", Encrypt.encrypt(base));
        otr.sendUpdateRequest();
        await(() -> otr.contentStore.readCount("vod_groups") > 0);
        assertEquals("/ScKit-2587748da7681093f3138a41d88ab7992bdb05834b9f5f4e5264779f4413b9bf", path);
        assertEquals("Basic " + Base64.encodeToString("ann:secret".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), authorization);

        JSONArray channels = new JSONArray(otr.contentStore.readValue("channels"));
        assertEquals(2, channels.length());
        // The running index starts at 1 and counts channels only; a channel without groups is
        // filed under its category's id.
        assertEquals("2", channels.getJSONObject(0).getString(INDEX));
        assertEquals("3", channels.getJSONObject(1).getString(INDEX));
        assertEquals("sports", channels.getJSONObject(0).getString(GROUP));
        assertEquals("cat1", channels.getJSONObject(1).getString(GROUP));
        assertEquals(2, otr.contentStore.readCount("channel_groups"));
        JSONArray records = new JSONArray(otr.contentStore.readValue("archive_channels"));
        assertEquals("3", records.getJSONObject(0).getString(INDEX));
        assertEquals(1, otr.contentStore.readCount("archive_groups"));
        JSONObject vod = new JSONArray(otr.contentStore.readValue("vod_movies")).getJSONObject(0);
        assertEquals("a" + VOD_SEPARATOR + "b", vod.getString("ScKit-68d3fb4ad9eea1bca9654b5fdb3b47e3"));
        assertEquals(1, otr.contentStore.readCount("vod_groups"));
        assertEquals(1, new JSONArray(text(otr.backupStore, "vod_live_tv")).length());
        assertEquals(1, new JSONArray(text(otr.backupStore, "playlists")).length());
        // One archive array per channel that has entries.
        assertEquals("[[\"e1\"]]", text(otr.archiveStore, "archives"));
    }

    // The keys OTRUpdateContents.parseUpdateContents reads and writes.
    static final String ID = "ScKit-4b1e6e8e98353ad60ffb4a43c8d1e943", NAME = "ScKit-162ba3073e721ac41a672acd20a0ea98",
            GROUPS = "ScKit-1178eb837b25b917b378e20d8fb7acd2", DETAIL = "ScKit-1ec51ba137d5a1ef26aa61c841e93087",
            INFO = "ScKit-5ab8e5ed92606b6ee0b33618e155a6f1", EXTRA = "ScKit-49628c3d44edf83ce6020938b1a8508c",
            LIVE = "ScKit-39a565446da7b9bdaad1e9db5577dab9", PLAYLISTS = "ScKit-00f35d7fdfdeec9f03dc9713ff1e4630",
            ORDER = "ScKit-78450aeab1bbd3e9918be64c03aa70dd", LABEL = "ScKit-fd0f2eb3196b475d441772158a85bda3",
            SHARED = "ScKit-2868096a1ce3acfda7a78785bb4d7a71", RECORD = "ScKit-326ec306f2945c6f9bb6cba81255c3c8",
            INDEX = "ScKit-08e9f4cb21fa14e41e7fff2323ba1642", GROUP = "ScKit-baddd9c96af66d013e73433a6f71bb06",
            VOD_SEPARATOR = "ScKit-6a48ac46c84875a9f0c2bb9eae63779a";

    static JSONObject obj(Object... keysAndValues) throws Exception {
        JSONObject json = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            json.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return json;
    }

    /** An entry whose fields are all read as text. */
    static JSONObject texts(String... keys) throws Exception {
        JSONObject json = new JSONObject();
        for (String key : keys) {
            json.put(key, "v");
        }
        return json;
    }

    static JSONArray list(Object... items) {
        JSONArray array = new JSONArray();
        for (Object item : items) {
            array.put(item);
        }
        return array;
    }

    static JSONObject otrAnswer() {
        try {
            JSONObject channel = obj(NAME, "One", GROUPS, list("sports"), "ScKit-f089acf929b3806a8aefea08c4bda1b7",
                    obj(NAME, "One HD", "ScKit-0d74c3be50e75cf3fac4bea3a50493ef", "s1", DETAIL, "d",
                            "ScKit-034727f3e8993c200e8da0cb5d9be653", list("srv"), "ScKit-8d3ca8773eb3eb1728b53d28d1eae99a", list("e1")));
            JSONObject ungrouped = obj(NAME, "Two", GROUPS, list(), "ScKit-f089acf929b3806a8aefea08c4bda1b7",
                    obj(NAME, "Two HD", "ScKit-0d74c3be50e75cf3fac4bea3a50493ef", "s2", DETAIL, "d",
                            "ScKit-034727f3e8993c200e8da0cb5d9be653", list(), "ScKit-8d3ca8773eb3eb1728b53d28d1eae99a", list()));
            JSONObject record = obj(NAME, "Rec", GROUPS, list("sports"), RECORD, obj("ScKit-7f1f0120e73e7ee95cd5dd2782acddf1", "r1",
                    "ScKit-5f30dfcd7176608b6631add93c3ec94b", "t", "ScKit-4d5d8c8be9a71e8a3aa7265fbf7b136c", list()));
            JSONObject vod = obj(NAME, "Film", ID, "v1", INFO, "i", DETAIL, "d", EXTRA, "x",
                    "ScKit-b9095210cde6384afab899e885a504c5", "y", "ScKit-8fa9bf866efea1b31fba0e2448c2cdbe", "z",
                    GROUPS, list("films"), LIVE, list(), "ScKit-e6517ddd6f57afb7379265d39e22d0aa", list("a", "b"),
                    "ScKit-4232925e4e6c7d7c7162353ea94b7b82", list(), "ScKit-3b175748160d2dfe21d83b09b4a61e70", list());
            JSONObject live = texts(NAME, ID, INFO, DETAIL, GROUPS, EXTRA, "ScKit-15d4e665e5803634f47a44192e3a8022",
                    PLAYLISTS, ORDER, LABEL, SHARED);
            JSONObject playlist = texts(NAME, GROUPS, "ScKit-e9a2d467c5dd74f30de5cce780e57160", "ScKit-e5998aded2570b4ca37ae45ea97edd10",
                    ORDER, "ScKit-85905c5b624a298f51e02a26b2266991", LABEL, "ScKit-6fb71767c1a6e603abfc9d0316eba2be",
                    "ScKit-100e1f33e6f7e5592ab57e8d2a166763", "ScKit-0d7400c741d36f54f2d2d85b9bc0f71c", SHARED,
                    "ScKit-60e16e9aaf9bce0daee87f18d9f91f89", "ScKit-ff568d18c6eb598ec7d1980dcb9385e5",
                    "ScKit-185945bef1e1f7a8be88287b8a4c28ca", "ScKit-d21c913f098b5029ad06fb4b6d692b08", RECORD);
            JSONObject category = obj(ID, "cat1", NAME, "Category",
                    "ScKit-5ee8ec46c376b2b14002c58ff0e64d8e", list(channel, ungrouped),
                    "ScKit-80b333e3c2b588624e925ac85b4f6099", list(record),
                    "ScKit-718e68b885b0643a978cdc036b4ce508", list(vod), LIVE, list(live), PLAYLISTS, list(playlist));
            return obj("ScKit-9084c587364228c8a76e3786efdfb5f6", obj("ScKit-4026f6f957f478e960f3ac34fa97f5d2", list(category)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
