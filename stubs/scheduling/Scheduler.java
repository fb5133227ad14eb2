package scheduling;

import android.content.Context;

import player.PlaybackController;

/** Stand-in for the ad loader that the live screen gives its preview engine: it requests and plays no ads. */
public class Scheduler {
    public PlaybackController player;
    public boolean hasPlayer;

    public Scheduler(Context context, SchedulerSettings settings, SchedulerPolicy policy) {
    }

    public void cancel() {
        player = null;
    }

    public void stop() {
        cancel();
    }
}
