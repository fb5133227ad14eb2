package selection;

import android.content.Context;

import java.util.HashMap;

import tracks.TrackTable;

/**
 * Stand-in for the video engine's track selector: it keeps the parameters it is given; as nothing
 * is decoded it knows no tracks, so currentTracks stays null.
 */
public class StreamConfig {
    public StreamSource parameters;
    public TrackTable currentTracks;
    // The track group chosen per renderer index (-1: the renderer is off).
    public final HashMap<Integer, Integer> selectedGroups = new HashMap<>();

    public StreamConfig(Context context, PlayerControls selectionFactory) {
    }

    public void setSelection(StreamSource parameters) {
        this.parameters = parameters;
    }

    public void setSource(StreamSource parameters) {
        setSelection(parameters);
    }
}
