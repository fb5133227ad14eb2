package mainmenu;

import android.app.AlertDialog;
import android.view.View;

import com.solletor.xc.ORPlayerMainActivity;

/** The main menu's dialog buttons: 0 the notice's OK, 1 exit's Yes (closes the app), 2 exit's No. */
public class DialogClickListener implements View.OnClickListener {
    public final ORPlayerMainActivity activity;
    public final AlertDialog dialog;
    public final int code;

    public DialogClickListener(ORPlayerMainActivity activity, AlertDialog dialog, int code) {
        this.activity = activity;
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (code == 1) {
            activity.finishAffinity();
        }
    }
}
