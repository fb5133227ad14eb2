package runnables;

import com.solletor.xc.ORPlayerMainActivity;

import identity.IdentityInfo;

/**
 * The main menu's sign-in (code 29), off the main thread: fetches the advertising-id info into
 * holders[0] and saves its id as the token; without one the token stays as given.
 */
public class PermissionRunnable implements Runnable {
    public final ORPlayerMainActivity activity;
    public final IdentityInfo[] holders;
    public final String[] tokens;
    public final int code;

    public PermissionRunnable(ORPlayerMainActivity activity, IdentityInfo[] holders, String[] tokens, int code) {
        this.activity = activity;
        this.holders = holders;
        this.tokens = tokens;
        this.code = code;
    }

    @Override
    public void run() {
        switch (code) {
            case 29:
                holders[0] = IdentityInfo.get(activity);
                if (holders[0] != null) {
                    tokens[0] = holders[0].id;
                }
                activity.runOnUiThread(() -> activity.saveToken(tokens[0]));
                break;
        }
    }
}
