package widgets;

/**
 * The file chooser: lists a folder's entries that pass its suffix.
 */
public final class ApiTask {
    public Object suffix;
}
