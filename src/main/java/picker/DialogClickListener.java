package picker;

import android.app.AlertDialog;
import android.view.View;

import com.solletor.xc.ChannelPickerActivity;

/** The picker dialog's buttons, by code: 2 cancel, 3 reset the date and time to now. */
public class DialogClickListener implements View.OnClickListener {
    public final ChannelPickerActivity activity;
    public final AlertDialog dialog;
    public final int code;

    public DialogClickListener(ChannelPickerActivity activity, AlertDialog dialog, int code) {
        this.activity = activity;
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 2:
                dialog.dismiss();
                break;
            case 3:
                activity.updateSelection(String.valueOf(activity.year), String.valueOf(activity.month), String.valueOf(activity.day),
                        String.valueOf(activity.hour), String.valueOf(activity.minute));
                break;
        }
    }
}
