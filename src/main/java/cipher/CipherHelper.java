package cipher;

import storage.SettingsStore;

/** The settings store as the main menu and the player screens hold it. */
public class CipherHelper extends SettingsStore {
}
