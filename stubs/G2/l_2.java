package G2;

import upstream.ProgressTracker;

/** Stand-in: the catch-up screen's name for the data source factory (upstream.ProgressTracker). */
public final class l_2 extends ProgressTracker {
}
