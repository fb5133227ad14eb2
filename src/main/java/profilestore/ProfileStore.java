package profilestore;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;

import profile.VpnProfile;

/**
 * The VPN profiles, keyed by their UUID. Each profile is saved in its own file; the list of saved
 * UUIDs is kept in the preferences and read back on first use.
 */
public class ProfileStore {
    private static final String PREFS = "vpn_profiles";
    private static final String LIST = "profiles";
    private static ProfileStore instance;
    public HashMap<String, VpnProfile> profiles = new HashMap<>();

    public static synchronized ProfileStore getInstance(Context context) {
        if (instance == null) {
            instance = new ProfileStore();
            for (String uuid : prefs(context).getStringSet(LIST, new HashSet<>())) {
                try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file(context, uuid)))) {
                    instance.profiles.put(uuid, (VpnProfile) in.readObject());
                } catch (IOException | ClassNotFoundException e) {
                    Log.w("ProfileStore", "cannot read profile " + uuid, e);
                }
            }
        }
        return instance;
    }

    public VpnProfile getProfileByName(String name) {
        for (VpnProfile profile : profiles.values()) {
            if (profile.name != null && profile.name.equals(name)) {
                return profile;
            }
        }
        return null;
    }

    /**
     * Writes the profile's file. A temporary profile is not written; updateVersion marks a changed
     * profile with a new version.
     */
    public static void saveProfile(Context context, VpnProfile profile, boolean updateVersion, boolean temporary) {
        if (updateVersion) {
            profile.version++;
        }
        if (temporary) {
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(context, profile.uuid.toString())))) {
            out.writeObject(profile);
        } catch (IOException e) {
            Log.e("ProfileStore", "cannot save profile " + profile.uuid, e);
        }
    }

    public void removeProfile(Context context, VpnProfile profile) {
        profiles.remove(profile.uuid.toString());
        file(context, profile.uuid.toString()).delete();
        saveProfileList(context);
    }

    public void saveProfileList(Context context) {
        prefs(context).edit().putStringSet(LIST, new HashSet<>(profiles.keySet())).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static File file(Context context, String uuid) {
        return new File(context.getFilesDir(), uuid + ".vp");
    }
}
