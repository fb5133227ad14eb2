package selection;

import android.content.Context;

import tracks.TrackTable;

/**
 * Stand-in for the video engine's track selector: it keeps the parameters it is given; as nothing
 * is decoded it knows no tracks, so currentTracks stays null.
 */
public class StreamConfig {
    public StreamSource parameters;
    public TrackTable currentTracks;

    public StreamConfig(Context context, PlayerControls selectionFactory) {
    }

    public void setSelection(StreamSource parameters) {
        this.parameters = parameters;
    }

    public void setSource(StreamSource parameters) {
        setSelection(parameters);
    }
}
