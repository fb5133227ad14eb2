package de.blinkt.openvpn.core;

import android.content.Intent;
import android.net.VpnService;
import android.os.Binder;
import android.os.IBinder;

import f5.VpnConnection;
import f5.VpnConnectionState;
import f5.VpnUtils;

import profilestore.ProfileStore;

/**
 * Stand-in for the VPN engine's service; tunnels nothing. Started with a stored profile's UUID it
 * reports the connection states and a byte count of zero; bound, it hands out its connection,
 * whose disconnect stops it.
 */
public class OpenVPNService extends VpnService {
    public static final String EXTRA_PROFILE = "de.blinkt.openvpn.profileUUID";

    public final Binder connection = new Connection();

    class Connection extends Binder implements VpnConnection {
        @Override
        public void disconnect(boolean replaceConnection) {
            VpnUtils.updateState("NOPROCESS", VpnConnectionState.LEVEL_NOTCONNECTED);
            stopSelf();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String uuid = intent == null ? null : intent.getStringExtra(EXTRA_PROFILE);
        if (uuid != null && ProfileStore.getInstance(this).profiles.containsKey(uuid)) {
            VpnUtils.updateState("CONNECTING", VpnConnectionState.LEVEL_START);
            VpnUtils.updateState("CONNECTED", VpnConnectionState.LEVEL_CONNECTED);
            VpnUtils.setConnectedVpn(uuid);
            VpnUtils.updateByteCount(0, 0);
        } else {
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    // The system binds with SERVICE_INTERFACE; every other binding gets the connection.
    @Override
    public IBinder onBind(Intent intent) {
        return SERVICE_INTERFACE.equals(intent.getAction()) ? super.onBind(intent) : connection;
    }
}
