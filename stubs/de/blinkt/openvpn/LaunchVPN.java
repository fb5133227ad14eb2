package de.blinkt.openvpn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import de.blinkt.openvpn.core.OpenVPNService;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

/**
 * Stand-in for the VPN engine's launch screen: starts OpenVPNService with the profile whose UUID
 * the intent carries under EXTRA_KEY, and closes.
 */
public class LaunchVPN extends Activity {
    // The key OpenVPNActivity hands the UUID under.
    public static final String EXTRA_KEY = StringDecryptor.decrypt("ScKit-be88571ce5b2f090f5eb2ffbb3708328cc88da4c554cc2ab28b919b367b69389efc64f17bf15bedb5d38ca08435e6275", "ScKit-ce0fd38e183d616f");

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
