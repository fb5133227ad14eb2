package actions;

import android.view.View;

import com.solletor.xc.UsersHistoryActivity;

import ui.ActionClickListener;

/** The history action dialog's cash-out button (code 16): the panel cashes the entry out. */
public class DialogClickListener implements View.OnClickListener {
    public final int code;
    public final UsersHistoryActivity activity;
    public final String id;

    public DialogClickListener(int code, UsersHistoryActivity activity, String id) {
        this.code = code;
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        ActionClickListener.send(activity, "cashout", "id", id);
        activity.dialog.dismiss();
    }
}
