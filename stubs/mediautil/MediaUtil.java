package mediautil;

import android.os.Build;

import java.util.Locale;
import java.util.Objects;

/** Stand-in for the video engine's utilities that the screens call. */
public class MediaUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    // 0 DASH, 1 SmoothStreaming, 2 HLS, 4 anything else, from a file name as the engine reads it.
    public static int inferContentType(String fileName) {
        String name = fileName.toLowerCase(Locale.ROOT);
        if (name.endsWith(".mpd")) {
            return 0;
        }
        if (name.endsWith(".m3u8")) {
            return 2;
        }
        return name.matches("(.*\\.)?isml?") ? 1 : 4;
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
