package K4;

import android.app.AlertDialog;
import android.view.View;

/** A dialog's closing button; the code says which dialog. */
public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int code;

    public DialogDismissListener(AlertDialog dialog, int code) {
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 7:
                // The records dialog's no button.
                dialog.dismiss();
                break;
        }
    }
}
