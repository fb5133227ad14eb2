package f5;

import android.content.Intent;

/** Stand-in for the VPN engine's state listener: the state changes and the profile connected. */
public interface VpnStatusListener {
    void onVpnResult(String state, String logMessage, int localizedResId, VpnConnectionState level, Intent intent);

    void onVpnMessage(String uuid);
}
