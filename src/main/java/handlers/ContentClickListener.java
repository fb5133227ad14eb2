package handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solletor.xc.CatchupActivity;
import com.solletor.xc.LoginActivity;
import com.solletor.xc.OpenVPNAddConfigActivity;
import com.solletor.xc.PlayStreamEPGActivity;
import com.solletor.xc.SplashActivity;

import tasks.CatchupTask;

/** Content buttons; the screen and code pick the action. */
public class ContentClickListener implements View.OnClickListener {
    public PlayStreamEPGActivity player;
    public CatchupActivity catchup;
    public Activity owner;
    public final int code;

    public ContentClickListener(PlayStreamEPGActivity player, int code) {
        this.player = player;
        this.code = code;
    }

    public ContentClickListener(CatchupActivity catchup, int code) {
        this.catchup = catchup;
        this.code = code;
    }

    public ContentClickListener(Activity owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        if (player != null && code == 21) {
            // The live player's close button leaves as BACK does.
            player.cancelPendingTasks();
            player.releaseResources();
            player.finish();
        }
        if (catchup != null && code == 7) {
            // A date button (tagged with its index in dateList) lists that day's hours instead.
            catchup.presetDate = (String) catchup.dateList.get(Integer.parseInt((String) view.getTag()));
            catchup.timeSlots.clear();
            catchup.channelList.clear();
            new CatchupTask(catchup).execute();
        }
        if (owner != null && code == 9) {
            // The sign-in screen's remember button fills the fields from the saved profile.
            ((LoginActivity) owner).loadCredentials();
        }
        if (owner != null && code == 10) {
            // The maintenance screen's retry runs the start check again.
            owner.startActivity(new Intent(owner, SplashActivity.class));
            owner.finish();
        }
        if (owner != null && code == 19) {
            // The VPN screen's manage button.
            owner.startActivity(new Intent(owner, OpenVPNAddConfigActivity.class));
        }
        if (owner != null && code == 20) {
            // The country list's back button.
            owner.finish();
        }
    }
}
