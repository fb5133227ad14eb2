package K4;

import android.view.View;

import com.solletor.xc.PlayStreamEPGActivity;

/** The live player's timed steps; code picks the step (see where each is posted). */
public class DelayedRunnable implements Runnable {
    public final PlayStreamEPGActivity activity;
    public final int code;

    public DelayedRunnable(PlayStreamEPGActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        PlayStreamEPGActivity a = activity;
        switch (code) {
            case 0:
                // Right after playback starts: show the title row, hidden again 4 s later (2).
                a.showControls();
                a.scheduleAutoHide();
                break;
            case 1:
                // 5 s after the last key: the level bars go.
                a.controlPanel.setVisibility(View.GONE);
                a.bottomPanel.setVisibility(View.GONE);
                break;
            case 2:
                a.hideControls();
                break;
            case 3:
            case 5:
                // The deferred refresh of the guide list.
                a.refreshList();
                break;
            case 4:
                // 10 s after the last key: the control row goes and the keys work the levels again.
                a.errorPanel.setVisibility(View.GONE);
                a.isShowingPanel = false;
                a.controlsIdle = true;
                break;
            case 7:
                // The channel list came to rest: its guide is loaded.
                a.fetchEpg();
                break;
        }
    }
}
