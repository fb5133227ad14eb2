package listeners;

import android.app.AlertDialog;
import android.view.View;

import com.PanelUrl;
import com.solletor.xc.LoginActivity;
import com.solletor.xc.epg.EPGActivityXMLTV;

/** Button listener of the screens' dialogs; the code says which button it serves. */
public final class DialogClickListener implements View.OnClickListener {
    public final Object owner;
    public final AlertDialog dialog;
    public final int code;

    public DialogClickListener(int code, Object owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
        this.code = code;
    }

    public DialogClickListener(LoginActivity owner, AlertDialog dialog, int code) {
        this(code, owner, dialog);
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0: case 1: case 2: case 3: case 4:
                // A profile slot of the sign-in screen: the slot signs in with the typed credentials.
                dialog.dismiss();
                LoginActivity login = (LoginActivity) owner;
                login.username = LoginActivity.nameField.getText().toString().trim();
                login.password = LoginActivity.passwordField.getText().toString().trim();
                login.deviceId = PanelUrl._panelUrl;
                login.selectProfile(String.valueOf(code));
                break;
            case 9:
                // The sign-in screen's message: OK closes it.
                dialog.dismiss();
                break;
            case 17:
                // The guide's expired message: OK leaves the guide.
                dialog.dismiss();
                ((EPGActivityXMLTV) owner).finish();
                break;
        }
    }
}
