package connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.solletor.xc.OpenVPNActivity;

import f5.VpnConnection;

import vpn.DialogClickListener;

public final class VpnServiceConnection implements ServiceConnection {
    public final Object owner;
    public final int code;

    public VpnServiceConnection(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        switch (code) {
            case 1:
                ((OpenVPNActivity) owner).vpnConnection = (VpnConnection) service;
                break;
            case 4:
                ((DialogClickListener) owner).service = service;
                break;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        switch (code) {
            case 1:
                ((OpenVPNActivity) owner).vpnConnection = null;
                break;
            case 4:
                ((DialogClickListener) owner).service = null;
                break;
        }
    }
}
