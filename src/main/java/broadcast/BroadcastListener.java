package broadcast;

import android.content.BroadcastReceiver;

public abstract class BroadcastListener extends BroadcastReceiver {
}
