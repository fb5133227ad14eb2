package mainmenu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.solletor.keyevent.util.Methods;
import com.solletor.xc.ORPlayerMainActivity;
import com.solletor.xc.R;

/**
 * The main menu's receivers: 0 hears the app's own broadcast and closes the menu; 1 hears network
 * changes and tells whether the connection is there.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    public final ORPlayerMainActivity activity;
    public final int code;

    public ConnectivityReceiver(ORPlayerMainActivity activity, int code) {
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
                break;
        }
    }
}
