package base;

import android.app.Activity;

import androidx.fragment.app.I_2;

/**
 * Stand-in for androidx's FragmentActivity: fragmentHost (its fragment controller) hands out the
 * activity's fragment manager.
 */
public class BaseActivity extends Activity {
    public final FragmentHost fragmentHost = new FragmentHost();

    public class FragmentHost {
        public I_2 getManager() {
            return new I_2(getFragmentManager());
        }
    }
}
