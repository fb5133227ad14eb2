package androidx.fragment.app;

import android.app.FragmentManager;

/**
 * Stand-in for androidx's FragmentManager (obfuscated name I_2): wraps the hosting activity's
 * platform FragmentManager.
 */
public class I_2 {
    public final FragmentManager manager;

    public I_2(FragmentManager manager) {
        this.manager = manager;
    }
}
