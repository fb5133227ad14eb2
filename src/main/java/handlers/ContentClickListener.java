package handlers;

import android.view.View;

import com.solletor.xc.PlayStreamEPGActivity;

/** Content buttons; code picks the action. */
public class ContentClickListener implements View.OnClickListener {
    public PlayStreamEPGActivity player;
    public final int code;

    public ContentClickListener(PlayStreamEPGActivity player, int code) {
        this.player = player;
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
    }
}
