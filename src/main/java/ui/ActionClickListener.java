package ui;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.PanelUrl;
import com.google.android.gms.internal.ads.U5_2;
import com.solletor.xc.ParentalControlActivity;
import com.solletor.xc.R;
import com.solletor.xc.UsersHistoryActivity;
import com.solletor.xc.encryption.Encrypt;

import java.util.HashMap;

import network.ResultListener;

import org.json.JSONArray;
import org.json.JSONObject;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

/**
 * The history dialogs' buttons (0 message OK, 1 cancel, 2 save the account) and the parental
 * buttons (0 enable, 1 disable), which ask for the parental PIN.
 */
public class ActionClickListener implements View.OnClickListener {
    /** The parental PIN (encoded) and the locked entries of the three lists, in the screen's preferences. */
    public static final String PIN = "parental_pin";
    public static final String LOCKED = "parental_locked";
    // The status that the screen shows as enabled only on its own value.
    public static final String STATUS = StringDecryptor.decrypt("ScKit-24aaec9e03e766166fc664439d799120", "ScKit-4e3ec0104dca7684");

    public UsersHistoryActivity history;
    public AlertDialog dialog;
    public ParentalControlActivity parental;
    public final int code;

    public ActionClickListener(UsersHistoryActivity history, AlertDialog dialog, int code) {
        this.history = history;
        this.dialog = dialog;
        this.code = code;
    }

    public ActionClickListener(ParentalControlActivity parental, int code) {
        this.parental = parental;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        if (parental != null) {
            askPin(parental, code == 0);
            return;
        }
        switch (code) {
            case 0:
            case 1:
                dialog.dismiss();
                break;
            case 2:
                // Every field must hold something (the form fills the ones it hides).
                EditText[] fields = {UsersHistoryActivity.primaryInput, UsersHistoryActivity.secondaryInput,
                        UsersHistoryActivity.tertiaryInput, UsersHistoryActivity.hintInput};
                for (EditText field : fields) {
                    if (field.getText().toString().isEmpty()) {
                        UsersHistoryActivity.showMessageDialog(history, history.getString(R.string.history_fill_all));
                        return;
                    }
                }
                send(history, "edit", "password", fields[0].getText().toString(), "confirm", fields[1].getText().toString(),
                        "current", fields[2].getText().toString(), "mobile", fields[3].getText().toString());
                dialog.dismiss();
                break;
        }
    }

    /** Posts {action, name: value...} to the panel; its answer's message, or the failure, is shown. */
    public static void send(UsersHistoryActivity a, String action, String... namesAndValues) {
        HashMap<String, String> body = new HashMap<>();
        body.put("action", action);
        for (int i = 0; i < namesAndValues.length; i += 2) {
            body.put(namesAndValues[i], namesAndValues[i + 1]);
        }
        new U5_2(1, a, new ResultListener() {
            @Override
            public void onResponse(JSONObject json, String type) {
                UsersHistoryActivity.showMessageDialog(a, json.optString("message"));
            }

            @Override
            public void onRequestError(int statusCode, String message, String type) {
                UsersHistoryActivity.showMessageDialog(a, message);
            }
        }, action, PanelUrl._panelUrl, new JSONObject(body), null, null);
    }

    /** The PIN form: a new PIN twice to enable, the PIN to disable or, once set, to change the locks. */
    static void askPin(ParentalControlActivity a, boolean enable) {
        SharedPreferences prefs = a.preferences;
        boolean isSet = prefs.contains(PIN);
        LinearLayout form = new LinearLayout(a);
        form.setOrientation(LinearLayout.VERTICAL);
        ParentalControlActivity.firstInput = pinField(a, form, R.string.parental_pin);
        ParentalControlActivity.secondInput = pinField(a, form, R.string.parental_pin_repeat);
        ParentalControlActivity.secondInput.setVisibility(enable && !isSet ? View.VISIBLE : View.GONE);
        new AlertDialog.Builder(a).setView(form).setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    String pin = ParentalControlActivity.firstInput.getText().toString();
                    if (isSet && !Encrypt.encode(pin).equals(prefs.getString(PIN, null))) {
                        ParentalControlActivity.showMessageDialog(a, a.getString(R.string.parental_pin_wrong));
                    } else if (!isSet && enable && (pin.isEmpty() || !pin.equals(ParentalControlActivity.secondInput.getText().toString()))) {
                        ParentalControlActivity.showMessageDialog(a, a.getString(R.string.parental_pin_mismatch));
                    } else if (enable) {
                        JSONArray locked = new JSONArray();
                        for (ListView list : new ListView[]{a.firstList, a.secondList, a.thirdList}) {
                            for (int i = 0; i < list.getCount(); i++) {
                                if (list.isItemChecked(i)) {
                                    locked.put(list.getItemAtPosition(i));
                                }
                            }
                        }
                        prefs.edit().putString(PIN, Encrypt.encode(pin)).putString(LOCKED, locked.toString())
                                .putString(STATUS, StringDecryptor.decrypt("ScKit-08ad34dd2281dbc66396c630412b0c71", "ScKit-4e3ec0104dca7684")).apply();
                        a.statusText.setText(R.string.enabled);
                    } else {
                        prefs.edit().remove(PIN).remove(LOCKED).putString(STATUS, "off").apply();
                        a.statusText.setText(R.string.disabled);
                        new LoadTask(a, null).execute();
                    }
                }).show();
    }

    static EditText pinField(ParentalControlActivity a, LinearLayout form, int hint) {
        EditText field = new EditText(a);
        field.setHint(hint);
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        form.addView(field);
        return field;
    }
}
