package j;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

/** Button handler of a screen's message dialog; code names the dialog. */
public class DialogClickListener implements View.OnClickListener {
    public final int code;
    public final Activity activity;
    public final AlertDialog dialog;

    public DialogClickListener(int code, Activity activity, AlertDialog dialog) {
        this.code = code;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 18: // OTRUpdateContents: close
                dialog.dismiss();
                break;
        }
    }
}
