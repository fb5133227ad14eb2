package E2;

import android.content.Context;

import selection.PlayerControls;
import selection.StreamConfig;
import selection.StreamSource;

/** Stand-in: the catch-up screen's names for the track selector (selection.StreamConfig). */
public final class q_2 extends StreamConfig {
    public q_2(Context context, PlayerControls selectionFactory) {
        super(context, selectionFactory);
    }

    public void b(StreamSource parameters) {
        setSelection(parameters);
    }
}
