package loaders;

import android.content.Context;

/** The watch cache (data.ConfigLoader) as the main screen opens it. */
public class StartupLoader extends data.ConfigLoader {
    public StartupLoader(Context context, int mode) {
        super(context, mode);
    }
}
