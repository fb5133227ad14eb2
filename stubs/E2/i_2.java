package E2;

import selection.StreamHelper;
import selection.StreamSource;

/** Stand-in: the catch-up screen's name for the track selector's parameters (selection.StreamSource). */
public final class i_2 extends StreamSource {
    public i_2(StreamHelper builder) {
        super(builder);
    }
}
