package g0;

import android.widget.CompoundButton;

import com.solletor.xc.OpenVPNActivity;

/** Switches; the code says which one. */
public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final int code;

    public CheckedChangeListener(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (code) {
            case 3:
                ((OpenVPNActivity) owner).prefs.edit().putString("autoConnect", String.valueOf(checked)).apply();
                break;
        }
    }
}
