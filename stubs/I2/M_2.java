package I2;

import mediautil.MediaUtil;

/** Stand-in: the catch-up screen's names for the video engine's utilities (mediautil.MediaUtil). */
public final class M_2 extends MediaUtil {
    public static final int a = SDK_INT;

    public static int J(String fileName) {
        return inferContentType(fileName);
    }

    public static boolean a(Object x, Object y) {
        return areEqual(x, y);
    }
}
