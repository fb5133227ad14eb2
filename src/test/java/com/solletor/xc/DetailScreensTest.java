package com.solletor.xc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.PanelUrl;
import com.solletor.keyevent.util.Config;
import com.solletor.keyevent.util.OTRApp;
import com.solletor.xc.encryption.Encrypt;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import data.AnalyticsHelper;
import data.ConfigListener;

import model.EpisodeRecord;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import tracking.AnalyticsTracker;

// Extras, answer keys and profile names are the tokens that the screens read (input, not decoded).
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {
    static final String MOVIE_PROFILE = "ScKit-5cb42006e31e8a1bb44c08f927760d29";
    static final String SERIES_PROFILE = "ScKit-7fab34691161aaf764b2d04b7dfde37c";
    static final String MOVIE_SOURCE = "ScKit-51ea7f8eca363392939180769b4e5509";

    HttpServer server;
    String base;
    String reply = "{}";
    int status = 200;
    final List<String> requests = new ArrayList<>();

    @Before
    public void start() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + URLDecoder.decode(exchange.getRequestURI().toString(), "UTF-8"));
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/auth") ? 200 : status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
        PanelUrl._panelUrl = base;
    }

    @After
    public void stop() {
        server.stop(0);
        AnalyticsTracker.getInstance().put(MOVIE_SOURCE, "ScKit-6c5ccbc2f5e831c47499f8ff7b9a654a");
    }

    void saveProfile(String name) {
        new ConfigListener(RuntimeEnvironment.getApplication(), 0).update(name, Encrypt.b("secret"), "", Encrypt.b(base));
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // The first row of the channel list that a home button (its code) opens, with item stored.
    static Intent listRow(int section, JSONObject item) {
        Context app = RuntimeEnvironment.getApplication();
        new AnalyticsHelper(app).saveChannels(new JSONArray().put(item));
        OTRApp.appContext = app;
        ChannelListActivity list = Robolectric.buildActivity(ChannelListActivity.class, new Intent(app, ChannelListActivity.class).putExtra("section", section)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ChannelListActivity.channelGrid.performItemClick(null, 0, 0);
        return shadowOf(list).getNextStartedActivity();
    }

    Intent movieIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), MovieInfoActivity.class)
                .putExtra("ScKit-2c6ac608d883446ad72865bc993bc7f3", "Heat")
                .putExtra("ScKit-ad955edef9ba7ff60a0ea4bd7e084bf7", "42")
                .putExtra("ScKit-bfc1adbe180eb5ece145336154b0f61f", "")
                .putExtra("ScKit-59d9d1a45fb79f987b187184797bbc24", "vod");
    }

    static String movieReply(boolean withTrailer) throws Exception {
        JSONObject info = new JSONObject()
                .put("ScKit-84fabff3f9afd1f3a8415b3fa26f9b23", "")
                .put("ScKit-024a6814587ae657460c91a8e41f8bd8", "")
                .put("ScKit-04bd167289db7b833bfb9743c74d1195", new JSONArray().put("Crime").put("Drama"))
                .put("ScKit-df89ea1f0cd4983bde66a5ec40529106", new JSONArray().put("Pacino"))
                .put("ScKit-e79674349b507819466e29139a6cce24", new JSONArray().put("Mann"))
                .put("ScKit-e2bb19c5e0197b33d7fbd1b3542005fa", "Heat (1995)")
                .put("ScKit-1044159151f3991c013faa794c7bc939", "1995")
                .put("ScKit-b41fdfe196bf413d152fa78c8d44470a", "8.3")
                .put("ScKit-e243631955cd1e82be6d0bcd62ba3142", "A heist.");
        if (withTrailer) {
            info.put("ScKit-20bf72dcabdc289474cccfedbf31aabf", "http://trailers.test/heat");
        }
        return new JSONObject().put("ScKit-77f24a0c08a4c7d74ceea14843598caf",
                new JSONObject().put("ScKit-cb143ecb1580c2b39e77bec3942bec23", info)).toString();
    }

    @Test
    public void movieDetailsComeFromThePanelAndThePlayButtonsOpenMovieAndTrailer() throws Exception {
        saveProfile(MOVIE_PROFILE);
        reply = movieReply(true);
        Intent row = listRow(13, new JSONObject().put("tvg-id", "42").put("name", "Heat").put("tvg-logo", "http://img.test/heat.jpg"));
        MovieInfoActivity activity = Robolectric.buildActivity(MovieInfoActivity.class, row).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String user = Encrypt.a(MOVIE_PROFILE);
        assertEquals("GET /player_api.php?username=" + user + "&password=secret&action=get_vod_info&vod_id=42", requests.get(0));

        assertEquals("Heat (1995)", text(activity, R.id.t_title));
        assertEquals("1995", text(activity, R.id.t_year));
        assertEquals("Crime", text(activity, R.id.t_country));
        assertEquals("Pacino", text(activity, R.id.t_director));
        assertEquals("Mann", text(activity, R.id.t_cast));
        assertEquals("A heist.", text(activity, R.id.t_description));
        assertTrue(text(activity, R.id.t_duration).contains("8.3"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.playTrailer).getVisibility());

        activity.findViewById(R.id.play).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.solletor.xc.PlayStreamEPGActivity", player.getComponent().getClassName());
        assertEquals(base + "movie/" + user + "/secret/42", player.getStringExtra("ScKit-528a56fb9643f5dd44fb223e77e5fe0f"));
        assertEquals("Heat (1995)", player.getStringExtra("ScKit-6d26173e7e4682ecbf73cc27ae16411f"));
        assertEquals("http://img.test/heat.jpg", player.getStringExtra("ScKit-6af76b8ed4795841fd2d937313f115fcaf81ddaed0b3d3b6929e702555cdc042"));
        // The player plays the movie alone, with no channel panel.
        AnalyticsTracker.getInstance().setFlag(PlayStreamEPGActivityTest.PLAYER, false);
        PlayStreamEPGActivity playing = Robolectric.buildActivity(PlayStreamEPGActivity.class, player).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(base + "movie/" + user + "/secret/42", PlayStreamEPGActivityTest.url(playing.controller));
        assertEquals(View.GONE, playing.channelPanel.getVisibility());

        activity.findViewById(R.id.playTrailer).performClick();
        Intent trailer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, trailer.getAction());
        assertEquals("http://trailers.test/heat", trailer.getDataString());
    }

    @Test
    public void movieScreenStaysAsItWasWhenTheAnswerLacksAFieldOrThePanelFails() throws Exception {
        saveProfile(MOVIE_PROFILE);
        reply = movieReply(false);
        MovieInfoActivity activity = Robolectric.buildActivity(MovieInfoActivity.class, movieIntent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(activity, R.id.t_title));
        assertEquals(View.GONE, activity.findViewById(R.id.playTrailer).getVisibility());

        status = 500;
        activity = Robolectric.buildActivity(MovieInfoActivity.class, movieIntent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(activity, R.id.t_title));
    }

    // The panel's own request (the setting picks it): a 401 asks the panel to sign in again, other
    // refusals don't.
    @Test
    public void refusedDetailsRequestReauthenticatesOnlyOn401() throws Exception {
        saveProfile(MOVIE_PROFILE);
        AnalyticsTracker.getInstance().put(MOVIE_SOURCE, "ScKit-4bb587c32d8ea9e42f0dd22bc1702f12");
        status = 401;
        Robolectric.buildActivity(MovieInfoActivity.class, movieIntent()).setup();
        await(() -> requests.size() == 2);
        assertTrue(requests.get(0), requests.get(0).startsWith("GET /") && requests.get(0).endsWith("42"));
        assertEquals("POST /auth", requests.get(1));

        requests.clear();
        status = 403;
        Robolectric.buildActivity(MovieInfoActivity.class, movieIntent()).setup();
        await(() -> requests.size() == 1);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, requests.size());
    }

    Intent seriesIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), SeriesActivity.class)
                .putExtra("ScKit-b97e60f64e8fc6b15acb2199bdeffc7c", "Dark")
                .putExtra("ScKit-eec96fa0843ea31ac965d25349687391", "")
                .putExtra("ScKit-977513e5fa6345b2a7b91a9e2ebbe4dd", "7");
    }

    @Test
    public void seriesDetailsAndSeasonsComeFromThePanelAndASeasonCanBeChosen() throws Exception {
        saveProfile(SERIES_PROFILE);
        JSONObject info = new JSONObject()
                .put("ScKit-caaaea7bf76bf135eb4458b41ca851a0", "8.7")
                .put("ScKit-ea677e54d3645918da7a6447f9419f37", "Mystery")
                .put("ScKit-0e0e3bc36dfa8711af84329099546b28", "2017")
                .put("ScKit-cc59e154c6c6b872882a5b84813a4a9d", "4");
        JSONObject episodes = new JSONObject()
                .put("1", new JSONArray().put(new JSONObject().put("id", "101")).put(new JSONObject().put("id", "102")))
                .put("2", new JSONArray().put(new JSONObject().put("id", "201")));
        reply = new JSONObject().put("info", info).put("episodes", episodes).toString();
        Intent row = listRow(14, new JSONObject().put("tvg-id", "7").put("name", "Dark"));
        SeriesActivity activity = Robolectric.buildActivity(SeriesActivity.class, row).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("GET /player_api.php?username=" + Encrypt.a(SERIES_PROFILE) + "&password=secret&action=get_series_info&series_id=7", requests.get(0));

        assertEquals("DARK", text(activity, R.id.banner_title));
        assertEquals("8.7", text(activity, R.id.tv_rating));
        assertEquals("Mystery", text(activity, R.id.banner_subtitle));
        assertEquals("2017", text(activity, R.id.tv_year));
        // Absent values hide their views.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_plot).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_genre).getVisibility());

        LinearLayout seasons = activity.findViewById(R.id.menuList);
        assertEquals(2, seasons.getChildCount());
        assertEquals("1", activity.selectedSeasonId);
        seasons.getChildAt(1).performClick();
        assertEquals("2", activity.selectedSeasonId);
    }

    // An episode without its own address plays from the profile's server.
    @Test
    public void episodeWithoutAnAddressGetsOneBuiltFromTheProfile() throws Exception {
        saveProfile(SERIES_PROFILE);
        SeriesActivity activity = Robolectric.buildActivity(SeriesActivity.class, listRow(14, new JSONObject().put("tvg-id", "7").put("name", "Dark"))).setup().get();
        EpisodeRecord record = new EpisodeRecord();
        record.data = new JSONObject().put("ScKit-7d68c4f1516c93502d0886c89c823522", "").put("ScKit-5c65b93d40ba9b4143c3f95a6f47cb89", "101")
                .put("ScKit-95c83bc74f06d258b8993e707b51879d17e9ec8c0d3d1521aa346cab7034a579", "mkv").toString();
        activity.historyDb.records = new ArrayList();
        activity.historyDb.records.add(record);
        new content.ChannelAdapter(1, activity, new ArrayList()).play(0);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(base + "series/" + Encrypt.a(SERIES_PROFILE) + "/secret/101.mkv", player.getStringExtra("ScKit-528a56fb9643f5dd44fb223e77e5fe0f"));
    }

    @Test
    public void seriesScreenClosesOnItsBroadcast() {
        saveProfile(SERIES_PROFILE);
        status = 404;
        SeriesActivity activity = Robolectric.buildActivity(SeriesActivity.class, seriesIntent()).setup().get();
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.menuList)).getChildCount());
        activity.sendBroadcast(new Intent("ScKit-4995e9d33d842ec39b4cf4de09de91ea41a3ff39c7e7497406673e7cf72c80a3"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    RadioPlayerActivity radio(String url) throws Exception {
        Intent row = listRow(15, new JSONObject().put("name", "Jazz FM").put("url", url));
        return Robolectric.buildActivity(RadioPlayerActivity.class, row).setup().get();
    }

    @Test
    public void radioPlaysTheStationAndPlayAndStopToggle() throws Exception {
        RadioPlayerActivity activity = radio("http://radio.test/jazz.mp3");
        assertEquals("Jazz FM", text(activity, R.id.title));
        assertNull(activity.mediaPlayer);
        assertFalse(activity.stopButton.isEnabled());

        activity.playButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals("http://radio.test/jazz.mp3", activity.media.uri.toString());
        assertEquals(Config.USER_AGENT, activity.libVlc.userAgent);
        assertFalse(activity.playButton.isEnabled());
        assertTrue(activity.stopButton.isEnabled());

        activity.stopButton.performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
        assertTrue(activity.playButton.isEnabled());
        assertFalse(activity.stopButton.isEnabled());
    }

    @Test
    public void radioStreamThatFailsGivesThePlayButtonBack() throws Exception {
        RadioPlayerActivity activity = radio("file:///absent/station.mp3");
        activity.playButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.mediaPlayer.isPlaying());
        assertTrue(activity.playButton.isEnabled());
        assertFalse(activity.stopButton.isEnabled());
    }
}
