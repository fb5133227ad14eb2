package Z3;

import storage.SettingsStore;

/** The settings store as the catch-up player names it: p() is the store, g(key, value) puts. */
public final class q0_2 extends SettingsStore {
    private static final q0_2 INSTANCE = new q0_2();

    public static q0_2 p() {
        return INSTANCE;
    }

    public void g(String key, String value) {
        put(key, value);
    }
}
