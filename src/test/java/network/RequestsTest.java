package network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.internal.ads.U5_2;
import com.solletor.keyevent.util.ByteArrayRequest;
import com.solletor.keyevent.util.ResultCallback;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import j.ApiTask;
import n3.RequestManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestsTest {
    HttpServer server;
    String base;
    Activity activity;
    final List<String> log = new ArrayList<>();
    String authorization;
    String requestBody;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
        serve("/bytes", 200, new byte[] {1, 2, 3, (byte) 0xff});
        serve("/text", 200, "hello".getBytes(StandardCharsets.UTF_8));
        serve("/missing", 404, "gone".getBytes(StandardCharsets.UTF_8));
        serve("/movie", 401, "denied".getBytes(StandardCharsets.UTF_8));
        serve("/login", 200, "{\"ok\":1}".getBytes(StandardCharsets.UTF_8));
        server.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    void serve(String path, int status, byte[] body) {
        server.createContext(path, exchange -> {
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            requestBody = exchange.getRequestMethod() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("X-Part", "1");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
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

    final ResultCallback callback = new ResultCallback() {
        @Override
        public void onMessage(String response, String tag) {
            log.add("message " + response + " " + tag);
        }

        @Override
        public void onResult(int statusCode, String message, String tag) {
            log.add("result " + statusCode + " " + tag);
        }
    };

    final ResultListener listener = new ResultListener() {
        @Override
        public void onJsonLogged(JSONObject json, String type) {
            log.add("json " + json + " " + type);
        }

        @Override
        public void onRequestError(int statusCode, String message, String type) {
            log.add("error " + statusCode + " " + message + " " + type);
        }
    };

    @Test
    public void byteArrayRequestDeliversTheBodyAndKeepsTheHeaders() throws Exception {
        byte[][] got = new byte[1][];
        ByteArrayRequest request = new ByteArrayRequest(base + "bytes", data -> got[0] = data, error -> log.add("error"));
        RequestManager.newQueue(activity, null).add(request);
        await(() -> got[0] != null);
        assertArrayEquals(new byte[] {1, 2, 3, (byte) 0xff}, got[0]);
        assertEquals("1", request.responseHeaders.get("X-Part"));
        assertTrue(log.isEmpty());
    }

    @Test
    public void apiTaskAnswersThroughCallbackResponderWithTheTag() throws Exception {
        new ApiTask(activity, callback, "epg", base + "text");
        await(() -> log.size() == 1);
        assertEquals("message hello epg", log.get(0));

        ApiTask failed = new ApiTask(activity, callback, "epg", base + "missing");
        await(() -> log.size() == 2);
        assertEquals("result 404 epg", log.get(1));
        assertEquals("gone", failed.response);

        // No answer at all (nothing listens any more): status 0.
        server.stop(0);
        new ApiTask(activity, callback, "epg", base + "text");
        await(() -> log.size() == 3);
        assertEquals("result 0 epg", log.get(2));
    }

    @Test
    public void jsonRequestSendsBasicAuthAndAnswersWithItsType() throws Exception {
        new U5_2(1, activity, listener, "login", base + "login", new JSONObject().put("pin", "1234"), "ann", "secret");
        await(() -> log.size() == 1);
        assertEquals("json {\"ok\":1} login", log.get(0));
        assertEquals("Basic " + Base64.encodeToString("ann:secret".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), authorization);
        assertEquals("POST {\"pin\":\"1234\"}", requestBody);

        // A GET sends no body; a refusal carries its status and body.
        new U5_2(0, activity, listener, "movie", base + "movie", new JSONObject().put("pin", "1234"), "ann", "secret");
        await(() -> log.size() == 2);
        assertEquals("error 401 denied movie", log.get(1));
        assertEquals("GET ", requestBody);
    }
}
