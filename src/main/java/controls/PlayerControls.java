package controls;

import android.app.Application;
import android.content.Context;

public final class PlayerControls {
    public static PlayerControls instance;
    public static boolean initialized;
    public final int mode;
    public final int flags;
    public Context context;

    public PlayerControls(int mode, int flags) {
        this.mode = mode;
        this.flags = flags;
    }

    public void attach(Application application) {
        context = application;
    }
}
