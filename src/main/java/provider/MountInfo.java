package provider;

import java.io.File;
import java.util.HashMap;

/**
 * A content provider's shared roots: each name maps to the folder it stands for.
 */
public final class MountInfo {
    public final String authority;
    public final HashMap roots = new HashMap();

    public MountInfo(String authority) {
        this.authority = authority;
    }
}
