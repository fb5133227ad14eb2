package K4;

import android.app.AlertDialog;
import android.view.View;

import com.solletor.xc.RecordsActivity;

import java.io.File;

/**
 * The records dialog's buttons: 0 (yes; record id, file) deletes the recording and its file,
 * 1 (third button; dialog type, record id) takes the recording off the list and keeps the file.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final RecordsActivity activity;
    public final String first;
    public final String second;
    public final AlertDialog dialog;
    public final int code;

    public DialogActionListener(RecordsActivity activity, String first, String second, AlertDialog dialog, int code) {
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                activity.recordsDatabase.deleteRecord(first);
                new File(second).delete();
                break;
            case 1:
                activity.recordsDatabase.deleteRecord(second);
                break;
        }
        dialog.dismiss();
        activity.loadRecords(activity.query);
    }
}
