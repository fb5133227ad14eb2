package androidx.fragment.app;

import android.app.FragmentTransaction;

/**
 * Stand-in for androidx's fragment transaction (BackStackRecord, obfuscated name a_2), run by the
 * platform FragmentManager: j = replace, d = commit.
 */
public class a_2 {
    public final FragmentTransaction transaction;

    public a_2(I_2 fragmentManager) {
        transaction = fragmentManager.manager.beginTransaction();
    }

    public void j(int containerId, Fragment fragment) {
        transaction.replace(containerId, fragment);
    }

    public int d(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
