package tracks;

/** Stand-in for the track selector's table of tracks per renderer; the stand-in engine knows none. */
public class TrackTable {
    public int rendererCount;
    public Object[][] groups;
}
