package listeners;

import android.app.AlertDialog;
import android.view.View;

import com.solletor.xc.MultiScreenActivityEXO;

/** The multiscreen's dialog buttons: 0 closes the info dialog, 1 leaves the screen, 2 stays. */
public class DialogButtonListener implements View.OnClickListener {
    public final MultiScreenActivityEXO activity;
    public final AlertDialog dialog;
    public final int code;

    public DialogButtonListener(MultiScreenActivityEXO activity, AlertDialog dialog, int code) {
        this.activity = activity;
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (code == 1) {
            activity.finish();
        }
    }
}
