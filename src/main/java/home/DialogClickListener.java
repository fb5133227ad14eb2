package home;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.solletor.xc.CategoriesActivity;
import com.solletor.xc.LoginActivity;

/**
 * The home screen's dialog buttons: 0 closes the message, 1 (exit) closes the app, 2 (switch
 * account) goes back to the sign-in screen.
 */
public class DialogClickListener implements View.OnClickListener {
    public final CategoriesActivity activity;
    public final AlertDialog dialog;
    public final int code;

    public DialogClickListener(CategoriesActivity activity, AlertDialog dialog, int code) {
        this.activity = activity;
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        switch (code) {
            case 1:
                activity.finishAffinity();
                break;
            case 2:
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                break;
        }
    }
}
