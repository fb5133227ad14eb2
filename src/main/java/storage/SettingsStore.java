package storage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's process-wide settings, kept in memory (the screens copy what must survive a restart
 * from their SharedPreferences into it). String, boolean and int values under String keys; a
 * missing key, or one holding another kind of value, reads as the default (0 for ints). Every
 * handle (ConfigLoader, CipherHelper, ...) reads and writes the same values.
 */
public class SettingsStore {
    static final Map<String, Object> VALUES = Collections.synchronizedMap(new HashMap<>());

    public String get(String key, String def) {
        Object value = VALUES.get(key);
        return value instanceof String ? (String) value : def;
    }

    public void put(String key, String value) {
        VALUES.put(key, value);
    }

    public boolean getFlag(String key, boolean def) {
        Object value = VALUES.get(key);
        return value instanceof Boolean ? (Boolean) value : def;
    }

    public void setFlag(String key, boolean value) {
        VALUES.put(key, value);
    }

    public int getStatus(String key) {
        Object value = VALUES.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public void setStatus(int value, String key) {
        VALUES.put(key, value);
    }

    // The same calls under the names the screens use.

    public String getString(String key, String def) { return get(key, def); }
    public String getValue(String key, String def) { return get(key, def); }
    public String getOrDefault(String key, String def) { return get(key, def); }
    public String lookup(String key, String def) { return get(key, def); }
    public String read(String key, String def) { return get(key, def); }
    public String c(String key, String def) { return get(key, def); }

    public void putString(String key, String value) { put(key, value); }
    public void putValue(String key, String value) { put(key, value); }
    public void write(String key, String value) { put(key, value); }

    public boolean getBoolean(String key, boolean def) { return getFlag(key, def); }
    public void putBoolean(String key, boolean value) { setFlag(key, value); }
    public void setBoolean(String key, boolean value) { setFlag(key, value); }
    public void setEnabled(String key, boolean value) { setFlag(key, value); }
    public void setActive(String key, boolean value) { setFlag(key, value); }

    public int checkStatus(String key) { return getStatus(key); }
    public int getInt(String key) { return getStatus(key); }
    public void putInt(int value, String key) { setStatus(value, key); }
    public void log(int value, String key) { setStatus(value, key); }
    public void record(int value, String key) { setStatus(value, key); }
    public void setScreen(int value, String key) { setStatus(value, key); }
}
