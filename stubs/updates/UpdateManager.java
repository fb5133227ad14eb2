package updates;

import android.content.Context;

/**
 * Stand-in for an outside SDK's update manager (obfuscated names): keeps the id it is started
 * with and fetches nothing.
 */
public class UpdateManager {
    static final UpdateManager instance = new UpdateManager();

    public String userId;

    public static UpdateManager getInstance() {
        return instance;
    }

    public void start(Context context, String userId) {
        this.userId = userId;
    }
}
