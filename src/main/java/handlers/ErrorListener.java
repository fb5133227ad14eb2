package handlers;

/**
 * Given to the live player's source builder (PlayStreamEPGActivity); it keeps its screen.
 */
public final class ErrorListener {
    public final Object host;

    public ErrorListener(Object host) {
        this.host = host;
    }
}
