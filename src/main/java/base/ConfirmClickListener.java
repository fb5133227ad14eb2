package base;

import android.app.AlertDialog;
import android.view.View;

import data.AnalyticsHelper;

/** The Yes button of the confirm dialog: removes the saved entry named value, then closes. */
public class ConfirmClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final String type;
    public final AnalyticsHelper helper;
    public final String value;

    public ConfirmClickListener(AlertDialog dialog, String type, AnalyticsHelper helper, String value) {
        this.dialog = dialog;
        this.type = type;
        this.helper = helper;
        this.value = value;
    }

    @Override
    public void onClick(View v) {
        helper.getWritableDatabase().delete("entries", "name = ?", new String[]{value});
        dialog.dismiss();
    }
}
