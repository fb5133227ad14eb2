package listeners;

import android.view.View;

import com.solletor.xc.PlayStreamEPGActivity;

import selection.StreamConfig;

/**
 * The live player's subtitle button: it turns the renderer tagged on the button (tagTrackButtons)
 * off and on again. Without a tag the stream has no such track.
 */
public class ToggleClickListener implements View.OnClickListener {
    public final PlayStreamEPGActivity activity;

    public ToggleClickListener(PlayStreamEPGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        StreamConfig config = activity.streamConfig;
        if (view.getTag() != null && config != null) {
            int renderer = (Integer) view.getTag();
            Integer group = config.selectedGroups.get(renderer);
            config.selectedGroups.put(renderer, group != null && group < 0 ? 0 : -1);
        }
        activity.resetHideTimers();
    }

    /** Chooses the next track group of the renderer tagged on the button. */
    static void nextGroup(PlayStreamEPGActivity a, View button) {
        StreamConfig config = a.streamConfig;
        if (button.getTag() != null && config != null && config.currentTracks != null) {
            int renderer = (Integer) button.getTag();
            Integer group = config.selectedGroups.get(renderer);
            int next = group == null ? 1 : group + 1;
            config.selectedGroups.put(renderer, next % config.currentTracks.groups[renderer].length);
        }
        a.resetHideTimers();
    }
}
