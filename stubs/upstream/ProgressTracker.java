package upstream;

/** Stand-in for the video engine's data source factory; nothing is read from any source. */
public class ProgressTracker {
}
