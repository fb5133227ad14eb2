package de.blinkt.openvpn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import de.blinkt.openvpn.core.OpenVPNService;

/**
 * Stand-in for the VPN engine's launch screen: starts OpenVPNService with the profile whose UUID
 * the intent carries under EXTRA_KEY, and closes.
 */
public class LaunchVPN extends Activity {
    public static final String EXTRA_KEY = "de.blinkt.openvpn.shortcutProfileUUID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String uuid = getIntent().getStringExtra(EXTRA_KEY);
        if (uuid != null) {
            startService(new Intent(this, OpenVPNService.class).putExtra(OpenVPNService.EXTRA_PROFILE, uuid));
        }
        finish();
    }
}
