package tasks;

import com.solletor.xc.CategoriesActivity;

import identity.IdentityInfo;

/**
 * The home screen's sign-in (code 28), off the main thread: fetches the advertising-id info into
 * holders[0] and stores its id as the user key; without one the key stays as given.
 */
public class BackgroundRunnable implements Runnable {
    public final CategoriesActivity activity;
    public final IdentityInfo[] holders;
    public final String[] keys;
    public final int code;

    public BackgroundRunnable(CategoriesActivity activity, IdentityInfo[] holders, String[] keys, int code) {
        this.activity = activity;
        this.holders = holders;
        this.keys = keys;
        this.code = code;
    }

    @Override
    public void run() {
        switch (code) {
            case 28:
                holders[0] = IdentityInfo.get(activity);
                if (holders[0] != null) {
                    keys[0] = holders[0].id;
                }
                activity.runOnUiThread(() -> activity.storeUserKey(keys[0]));
                break;
        }
    }
}
