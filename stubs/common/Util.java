package common;

import mediautil.MediaUtil;

/** Stand-in: the multiscreen screen's name for the video engine's utilities (mediautil.MediaUtil). */
public final class Util extends MediaUtil {
}
