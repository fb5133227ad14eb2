package listeners;

import android.app.AlertDialog;
import android.view.View;

import com.solletor.xc.epg.EPGActivityXMLTV;

/** Button listener of the screens' dialogs; the code says which button it serves. */
public final class DialogClickListener implements View.OnClickListener {
    public final Object owner;
    public final AlertDialog dialog;
    public final int code;

    public DialogClickListener(int code, Object owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 17:
                // The guide's expired message: OK leaves the guide.
                dialog.dismiss();
                ((EPGActivityXMLTV) owner).finish();
                break;
        }
    }
}
