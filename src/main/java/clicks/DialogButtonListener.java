package clicks;

import android.view.View;

import com.solletor.xc.UsersHistoryActivity;

import ui.ActionClickListener;

/** The history action dialog's block button (code 6): the panel blocks or unblocks the entry by its type. */
public class DialogButtonListener implements View.OnClickListener {
    public final UsersHistoryActivity activity;
    public final String type;
    public final String id;
    public final int code;

    public DialogButtonListener(UsersHistoryActivity activity, String type, String id, int code) {
        this.activity = activity;
        this.type = type;
        this.id = id;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        ActionClickListener.send(activity, "block", "id", id, "type", type);
        activity.dialog.dismiss();
    }
}
