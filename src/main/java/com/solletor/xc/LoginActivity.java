/*
 * Runs a login screen that lays itself out from SharedPreferences and the shared AnalyticsTracker
 * store, then signs the user in by one of several request paths chosen by a stored mode.
 * selectProfile picks the path: login() builds a URL for ApiTask, sendLoginRequest hands a JSON
 * body to U5_2, or a LoadTask is started. Replies come back through the ResultCallback and
 * ResultListener overrides, which route by request tag to parseLoginResponse, handleLoginData or
 * handleUserData. Those handlers write account values to prefs and move on to SplashActivity or
 * CategoriesActivity. onCreate must run first, because it sets prefs, the views and suffix that
 * the other methods read.
 */
package com.solletor.xc;

import static protection.runtime.strings.internal.crypto.decoder.StringDecryptor.decrypt;

import cutout.DisplayCutoutHelper;

import insets.InsetsHelper;

import listeners.ViewClickListener;
import listeners.FocusChangeListener;
import dialogs.DialogClickListener;
import listeners.ReceiverCallback;
import listeners.LoadTask;

import data.ConfigListener;
import data.AnalyticsHelper;

import network.ResultListener;

import model.AdLoader;

import text.StringMatcher;

import tracking.AnalyticsTracker;

import compat.ReceiverRegistrar;

import broadcast.BroadcastManager;

import handlers.ContentClickListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solletor.xc.encryption.Encrypt;
import com.solletor.keyevent.util.Config;
import com.solletor.keyevent.util.Methods;
import com.solletor.keyevent.util.ResultCallback;
import com.google.android.gms.internal.ads.U5_2;
import com.google.android.gms.internal.ads.dg;

import builders.StringBuilderHelper;

import j.ApiTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both callback interfaces so that one instance can be passed twice, as self, to U5_2
 * and ApiTask. The public fields hold state that one method writes and another reads, for example
 * responseStatus and userKey, which parseLoginResponse sets and then tests later in the same call.
 */
public class LoginActivity extends Activity implements ResultCallback, ResultListener {
    /**
     * Set only when both checks in parseLoginResponse pass. Its entries are read there to require
     * their presence, and only name is kept.
     */
    public JSONObject raw;
    public FrameLayout pinRow, loadingFrame, bannerFrame, inputRow;
    public TextView nameText, emailText, headerText, titleText;
    /**
     * Most of these are copied from the reply in parseLoginResponse and written back to prefs
     * under the key they were read with. responseStatus is only compared and is never stored.
     */
    public String name, pin, expiry, email, token, version, status, plan, responseStatus, userKey;
    public ImageButton menuButton;

    /**
     * Default for the value that loadCredentials appends to a fixed prefix. onCreate replaces it
     * from the stored region before loadCredentials runs.
     */
    public String suffix = decrypt("ScKit-bca18e6acf29b038f1e2877f57fe57a0", "ScKit-1aff7d1983438e35");
    /**
     * Whole-number density factor, densityDpi / 160, used to size the menu button in onCreate.
     */
    public int scale;

    /**
     * These form controls are static, so they are shared by every instance of this class.
     * onDestroy nulls them only while they still belong to the activity being destroyed.
     */
    public static Button signInButton;
    public static Button rememberButton;
    public static EditText nameField;
    public static EditText passwordField;
    public static EditText pinField;

    public String pinInput = "";
    public String deviceId, username, password;

    /**
     * Created in onCreate and shown by login(). It is closed by whichever callback, handler or
     * catch ends the attempt.
     */
    public ProgressDialog progressDialog;

    public ImageView dialogImageOne, dialogImageTwo, dialogImageThree, dialogImageFour, dialogImageFive;
    public ImageView imageOne;
    public ImageView imageTwo;
    public ImageView imageThree;

    public String storedKey;

    public Button nextButton;
    public final LoginActivity self = this;
    public ReceiverCallback receiver;
    /**
     * A single final object, so the instance registered in onResume is the same one removed in
     * onDestroy. connectionRegistered guards both calls, so within this class it is never
     * registered twice or removed while absent.
     */
    public final ReceiverCallback connectionReceiver = new ReceiverCallback(this, 0);
    private boolean connectionRegistered = false;

    public ConfigListener configListener;
    public AnalyticsHelper analytics;
    public AdLoader sourceLoader;
    public boolean rememberMe = false;

    public boolean isBusy = false;
    public boolean fromCache = false;
    public boolean isResumed = false, isStarted = false;
    public String lastResult = "";

    /**
     * Opened in onCreate from Config.BUNDLE_ID in private mode (0). Several methods reopen the
     * same file and reassign this field before writing.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public JSONObject dataJson, rootJson;
    public JSONObject settingsObj;
    public String lastUser;
    public String keyPrefix = decrypt("ScKit-58aedc8e9a7e2a8777e0d7924469162b", "ScKit-1aff7d1983438e35");
    public String keyDomain = decrypt("ScKit-6841e0aa858306c54d5128722aa5a4ef", "ScKit-1aff7d1983438e35");
    public String lastNumber = "", lastCode = "";

    /**
     * Builds a body holding the passed key, a device object, an app object and one empty-string
     * field, and hands it, a URL, the request tag and username and password to a new U5_2, with
     * this activity as both listeners. handleUserData calls it with a pin taken from a reply, and
     * selectProfile calls it with a stored decoded value. A JSONException while filling the body
     * is only printed, so construction still goes ahead with whatever entries were added before
     * the failure.
     */
    public final void sendLoginRequest(String passKey) {
        String version = decrypt("ScKit-12bc99a3eda253175b33afc775df3168", "ScKit-1247642a0763e3b3");
        String name = decrypt("ScKit-0a3f780014faad5518196b4a311a8037", "ScKit-1247642a0763e3b3");
        String model = decrypt("ScKit-e523b6ea613177a34e833623fca542ea", "ScKit-1247642a0763e3b3");

        JSONObject deviceData = new JSONObject();
        JSONObject appData = new JSONObject();
        JSONObject requestdata = new JSONObject();

        try {
            appData.put(name, getString(R.string.app_name));
            // The app version is a fixed prefix followed by the digits 910, so whatever the prefix
            // is, the value ends in "910".
            appData.put(version, model + String.valueOf(910));
            // Device section: a fixed name, the OS release from Build.VERSION.RELEASE, one system
            // property and two fields set to zero.
            deviceData.put(name, decrypt("ScKit-93ad7767eb6d4d45c6174d28f03241dc", "ScKit-1247642a0763e3b3"));
            deviceData.put(version, Build.VERSION.RELEASE);
            deviceData.put(decrypt("ScKit-23739639a3e1d313cfdb7aea2cdc4e56", "ScKit-1247642a0763e3b3"), System.getProperty(decrypt("ScKit-3da9ed8474a36e068bf2e30f3c6d4f68", "ScKit-1247642a0763e3b3")));
            deviceData.put(decrypt("ScKit-77854e90e2e33495291b9e909191360a", "ScKit-1247642a0763e3b3"), 0);
            deviceData.put(decrypt("ScKit-f78dd6b283c06290b87ec5f812067625", "ScKit-1247642a0763e3b3"), 0);

            requestdata.put(decrypt("ScKit-62aef9f2c9027f08a528516a554eb734", "ScKit-1247642a0763e3b3"), passKey);
            requestdata.put(decrypt("ScKit-fac467ac23cc6c241d1ab0584d67a3f5", "ScKit-1247642a0763e3b3"), deviceData);
            requestdata.put(decrypt("ScKit-0d79adfd871b1dc16f4600f4f21e930e", "ScKit-1247642a0763e3b3"), appData);
            requestdata.put(decrypt("ScKit-174e9078d5f6e3b5e6f6ca528611b12e", "ScKit-1247642a0763e3b3"), "");
        } catch (JSONException e) {e.printStackTrace();}

        String reqId = decrypt("ScKit-4cd5b2ede0536a3ea9611acfe1cbaa4f", "ScKit-1247642a0763e3b3");

        String message = decrypt("ScKit-5751695865868e1900a2577c9b235595f9cbdbd81c6deafc438502b78a48a3379207f6b9307a06e578c409a5f078b0b4", "ScKit-1247642a0763e3b3");

        String tag = decrypt("ScKit-6194d827978a93e6128520e16e4dc874", "ScKit-1247642a0763e3b3");

        Log.d(tag, message);

        // The URL is deviceId followed by a fixed path, passed in that order to
        // StringMatcher.concat with a fresh StringBuilder.
        String apiUrl = StringMatcher.concat(new StringBuilder(), deviceId, decrypt("ScKit-a22a55db4075bf4d14eb20292b4017c67b91a897ab57d802d32050bd186fe712", "ScKit-1247642a0763e3b3"));

        // Constructing U5_2 is the only send step here. Any exception from it is only logged, and
        // this method neither shows nor closes the progress dialog.
        try {new U5_2(1, self, self, reqId, apiUrl, requestdata, username, password);}
        catch (Exception e){
            String msg = decrypt("ScKit-0fd4f356b05828141d974812ac64afddbc2631e388df78f508928d47f025b6e9a72839d9fb99535d940124e3e4ff8b4bd92507802787603f04c9a64d3a4bd76c2052938026ab2d2dbecd6683fab297f5", "ScKit-1247642a0763e3b3");
            Log.d(tag, msg);}
    }

    /**
     * Logs every entry it receives. A second line carrying the status code is written only when
     * the tag matches the request tag that sendLoginRequest uses, which comes from the same
     * decrypt call as reqId there.
     */
    @Override
    public final void onLog(int statusCode, String logString, String tag) {
        String message = decrypt("ScKit-0fd4f356b05828141d974812ac64afdd883064ae5ee0c8fecc23fe491e6f12386c513012a252dcf139eacb59a17e9397", "ScKit-1247642a0763e3b3") + logString;
        String logTag = decrypt("ScKit-6194d827978a93e6128520e16e4dc874", "ScKit-1247642a0763e3b3");
        Log.d(logTag, message);

        if (tag.equals(decrypt("ScKit-4cd5b2ede0536a3ea9611acfe1cbaa4f", "ScKit-1247642a0763e3b3"))) {
            Log.d(logTag, decrypt("ScKit-0fd4f356b05828141d974812ac64afdd4b3e42fa524cf123ecd3be5740d7afa5c04084ab54ebf3bb9a85cf40f2efb0014c93d01654da159f6fe1bcde20b25f7b", "ScKit-1247642a0763e3b3") + statusCode);
        }
    }

    /**
     * Shows a progress dialog that cannot be cancelled. It then builds a URL from deviceId, a
     * login path, the prepared user name, a separator and the prepared password, and passes it to
     * ApiTask under the tag that onMessage matches. It reads the username, password and deviceId
     * fields as they stand at call time, and the dialog stays up until a callback or the catch
     * below closes it.
     */
    public final void login() {
        String coding = decrypt("ScKit-bf610921a240332858bfd412f3373db7", "ScKit-1247642a0763e3b3");
        progressDialog.setMessage(self.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();

        String fuser = username, fpass = password;

        // Chooses how the credentials are prepared: upper-cased when this stored flag equals the
        // constant, and URL-encoded with the charset named by coding otherwise. The flag is
        // expected to be in prefs, because equals is called directly on the value getString
        // returns.
        boolean isToUpper = prefs.getString(decrypt("ScKit-df3bacc71e883cfa3b17ba3327e6d1ea", "ScKit-1247642a0763e3b3"), null).equals(decrypt("ScKit-bc8d32577080441d92d71fde6e8806be", "ScKit-1247642a0763e3b3"));

        // Upper-case example: user1 / pass becomes USER1 / PASS. In form encoding a space becomes
        // + and & becomes %26, so a b&c is sent as a+b%26c. If the charset is unsupported, the
        // exception is ignored and the raw values already copied into fuser and fpass are used.
        if (isToUpper){if (username != null || password != null){fuser = fuser.toUpperCase(); fpass = fpass.toUpperCase();}}
        else {try{if (username != null || password != null){fuser = URLEncoder.encode(username, coding); fpass = URLEncoder.encode(password, coding);}}
        catch (UnsupportedEncodingException ignored) {}}

        String codeKey = decrypt("ScKit-c1d8e014ae62d0778ea9bb5f914752d0", "ScKit-1247642a0763e3b3");
        String passSeparator = decrypt("ScKit-854d4703fa8af2deef7bcc6cfa08d5fd", "ScKit-1247642a0763e3b3");
        String loginPath = decrypt("ScKit-17a0b2f9428f1395f0d610721ae94473fabad35abf0ad4ed2ebc556061e49dd0", "ScKit-1247642a0763e3b3");

        String requrl;
        // All three branches build the same base URL. Only when the code pref is present and
        // equals the constant is a fixed suffix appended and the builder passed, together with
        // prefs and one more key, to dg.m, whose return value becomes the URL.
        if (prefs.contains(codeKey)){
            String code = prefs.getString(codeKey, null);
            if (code.equals(decrypt("ScKit-ddd4d0ec30a3a71389d9b6efcecb40a5", "ScKit-1247642a0763e3b3"))){
                StringBuilder builder = new StringBuilder();
                StringBuilderHelper.appendAll(builder, deviceId, loginPath, fuser, passSeparator);
                StringBuilder fullBuilder = builder.append(fpass).append(decrypt("ScKit-497970cd812e1c01781d99afd867d437", "ScKit-32c6073e87a7afb1"));
                requrl = dg.m(prefs, decrypt("ScKit-79cc4c0aff1c48486eed4fb56e471cdd", "ScKit-32c6073e87a7afb1"), null, fullBuilder);}
            else {
                StringBuilder builder = new StringBuilder();
                StringBuilderHelper.appendAll(builder, deviceId, loginPath, fuser, passSeparator);
                requrl = builder.append(fpass).toString();}
        }
        else {
            StringBuilder builder = new StringBuilder();
            StringBuilderHelper.appendAll(builder, deviceId, loginPath, fuser, passSeparator);
            requrl = builder.append(fpass).toString();}

        String loginReq = decrypt("ScKit-de92335edb93332975c121539664f890", "ScKit-32c6073e87a7afb1");
        // ApiTask receives this activity twice, the tag that onMessage compares against, and the
        // URL. If construction throws, the dialog opened above is closed and the error string is
        // shown, so the screen is not left blocked.
        try {new ApiTask(self, self, loginReq, requrl);}
        catch (Exception e){
            String tag = decrypt("ScKit-bb473f231102badef096c1a069c05121", "ScKit-32c6073e87a7afb1");
            String message = decrypt("ScKit-a5ac10636891595883140f02596583316a6556b47331ebda2538b7e0e260bf7382426bf5ee809918d74d78391a223c42", "ScKit-32c6073e87a7afb1");
            Log.d(tag, message);
            if (progressDialog.isShowing()){progressDialog.dismiss();}
            Methods.showMessage(self, getString(R.string.error));}
    }

    /**
     * Treats this callback as a failure whatever the status code or body is. It logs, closes the
     * progress dialog if it is open and shows the error string.
     */
    @Override public final void onResult(int statusCode, String response, String tag) {
        String requestLabel = decrypt("ScKit-bb473f231102badef096c1a069c05121", "ScKit-32c6073e87a7afb1");
        Log.d(requestLabel, decrypt("ScKit-a5ac10636891595883140f025965833172c435358bf12da219ef1138daf98301a4ac8b068e2d96ff644e8ddc4cc16039", "ScKit-32c6073e87a7afb1"));
        if (progressDialog.isShowing()) {progressDialog.dismiss();}
        String errorLabel = getString(R.string.error);
        Methods.showMessage(self, errorLabel);
    }

    /**
     * Handles only replies tagged with login()'s request tag, passing the url argument to
     * parseLoginResponse as raw JSON text. Any exception thrown by the parse is logged and not
     * rethrown.
     */
    @Override public final void onMessage(String url, String tag) {
        if (tag.equals(decrypt("ScKit-de92335edb93332975c121539664f890", "ScKit-32c6073e87a7afb1"))) {
            try {parseLoginResponse(url);} catch (Exception ex) {
                Log.d(decrypt("ScKit-bb473f231102badef096c1a069c05121", "ScKit-32c6073e87a7afb1"), decrypt("ScKit-a5ac10636891595883140f025965833157feedd2d202d09cf6da7765301b717d", "ScKit-32c6073e87a7afb1"));
            }
        }
    }

    /**
     * Opens a dialog inflated from custom_success_dialog. dg.j is given the dialog's window, a
     * color drawable parsed from a constant, the dialog, the inflated view and R.id.textResult,
     * and its result is cast to the TextView that receives message. The OK button gets a
     * DialogClickListener built with this activity, the dialog and code 9.
     */
    public final void showMessageDialog(LoginActivity context, String message) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.custom_success_dialog, null);
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();

        TextView outputText = (TextView) dg.j(alertDialog.getWindow(), new ColorDrawable(Color.parseColor(decrypt("ScKit-9e591a2fd08acb73261abf3b14387b58", "ScKit-32c6073e87a7afb1"))), alertDialog, dialogView, R.id.textResult);
        outputText.setText(message);

        Button okButton = (Button) dialogView.findViewById(R.id.okButton);
        okButton.setText(decrypt("ScKit-b683b177b409869c105d60df191451a7", "ScKit-32c6073e87a7afb1"));
        okButton.setOnClickListener(new DialogClickListener(self, alertDialog, 9));
        alertDialog.show();
    }

    /**
     * Routes a JSON reply by tag: one tag goes to handleLoginData and another to handleUserData.
     * Each handler call is wrapped so that any exception is only logged under the shared log tag,
     * and any other tag is ignored.
     */
    @Override public final void onJsonLogged(JSONObject jsonObject, String tag) {
        String reqId = decrypt("ScKit-bb473f231102badef096c1a069c05121", "ScKit-32c6073e87a7afb1");
        if (tag.equals(decrypt("ScKit-5c77fa407099697469c65a123f3165e0", "ScKit-32c6073e87a7afb1"))) {
            try {
                handleLoginData(jsonObject);
            } catch (Exception ex) {
                String message = decrypt("ScKit-a5ac10636891595883140f025965833199bc69372ed6fde408748819e5208411", "ScKit-32c6073e87a7afb1");
                Log.d(reqId, message);
            }
        }
        else if (tag.equals(decrypt("ScKit-2f9bcea044a914a3ca04b19d0810f746", "ScKit-32c6073e87a7afb1"))){
            try {
                handleUserData(jsonObject);
            } catch (Exception ex) {
                String message = decrypt("ScKit-a5ac10636891595883140f02596583315cc9adc18057d367fad8eed4f87d3bd7", "ScKit-32c6073e87a7afb1");
                Log.d(reqId, message);
            }
        }
    }

    /**
     * Fills the form from saved data when an activation value is stored, and seeds one when it is
     * not. onCreate calls this after choosing suffix from the region, because the else branch
     * writes prefix + suffix.
     */
    public final void loadCredentials() {
        String activateKey = decrypt("ScKit-14345b7339b18f1308b772e5c61a7f68", "ScKit-32c6073e87a7afb1");
        String saved = decrypt("ScKit-9cc9bd5f8ea4cc45240fafd1495e5aa9", "ScKit-32c6073e87a7afb1");
        if (prefs.contains(activateKey)) {
            // Mirrors the stored activation value into AnalyticsTracker under saved, so the
            // getValue call with the same key below reads it.
            AnalyticsTracker.getInstance().putValue(saved, prefs.getString(activateKey, null));

            String passField = decrypt("ScKit-97ee4f484a49d7ea81b5cc00164871e2", "ScKit-32c6073e87a7afb1");
            String stateKey = decrypt("ScKit-5a2365aae194bebb1cde790e7a266ba7", "ScKit-32c6073e87a7afb1");
            // Takes the stored value when present and a constant default otherwise. Either way the
            // tracker holds a value under stateKey after this block.
            if (prefs.contains(passField)) {
                AnalyticsTracker.getInstance().putValue(stateKey, prefs.getString(passField, null));
            }
            else {
                AnalyticsTracker.getInstance().putValue(stateKey,
                decrypt("ScKit-dfe909ed4bf3d84869372b3ca91a8e10", "ScKit-32c6073e87a7afb1"));
            }

            String namespace = decrypt("ScKit-2d1d366e99abf952fdcab407dc449f2a", "ScKit-32c6073e87a7afb1");
            // configListener.resolve receives the tracker value for saved, with namespace as the
            // default. The form is filled only when the result equals initName, and is otherwise
            // left as the layout set it.
            String storedStamp = configListener.resolve(AnalyticsTracker.getInstance().getValue(saved, namespace));

            String initName = decrypt("ScKit-11233af8595b605390858b20a540f8bd", "ScKit-32c6073e87a7afb1");
            if (storedStamp.equals(initName)){
                // dg.i is given the same key, default and listener, and its result supplies name,
                // password and pin. Each of these is passed through Encrypt.decode before it is
                // shown.
                sourceLoader = dg.i(saved, namespace, configListener);
                nameField.setText(Encrypt.decode(sourceLoader.name));
                passwordField.setText(Encrypt.decode(sourceLoader.password));

                // The pin comes from a separately stored entry only when this mode pref equals the
                // constant and that entry exists. In every other case the loader's pin is used.
                // The mode pref is expected to be present, since equals is called on it directly.
                String modeType = prefs.getString(decrypt("ScKit-15efd50cc590df2e240020048547b745", "ScKit-32c6073e87a7afb1"), null);
                if (modeType.equals(decrypt("ScKit-c8ec2a6428a6270010705e201a65c1ad", "ScKit-e109dd02386ccb1b"))){
                    String choice = decrypt("ScKit-ac60bd2ca6bac948b51ad0dc3714ce1cfa85c7c54162baf298af8781696f5add", "ScKit-e109dd02386ccb1b");
                    if (prefs.contains(choice)){
                        pinField.setText(Encrypt.decode(prefs.getString(choice, null)));}
                    else {
                        pinField.setText(Encrypt.decode(sourceLoader.pin));
                    }
                }
                else {
                    pinField.setText(Encrypt.decode(sourceLoader.pin));
                }
            }
        }
        else {
            // With no activation value stored, a value is seeded only when Config.mode matches. It
            // goes into both the tracker and prefs, so the next launch takes the branch above.
            if (Config.mode.equals(decrypt("ScKit-b30fae133f6de859d0bbe7fd86c3c150", "ScKit-e109dd02386ccb1b"))) {
                String prefix = decrypt("ScKit-525fb9a3943fbf167154fc3c299f7d37", "ScKit-e109dd02386ccb1b");
                AnalyticsTracker.getInstance().putValue(saved, prefix + suffix);

                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(activateKey, prefix + suffix);

                // apply queues the write and commit then writes synchronously, so the value is
                // stored before onCreate continues.
                editor.apply();editor.commit();}
        }
    }

    /**
     * Reads a pin from the nested objects under payload, then value1, then item3. It stores the
     * pin under flag2, passed through Encrypt.encode, using the shared prefsEditor, and then sends
     * the plain pin through sendLoginRequest. For example, a pin of 1234 is stored as
     * Encrypt.encode("1234") and sent as "1234". A missing section or a JSONException shows the
     * error string instead, and the dialog is closed at the end in each of these cases.
     */
    public final void handleUserData(JSONObject jsonObject) {
        String payload = decrypt("ScKit-083d02ae4141b4a1eab14ed97f9ca2b5", "ScKit-e109dd02386ccb1b");
        String value1 = decrypt("ScKit-ab11f14c681a67f3c1b28447ac1a9185", "ScKit-e109dd02386ccb1b");
        String item3 = decrypt("ScKit-cba09660c37278e4a549a201c3e3aacd", "ScKit-e109dd02386ccb1b");
        String flag2 = decrypt("ScKit-abd42b7c246949c7f8c24f584e7aac20", "ScKit-e109dd02386ccb1b");
        String itemKey = getString(R.string.error);
        try {
            if (jsonObject.has(payload)) {
                JSONObject payloadObject = jsonObject.getJSONObject(payload);
                if (payloadObject.has(value1)) {
                    JSONObject sector = payloadObject.getJSONObject(value1);
                    String pin = sector.getString(item3);

                    prefsEditor.putString(flag2, Encrypt.encode(pin));
                    prefsEditor.apply();
                    // The request starts before the dismiss below. sendLoginRequest opens no
                    // dialog of its own, so none is shown while this request runs.
                    sendLoginRequest(pin);

                } else {
                    Methods.showMessage(self, itemKey);
                }
            } else {
                Methods.showMessage(self, itemKey);
            }
        } catch (JSONException ex) {Methods.showMessage(self, itemKey);}

        if (progressDialog.isShowing()) progressDialog.dismiss();
    }

    /**
     * Accepts a reply whose mainSec object contains passKey. Two of its values are stored under
     * keyA and keyB after Encrypt.encode, configListener.update receives the tracker value and the
     * encoded password, pin and deviceId, a fixed set of prefs entries is written, and
     * CategoriesActivity replaces this screen. Any other shape shows the error string, and the
     * dialog is closed afterwards either way.
     */
    public final void handleLoginData(JSONObject jsonObject) {
        String mainSec = decrypt("ScKit-083d02ae4141b4a1eab14ed97f9ca2b5", "ScKit-e109dd02386ccb1b");
        String statusKey = decrypt("ScKit-b155fe81d144f93893593153b720cf61", "ScKit-e109dd02386ccb1b");
        String idKey = decrypt("ScKit-ff8e39ccd5047b3ed241976cd3ff2fa6", "ScKit-e109dd02386ccb1b");
        String typeKey = decrypt("ScKit-2a7191cb7d6dc8a258f4b8259cd01250", "ScKit-e109dd02386ccb1b");
        String statusKey2 = decrypt("ScKit-ec6b1a71ac8c552142679702d730eba1", "ScKit-e109dd02386ccb1b");
        String passKey = decrypt("ScKit-857c30c5d00baedb33eb8c8c1188c3b7", "ScKit-e109dd02386ccb1b");
        String passKey2 = decrypt("ScKit-cb661d1b4ebeeb599998b4d3f0df6085", "ScKit-e109dd02386ccb1b");
        String keyA = decrypt("ScKit-dab803ba6cb8ab2b172ac5c755d39870abcfa696e939f16c4778be3717783382", "ScKit-e109dd02386ccb1b");
        String keyB = decrypt("ScKit-98bb10967c7a942d799af57d5acc7ee4447bffab2c3fe300f929433f7c893335", "ScKit-e109dd02386ccb1b");

        String itemKey = getString(R.string.error);

        // This SimpleDateFormat uses the default locale, which onResume may have changed through
        // Locale.setDefault. It formats the current time stored below.
        DateFormat dateFormat = new SimpleDateFormat(decrypt("ScKit-4cb7c27533c0a8d794347a39a3853ea75b5fe6400247ba1c76c26575c62e7f52", "ScKit-e109dd02386ccb1b"));

        try {
            if (jsonObject.has(mainSec)) {
                Log.d(statusKey, decrypt("ScKit-24d4926f1f533ef913aeb1fcde11a20a23955f7270a4bfb9098404bcf7d7e3e8", "ScKit-e109dd02386ccb1b"));

                JSONObject requestObject = jsonObject.getJSONObject(mainSec);
                if (requestObject.has(passKey)) {
                    Log.d(statusKey, decrypt("ScKit-24d4926f1f533ef913aeb1fcde11a20a958369987c90d6d9d15a9a7b3b35b81bf3c9b20fb93e0bcf386c79c9bfeb6e66", "ScKit-e109dd02386ccb1b"));

                    String modeType = requestObject.getString(passKey2);
                    String serialData = requestObject.getString(passKey);

                    prefsEditor.putString(keyA, Encrypt.encode(modeType));
                    prefsEditor.putString(keyB, Encrypt.encode(serialData));

                    prefsEditor.apply();
                    configListener.update(AnalyticsTracker.getInstance().getValue(statusKey2, typeKey),
                    Encrypt.encode(passwordField.getText().toString()),
                    Encrypt.encode(pinField.getText().toString()), Encrypt.encode(deviceId));

                    // Reopens the same file under Config.BUNDLE_ID with mode 0. Android returns
                    // the same cached instance for a given name within a process, so the values
                    // applied above are visible through it.
                    prefs = self.getSharedPreferences(Config.BUNDLE_ID, 0);

                    SharedPreferences.Editor editor = prefs.edit();
                    // Writes fixed entries: several constants, empty strings, idKey under two
                    // different keys, the tracker value and the formatted current time.
                    editor.putString(decrypt("ScKit-26c5375258f3a4e9626aa846eeeee55a", "ScKit-43733ff192c93662"), decrypt("ScKit-d8de4da176a2e1a116c730d8cabbced8", "ScKit-43733ff192c93662"));
                    editor.putString(decrypt("ScKit-c0c4c5bdc636729af2b9383d76e32d44", "ScKit-43733ff192c93662"), decrypt("ScKit-6dcda7272a2c8558c7b706ab2cc05c85", "ScKit-43733ff192c93662"));
                    editor.putString(decrypt("ScKit-14ab822bdb06ba59345176395d47f9f7", "ScKit-43733ff192c93662"), "");
                    editor.putString(decrypt("ScKit-16ee5e0e0183a238f2603d4d06aa79bd", "ScKit-43733ff192c93662"), "");
                    editor.putString(decrypt("ScKit-7a72dbb9b0d80c6dd686a0bcf1f96eea", "ScKit-43733ff192c93662"), idKey);
                    editor.putString(decrypt("ScKit-c918b502453a986e33fca65bfe567df3", "ScKit-43733ff192c93662"), "");
                    editor.putString(decrypt("ScKit-8d78c1aa786a354a1f041462f537b3e7", "ScKit-43733ff192c93662"), idKey);
                    editor.putString(decrypt("ScKit-f87b3beb192100ed0388b2ce37fda1bc", "ScKit-43733ff192c93662"), "");
                    editor.putString(decrypt("ScKit-10225be8d57aa276dce6dbfaea95890e", "ScKit-43733ff192c93662"), AnalyticsTracker.getInstance().getValue(statusKey2, typeKey));
                    editor.putString(decrypt("ScKit-48acc7eba50d85814e32d1c4b5f38cd4", "ScKit-43733ff192c93662"), decrypt("ScKit-12710c3f108e7973aaaae1c9eaa75ea1", "ScKit-43733ff192c93662"));
                    editor.putString(decrypt("ScKit-b57a5eeded5ae4d3d45fa9a8b45511a0e7b54a72e2556bcc308c08b840476d9d", "ScKit-43733ff192c93662"), dateFormat.format(new Date()));
                    editor.putString(decrypt("ScKit-c6b69be87dc49b52c8fa1892c2eec7c291b4ef18fc5a74dfd7ddf8aef8e168fb", "ScKit-43733ff192c93662"), decrypt("ScKit-39f7af535160a55c0442d5a62d19eb2e", "ScKit-43733ff192c93662"));
                    editor.apply();

                    // Calling finish after startActivity removes this screen from the back stack.
                    // Its onDestroy then unregisters the receivers.
                    Intent loader =  new Intent(self, CategoriesActivity.class);
                    startActivity(loader);
                    finish();
                } else { Methods.showMessage(self, itemKey); }
            } else {Methods.showMessage(self, itemKey);}
        } catch (JSONException ex) {Methods.showMessage(self, itemKey);}
        if (progressDialog.isShowing()) progressDialog.dismiss();
    }

    /**
     * Parses the login reply in two layers: the root JSON holds a content string that is itself
     * JSON, and its status and meta fields decide the outcome. Success needs status equal to
     * statusKey2 and meta equal to successValue. Then the account fields are copied, entries in
     * the state payload are required to exist, everything is saved and SplashActivity starts. A
     * matching status with a different meta shows the profile-plan message, and any other status
     * shows a message chosen by a stored mode.
     */
    public final void parseLoginResponse(String value) {
        String nameKey = decrypt("ScKit-f87b3beb192100ed0388b2ce37fda1bc", "ScKit-43733ff192c93662");
        String payloadKey = decrypt("ScKit-8e6e824310f268a29cd37c722d21d185", "ScKit-fde070ae54f58ec7");
        String statusPath = decrypt("ScKit-bb9efd6fc4f02e3d1778cf38d1232e2f", "ScKit-fde070ae54f58ec7");
        String successValue = decrypt("ScKit-ef6f83222beb09b6e664e566dc318451", "ScKit-fde070ae54f58ec7");

        String statusKey2 = decrypt("ScKit-17033d9dfd3572ebc43e4adfc65d3a95", "ScKit-fde070ae54f58ec7");
        String keyALabel = decrypt("ScKit-205ea1ec61759eb75608f5d2d8e5ed87", "ScKit-fde070ae54f58ec7");
        String keyBLabel = decrypt("ScKit-44bf4e2cf64e4e57bb5081600b7475c4", "ScKit-fde070ae54f58ec7");

        String categoryLabel = decrypt("ScKit-1c817f89fe39577058627c268350ae82", "ScKit-fde070ae54f58ec7");
        String scopeLabel = decrypt("ScKit-97228289c9b4632b2a0f87f4245d2cbf", "ScKit-fde070ae54f58ec7");
        String metaKey = decrypt("ScKit-ebcce8cbde09d85a3e5f9d6a51480ee7", "ScKit-fde070ae54f58ec7");
        String styleKey = decrypt("ScKit-80bc987c64433f2bbba529564f82042b", "ScKit-fde070ae54f58ec7");
        String contentKey = decrypt("ScKit-adf1502bc3f32053bde603d918fbd616", "ScKit-fde070ae54f58ec7");

        String linkKey = decrypt("ScKit-3e2d457c1b58e60257f3a44ef17ea6b3", "ScKit-a3388b4f0a060ffb");
        String idKey = decrypt("ScKit-a44543ebab8aa5b8f3374214169db7a6", "ScKit-a3388b4f0a060ffb");
        String lastKey = decrypt("ScKit-fd4bc9aed9d8b43bf40981a43736dd3f", "ScKit-a3388b4f0a060ffb");

        String modeKey = decrypt("ScKit-c819db136939da596d99c15e062c55f7", "ScKit-a3388b4f0a060ffb");
        String statePayload = decrypt("ScKit-e600c28f9d7ff95002c1200f6f6f4b98", "ScKit-fde070ae54f58ec7");

        try {
            // value must be a JSON object whose contentKey entry is itself a string that parses as
            // JSON, and that inner object must hold both statusPath and metaKey.
            rootJson = new JSONObject(value);
            dataJson = new JSONObject(rootJson.getString(contentKey));
            responseStatus = dataJson.getString(statusPath);

            userKey = dataJson.getString(metaKey);
            // The field reads below run only when both checks hold. A JSONException anywhere among
            // them jumps to the catch and marks the attempt as failed, even though the status
            // matched.
            if (responseStatus.equals(statusKey2) && userKey.equals(successValue)) {
                raw = new JSONObject(rootJson.getString(statePayload));

                version = dataJson.getString(styleKey);
                userKey = dataJson.getString(metaKey);
                expiry = dataJson.getString(payloadKey);
                email = dataJson.getString(scopeLabel);
                plan = dataJson.getString(keyBLabel);
                token = dataJson.getString(keyALabel);
                status = dataJson.getString(categoryLabel);

                // the remaining fields are only required to be present
                raw.getString(decrypt("ScKit-5efdff90b696c3c80c1d23917620f028", "ScKit-fde070ae54f58ec7"));
                raw.getString(decrypt("ScKit-2d0953fb1b94baa0cd5a876960cc8536", "ScKit-fde070ae54f58ec7"));
                raw.getString(decrypt("ScKit-809828008acf450e86913f7d923cc395", "ScKit-fde070ae54f58ec7"));
                raw.getString(decrypt("ScKit-70ad1880de9a477e53d8b09699de5051", "ScKit-fde070ae54f58ec7"));

                raw.getString(linkKey);
                // name is the only value kept from raw. On success it is written to prefs under
                // nameKey.
                name = raw.getString(nameKey);
                raw.getString(idKey);
                raw.getString(lastKey);
            }
        } catch (JSONException ex) {responseStatus = modeKey;
            Log.d(decrypt("ScKit-fefe32f5bbf77c80365b140551dc5319", "ScKit-a3388b4f0a060ffb"), decrypt("ScKit-01b071d2ad27728d64368c9f67919f76da478d171449e43bbc1eab01452ce9398edc9e38d65b0dedda324716cd737ee1", "ScKit-a3388b4f0a060ffb"));
        }

        // responseStatus is a field, so the catch overwrites it with modeKey rather than leaving a
        // value from an earlier reply. This check then takes the failure branch unless modeKey
        // equals statusKey2.
        boolean isStatusValid = responseStatus.equals(statusKey2);
        if(!isStatusValid) {
            // On failure the message depends on a stored mode: two modes show fixed texts and one
            // shows the error string. A mode matching none of the three shows nothing, though the
            // dialog is still closed at the end. The mode pref is expected to be present.
            String mode = prefs.getString(decrypt("ScKit-4c7f5930b5a786ae623a896ec1d88cbc", "ScKit-ec7eb5e22069608b"), null);

            String payloadText = "";
            if (mode.equals(decrypt("ScKit-05bd672abf9f669b97d787cf1568f277", "ScKit-ec7eb5e22069608b"))) {
                payloadText = decrypt("ScKit-d951b79a02e44036df7e4b5ad017bf1aa37bc7ca6c536cce64f53435c045c7d85ecd9a8ef3631123b32342404841503606c4d3c98e61abf48a0b69a6c7ddbb912958429767c9364031888f106517a703", "ScKit-ec7eb5e22069608b");
                Methods.showMessage(self, payloadText);
            }
            else if (mode.equals(decrypt("ScKit-905faebe24c83042d9afbcd6119b45b8", "ScKit-ec7eb5e22069608b"))) {
                payloadText = self.getString(R.string.error);
                Methods.showMessage(self, payloadText);
            }
            else if (mode.equals(decrypt("ScKit-0bcac9fb087a0227c16930d1e90d98a0", "ScKit-ec7eb5e22069608b"))) {
                payloadText = decrypt("ScKit-d1453895827171375d5b484258f46d979e1956e922f2ba3a3202777736b72773", "ScKit-ec7eb5e22069608b");
                Methods.showMessage(self, payloadText);
            }
        }
        else {
            if (userKey.equals(successValue)) {
                String savedKey = decrypt("ScKit-52313087fcf60ad2dc62352ef0da69fd", "ScKit-a3388b4f0a060ffb");
                String namespaceKey = decrypt("ScKit-4e4f4e98f235d325eac3f18c7c55c4b0", "ScKit-a3388b4f0a060ffb");
                // Passes the form's password and pin, each through Encrypt.encode, together with
                // the encoded deviceId, to configListener.update, keyed by the tracker value for
                // savedKey.
                configListener.update(AnalyticsTracker.getInstance().getValue(savedKey, namespaceKey),
                Encrypt.encode(passwordField.getText().toString()),
                Encrypt.encode(pinField.getText().toString()), Encrypt.encode(deviceId));

                prefs = self.getSharedPreferences(Config.BUNDLE_ID, 0);
                SharedPreferences.Editor editor = prefs.edit();

                // Each account field goes back under the key it was read with. The exception is
                // userKey, which is read with metaKey and written under userKeyLabel. Repeated
                // puts of the same key with the same value leave a single entry.
                editor.putString(styleKey, version);
                String userKeyLabel = decrypt("ScKit-7a592789d90475cbaeebf0dabc113c14", "ScKit-a3388b4f0a060ffb");
                editor.putString(userKeyLabel, userKey);
                editor.putString(payloadKey, expiry);
                editor.putString(scopeLabel, email);
                editor.putString(keyBLabel, plan);
                editor.putString(keyALabel, token);
                editor.putString(categoryLabel, status);
                editor.putString(nameKey, name);
                editor.putString(styleKey, version);
                editor.putString(scopeLabel, email);
                editor.putString(categoryLabel, status);
                editor.putString(payloadKey, expiry);
                editor.putString(userKeyLabel, userKey);

                String savedName = AnalyticsTracker.getInstance().getValue(savedKey, namespaceKey);
                // The tracker value for savedKey is copied into prefs as well, along with a
                // constant flag and the current time in the pattern below.
                editor.putString(decrypt("ScKit-2326d4e03aa597d2b9b3595fd3f11b73", "ScKit-a3388b4f0a060ffb"), savedName);
                editor.putString(decrypt("ScKit-af236ae93bbc8f3bcff2f0e99b4f2324", "ScKit-a3388b4f0a060ffb"), decrypt("ScKit-6d0a1d8425a6391757fb44d017d1d1c5", "ScKit-a3388b4f0a060ffb"));

                SimpleDateFormat sdf = new SimpleDateFormat(decrypt("ScKit-7534186bb416e3910d49ed9782b26a12bcb9eab50d51eafd970ce65a939292d1", "ScKit-a3388b4f0a060ffb"));
                String currentDateandTime = sdf.format(new Date());
                editor.putString(decrypt("ScKit-93532f4e09b6ffb26e9a50865dd4785376731a1819156c14490d0514a7b4160a", "ScKit-ec7eb5e22069608b"), currentDateandTime);
                editor.putString(decrypt("ScKit-b1ae5f7d5cb24a6457bdb1d9360a0cb9d1c102d981a25256c1d8f840358d9b82", "ScKit-ec7eb5e22069608b"), decrypt("ScKit-7ffba5b2b41514d862588b5b031a67d8", "ScKit-ec7eb5e22069608b"));
                // The commit after apply writes synchronously, so the values are stored before
                // SplashActivity is started on the next lines.
                editor.apply();
                editor.commit();

                Intent loginIntent = new Intent(self, SplashActivity.class);
                startActivity(loginIntent);
                finish();
            }
            else {
                String errorMsg = getString(R.string.profileplan);
                Methods.showMessage(self, errorMsg);
            }
        }

        // Closes the dialog opened by login() on every outcome that reaches this line, including
        // after finish() on success.
        if(progressDialog.isShowing()) progressDialog.dismiss();
    }

    /**
     * Clears all three form fields, then records value in the tracker and passes it, with prefs
     * and a second constant key, to StringBuilderHelper.putPreference.
     */
    public final void resetAndStore(String value) {
        nameField.setText("");
        passwordField.setText("");
        pinField.setText("");

        AnalyticsTracker.getInstance().putValue(decrypt("ScKit-e47b4a33e998099dda78e1500fac9521", "ScKit-150f05f437f373df"), value);
        StringBuilderHelper.putPreference(prefs, decrypt("ScKit-8040283c869976d653cba7f531155327", "ScKit-150f05f437f373df"), value);
    }

    /**
     * Reopens prefs, writes value under a constant key with apply and then commit, and mirrors it
     * into the tracker under another key. Unlike resetAndStore, it leaves the form fields
     * untouched.
     */
    public final void storeKey(String value) {
        prefs = self.getSharedPreferences(Config.BUNDLE_ID, 0);SharedPreferences.Editor editor = prefs.edit();

        editor.putString(decrypt("ScKit-c7d79e514f558ed1897e0ada088cd540", "ScKit-150f05f437f373df"), value);
        editor.apply();editor.commit();

        AnalyticsTracker.getInstance().putValue(decrypt("ScKit-83642213e69fbcbf773600f255c77977", "ScKit-150f05f437f373df"), value);
    }

    /**
     * Builds a profile chooser from custom_profile_dialog with five slot buttons and one extra
     * button. Slot labels come from prefs. A slot whose stored marker equals unset is hidden along
     * with its image, and the others get a DialogClickListener holding the dialog and their index,
     * 0 to 4. The image of the slot named in the tracker becomes fully opaque and the others
     * transparent.
     */
    public final void showProfileDialog() {
        View dialogView = LayoutInflater.from(self).inflate(R.layout.custom_profile_dialog, null);
        AlertDialog alertDialog = new AlertDialog.Builder(self).create();

        // dg.j is given the window, a color drawable, the dialog, the view and R.id.guestProfile,
        // and its result is used as the guest button. The other buttons are looked up directly in
        // dialogView.
        Button guestButton = (Button) dg.j(alertDialog.getWindow(), new ColorDrawable(Color.parseColor(decrypt("ScKit-0e809e3ed2c74e98be879a4d92d49702", "ScKit-150f05f437f373df"))), alertDialog, dialogView, R.id.guestProfile);
        Button uOneButton = (Button) dialogView.findViewById(R.id.uOneProfile);
        Button uTwoButton = (Button) dialogView.findViewById(R.id.uTwoProfile);
        Button uThreeButton = (Button) dialogView.findViewById(R.id.uThreeProfile);
        Button uFourButton = (Button) dialogView.findViewById(R.id.uFourProfile);
        Button uFiveButton = (Button) dialogView.findViewById(R.id.uFiveProfile);

        // uFiveButton starts hidden. The access check, which lower-cases the stored value first,
        // may show it, and the uThree check that follows may hide it again, so the later check
        // wins. For example, when both match, the button ends up hidden.
        uFiveButton.setVisibility(View.GONE);

        String access = prefs.getString(decrypt("ScKit-e3305c244d3bd55d804ba9900b47db0d", "ScKit-150f05f437f373df"), null);
        if (access.toLowerCase().equals(decrypt("ScKit-d7944b31e50b4c7894ca901036f7a728", "ScKit-150f05f437f373df"))){uFiveButton.setVisibility(View.VISIBLE);}

        String uThree = decrypt("ScKit-c539bfcb5963be8a102ac80d4378e77a", "ScKit-150f05f437f373df");
        if (prefs.contains(uThree) && prefs.getString(uThree, null).equals(decrypt("ScKit-01ea77311cc7cb7bc7aa865dc09cd97b", "ScKit-150f05f437f373df"))){uFiveButton.setVisibility(View.GONE);}

        // Labels are read with a null default. TextView shows null text as empty, so a missing key
        // gives a blank button.
        guestButton.setText(prefs.getString(decrypt("ScKit-eabd5d725beba9cacc51b6ef57fc43c7", "ScKit-150f05f437f373df"), null));
        uOneButton.setText(prefs.getString(decrypt("ScKit-0a522ef86dbd4182a0c0cc9222c400f6", "ScKit-150f05f437f373df"), null));
        uTwoButton.setText(prefs.getString(decrypt("ScKit-644f0f74779e8d1447dffcf8ab02b90b", "ScKit-150f05f437f373df"), null));
        uThreeButton.setText(prefs.getString(decrypt("ScKit-b88a5d2b78be789fb75eee09f55101e3", "ScKit-150f05f437f373df"), null));
        uFourButton.setText(prefs.getString(decrypt("ScKit-6f569d1faa7c94b17c7afd786c8405dd", "ScKit-150f05f437f373df"), null));

        dialogImageOne = (ImageView) dialogView.findViewById(R.id.guestImage);
        dialogImageTwo = (ImageView) dialogView.findViewById(R.id.uOneImage);
        dialogImageThree = (ImageView) dialogView.findViewById(R.id.uTwoImage);
        dialogImageFour = (ImageView) dialogView.findViewById(R.id.uThreeImage);
        dialogImageFive = (ImageView) dialogView.findViewById(R.id.uFourImage);

        // Each slot compares its stored value with unset. These keys are expected to exist,
        // because equals is called on the returned string.
        String value = prefs.getString(decrypt("ScKit-cf014c884cf2edb8df41f02bccfe83c5", "ScKit-b7e000dc53d1896c"), null);
        String unset = decrypt("ScKit-4a2f353682fade431f9faf03400f4569", "ScKit-b7e000dc53d1896c");
        if (value.equals(unset)) {
            guestButton.setVisibility(View.GONE);
            dialogImageOne.setVisibility(View.GONE);}

        if (prefs.getString(decrypt("ScKit-1ad8e9038aa87f907ab88539f04f77cd", "ScKit-b7e000dc53d1896c"), null).equals(unset)) {
            uOneButton.setVisibility(View.GONE);
            dialogImageTwo.setVisibility(View.GONE);}

        if (prefs.getString(decrypt("ScKit-ddb19929e5ac51146832134851920f0b", "ScKit-b7e000dc53d1896c"), null).equals(unset)) {
            uTwoButton.setVisibility(View.GONE);
            dialogImageThree.setVisibility(View.GONE);}

        if (prefs.getString(decrypt("ScKit-502410105bf539e8fd01b86e26dc1539", "ScKit-b7e000dc53d1896c"), null).equals(unset)) {
            uThreeButton.setVisibility(View.GONE);
            dialogImageFour.setVisibility(View.GONE);}

        if (prefs.getString(decrypt("ScKit-4d720acca9a9e48b8d805ed2440886e8", "ScKit-b7e000dc53d1896c"), null).equals(unset)) {
            uFourButton.setVisibility(View.GONE);
            dialogImageFive.setVisibility(View.GONE);}

        guestButton.setOnClickListener(new DialogClickListener(self, alertDialog, 0));
        uOneButton.setOnClickListener(new DialogClickListener(self, alertDialog, 1));
        uTwoButton.setOnClickListener(new DialogClickListener(self, alertDialog, 2));
        uThreeButton.setOnClickListener(new DialogClickListener(self, alertDialog, 3));
        uFourButton.setOnClickListener(new DialogClickListener(self, alertDialog, 4));

        // The extra button gets a ViewClickListener with this activity and code 3, and no dialog
        // reference, unlike the slot buttons.
        uFiveButton.setOnClickListener(new ViewClickListener(self, 3));

        // highlight the image of the profile that is currently selected
        String saved = decrypt("ScKit-94277ca723ece93d12e34ac9293cf70b", "ScKit-b7e000dc53d1896c");
        String prefix = decrypt("ScKit-741d93053491f6d386b1305f60beffd5", "ScKit-b7e000dc53d1896c");
        // Markers are tested with contains in this order, so the first match wins. If none
        // matches, every image keeps the alpha it was inflated with.
        if (AnalyticsTracker.getInstance().getValue(saved, prefix).contains(decrypt("ScKit-977f02e1afb9cd7a7d00c850f5e75b38", "ScKit-b7e000dc53d1896c"))){
            dialogImageOne.setAlpha(1f); dialogImageTwo.setAlpha(0f); dialogImageThree.setAlpha(0f); dialogImageFour.setAlpha(0f); dialogImageFive.setAlpha(0f);}
        else if (AnalyticsTracker.getInstance().getValue(saved, prefix).contains(decrypt("ScKit-c02e6d82325d47b62b3aca1346a5820a", "ScKit-b7e000dc53d1896c"))){
            dialogImageOne.setAlpha(0f); dialogImageTwo.setAlpha(1f); dialogImageThree.setAlpha(0f); dialogImageFour.setAlpha(0f); dialogImageFive.setAlpha(0f);}
        else if (AnalyticsTracker.getInstance().getValue(saved, prefix).contains(decrypt("ScKit-4239fb1e3aec02606df13e4245d9f768", "ScKit-b7e000dc53d1896c"))){
            dialogImageOne.setAlpha(0f); dialogImageTwo.setAlpha(0f); dialogImageThree.setAlpha(1f); dialogImageFour.setAlpha(0f); dialogImageFive.setAlpha(0f);}
        else if (AnalyticsTracker.getInstance().getValue(saved, prefix).contains(decrypt("ScKit-346728ab92e1e1a7b9b90712714cb02e", "ScKit-6bc84825a8e44286"))){
            dialogImageOne.setAlpha(0f); dialogImageTwo.setAlpha(0f); dialogImageThree.setAlpha(0f); dialogImageFour.setAlpha(1f); dialogImageFive.setAlpha(0f);}
        else if (AnalyticsTracker.getInstance().getValue(saved, prefix).contains(decrypt("ScKit-fe5e37de0c832108e5062e5fc91be566", "ScKit-6bc84825a8e44286"))){
            dialogImageOne.setAlpha(0f); dialogImageTwo.setAlpha(0f); dialogImageThree.setAlpha(0f); dialogImageFour.setAlpha(0f); dialogImageFive.setAlpha(1f);}

        alertDialog.show();
    }

    /**
     * Sets which rows, titles, hints and button texts show, based on the tracker mode and, for two
     * modes, the stored type under stateE. Each branch sets only the views it names, so changes
     * from an earlier call stay in place. A mode or type that matches nothing leaves the screen
     * unchanged.
     */
    public final void updateScreenState() {
        String modeKey = decrypt("ScKit-c546bde3c674459b56e19187775813cb", "ScKit-6bc84825a8e44286");
        String defaultMode = decrypt("ScKit-4b37bcb1ef447ad394de4c57aba983d4", "ScKit-6bc84825a8e44286");
        String mode = AnalyticsTracker.getInstance().getValue(modeKey, defaultMode);

        String stateA = decrypt("ScKit-21b11b18ebe18c7554a5c2bbf326fe47", "ScKit-67590228bfb272fe");
        String stateB = decrypt("ScKit-f00ab1b65c5eac00bc1393a918b696b9", "ScKit-67590228bfb272fe");
        String stateC = decrypt("ScKit-a9e5ac93554121b68c8568f4aee24d51", "ScKit-67590228bfb272fe");
        String stateD = decrypt("ScKit-4f40f384ec9d5af9b9e1d0a587602b3b", "ScKit-67590228bfb272fe");
        String stateE = decrypt("ScKit-b28feb8ef7e1b50b44bf2d92cd2a8d64", "ScKit-67590228bfb272fe");
        String stateF = decrypt("ScKit-754efb087a3f9a9e522f53e6b84211c6", "ScKit-67590228bfb272fe");
        String stateG = decrypt("ScKit-2ac811c3df79899de08d3992ce1b1697", "ScKit-67590228bfb272fe");

        // For this mode and for the default mode, type stateC shows only the loading frame and
        // relabels the sign-in button, stateA shows just the pin row with its own hint, and stateB
        // shows both rows. The two modes differ in the stateB title and hint, and the default mode
        // also accepts one extra type laid out like stateA.
        if (mode.equals(decrypt("ScKit-fb6cf268a323c12d0a75ffbc70acd6cd", "ScKit-6bc84825a8e44286"))) {
            String type = prefs.getString(stateE, null);
            if (type.equals(stateC)) {
                loadingFrame.setVisibility(View.VISIBLE);
                titleText.setVisibility(View.GONE);
                bannerFrame.setVisibility(View.GONE);
                inputRow.setVisibility(View.GONE);
                pinRow.setVisibility(View.GONE);
                signInButton.setText(stateD);
            }
            else if (type.equals(stateB)) {
                titleText.setText(R.string.username);
                inputRow.setVisibility(View.VISIBLE);
                pinRow.setVisibility(View.VISIBLE);
                nameField.setHint(decrypt("ScKit-817a4035ebdd4e005b464385fd5ecdafe272f349f212f40ccd7ed68c1e9a2baf", "ScKit-2e20eadf3a250d1a"));
            }
            else if (type.equals(stateA)) {
                titleText.setText(R.string.signup);
                bannerFrame.setVisibility(View.GONE);
                inputRow.setVisibility(View.GONE);
                pinRow.setVisibility(View.VISIBLE);
                pinField.setHint(stateG);
                signInButton.setText(stateF);
            }
        }
        else if (mode.equals(decrypt("ScKit-320c1a6dd90dc0f4ee6bd4067a20c90c", "ScKit-6bc84825a8e44286"))) {
            // This mode hides both input rows and shows only the pin title and a name hint.
            titleText.setText(R.string.pin);
            inputRow.setVisibility(View.GONE);
            pinRow.setVisibility(View.GONE);
            nameField.setHint(decrypt("ScKit-5d05300d9f5efbfce0d57c2ea9706393", "ScKit-67590228bfb272fe"));
        }
        else if (mode.equals(decrypt("ScKit-8d83ad4e23871c76139faa4cc2b5b416", "ScKit-6bc84825a8e44286"))) {
            titleText.setText(decrypt("ScKit-da180eda08ed06568a786c8fd04b361e11501f54b066d3b9459b0a02fad1996e", "ScKit-67590228bfb272fe"));
            inputRow.setVisibility(View.VISIBLE);
            pinRow.setVisibility(View.VISIBLE);
            nameField.setHint(decrypt("ScKit-f28436ecdd124cdf5c595770beff5fcf7f4ba7c4fe005b83351247478ee9e394", "ScKit-67590228bfb272fe"));
        }
        else if (mode.equals(defaultMode)) {
            String type = prefs.getString(stateE, null);
            if (type.equals(stateC)) {
                loadingFrame.setVisibility(View.VISIBLE);
                titleText.setVisibility(View.GONE);
                bannerFrame.setVisibility(View.GONE);
                inputRow.setVisibility(View.GONE);
                pinRow.setVisibility(View.GONE);
                signInButton.setText(stateD);
            }
            else if (type.equals(stateB)) {
                titleText.setText(R.string.managepin);
                inputRow.setVisibility(View.VISIBLE);
                pinRow.setVisibility(View.VISIBLE);
                nameField.setHint(decrypt("ScKit-2b57384babf6440dee64a67d3671968b11501f54b066d3b9459b0a02fad1996e", "ScKit-67590228bfb272fe"));
            }
            else if (type.equals(decrypt("ScKit-6e7dd42a954bc49bfb7d7e5977fa14e8", "ScKit-67590228bfb272fe"))) {
                titleText.setText(R.string.signup);
                bannerFrame.setVisibility(View.GONE);
                inputRow.setVisibility(View.GONE);
                pinRow.setVisibility(View.VISIBLE);
                pinField.setHint(stateG);
                signInButton.setText(stateF);
            }
            else if (type.equals(stateA)) {
                titleText.setText(R.string.signup);
                bannerFrame.setVisibility(View.GONE);
                inputRow.setVisibility(View.GONE);
                pinRow.setVisibility(View.VISIBLE);
                pinField.setHint(stateG);
                signInButton.setText(stateF);
            }
        }
    }

    /**
     * Sets up the screen in a fixed order: window and receiver, prefs and helpers, views,
     * mode-dependent layout, region suffix and listeners. loadCredentials and updateScreenState
     * come last, because both need prefs, the views and suffix to be ready.
     */
    @Override public final void onCreate(Bundle savedInstanceState) {
        // SignatureGuard's check runs on this activity before super.onCreate and before any view
        // or pref is touched.
        new SignatureGuard().check(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // The cutout mode is applied only from API 28 (P): the window attributes are fetched,
        // changed by DisplayCutoutHelper and set back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            DisplayCutoutHelper.applyCutoutMode(lp);
            getWindow().setAttributes(lp);
        }

        ImageView backgroundImageView = findViewById(R.id.loginBackground);
        boolean isLargeScreen = Methods.isLargeScreen(self);

        if (isLargeScreen){backgroundImageView.setBackgroundResource(R.drawable.backdrop);}

        IntentFilter intentFilter = new IntentFilter(decrypt("ScKit-7582d041f9f5c7db9780e1f582b789c8b1f6b8f93b1adb2de16bd81c75fce203", "ScKit-2e20eadf3a250d1a"));
        receiver = new ReceiverCallback(this, 1);
        // From API 33 registration goes through ReceiverRegistrar with the same receiver and
        // filter, and older versions call registerReceiver directly. onDestroy unregisters this
        // same receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){ReceiverRegistrar.register(self, receiver, intentFilter);}
        else {registerReceiver(receiver, intentFilter);}

        String logTag = decrypt("ScKit-2c56988603369dc66ed5212f74a61406", "ScKit-2e20eadf3a250d1a");
        Log.d(logTag, decrypt("ScKit-7ea77377ccfafe4d576b28a19f5c5375bc3b157d6e8906e547f407127a40ad3f23c971cbe5ba7d1fbd099559020d5026", "ScKit-2e20eadf3a250d1a"));

        DisplayMetrics metrics = new DisplayMetrics();
        // From API 30 the activity's display fills the metrics directly. Older versions fill them
        // twice and keep the second, real-metrics result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getDisplay().getRealMetrics(metrics);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        }

        // Integer division truncates: 480 dpi gives 3, 320 gives 2, 240 (1.5) gives 1 and 120
        // gives 0. The menu button, sized 35 × scale below, is therefore 105, 70, 35 or 0 pixels.
        scale = metrics.densityDpi / 160;

        // The shared prefsEditor is taken once here and later used by handleUserData and
        // handleLoginData.
        prefs = self.getSharedPreferences(Config.BUNDLE_ID, 0);
        prefsEditor = prefs.edit();

        configListener = new ConfigListener(this, 0);
        analytics = new AnalyticsHelper(self);
        progressDialog = new ProgressDialog(this);

        bannerFrame = findViewById(R.id.adFrame);
        loadingFrame = findViewById(R.id.loadingFrame);
        loadingFrame.setVisibility(View.GONE);

        headerText = findViewById(R.id.app_title);
        nameText = findViewById(R.id.textName);
        emailText = findViewById(R.id.textEmail);
        // These keys are expected to be stored. The first value is upper-cased, so it must not be
        // null.
        headerText.setText(prefs.getString(decrypt("ScKit-3b79805552ad1094ea085c62e259746b", "ScKit-2e20eadf3a250d1a"), null).toUpperCase());
        nameText.setText(prefs.getString(decrypt("ScKit-a2ab11ab154f117ebc9bd2d8e41f1875", "ScKit-2e20eadf3a250d1a"), null));
        emailText.setText(prefs.getString(decrypt("ScKit-abdf9ed075e5c163e7d6e88c4c797d1a", "ScKit-2e20eadf3a250d1a"), null));

        nameField = findViewById(R.id.nameLogin);
        passwordField = findViewById(R.id.passwordLogin);

        // The password field takes the initial focus.
        passwordField.setFocusable(true);
        passwordField.requestFocus();

        pinField = findViewById(R.id.pinLogin);

        signInButton = findViewById(R.id.signInButton);
        rememberButton = findViewById(R.id.buttonRemember);
        rememberButton.setVisibility(View.GONE);

        ImageView imageViewOne = findViewById(R.id.imageViewOne);
        ((ImageView) findViewById(R.id.imageViewTwo)).bringToFront();

        nextButton = findViewById(R.id.nextButton);
        inputRow = findViewById(R.id.inputRow);
        pinRow = findViewById(R.id.pinRow);
        titleText = findViewById(R.id.titleText);

        menuButton = findViewById(R.id.menuButton);

        String mode = Config.mode;
        String single = decrypt("ScKit-842e9b96fbee271189e8717ef4a60f10", "ScKit-a02d55d056eb6c19");

        // In the single mode the banner is hidden, its LinearLayout height is set to 1 pixel, and
        // the title is hidden. The cast requires bannerFrame to sit inside a LinearLayout.
        if (mode.equals(single)){
            bannerFrame.setVisibility(View.GONE);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bannerFrame.getLayoutParams();
            params.height = 1;

            bannerFrame.setLayoutParams(params);
            titleText.setVisibility(View.GONE);
        }

        String regionPref = decrypt("ScKit-645a048434615c578b827c7e6d78243b", "ScKit-a02d55d056eb6c19");
        String defaultRegion = decrypt("ScKit-b26c5496ef760aceb971f63f13fa795f", "ScKit-a02d55d056eb6c19");
        String n = decrypt("ScKit-bd59bfa46a336183dbd4887d48ad5449", "ScKit-a02d55d056eb6c19");
        String saved = decrypt("ScKit-94c450f1e7f41088cf59bb89be3f5b3c", "ScKit-a02d55d056eb6c19");
        // A stored region is copied into the tracker and read back to pick suffix from three known
        // regions, with n as the fallback. With no stored region, the tracker gets the default and
        // suffix is n. This has to happen before loadCredentials, which appends suffix.
        if (prefs.contains(regionPref)) {
            AnalyticsTracker.getInstance().putValue(saved, prefs.getString(regionPref, null));
            String region = AnalyticsTracker.getInstance().getValue(saved, defaultRegion);
            if (region.equals(decrypt("ScKit-8be674b5ef0e3fbae5a41677bdcfed74", "ScKit-a02d55d056eb6c19"))) {
                suffix = decrypt("ScKit-08cf5cdaa7134dc3bd3800b33d006f77", "ScKit-944a2e2975e83ef1");}
            else if (region.equals(decrypt("ScKit-7eea3a4c77794f94b5638ff95576f585", "ScKit-a02d55d056eb6c19"))) {
                suffix = decrypt("ScKit-150cfecf46dbbaee8c117ba31fa904f7", "ScKit-944a2e2975e83ef1");}
            else if (region.equals(decrypt("ScKit-9fa1a5644716f78fc4ad1bc6fc46f2ba", "ScKit-a02d55d056eb6c19"))) {
                suffix = decrypt("ScKit-ee0de54d0b04a5aeb006860f29ef8e10", "ScKit-944a2e2975e83ef1");}
            else {suffix = n;}
        }
        else {AnalyticsTracker.getInstance().putValue(saved, defaultRegion);
            suffix = n;}

        FrameLayout.LayoutParams menuParams = (FrameLayout.LayoutParams) menuButton.getLayoutParams();
        // Width and height are both set to scale * 35 pixels, as traced at scale above.
        menuParams.width = menuParams.height = scale * 35;
        menuButton.setLayoutParams(menuParams);

        String isTv = prefs.getString(decrypt("ScKit-eeb9c2ff879cd322b2694a38115197c5", "ScKit-944a2e2975e83ef1"), null);
        if (isTv.equals(decrypt("ScKit-2e9e889edb9822ed3cd527ea68302bd3", "ScKit-944a2e2975e83ef1"))){
            menuButton.setVisibility(View.GONE);}

        // Each view gets a listener built with this activity and a distinct integer: menu 0,
        // sign-in 1, next 2, remember 9 through ContentClickListener, and focus listeners 0 and 1.
        menuButton.setOnClickListener(new ViewClickListener(this, 0));
        menuButton.setOnFocusChangeListener(new FocusChangeListener(this, 0));

        signInButton.setOnClickListener(new ViewClickListener(this, 1));
        rememberButton.setOnClickListener(new ContentClickListener(this, 9));
        nextButton.setOnClickListener(new ViewClickListener(this, 2));

        nextButton.setOnFocusChangeListener(new FocusChangeListener(this, 1));

        String lastUserKey = decrypt("ScKit-b8cc240581447bd9135ec89c39d5dbd0", "ScKit-944a2e2975e83ef1");
        // The remember button appears only if a last user is stored, is non-empty and differs from
        // single. For example, a stored empty string keeps it hidden.
        if (prefs.contains(lastUserKey)){
            lastUser = prefs.getString(lastUserKey, null);
            String message = decrypt("ScKit-612b36d4c46de86679ad612ad16e1b4391fed89c90c979498904c1797778a66b", "ScKit-944a2e2975e83ef1") + lastUser;

            Log.d(logTag, message);

            if (!lastUser.equals(single) && lastUser.length() != 0) {rememberButton.setVisibility(View.VISIBLE); }
            else {rememberButton.setVisibility(View.GONE); }
        }
        Methods.setupDefaults();

        SharedPreferences.Editor editor = prefs.edit();
        // Each of the two keys is removed only when present, and each removal is committed at
        // once.
        if (prefs.contains(decrypt("ScKit-7fec269f250c740fc0cfd36f4a255c123aeacaffb9563d2baa5009fbba976c56", "ScKit-03f8062aa5f53462"))){
            editor.remove(decrypt("ScKit-7fec269f250c740fc0cfd36f4a255c123aeacaffb9563d2baa5009fbba976c56", "ScKit-03f8062aa5f53462")).commit();}
        if (prefs.contains(decrypt("ScKit-0a2575fa861959aba6097ee00c2d324e", "ScKit-03f8062aa5f53462"))){
            editor.remove(decrypt("ScKit-0a2575fa861959aba6097ee00c2d324e", "ScKit-03f8062aa5f53462")).commit();}

        // A broadcast with a fixed action goes out after the cleanup above and before the form is
        // filled.
        sendBroadcast(new Intent(decrypt("ScKit-f7f1c78786bb12447d1b84b36469541c", "ScKit-03f8062aa5f53462")));

        // loadCredentials may fill the fields, and updateScreenState then sets visibility. In the
        // single mode the profile dialog opens afterwards, unless the stored value equals g, in
        // which case a pref is written instead.
        loadCredentials();
        updateScreenState();

        if (mode.equals(single)){
            String value1 = prefs.getString(decrypt("ScKit-d4c829d670fdd3fc1835fdcdbbfe5a03", "ScKit-03f8062aa5f53462"), null);
            String g = decrypt("ScKit-ed3c7bd2e3238eb9d4ad832967236419", "ScKit-03f8062aa5f53462");
            if(!value1.equals(g)) { showProfileDialog();}
            else {
                prefsEditor = prefs.edit();
                prefsEditor.putString(decrypt("ScKit-c58588465b133bad0e13be18dbfd902a81dc8ff95e3f4f17792db8a4bffd4d76", "ScKit-03f8062aa5f53462"),
                decrypt("ScKit-462a38226b803fc344f70b41f7e51e68", "ScKit-03f8062aa5f53462"));
                prefsEditor.apply();prefsEditor.commit();
            }
        }

        // The next button is shown only when this stored flag equals the constant. The key is
        // expected to exist.
        String canReg = prefs.getString(decrypt("ScKit-96ab8062efebc53a253fc6524504d69503e263a929732f566718c3099573357d", "ScKit-03f8062aa5f53462"), null);
        if (canReg.equals(decrypt("ScKit-830383c9a9d88103cfde21a23a4f6ab6", "ScKit-03f8062aa5f53462"))) {nextButton.setVisibility(View.VISIBLE);}
        else {nextButton.setVisibility(View.GONE);}
    }

    /**
     * Undoes the setup of onCreate and onResume: unregisters the receiver, clears the tracker
     * flag, removes the connection receiver if it is registered, drops the static view references
     * and closes configListener and analytics.
     */
    @Override public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        AnalyticsTracker.getInstance().setFlag(decrypt("ScKit-12f8bdd4fe8b81958b0e7dffdcbf1f9cbe92c8f61d531617ac91c35be8a23126", "ScKit-7f2907ef3c522979"), false);
        // connectionReceiver is registered through BroadcastManager in onResume and removed here.
        // Both sides check connectionRegistered first.
        if (connectionRegistered){BroadcastManager.getInstance(this).unregister(connectionReceiver); connectionRegistered = false;}
        // The static fields are cleared only while they still point at this activity's views. If a
        // newer LoginActivity has already replaced them, its references are left alone.
        if (signInButton != null && signInButton.getContext() == this){
            signInButton = null; rememberButton = null; nameField = null; passwordField = null; pinField = null;}

        configListener.close();analytics.close();
    }

    /**
     * Sets the tracker flag that onStop and onDestroy clear, registers the connection receiver
     * once, and applies the language stored in prefs to the base resources.
     */
    @Override public final void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance().setFlag(decrypt("ScKit-12f8bdd4fe8b81958b0e7dffdcbf1f9cbe92c8f61d531617ac91c35be8a23126", "ScKit-7f2907ef3c522979"), true);

        nameField.setFocusable(true);
        if (!connectionRegistered){BroadcastManager.getInstance(this).register(connectionReceiver, new IntentFilter(decrypt("ScKit-53089958681f4d319e5d680491ef7767", "ScKit-7f2907ef3c522979"))); connectionRegistered = true;}

        Configuration configuration = getBaseContext().getResources().getConfiguration();
        // The language pref is expected to be present. Locale.setDefault makes it the JVM default,
        // which affects every later default-locale format in the process, including the
        // SimpleDateFormat patterns in this class.
        String lang = prefs.getString(decrypt("ScKit-6336f85ed429c65a6bb564ded8c2aeb2", "ScKit-7f2907ef3c522979"), null);
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);

        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Clears the flag that onResume sets, so within this class it is true only from onResume until
     * the next onStop or onDestroy.
     */
    @Override public final void onStop() {
        super.onStop();
        AnalyticsTracker.getInstance().setFlag(decrypt("ScKit-12f8bdd4fe8b81958b0e7dffdcbf1f9cbe92c8f61d531617ac91c35be8a23126", "ScKit-7f2907ef3c522979"), false);
    }

    /**
     * Re-applies full-screen mode whenever the window gains focus, except on a TV in compact mode,
     * where nothing is changed.
     */
    @Override public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus){
            if(Methods.isTv()&& Methods.isCompactMode(self)){}
            else{if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            InsetsHelper.prepareWindow(getWindow());
                if (getWindow().getInsetsController() != null){
                    getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    InsetsHelper.applyBehavior(getWindow().getInsetsController());
                }
            }else{
                    // Older versions call setSystemUiVisibility twice. Each call replaces the
                    // whole flag set, so the second, immersive full-screen set is the one that
                    // remains.
                    getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                |   View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE
                |   View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                |   View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                |   View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                |   View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                |   View.SYSTEM_UI_FLAG_FULLSCREEN);
            }}
        }
    }

    /**
     * Starts sign-in for the chosen profile. It removes a stored key, resets configListener and
     * copies the stored pin mode into the tracker, then picks one path by that mode: a LoadTask
     * with one or two arguments, a JSON request through sendLoginRequest or U5_2, or login() for
     * any other mode. combination is saved to the tracker and prefs last.
     */
    public final void selectProfile(String combination) {
        SharedPreferences.Editor editor = prefs.edit();
        if (prefs.contains(decrypt("ScKit-5716358e80171ca6b9b197f3532a5730936de2e3c6c40e0a049a63d249a3e9b7", "ScKit-7f2907ef3c522979"))){
            editor.remove(decrypt("ScKit-5716358e80171ca6b9b197f3532a5730936de2e3c6c40e0a049a63d249a3e9b7", "ScKit-7f2907ef3c522979")).commit();}

        // The same editor is reused at the end for the combination write.
        editor.apply();editor.commit();
        configListener.reset();

        String manualPin = decrypt("ScKit-1ecc3d7331e51bd36b552f1e7b348340", "ScKit-7f2907ef3c522979");
        String message = decrypt("ScKit-0ae991262635fe8bf9310e79a17295322bc74e2fdb478fe1d17c043d9f772ced", "ScKit-7f2907ef3c522979") + prefs.getString(manualPin, null);
        String reqId = decrypt("ScKit-575d051cdeed6bb46d268215bfa93645", "ScKit-7f2907ef3c522979");

        Log.d(reqId, message);

        String type = decrypt("ScKit-7ba8df745479f8997560b5fc4c349d7e", "ScKit-7f2907ef3c522979");
        String modeKey = decrypt("ScKit-a04f61849e32292ae8231d1982ebc536", "ScKit-7f2907ef3c522979");

        if (prefs.contains(manualPin)){
            AnalyticsTracker.getInstance().putValue(modeKey, prefs.getString(manualPin, null));
        }

        String mode = AnalyticsTracker.getInstance().getValue(modeKey, type);

        if (mode.equals(decrypt("ScKit-bcff5e8bd824fae20057efbc264318ec", "ScKit-052bb4381ec3cfe5"))) {
            new LoadTask(this).execute();
        }
        else if (mode.equals(decrypt("ScKit-ddef305c4866447b54448a7b6f6c273b", "ScKit-052bb4381ec3cfe5"))) {
            new LoadTask(this, null).execute();
        }
        else if (mode.equals(decrypt("ScKit-2c91a77451d216d44fa43bb4e1393ca1", "ScKit-7f2907ef3c522979"))) {
            Log.d(reqId, decrypt("ScKit-89f96f0fcdea158b7a27f67c7192a96156220d1b9c4035709588915223d5457f", "ScKit-052bb4381ec3cfe5"));
            // A stored value under this key is passed through Encrypt.decode and used as the pass
            // key. Without it, a request body is built from username joined to a Settings.Secure
            // value and sent through U5_2 under a tag of its own.
            if (prefs.contains(decrypt("ScKit-4ac96fbc1de8bef50de880e4d5f37280", "ScKit-052bb4381ec3cfe5"))){
                String value = Encrypt.decode(prefs.getString(decrypt("ScKit-4ac96fbc1de8bef50de880e4d5f37280", "ScKit-052bb4381ec3cfe5"), null));
                Log.d(reqId, decrypt("ScKit-89f96f0fcdea158b7a27f67c7192a961deaf564738a3e66873e052453fe9e29c874d39be02f07cc61b741f90552d604e1fbc6351ba5b5c667c6ccf4c7295dc2230e8aef465b9e5ad3fa9044f7c0f7f5d", "ScKit-052bb4381ec3cfe5"));
                sendLoginRequest(value);}
            else {
                Log.d(reqId, decrypt("ScKit-89f96f0fcdea158b7a27f67c7192a961deaf564738a3e66873e052453fe9e29ce459dcbd53c5d5e1e63c4c5e5647b208ad474d7a69d29e8b6c6d741833a7ad78d8bf948305f562246a4efc5f080db32d", "ScKit-052bb4381ec3cfe5"));
                String requrl = StringMatcher.concat(new StringBuilder(), deviceId, decrypt("ScKit-c529bbf6ac958a5d96a1b8588227ecc82009369f36c550f92b3ad0ed180a9b9da9dc61212d6dd83002dd6749c6e0836e", "ScKit-052bb4381ec3cfe5"));
                // Settings.Secure.getString reads a named system value through the content
                // resolver. Any exception while building or constructing the request is only
                // logged.
                try{String deviceKey = Settings.Secure.getString(self.getContentResolver(), decrypt("ScKit-a975ea399e8c8a65b19a167cb8472d4e", "ScKit-052bb4381ec3cfe5"));
                HashMap<String, String> param = new HashMap<>();param.put(decrypt("ScKit-6f15c667c091cb4b20152eea5be17ff1", "ScKit-052bb4381ec3cfe5"), username + decrypt("ScKit-27809e9311df50c638a5b2ca15464c89", "ScKit-052bb4381ec3cfe5") + deviceKey);
                new U5_2(1, self, self, decrypt("ScKit-d142095368d708abd5307df2c88eb6ca", "ScKit-052bb4381ec3cfe5"), requrl, new JSONObject(param), username, password);
                } catch (Exception e){Log.d(reqId, decrypt("ScKit-89f96f0fcdea158b7a27f67c7192a9617d8ce660949004490b565e2c04a4d84b5b2e1b8078a9148670664c309534ec936dab26c960a8211a3c6719be50624197d599938608c70060fe81571935901bca", "ScKit-052bb4381ec3cfe5"));}
            }
        }
        else {
            login();
        }

        // The chosen combination is recorded in both the tracker and prefs after the sign-in path
        // has been started.
        AnalyticsTracker.getInstance().putValue(decrypt("ScKit-5c4e45cbd26b8bd1876e03cad56acd0a", "ScKit-052bb4381ec3cfe5"), combination);
        editor.putString(decrypt("ScKit-211c9d8a23819f62a094f4e71063a206", "ScKit-052bb4381ec3cfe5"), combination);

        editor.apply();editor.commit();
    }

    /**
     * Shows one of three images by alpha according to the tracker mode, one at 1 and the others at
     * 0. For any other mode the images are left as they are. It then refreshes the rest of the
     * screen through updateScreenState.
     */
    public final void updateBannerAlpha() {
        String modeKey = decrypt("ScKit-c472829a9aa317c1abf24fe646386176", "ScKit-b1d8cbe2210ea0c0");
        String defaultMode = decrypt("ScKit-eaa67f61fa11ac052711755ae54e1cb8", "ScKit-b1d8cbe2210ea0c0");
        String mode = AnalyticsTracker.getInstance().getValue(modeKey, defaultMode);
        if (mode.equals(decrypt("ScKit-d50e31c4ddf61f63b7d0dc2b9f103377", "ScKit-b1d8cbe2210ea0c0"))) {
            imageOne.setAlpha(0f);
            imageTwo.setAlpha(1f);
            imageThree.setAlpha(0f);
        }
        else if (mode.equals(decrypt("ScKit-bd91fdc31c791939e0af6c23cd653b6c", "ScKit-b1d8cbe2210ea0c0"))) {
            imageOne.setAlpha(0f);
            imageTwo.setAlpha(0f);
            imageThree.setAlpha(1f);
        }
        else if (mode.equals(defaultMode)) {
            imageOne.setAlpha(1f);
            imageTwo.setAlpha(0f);
            imageThree.setAlpha(0f);
        }

        updateScreenState();
    }
}
