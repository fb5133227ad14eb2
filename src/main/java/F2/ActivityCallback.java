package F2;

/** A screen told that a seek its seek bar asked for has been done. */
public interface ActivityCallback {
    void onSeekFinished();
}
