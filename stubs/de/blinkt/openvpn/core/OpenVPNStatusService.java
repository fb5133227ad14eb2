package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Stand-in for the VPN engine's status service: clients can bind to it, and it reports nothing.
 */
public class OpenVPNStatusService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }
}
