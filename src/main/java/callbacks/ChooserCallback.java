package callbacks;

import com.solletor.xc.OpenVPNAddConfigActivity;

import java.io.File;

/** Gets the file picked in a chooser; the code says for which screen. */
public class ChooserCallback {
    public final Object owner;
    public final int code;

    public ChooserCallback(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    public void onChosen(File file) {
        switch (code) {
            case 22:
                ((OpenVPNAddConfigActivity) owner).pathEdit.setText(file.getAbsolutePath());
                break;
        }
    }
}
