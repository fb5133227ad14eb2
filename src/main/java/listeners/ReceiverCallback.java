package listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solletor.keyevent.util.Methods;
import com.solletor.xc.LoginActivity;

/** The sign-in screen's receivers: 0 the app's own broadcast, 1 the system's. */
public final class ReceiverCallback extends BroadcastReceiver {
    public final LoginActivity activity;
    public final int code;

    public ReceiverCallback(LoginActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (code) {
            case 0:
                // Another screen took over: the sign-in screen closes.
                activity.finish();
                break;
            case 1:
                // Signing in needs the network.
                LoginActivity.signInButton.setEnabled(Methods.isOnline(context));
                break;
        }
    }
}
