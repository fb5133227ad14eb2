package com.solletor.xc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import Q4.ProfileRow;

import com.PanelUrl;
import com.bumptech.glide.c_2;
import com.solletor.keyevent.util.Config;
import com.sun.net.httpserver.HttpServer;

import data.ImageLoader;

import de.blinkt.openvpn.LaunchVPN;
import de.blinkt.openvpn.core.OpenVPNService;

import f5.VpnConnectionState;
import f5.VpnUtils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import profile.VpnProfile;
import profilestore.ProfileStore;

@RunWith(RobolectricTestRunner.class)
public class OpenVPNTest {
    static final String CONFIG = "client\nremote vpn1.example.net 1194\nremote vpn2.example.net 443 tcp\n"
            + "<ca>\n-----BEGIN CERTIFICATE-----\nMIIBca\n-----END CERTIFICATE-----\n</ca>\n"
            + "<cert>\n-----BEGIN CERTIFICATE-----\nMIIBcert\n-----END CERTIFICATE-----\n</cert>\n"
            + "<key>\n-----BEGIN PRIVATE KEY-----\nMIIBkey\n-----END PRIVATE KEY-----\n</key>\n";
    final Context context = RuntimeEnvironment.getApplication();
    final List<String> requests = new ArrayList<>();
    final List<ActivityController<OpenVPNActivity>> opened = new ArrayList<>();
    HttpServer panel;
    String panelUrl;
    int status = 500;
    String answer = "";
    CountDownLatch hold = new CountDownLatch(0);

    @Before
    public void setUp() throws Exception {
        panel = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        panel.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            try {
                hold.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        panel.start();
        panelUrl = PanelUrl._panelUrl;
        PanelUrl._panelUrl = "http://127.0.0.1:" + panel.getAddress().getPort() + "/";
        VpnUtils.updateState("NOPROCESS", VpnConnectionState.LEVEL_NOTCONNECTED);
        ProfileStore.getInstance(context).profiles.clear();
        c_2.e = null;
    }

    @After
    public void tearDown() {
        // Stopping unregisters the screens from the engine's status.
        for (ActivityController<OpenVPNActivity> controller : opened) {
            controller.pause().stop();
        }
        panel.stop(0);
        PanelUrl._panelUrl = panelUrl;
    }

    OpenVPNActivity open() {
        ActivityController<OpenVPNActivity> controller = Robolectric.buildActivity(OpenVPNActivity.class).setup();
        opened.add(controller);
        return controller.get();
    }

    File write(String name, String text) throws Exception {
        File file = new File(context.getFilesDir(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    static ContentValues server(String id, String authType, String username, String alternateUsername, String password, String alternatePassword) {
        ContentValues row = new ContentValues();
        row.put("id", id);
        row.put("auth_type", authType);
        row.put("username", username);
        row.put("alt_username", alternateUsername);
        row.put("password", password);
        row.put("alt_password", alternatePassword);
        row.put("config_path", "/vpn/" + id + ".ovpn");
        return row;
    }

    @Test
    public void serversComeFromThePanelWithTheStoredAccountUntilAHiddenQueryStopsTheList() throws Exception {
        status = 200;
        answer = "[{\"id\":\"7\",\"country_code\":\"DE\",\"server\":\"de1.example.net\"},{\"id\":\"8\",\"country_code\":\"FR\",\"server\":\"fr1.example.net\"}]";
        // The screen reads the panel account under these keys.
        context.getSharedPreferences(Config.BUNDLE_ID, 0).edit().putString("ScKit-db03b8067a00a5835267e5e6496398fb", "alice")
                .putString("ScKit-c50a5be4a810829b481236c77a696f57", "secret").commit();
        // The answer waits until the screen is up.
        hold = new CountDownLatch(1);
        OpenVPNActivity activity = open();
        hold.countDown();
        SQLiteException stop = null;
        for (int i = 0; i < 500 && stop == null; i++) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            } catch (SQLiteException e) {
                stop = e;
            }
        }
        assertTrue(requests.get(0).contains("alice") && requests.get(0).contains("secret"));
        ArrayList<ProfileRow> rows = activity.db.queryRows(false);
        assertEquals(Arrays.asList("de1.example.net", "fr1.example.net"), Arrays.asList(rows.get(0).server, rows.get(1).server));
        assertTrue(activity.connectBtn.getText().toString().contains("Germany"));
        assertTrue(activity.connectBtn.getText().toString().contains("de1.example.net"));
        // loadProfiles then checks the selected server with SQL on hidden names.
        assertNotNull(stop);
    }

    @Test
    public void theChosenServersAuthTypeDecidesWhichCredentialsAreAskedFor() {
        ImageLoader db = new ImageLoader(context, 0);
        // User and password (the screen's token for it), no own user: the alternate ones are offered.
        db.saveServer(server("1", "ScKit-4a6093f62df7e35b41bbb2134064fb3c", "", "bob", "", "pw"));
        db.saveServer(server("2", "ScKit-c589a1269dc9941713314b3e1b37853b", "carol", "", "", ""));
        db.selectServer("1");
        OpenVPNActivity activity = open();
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE), Arrays.asList(activity.profilev.getVisibility(),
                activity.usernamev.getVisibility(), activity.passwordv.getVisibility(), activity.clear.getVisibility(), activity.manage.getVisibility()));
        assertEquals("bob pw /vpn/1.ovpn", activity.username.getText() + " " + activity.password.getText() + " " + activity.url.getText());

        // Password only, none stored and no alternate: only an empty password field shows.
        db.selectServer("2");
        activity = open();
        assertEquals(Arrays.asList(View.GONE, View.GONE, View.VISIBLE), Arrays.asList(activity.profilev.getVisibility(),
                activity.usernamev.getVisibility(), activity.passwordv.getVisibility()));
        assertEquals("", activity.password.getText().toString());

        // User and password, none of them stored: both fields show, empty.
        db.saveServer(server("3", "ScKit-4a6093f62df7e35b41bbb2134064fb3c", null, null, null, null));
        db.selectServer("3");
        activity = open();
        assertEquals(View.VISIBLE, activity.usernamev.getVisibility());
        assertEquals("", activity.username.getText().toString());
    }

    @Test
    public void connectImportsTheConfigFileNamedInTheFormAndStartsTheEngine() throws Exception {
        // The chosen server connects without credentials (the screen's token for it).
        ImageLoader db = new ImageLoader(context, 0);
        db.saveServer(server("1", "ScKit-1f5a9cd896e8a5551421eecbac600c5d", "", "", "", ""));
        db.selectServer("1");
        OpenVPNActivity activity = open();
        activity.url.setText(write("client.ovpn", CONFIG).getPath());
        activity.connectBtn.performClick();
        ProfileStore store = ProfileStore.getInstance(context);
        assertEquals(1, store.profiles.size());
        VpnProfile profile = store.profiles.values().iterator().next();
        assertEquals(Arrays.asList("vpn1.example.net 1194 udp", "vpn2.example.net 443 tcp"), profile.remotes);
        assertTrue(VpnProfile.isEmbedded(profile.caFilename) && VpnProfile.isEmbedded(profile.clientCertFilename) && VpnProfile.isEmbedded(profile.clientKeyFilename));
        // The connect step looks the profile up under another hidden name than the import's, so LaunchVPN is not started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Under the name it looks up, the profile's UUID reaches the engine.
        profile.name = "ScKit-d7740fae95be815bf8f0a63b8bab54e7";
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        activity.connectDirect();
        Robolectric.buildActivity(LaunchVPN.class, shadowOf(activity).getNextStartedActivity()).create();
        assertEquals(profile.uuid.toString(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getStringExtra(OpenVPNService.EXTRA_PROFILE));

        // An unclosed inline key, and a key in another file, are refused; the screen goes on.
        store.profiles.clear();
        for (String config : new String[]{"remote vpn1.example.net\n<key>\n-----BEGIN PRIVATE KEY-----\n", "remote vpn1.example.net\nca ca.crt\n"}) {
            activity.url.setText(write("bad.ovpn", config).getPath());
            activity.connectBtn.performClick();
        }
        assertEquals(0, store.profiles.size());
    }

    @Test
    public void stateAndByteCountsFollowTheEngineAndDisconnectStopsIt() {
        OpenVPNService engine = Robolectric.buildService(OpenVPNService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(context, OpenVPNService.class), engine.onBind(new Intent()));
        OpenVPNActivity activity = open();
        assertEquals("NOPROCESS", activity.infoText.getText().toString());
        assertNotNull(activity.vpnConnection);

        VpnProfile profile = new VpnProfile();
        ProfileStore.getInstance(context).profiles.put(profile.uuid.toString(), profile);
        engine.onStartCommand(new Intent().putExtra(OpenVPNService.EXTRA_PROFILE, profile.uuid.toString()), 0, 1);
        assertEquals("CONNECTED", activity.infoText.getText().toString());
        // While connected the form asks for nothing.
        assertEquals(Arrays.asList(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE), Arrays.asList(activity.profilev.getVisibility(),
                activity.usernamev.getVisibility(), activity.passwordv.getVisibility(), activity.clear.getVisibility(), activity.manage.getVisibility()));
        VpnUtils.updateByteCount(2048, 512);
        assertTrue(activity.ubytes.getText().toString().matches("\u2193 2.*kB  \u2191 512 B"));

        // The disconnect button (android:onClick) stops the engine.
        ((ViewGroup) activity.connectBtn.getParent()).getChildAt(2).performClick();
        assertEquals("NOPROCESS", activity.infoText.getText().toString());
        assertFalse(VpnUtils.isVpnActive());
    }

    @Test
    public void buttonsClearTheFormToggleTheListOpenAddConfigAndLeave() {
        OpenVPNActivity activity = open();
        activity.url.setText("/vpn/home.ovpn");
        activity.clear.performClick();
        assertEquals("", activity.url.getText().toString());
        assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE), Arrays.asList(activity.profilev.getVisibility(),
                activity.usernamev.getVisibility(), activity.passwordv.getVisibility(), activity.clear.getVisibility()));
        activity.serverBtn.performClick();
        assertEquals(View.GONE, activity.serverList.getVisibility());
        activity.serverBtn.performClick();
        assertEquals(View.VISIBLE, activity.serverList.getVisibility());
        activity.manage.performClick();
        assertEquals(OpenVPNAddConfigActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.menuBtn.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theAutoConnectSwitchIsShownAsLastSet() {
        open().autoConnectSwitch.setChecked(true);
        assertTrue(open().autoConnectSwitch.isChecked());
        open().autoConnectSwitch.setChecked(false);
        assertFalse(open().autoConnectSwitch.isChecked());
    }

    @Test
    public void addConfigSavesTheServerWithItsCountryAndTheFileChosen() throws Exception {
        OpenVPNAddConfigActivity.countryName = "Germany";
        OpenVPNAddConfigActivity form = Robolectric.buildActivity(OpenVPNAddConfigActivity.class).setup().get();
        assertEquals("Germany", form.countryButton.getText().toString());
        assertEquals(Arrays.asList(View.GONE, View.GONE, View.GONE), Arrays.asList(form.certLayout.getVisibility(),
                form.credentialsLayout.getVisibility(), form.importButton.getVisibility()));
        form.countryButton.performClick();
        assertEquals(OpenVPNCountryListActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // The chooser opens at the storage root once reading is granted; a folder opens, a file is chosen.
        File folder = new File(Environment.getExternalStorageDirectory(), "vpn");
        folder.mkdirs();
        File ovpn = new File(folder, "home.ovpn");
        Files.write(ovpn.toPath(), CONFIG.getBytes(StandardCharsets.UTF_8));
        form.fileButton.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(form).getLastRequestedPermission();
        form.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        Dialog chooser = ShadowDialog.getLatestDialog();
        ListView list = (ListView) ((ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0);
        for (String name : new String[]{"vpn/", "home.ovpn"}) {
            int at = 0;
            while (!list.getAdapter().getItem(at).equals(name)) {
                at++;
            }
            list.performItemClick(null, at, at);
        }
        assertEquals(ovpn.getPath(), form.pathEdit.getText().toString());
        assertFalse(chooser.isShowing());

        form.aliasEdit.setText("Home");
        form.hostEdit.setText("vpn.example.net");
        form.portEdit.setText("1194");
        form.authTypeGroup.check(R.id.pass);
        form.saveButton.performClick();
        ProfileRow row = new ImageLoader(context, 0).queryRows(false).get(0);
        assertEquals(Arrays.asList("Home", "vpn.example.net:1194", "DE", ovpn.getPath(), "pass"), Arrays.asList(row.name, row.server, row.countryCode, row.configPath, row.authType));
        assertTrue(form.isFinishing());
    }

    @Test
    public void countryListHandsTheChosenCountryToTheForm() {
        OpenVPNCountryListActivity countries = Robolectric.buildActivity(OpenVPNCountryListActivity.class).setup().get();
        assertEquals(countries.items.length, countries.countryList.getAdapter().getCount());
        countries.countryList.performItemClick(null, 3, 3);
        assertEquals(countries.items[3], OpenVPNAddConfigActivity.countryName);
        assertTrue(countries.isFinishing());
        countries = Robolectric.buildActivity(OpenVPNCountryListActivity.class).setup().get();
        countries.backButton.performClick();
        assertTrue(countries.isFinishing());
    }
}
