package ui;

import android.app.AlertDialog;
import android.view.View;

/** A dialog's button that only closes the dialog; code names the dialog. */
public class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int code;

    public DialogDismissListener(AlertDialog dialog, int code) {
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 3:
            case 5:
            case 7: // The records dialog's no button.
                dialog.dismiss();
                break;
        }
    }
}
