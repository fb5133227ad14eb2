package K4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.solletor.xc.PlayStreamEPGActivity;

import dialogs.DialogClickListener;

/**
 * The live player's receivers: 1 hears network changes and plays the stream again once the
 * connection is back; 0 hears the app's own broadcast and closes the player.
 */
public class ClickHandler extends BroadcastReceiver {
    public final PlayStreamEPGActivity activity;
    public final int code;

    public ClickHandler(PlayStreamEPGActivity activity, int code) {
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
                if (!intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
                    DialogClickListener.replay(activity, activity.streamUrl);
                }
                break;
        }
    }
}
