package storage;

import android.content.Context;

/** A handle on the settings store; screens that open one with a context close it when done. */
public class ConfigLoader extends SettingsStore {
    public ConfigLoader() {
    }

    public ConfigLoader(Context context, int mode) {
    }

    public void close() {
    }
}
