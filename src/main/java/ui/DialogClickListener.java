package ui;

import android.app.AlertDialog;
import android.view.View;

/** Dialog buttons of the screens, by code: 5 No of the channel list's delete dialog. */
public class DialogClickListener implements View.OnClickListener {
    public final int code;
    public final Object owner;
    public final AlertDialog dialog;

    public DialogClickListener(int code, Object owner, AlertDialog dialog) {
        this.code = code;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 5:
                dialog.dismiss();
                break;
        }
    }
}
