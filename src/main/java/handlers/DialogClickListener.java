package handlers;

import android.app.AlertDialog;
import android.view.View;

/** Button listener of the screens' dialogs; the code says which button it serves. */
public final class DialogClickListener implements View.OnClickListener {
    public final Object owner;
    public final AlertDialog dialog;
    public final int code;

    public DialogClickListener(int code, Object owner, AlertDialog dialog) {
        this.code = code;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 14:
                // The reminder dialog's OK button: the message has been read.
                dialog.dismiss();
                break;
        }
    }
}
