package listeners;

import android.app.AlertDialog;
import android.view.View;

import com.solletor.xc.MultiScreenActivityEXO;
import com.solletor.xc.UsersHistoryActivity;

import ui.ActionClickListener;

/** Buttons of the screens' dialogs; the owner's type and the code name the button. */
public class DialogButtonListener implements View.OnClickListener {
    public final Object owner;
    public final AlertDialog dialog;
    public final int code;
    public String type;
    public String id;

    public DialogButtonListener(Object owner, AlertDialog dialog, int code) {
        this.owner = owner;
        this.dialog = dialog;
        this.code = code;
    }

    public DialogButtonListener(int code, Object owner, AlertDialog dialog) {
        this(owner, dialog, code);
    }

    public DialogButtonListener(UsersHistoryActivity owner, String type, String id, int code) {
        this(owner, null, code);
        this.type = type;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (owner instanceof MultiScreenActivityEXO) {
            // The multiscreen's dialog buttons: 0 closes the info dialog, 1 leaves the screen, 2 stays.
            dialog.dismiss();
            if (code == 1) {
                ((MultiScreenActivityEXO) owner).finish();
            }
            return;
        }
        switch (code) {
            case 2: // The parental message dialog's OK: closes it.
            case 21: // XCUpdateContents: close
                dialog.dismiss();
                break;
            case 6: {
                // The history action dialog's block button: the panel blocks or unblocks the entry by its type.
                UsersHistoryActivity activity = (UsersHistoryActivity) owner;
                ActionClickListener.send(activity, "block", "id", id, "type", type);
                activity.dialog.dismiss();
                break;
            }
        }
    }
}
