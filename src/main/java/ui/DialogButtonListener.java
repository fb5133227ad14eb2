package ui;

import android.app.AlertDialog;
import android.view.View;

import com.solletor.xc.ParentalControlActivity;

/** The parental message dialog's OK (code 2): closes it. */
public class DialogButtonListener implements View.OnClickListener {
    public final ParentalControlActivity activity;
    public final AlertDialog dialog;
    public final int code;

    public DialogButtonListener(ParentalControlActivity activity, AlertDialog dialog, int code) {
        this.activity = activity;
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
