package trackselection;

import android.content.Context;

import selection.StreamHelper;

/** Stand-in: the live screen's name for the builder of the track selector's parameters (selection.StreamHelper). */
public class HttpDataSourceFactory extends StreamHelper {
    public HttpDataSourceFactory(Context context) {
        super(context);
    }
}
