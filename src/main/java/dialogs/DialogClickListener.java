package dialogs;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.PanelUrl;
import com.solletor.xc.CategoriesActivity;
import com.solletor.xc.ChannelPickerActivity;
import com.solletor.xc.LoginActivity;
import com.solletor.xc.ORPlayerMainActivity;
import com.solletor.xc.PlayStreamEPGActivity;
import com.solletor.xc.SeriesActivity;
import com.solletor.xc.UsersHistoryActivity;
import com.solletor.xc.epg.EPGActivityXMLTV;

import model.SeasonRecord;

import org.json.JSONArray;
import org.json.JSONException;

import ui.ActionClickListener;

/** Button handler of the screens' dialogs; the owner's type and the code name the button. */
public class DialogClickListener implements View.OnClickListener {
    public final int code;
    public final Object owner;
    public final AlertDialog dialog;
    public String text;
    public Button button;

    public DialogClickListener(int code, Object owner, AlertDialog dialog) {
        this.code = code;
        this.owner = owner;
        this.dialog = dialog;
    }

    public DialogClickListener(Object owner, AlertDialog dialog, int code) {
        this(code, owner, dialog);
    }

    public DialogClickListener(PlayStreamEPGActivity owner, AlertDialog dialog, String address, int code) {
        this(code, owner, dialog);
        this.text = address;
    }

    public DialogClickListener(int code, Object owner, String id) {
        this(code, owner, (AlertDialog) null);
        this.text = id;
    }

    public DialogClickListener(int code, Object owner, Button button) {
        this(code, owner, (AlertDialog) null);
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        if (owner instanceof PlayStreamEPGActivity) {
            // The live player's dialog buttons: 0 resumes from the saved position, 1 starts from the
            // beginning, 2 (error dialog) plays the address it was given again.
            PlayStreamEPGActivity a = (PlayStreamEPGActivity) owner;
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
                    replay(a, text);
                    break;
            }
        } else if (owner instanceof CategoriesActivity) {
            // The home screen's dialog buttons: 0 closes the message, 1 (exit) closes the app, 2
            // (switch account) goes back to the sign-in screen.
            CategoriesActivity activity = (CategoriesActivity) owner;
            dialog.dismiss();
            switch (code) {
                case 1:
                    activity.finishAffinity();
                    break;
                case 2:
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    activity.finish();
                    break;
            }
        } else if (owner instanceof ORPlayerMainActivity) {
            // The main menu's dialog buttons: 0 the notice's OK, 1 exit's Yes (closes the app), 2 exit's No.
            dialog.dismiss();
            if (code == 1) {
                ((ORPlayerMainActivity) owner).finishAffinity();
            }
        } else if (owner instanceof ChannelPickerActivity) {
            // The picker dialog's buttons, by code: 2 cancel, 3 reset the date and time to now.
            ChannelPickerActivity activity = (ChannelPickerActivity) owner;
            switch (code) {
                case 2:
                    dialog.dismiss();
                    break;
                case 3:
                    activity.updateSelection(String.valueOf(activity.year), String.valueOf(activity.month), String.valueOf(activity.day),
                            String.valueOf(activity.hour), String.valueOf(activity.minute));
                    break;
            }
        } else if (owner instanceof LoginActivity && code <= 4) {
            // A profile slot of the sign-in screen: the slot signs in with the typed credentials.
            dialog.dismiss();
            LoginActivity login = (LoginActivity) owner;
            login.username = LoginActivity.nameField.getText().toString().trim();
            login.password = LoginActivity.passwordField.getText().toString().trim();
            login.deviceId = PanelUrl._panelUrl;
            login.selectProfile(String.valueOf(code));
        } else {
            switch (code) {
                case 5: // No of the channel list's delete dialog
                case 9: // The sign-in screen's message: OK closes it.
                case 14: // The reminder dialog's OK button: the message has been read.
                case 18: // OTRUpdateContents: close
                case 19: // EZServerUpdateContents: OK
                case 20: // M3UUpdateContents: OK
                    dialog.dismiss();
                    break;
                case 15: {
                    // Clicks of the series screen's season buttons: the season's episodes are shown.
                    // The buttons are added in the order of the seasons.
                    SeriesActivity activity = (SeriesActivity) owner;
                    SeasonRecord season = (SeasonRecord) activity.seasonList.get(activity.seasonButtonRow.indexOfChild(button));
                    activity.selectedSeasonId = season.id;
                    try {
                        activity.showEpisodes(new JSONArray(season.episodes));
                    } catch (JSONException ignored) {
                    }
                    break;
                }
                case 16: {
                    // The history action dialog's cash-out button: the panel cashes the entry out.
                    UsersHistoryActivity activity = (UsersHistoryActivity) owner;
                    ActionClickListener.send(activity, "cashout", "id", text);
                    activity.dialog.dismiss();
                    break;
                }
                case 17:
                    // The guide's expired message: OK leaves the guide.
                    dialog.dismiss();
                    ((EPGActivityXMLTV) owner).finish();
                    break;
            }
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
