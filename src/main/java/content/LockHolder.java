package content;

/** The lock the catch-up screen takes up while it builds its date buttons. */
public final class LockHolder {
    public static final Object lock = new Object();
}
