package mainmenu;

import android.app.AlertDialog;
import android.view.View;

/** The No button of the confirm dialog (code 0): closes the dialog. */
public class DismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int code;

    public DismissClickListener(AlertDialog dialog, int code) {
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        switch (code) {
            case 0:
                dialog.dismiss();
                break;
        }
    }
}
