package ui;

import android.widget.RadioGroup;

import com.solletor.xc.OpenVPNAddConfigActivity;

/** The add-config form's auth type: the chosen button's name. */
public class AuthTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final OpenVPNAddConfigActivity activity;

    public AuthTypeChangeListener(OpenVPNAddConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.updateAuthVisibility(group.getResources().getResourceEntryName(checkedId));
    }
}
