package K4;

import android.app.AlertDialog;
import android.view.View;

import com.solletor.xc.PlayStreamEPGActivity;

/**
 * The live player's dialog buttons: 0 resumes from the saved position, 1 starts from the
 * beginning, 2 (error dialog) plays the address it was given again.
 */
public class DialogClickListener implements View.OnClickListener {
    public final PlayStreamEPGActivity activity;
    public final AlertDialog dialog;
    public final String address;
    public final int code;

    public DialogClickListener(PlayStreamEPGActivity activity, AlertDialog dialog, int code) {
        this(activity, dialog, null, code);
    }

    public DialogClickListener(PlayStreamEPGActivity activity, AlertDialog dialog, String address, int code) {
        this.activity = activity;
        this.dialog = dialog;
        this.address = address;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        PlayStreamEPGActivity a = activity;
        dialog.dismiss();
        switch (code) {
            case 0:
                // The saved position: minBufferMs for the engine, pMinute for libVLC.
                if (a.mediaPlayer != null) {
                    a.mediaPlayer.setTime(a.pMinute);
                } else if (a.controller != null) {
                    a.controller.seekTo(5, a.minBufferMs);
                }
                a.resumePlayback();
                break;
            case 1:
                a.resumePlayback();
                break;
            case 2:
                replay(a, address);
                break;
        }
    }

    /** Plays address again with the engine in use (libVLC once it has been started, else the engine). */
    public static void replay(PlayStreamEPGActivity a, String address) {
        if (a.mediaPlayer != null) {
            a.startPlayback(address);
        } else {
            a.playUrl(address);
        }
    }
}
