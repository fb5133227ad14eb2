package selection;

/** Stand-in for the track selector's parameters; no tracks are selected. */
public class StreamSource {
    public StreamSource(StreamHelper builder) {
    }
}
