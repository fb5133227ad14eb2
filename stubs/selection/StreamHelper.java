package selection;

import android.content.Context;

/** Stand-in for the builder of the track selector's parameters; no tracks are selected. */
public class StreamHelper {
    public StreamHelper(Context context) {
    }
}
