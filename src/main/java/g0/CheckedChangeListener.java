package g0;

import android.widget.CompoundButton;

import com.solletor.xc.OpenVPNActivity;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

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
                // On is the value the screen checks the switch for; off, any other.
                ((OpenVPNActivity) owner).prefs.edit().putString(StringDecryptor.decrypt("ScKit-318d43349023cf2a13808b2c87f4bbb9", "ScKit-1799cec990c671f1"),
                        checked ? StringDecryptor.decrypt("ScKit-66e563ad1efe95e8e319704747f5df8a", "ScKit-ee5e31bba9105b9b") : "false").apply();
                break;
        }
    }
}
