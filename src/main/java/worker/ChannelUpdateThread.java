package worker;

import com.solletor.xc.ChannelListActivity;

/** Reloads the channel list every few minutes while the screen is in front (updates land meanwhile). */
public class ChannelUpdateThread extends Thread {
    public final ChannelListActivity activity;
    public final int minutes;

    public ChannelUpdateThread(ChannelListActivity activity, int minutes) {
        this.activity = activity;
        this.minutes = minutes;
    }

    @Override
    public void run() {
        try {
            while (!isInterrupted()) {
                Thread.sleep(minutes * 60000L);
                activity.runOnUiThread(() -> ChannelListActivity.startTasks(activity));
            }
        } catch (InterruptedException e) {
            // the screen left
        }
    }
}
