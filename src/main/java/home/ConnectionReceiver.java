package home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.solletor.keyevent.util.Methods;
import com.solletor.xc.CategoriesActivity;
import com.solletor.xc.R;

import network.VpnUtils;

/**
 * The home screen's receivers: 0 hears the app's own broadcast and closes the screen; 1 hears
 * network changes, tells whether the connection is there and shows the VPN state on its button.
 */
public class ConnectionReceiver extends BroadcastReceiver {
    public final CategoriesActivity activity;
    public final int code;

    public ConnectionReceiver(CategoriesActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (code) {
            case 0:
                activity.finish();
                break;
            case 1:
                boolean lost = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
                Methods.showMessage(activity, activity.getString(lost ? R.string.no_connection : R.string.connected));
                activity.themeButton.setBackgroundResource(VpnUtils.isConnected() ? R.drawable.ic_vpn : R.drawable.new_vpn);
                break;
        }
    }
}
