package loading;

/** Only tells two task constructors apart: callers pass a null of this type. */
public final class TaskMarker {
    private TaskMarker() {
    }
}
