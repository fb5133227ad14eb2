package listeners;

import android.view.View;

import com.PanelUrl;
import com.solletor.keyevent.util.Methods;
import com.solletor.xc.LoginActivity;
import com.solletor.xc.R;

/** The sign-in screen's buttons; the code says which. */
public final class ViewClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final int code;

    public ViewClickListener(LoginActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                // The menu button lists the saved profiles.
                activity.showProfileDialog();
                break;
            case 1: {
                // Sign in with what was typed; the panel's address is the setting.
                String name = LoginActivity.nameField.getText().toString().trim();
                String password = LoginActivity.passwordField.getText().toString().trim();
                if (name.isEmpty() || password.isEmpty()) {
                    Methods.showMessage(activity, activity.getString(R.string.error));
                    break;
                }
                activity.username = name;
                activity.password = password;
                activity.deviceId = PanelUrl._panelUrl;
                activity.login();
                break;
            }
            case 2:
                // Next shows the name and password rows after the pin row.
                activity.inputRow.setVisibility(View.VISIBLE);
                activity.pinRow.setVisibility(View.VISIBLE);
                LoginActivity.nameField.requestFocus();
                break;
            case 3:
                // The fifth slot of the profile dialog starts a new profile: the fields are emptied.
                activity.resetAndStore(String.valueOf(5));
                break;
        }
    }
}
