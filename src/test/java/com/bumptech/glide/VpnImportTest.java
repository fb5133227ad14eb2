package com.bumptech.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import profile.VpnProfile;
import profilestore.ProfileStore;

@RunWith(RobolectricTestRunner.class)
public class VpnImportTest {
    private static final String CA = "-----BEGIN CERTIFICATE-----\nMIIBca\n-----END CERTIFICATE-----\n";
    private static final String INLINE = "client\ndev tun\nproto udp\n# two servers\n"
            + "remote vpn1.example.net 1194\nremote vpn2.example.net 443 tcp\n"
            + "<ca>\n" + CA + "</ca>\n"
            + "<cert>\n-----BEGIN CERTIFICATE-----\nMIIBcert\n-----END CERTIFICATE-----\n</cert>\n"
            + "<key>\n-----BEGIN PRIVATE KEY-----\nMIIBkey\n-----END PRIVATE KEY-----\n</key>\n";
    private Activity activity;
    private ProfileStore store;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        store = ProfileStore.getInstance(activity);
        store.profiles.clear();
        // A failed import leaves its profile in c_2.e (see configNamingAKeyFileIsRefused).
        c_2.e = null;
    }

    private void importConfig(String text) throws Exception {
        File config = new File(activity.getFilesDir(), "client.ovpn");
        Files.write(config.toPath(), text.getBytes());
        c_2.k(new FileInputStream(config), activity);
    }

    @Test
    public void inlineConfigBecomesOneSavedProfile() throws Exception {
        importConfig(INLINE);
        assertEquals(1, store.profiles.size());
        VpnProfile profile = store.profiles.values().iterator().next();
        assertEquals(Arrays.asList("vpn1.example.net 1194 udp", "vpn2.example.net 443 tcp"), profile.remotes);
        assertEquals(CA, VpnProfile.decode(profile.caFilename));
        assertTrue(VpnProfile.isEmbedded(profile.clientCertFilename) && VpnProfile.isEmbedded(profile.clientKeyFilename));
        assertTrue(new File(activity.getFilesDir(), profile.uuid + ".vp").exists());
        assertTrue(activity.getSharedPreferences("vpn_profiles", 0).getStringSet("profiles", null).contains(profile.uuid.toString()));

        // A profile under the imported name exists now, so a second import is ignored.
        importConfig(INLINE);
        assertEquals(1, store.profiles.size());
    }

    @Test
    public void malformedConfigIsRefused() throws Exception {
        importConfig("remote vpn1.example.net\n<key>\n-----BEGIN PRIVATE KEY-----\n");
        importConfig("remote\n");
        assertEquals(0, store.profiles.size());
    }

    // Only inline keys import: a config naming a key file stops in c_2.o.
    @Test
    public void configNamingAKeyFileIsRefused() {
        assertThrows(NullPointerException.class, () -> importConfig("remote vpn1.example.net\nca ca.crt\n"));
        assertEquals(0, store.profiles.size());
    }
}
