package E2;

import android.content.Context;

import selection.StreamHelper;

/** Stand-in: the catch-up screen's name for the builder of the track selector's parameters (selection.StreamHelper). */
public final class h_2 extends StreamHelper {
    public h_2(Context context) {
        super(context);
    }
}
