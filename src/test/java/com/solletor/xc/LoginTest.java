package com.solletor.xc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.widget.TextView;

import com.PanelUrl;
import com.solletor.keyevent.util.Config;
import com.solletor.keyevent.util.OTRApp;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import data.ConfigListener;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sign-in through LoginActivity against a loopback panel. The package is signed as an installed
 * app is (any certificate: the guard's expected digest is hidden, so it ends the screen), and the
 * settings the screen reads are stored under the keys its code reads.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    HttpServer server;
    String reply = "{}";
    int status = 200;
    final List<String> requests = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(URLDecoder.decode(exchange.getRequestURI().toString(), "UTF-8"));
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        PanelUrl._panelUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg).signatures =
                new Signature[]{new Signature("30820122")};
        RuntimeEnvironment.getApplication().getSharedPreferences(Config.BUNDLE_ID, 0).edit()
                .putString("ScKit-3b79805552ad1094ea085c62e259746b", "xc player")
                .putString("ScKit-eeb9c2ff879cd322b2694a38115197c5", "phone")
                .putString("ScKit-b28feb8ef7e1b50b44bf2d92cd2a8d64", "panel")
                .putString("ScKit-96ab8062efebc53a253fc6524504d69503e263a929732f566718c3099573357d", "no")
                .putString("ScKit-6336f85ed429c65a6bb564ded8c2aeb2", "en")
                .putString("ScKit-df3bacc71e883cfa3b17ba3327e6d1ea", "encoded")
                .putString("ScKit-4c7f5930b5a786ae623a896ec1d88cbc", "quiet")
                .commit();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    LoginActivity signIn(String name, String password) throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginActivity.nameField.setText(name);
        LoginActivity.passwordField.setText(password);
        LoginActivity.signInButton.performClick();
        long end = System.currentTimeMillis() + 5000;
        while (activity.progressDialog.isShowing() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    static String shownMessage() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void guardEndsTheScreenWhenTheSigningCertificateDiffers() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals("XC PLAYER", ((TextView) activity.findViewById(R.id.app_title)).getText().toString());
    }

    @Test
    public void signInStoresTheProfileThatTheStartRoutesOn() throws Exception {
        JSONObject data = new JSONObject()
                .put("ScKit-bb9efd6fc4f02e3d1778cf38d1232e2f", "ScKit-17033d9dfd3572ebc43e4adfc65d3a95")
                .put("ScKit-ebcce8cbde09d85a3e5f9d6a51480ee7", "ScKit-ef6f83222beb09b6e664e566dc318451");
        for (String key : new String[]{"ScKit-80bc987c64433f2bbba529564f82042b", "ScKit-8e6e824310f268a29cd37c722d21d185",
                "ScKit-97228289c9b4632b2a0f87f4245d2cbf", "ScKit-44bf4e2cf64e4e57bb5081600b7475c4",
                "ScKit-205ea1ec61759eb75608f5d2d8e5ed87", "ScKit-1c817f89fe39577058627c268350ae82"}) {
            data.put(key, "v");
        }
        JSONObject raw = new JSONObject();
        for (String key : new String[]{"ScKit-5efdff90b696c3c80c1d23917620f028", "ScKit-2d0953fb1b94baa0cd5a876960cc8536",
                "ScKit-809828008acf450e86913f7d923cc395", "ScKit-70ad1880de9a477e53d8b09699de5051",
                "ScKit-3e2d457c1b58e60257f3a44ef17ea6b3", "ScKit-f87b3beb192100ed0388b2ce37fda1bc",
                "ScKit-a44543ebab8aa5b8f3374214169db7a6", "ScKit-fd4bc9aed9d8b43bf40981a43736dd3f"}) {
            raw.put(key, "v");
        }
        reply = new JSONObject().put("ScKit-adf1502bc3f32053bde603d918fbd616", data.toString())
                .put("ScKit-e600c28f9d7ff95002c1200f6f6f4b98", raw.toString()).toString();
        signIn("anna", "secret7");
        assertEquals(1, requests.size());
        assertTrue(requests.get(0), requests.get(0).contains("anna") && requests.get(0).contains("secret7"));
        ConfigListener profiles = new ConfigListener(RuntimeEnvironment.getApplication(), 0);
        assertTrue(profiles.hasProfile());
        profiles.close();

        OTRApp.appContext = RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CategoriesActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void emptyFieldsAndRefusedAnswersShowTheErrorAndStoreNothing() throws Exception {
        LoginActivity activity = signIn("", "secret");
        assertTrue(requests.isEmpty());
        assertEquals(activity.getString(R.string.error), shownMessage());

        status = 401;
        activity = signIn("anna", "wrong");
        assertEquals(1, requests.size());
        assertEquals(activity.getString(R.string.error), shownMessage());

        // An answer whose status is not the accepted one stores nothing.
        status = 200;
        reply = "{}";
        signIn("anna", "wrong");
        ConfigListener profiles = new ConfigListener(RuntimeEnvironment.getApplication(), 0);
        assertFalse(profiles.hasProfile());
        profiles.close();
    }

    @Test
    public void maintenanceRetryRunsTheStartCheckAgain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaintenanceActivity.class)
                .putExtra("reason", "x");
        MaintenanceActivity activity = Robolectric.buildActivity(MaintenanceActivity.class, intent).setup().get();
        activity.retryButton.performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
