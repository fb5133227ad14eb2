package receiver;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solletor.xc.ChannelListActivity;
import com.solletor.xc.ChannelPickerActivity;
import com.solletor.xc.epg.EPGActivityXMLTV;
import com.solletor.xc.SeriesActivity;
import com.solletor.xc.ParentalControlActivity;
import com.solletor.xc.UsersHistoryActivity;

import controls.PlayerControls;

import picker.ChannelLoadTask;
import ui.LoadTask;

/**
 * One receiver for the app's broadcasts; the code says which owner it serves.
 */
public final class NetworkChangeReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int code;

    public NetworkChangeReceiver(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (code) {
            case 23:
                // The guide reloads the selected channel's programmes.
                ((EPGActivityXMLTV) owner).startLoading();
                break;
            case 20:
                // The parental screen's lists are read again.
                new LoadTask((ParentalControlActivity) owner, null).execute();
                break;
            case 22:
                ((UsersHistoryActivity) owner).loadHistory();
                break;
            case 24:
                ((PlayerControls) owner).attach((Application) context.getApplicationContext());
                break;
            case 21:
                // The series screen closes on its broadcast.
                ((SeriesActivity) owner).finish();
                break;
            case 14:
                // The channel list reloads (the logos come from the network).
                ChannelListActivity.startTasks((ChannelListActivity) owner);
                break;
            case 15:
                new ChannelLoadTask((ChannelPickerActivity) owner).execute();
                break;
        }
    }
}
