package player;

import media.SourceSettings;

/** Stand-in for a media item's ad settings; the ad loader stand-in requests no ads. */
public class MediaSpec {
    public MediaSpec(SourceSettings settings) {
    }
}
