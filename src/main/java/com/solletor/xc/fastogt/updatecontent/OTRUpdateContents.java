/*
 * Fetches a content catalogue from a remote endpoint when the screen opens, sorts it into channel,
 * archive, VOD, live and playlist lists, saves them through the store helpers and closes. onCreate
 * checks connectivity and a request flag kept in PreferenceHelper, then calls sendUpdateRequest.
 * Replies come back through the ResultListener callbacks onUpdateResponse and onUpdateError, told
 * apart by a response-type string. One reply type carries two values that are saved before the
 * request is sent again; the other goes to parseUpdateContents, which writes everything and then
 * calls startUpdate to record the time, refresh services and finish. All of these steps share the
 * activity, its single preference editor, the stores and the currentState string.
 */
package com.solletor.xc.fastogt.updatecontent;

import clicks.IndexedClickListener;

import archive.ArchiveStore;

import data.ConfigListener;
import data.ConfigLoader;
import data.AnalyticsHelper;

import network.ResultListener;

import model.AdLoader;

import jobs.ServiceHelper;

import prefs.PreferenceHelper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solletor.xc.CategoriesActivity;
import com.solletor.xc.ORPlayerMainActivity;
import com.solletor.xc.R;
import com.solletor.xc.encryption.Encrypt;
import com.solletor.keyevent.util.Config;
import com.solletor.keyevent.util.Methods;
import com.google.android.gms.internal.ads.U5_2;
import com.google.android.gms.internal.ads.dg;

import dialogs.DialogClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import l3.AuthHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

/**
 * Screen that drives one update round. It passes itself as the callback target of the request, so
 * onUpdateResponse and onUpdateError run on this instance, and each of them may call finish.
 */
public class OTRUpdateContents extends Activity implements ResultListener {
    /**
     * Points to this instance and is used as the Context for every preference, view and service
     * lookup, so callbacks and onCreate pass the same object.
     */
    public final OTRUpdateContents activity = this;
    /**
     * Both are ConfigListener instances, built with indices 0 and 1 in onCreate. localStore is
     * handed to dg.i when updateConfig is built, and backupStore receives the VOD live and
     * playlist lists in parseUpdateContents.
     */
    public ConfigListener localStore, backupStore;
    /**
     * Built with index 2 in onCreate; it receives the collected archive arrays once, and only when
     * parseUpdateContents finishes without error.
     */
    public ArchiveStore archiveStore;
    /**
     * Screen state tested by onBackPressed. startUpdate writes this same starting value back, and
     * onCreate changes it only on the network-available path.
     */
    public String currentState = StringDecryptor.decrypt("ScKit-0a1493e20cd0e9c4149633844526e17b", "ScKit-3963437614371804");
    /**
     * Status line; it shows the connecting text from onCreate and the ok text from startUpdate.
     */
    public TextView statusView;
    /**
     * Receives the channel, archive and VOD movie lists and all three group lists from
     * parseUpdateContents.
     */
    public AnalyticsHelper contentStore;
    /**
     * Opened under Config.BUNDLE_ID in private mode. Its single editor, prefsEditor, is created
     * once in onCreate and reused by startUpdate and onUpdateResponse, so every write here goes
     * through apply on that one object.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Supplies the request's name, type and base URL; each field passes through Encrypt.decrypt on
     * every send. It must be assigned in onCreate before sendUpdateRequest runs.
     */
    public AdLoader updateConfig;
    /**
     * Disabled while connecting, re-enabled with retry text when offline, and given new text and
     * enabled again by startUpdate. Its click goes to IndexedClickListener with index 6.
     */
    public Button updateButton;
    /**
     * Value written by every reset through PreferenceHelper.putInt. It equals the 0 that the
     * request gate in onCreate looks for.
     */
    public static final int defaultCode = 0;

    public OTRUpdateContents() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * Sets up the stores, views and request gate, then either sends the request or shows a dialog.
     * The click listener is attached last, on every path.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fastogt_update_contents);
        ImageView background = findViewById(R.id.ivBgDefault);
        // TV devices get a different background drawable; other devices keep the one from the
        // layout.
        if (Methods.isTvDevice(activity)) {
            background.setBackgroundResource(R.drawable.bg_not);
        }
        Log.d(StringDecryptor.decrypt("ScKit-6dcdcc703c66ec2a1d93a0dc8edfa4ad", "ScKit-f80c9c5f00408dc2"), StringDecryptor.decrypt("ScKit-75d89c3475e9f3b7603caadee6d115d405e9fb1fcdc9e28f30fbefbbc44dab9a9a9cda3bcd3e19c9678be2632e93f95ba41e0d73adbf409d5eaa5589ca0f43441be70f7be4e0e8a847112593cffa1501", "ScKit-f80c9c5f00408dc2"));

        // Stores and request configuration
        prefs = activity.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        // localStore must exist before dg.i is called below, because dg.i receives it as an
        // argument.
        localStore = new ConfigListener(activity, 0);
        contentStore = new AnalyticsHelper(activity);
        new ConfigLoader(activity, 0);
        backupStore = new ConfigListener(activity, 1);
        archiveStore = new ArchiveStore(activity, 2);
        // updateConfig is the result of dg.i called with two fixed strings and localStore.
        // sendUpdateRequest reads its name, type and url fields.
        updateConfig = dg.i(StringDecryptor.decrypt("ScKit-1a6960cc416efbe9a34c6aebea9c0b92", "ScKit-f80c9c5f00408dc2"), StringDecryptor.decrypt("ScKit-6a767f121875c41dfff41ef6691c0567", "ScKit-f80c9c5f00408dc2"), localStore);
        prefsEditor = prefs.edit();

        // Initialize UI elements
        TextView txtOnly = findViewById(R.id.textForService);
        TextView network = findViewById(R.id.network);
        TextView buy = findViewById(R.id.buy);
        TextView fileName = findViewById(R.id.fastogt_filename);
        statusView = findViewById(R.id.UpdateStatus);
        // The status starts with the connecting text on every path, including the offline one,
        // where a dialog carries the real message.
        statusView.setText(activity.getString(R.string.connecting_message));
        updateButton = findViewById(R.id.btn_update);

        ProgressBar progressBar = findViewById(R.id.rps_pb_loading);
        // Set screen elements depending whether network is available or not
        if (Methods.isNetworkAvailable(activity)) {
            // Online path. The button is disabled so it cannot be pressed while the request is
            // pending; only startUpdate enables it again on this path.
            currentState = StringDecryptor.decrypt("ScKit-5b27421f9db87366de0c33f3a377bfc6", "ScKit-f80c9c5f00408dc2");
            updateButton.setEnabled(false);
            updateButton.setText(activity.getString(R.string.connecting_message));
            if (CategoriesActivity.isJobScheduled(activity)) {
                Log.d(StringDecryptor.decrypt("ScKit-6dcdcc703c66ec2a1d93a0dc8edfa4ad", "ScKit-f80c9c5f00408dc2"), StringDecryptor.decrypt("ScKit-75d89c3475e9f3b7603caadee6d115d4c4a4ead7294ee0267a92f52089e0bd3f93695da867d9459d92911820a1e8dc79", "ScKit-f80c9c5f00408dc2"));
            } else {
                Log.d(StringDecryptor.decrypt("ScKit-6dcdcc703c66ec2a1d93a0dc8edfa4ad", "ScKit-f80c9c5f00408dc2"), StringDecryptor.decrypt("ScKit-75d89c3475e9f3b7603caadee6d115d4c4a4ead7294ee0267a92f52089e0bd3f4da901cabc55250af7ea473a3e71f5fa8c959cf6c3c5160fa75980acbbd86fba", "ScKit-f80c9c5f00408dc2"));
            }
            // Writes defaultCode under the request-flag key before the gate below reads that same
            // key.
            PreferenceHelper.getInstance().putInt(defaultCode, StringDecryptor.decrypt("ScKit-86e451407572b12f48bd7e0067532b7ce83df63ecdf0654cab06cf9aa4f361bf", "ScKit-f80c9c5f00408dc2"));
            // On TV the ORPlayerMainActivity job is checked and, if scheduled, cancelled through
            // JobScheduler with id 123. On other devices the CategoriesActivity job is cancelled
            // through that class's own helper. In both cases an unscheduled job only produces log
            // lines.
            if (Methods.isTvDevice(activity)) {
                if (ORPlayerMainActivity.isJobScheduled(activity)) {
                    Log.d(StringDecryptor.decrypt("ScKit-6dcdcc703c66ec2a1d93a0dc8edfa4ad", "ScKit-f80c9c5f00408dc2"), StringDecryptor.decrypt("ScKit-75d89c3475e9f3b7603caadee6d115d4ee314ed7415f29af117bf81d9c9ff69017d52c20617a09855e9fe3dfc067194a", "ScKit-f80c9c5f00408dc2"));
                    Log.d(StringDecryptor.decrypt("ScKit-6dcdcc703c66ec2a1d93a0dc8edfa4ad", "ScKit-f80c9c5f00408dc2"), StringDecryptor.decrypt("ScKit-75d89c3475e9f3b7603caadee6d115d4e7ad22037e482b7def56cc68fae22e617a6c18256c00ffa199b6f906d83e399e", "ScKit-f80c9c5f00408dc2"));
                    // The service name is a fixed string, and the result is cast to JobScheduler.
                    // JobScheduler.cancel does nothing when no job with that id is pending.
                    JobScheduler scheduler = (JobScheduler) activity.getSystemService(StringDecryptor.decrypt("ScKit-b377c1128d9b9b36babd61844667d72c", "ScKit-f80c9c5f00408dc2"));
                    scheduler.cancel(123);
                } else {
                    Log.d(StringDecryptor.decrypt("ScKit-6dcdcc703c66ec2a1d93a0dc8edfa4ad", "ScKit-f80c9c5f00408dc2"), StringDecryptor.decrypt("ScKit-75d89c3475e9f3b7603caadee6d115d4ee314ed7415f29af117bf81d9c9ff690c70e1159cfcb90320c59ea5d0d5dc76b", "ScKit-f80c9c5f00408dc2"));
                    Log.d(StringDecryptor.decrypt("ScKit-6dcdcc703c66ec2a1d93a0dc8edfa4ad", "ScKit-f80c9c5f00408dc2"), StringDecryptor.decrypt("ScKit-75d89c3475e9f3b7603caadee6d115d4e7ad22037e482b7def56cc68fae22e617a6c18256c00ffa199b6f906d83e399e", "ScKit-f80c9c5f00408dc2"));
                }
            } else {
                if (CategoriesActivity.isJobScheduled(activity)) {
                    Log.d(StringDecryptor.decrypt("ScKit-6dcdcc703c66ec2a1d93a0dc8edfa4ad", "ScKit-f80c9c5f00408dc2"), StringDecryptor.decrypt("ScKit-75d89c3475e9f3b7603caadee6d115d4ee314ed7415f29af117bf81d9c9ff69017d52c20617a09855e9fe3dfc067194a", "ScKit-f80c9c5f00408dc2"));
                    Log.d(StringDecryptor.decrypt("ScKit-6dcdcc703c66ec2a1d93a0dc8edfa4ad", "ScKit-f80c9c5f00408dc2"), StringDecryptor.decrypt("ScKit-75d89c3475e9f3b7603caadee6d115d4e7ad22037e482b7def56cc68fae22e617a6c18256c00ffa199b6f906d83e399e", "ScKit-f80c9c5f00408dc2"));
                    CategoriesActivity.cancelScheduledJob(activity);
                } else {
                    Log.d(StringDecryptor.decrypt("ScKit-6dcdcc703c66ec2a1d93a0dc8edfa4ad", "ScKit-f80c9c5f00408dc2"), StringDecryptor.decrypt("ScKit-75d89c3475e9f3b7603caadee6d115d4ee314ed7415f29af117bf81d9c9ff690c70e1159cfcb90320c59ea5d0d5dc76b", "ScKit-f80c9c5f00408dc2"));
                    Log.d(StringDecryptor.decrypt("ScKit-6dcdcc703c66ec2a1d93a0dc8edfa4ad", "ScKit-f80c9c5f00408dc2"), StringDecryptor.decrypt("ScKit-75d89c3475e9f3b7603caadee6d115d4e7ad22037e482b7def56cc68fae22e617a6c18256c00ffa199b6f906d83e399e", "ScKit-f80c9c5f00408dc2"));
                }
            }

            // Send the request only while the stored value is unset
            if (PreferenceHelper.getInstance().getInt(StringDecryptor.decrypt("ScKit-86e451407572b12f48bd7e0067532b7ce83df63ecdf0654cab06cf9aa4f361bf", "ScKit-f80c9c5f00408dc2")) == 0) {
                PreferenceHelper.getInstance().putInt(1, StringDecryptor.decrypt("ScKit-86e451407572b12f48bd7e0067532b7ce83df63ecdf0654cab06cf9aa4f361bf", "ScKit-f80c9c5f00408dc2"));
                sendUpdateRequest();
            } else {
                // Refused path: the button stays disabled with the connecting text, and only the
                // dialog's button or Back offers a way on.
                String alertMsg = activity.getString(R.string.update_requests_exceeded);
                showMessageDialog(alertMsg);
            }
        } else {
            // Offline path. The message is a fixed string rather than a resource, and the button
            // is enabled with the retry text so the user can try again through the click handler.
            String alertMsg = StringDecryptor.decrypt("ScKit-8b71848b0ef66986d50b281a63765041b76a5bec16c9b3fa4143c471fb8cb6687f8bc32c007e967f9211949c61d01939", "ScKit-31db420a1510f4d4");
            showMessageDialog(alertMsg);
            updateButton.setEnabled(true);
            updateButton.setText(activity.getString(R.string.retry_message));
        }

        // Attached after all branches, so the handler exists on the sent, refused and offline
        // paths alike.
        updateButton.setOnClickListener(new IndexedClickListener(this, 6));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Back is swallowed unless currentState matches one fixed value. super.onBackPressed is never
     * called, so the screen closes only through finish. On a match, the request-flag key is first
     * reset to defaultCode so the next onCreate lets a request through.
     */
    @Override
    public final void onBackPressed() {
        if (currentState.equals(StringDecryptor.decrypt("ScKit-e0261717788c33ab753da858cccb9e10", "ScKit-f80c9c5f00408dc2"))) {
            PreferenceHelper.getInstance().putInt(defaultCode, StringDecryptor.decrypt("ScKit-86e451407572b12f48bd7e0067532b7ce83df63ecdf0654cab06cf9aa4f361bf", "ScKit-f80c9c5f00408dc2"));
            finish();
        }
    }

    /// Start Update Method
    public final void startUpdate() {
        // Called by parseUpdateContents after all lists are saved. It writes defaultCode under its
        // own key, saves the request time, updates the views, refreshes services, restores the job
        // state if no job is scheduled, and closes.
        PreferenceHelper.getInstance().putInt(defaultCode, StringDecryptor.decrypt("ScKit-54bf2afc2af193821d27375bb624da10431d4e2194c23d26e72021e28c1c4afe", "ScKit-3963437614371804"));
        currentState = StringDecryptor.decrypt("ScKit-0a1493e20cd0e9c4149633844526e17b", "ScKit-3963437614371804");
        // The pattern is a fixed string. The constructor without a locale formats with the
        // device's default locale and time zone, so the stored text follows device settings.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-a5e4b68ae0621520010f3bf385f59ca3bb4d493ed663af292ecd33e128d0146a", "ScKit-3963437614371804"));
        Date resultDate = new Date();
        String requestTime = sdf.format(resultDate);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // later readers in this process see the time immediately.
        prefsEditor.putString(StringDecryptor.decrypt("ScKit-91d20ad65f6959f52ffa651016dc136153204d93e9e9ff8db1a4eee37fc23773", "ScKit-3963437614371804"), requestTime);
        prefsEditor.apply();

        // These view changes come just before finish, so they stay visible only until the activity
        // closes.
        statusView.setText(activity.getString(R.string.ok_message) + StringDecryptor.decrypt("ScKit-960cdb9d2e0d14e11be264318bc14029", "ScKit-3963437614371804"));
        updateButton.setText(StringDecryptor.decrypt("ScKit-358740ac23c6fc43e77cfd943d9dfd47", "ScKit-3963437614371804"));
        updateButton.setEnabled(true);

        currentState = StringDecryptor.decrypt("ScKit-0a1493e20cd0e9c4149633844526e17b", "ScKit-3963437614371804");
        PreferenceHelper.getInstance().putInt(defaultCode, StringDecryptor.decrypt("ScKit-54bf2afc2af193821d27375bb624da10431d4e2194c23d26e72021e28c1c4afe", "ScKit-3963437614371804"));
        // listReady is set only on TV devices, and before ServiceHelper.refresh runs.
        if (Methods.isTvDevice(activity)) {
            ORPlayerMainActivity.listReady = true;
        }

        Log.d(StringDecryptor.decrypt("ScKit-c900c2860bad421d59415be0a775e66f", "ScKit-3963437614371804"), StringDecryptor.decrypt("ScKit-1f55c312fa6d3e9415cff806da46b55d9c3c303255c0acb51bee7778506b5952bead65d2d2bb92f16543c7139ace7e9715982ebbc60b88b3bcd348e3e7f38473", "ScKit-3963437614371804"));
        // Runs on every device type, before the job check below.
        ServiceHelper.refresh(activity);
        // If the device's job is already scheduled, only a log line is written. Otherwise
        // ORPlayerMainActivity.restorePreference runs on TV, or
        // CategoriesActivity.restoreStoredValue on other devices.
        if (Methods.isTvDevice(activity)) {
            if (ORPlayerMainActivity.isJobScheduled(activity)) {
                Log.d(StringDecryptor.decrypt("ScKit-c900c2860bad421d59415be0a775e66f", "ScKit-3963437614371804"), StringDecryptor.decrypt("ScKit-1f55c312fa6d3e9415cff806da46b55d3333a51f79905bfdafe2faba3f07ddceaf9ebb5d8f4b392f3e3012ff50d5eca2", "ScKit-3963437614371804"));
            } else {
                Log.d(StringDecryptor.decrypt("ScKit-c900c2860bad421d59415be0a775e66f", "ScKit-3963437614371804"), StringDecryptor.decrypt("ScKit-8c5b7a7da7ec8a8672bf8a2d37976e373721c49b4e6346fb2c607ce088adcafb2a55a111fa567ecda9b0c419923547d7", "ScKit-dea4b615d627c39b"));
                Log.d(StringDecryptor.decrypt("ScKit-c900c2860bad421d59415be0a775e66f", "ScKit-3963437614371804"), StringDecryptor.decrypt("ScKit-1f55c312fa6d3e9415cff806da46b55d0972f4374159005b71db1f7e16d6a767ebecf936ddc288f52bc35f634531c1b2", "ScKit-3963437614371804"));
                ORPlayerMainActivity.restorePreference(activity);
            }
        } else {
            if (CategoriesActivity.isJobScheduled(activity)) {
                Log.d(StringDecryptor.decrypt("ScKit-c900c2860bad421d59415be0a775e66f", "ScKit-3963437614371804"), StringDecryptor.decrypt("ScKit-1f55c312fa6d3e9415cff806da46b55d3333a51f79905bfdafe2faba3f07ddceaf9ebb5d8f4b392f3e3012ff50d5eca2", "ScKit-3963437614371804"));
            } else {
                Log.d(StringDecryptor.decrypt("ScKit-c900c2860bad421d59415be0a775e66f", "ScKit-3963437614371804"), StringDecryptor.decrypt("ScKit-8c5b7a7da7ec8a8672bf8a2d37976e373721c49b4e6346fb2c607ce088adcafb2a55a111fa567ecda9b0c419923547d7", "ScKit-dea4b615d627c39b"));
                Log.d(StringDecryptor.decrypt("ScKit-c900c2860bad421d59415be0a775e66f", "ScKit-3963437614371804"), StringDecryptor.decrypt("ScKit-1f55c312fa6d3e9415cff806da46b55d0972f4374159005b71db1f7e16d6a767ebecf936ddc288f52bc35f634531c1b2", "ScKit-3963437614371804"));
                CategoriesActivity.restoreStoredValue(activity);
            }
        }

        // Close this activity
        finish();
        // This log still runs, because finish only marks the activity to close and then returns.
        Log.d(StringDecryptor.decrypt("ScKit-c900c2860bad421d59415be0a775e66f", "ScKit-3963437614371804"), StringDecryptor.decrypt("ScKit-8c5b7a7da7ec8a8672bf8a2d37976e371ebf85558cbb0a6ca37af85bfced8b681c129cfe7dad770e28f339629c5d7fd6", "ScKit-dea4b615d627c39b"));
    }

    /**
     * Handles two response types. Any other type leaves the activity open with nothing changed.
     * responseType must be non-null, or equals throws a NullPointerException.
     */
    @Override
    public final void onUpdateError(int statusCode, String message, String responseType) {
        String TAG2 = StringDecryptor.decrypt("ScKit-15a9005c4ced6d77c05d048ec7a4da3e", "ScKit-dea4b615d627c39b");
        Log.d(TAG2, StringDecryptor.decrypt("ScKit-8c5b7a7da7ec8a8672bf8a2d37976e37a457e50b0f7c72122a14c3105f3645d6f01166a5f1474e9279e8aa53f5b19a6f", "ScKit-dea4b615d627c39b") + message);
        String errorPrefix = StringDecryptor.decrypt("ScKit-8c5b7a7da7ec8a8672bf8a2d37976e371d469e288b59f7b7451113cb429cad97883ceafd437a015c901e24d2f5379bdea5787fe25000be4c738626357f8ff86a", "ScKit-dea4b615d627c39b");
        String requestFlag = StringDecryptor.decrypt("ScKit-3788f42d5eb4ece6774651a75a7ddd25359292f50f2331ad538644eeb599c0fe", "ScKit-dea4b615d627c39b");
        // First type: whatever the status code, the status is logged, the requestFlag key is reset
        // to defaultCode, and the screen closes.
        if (responseType.equals(StringDecryptor.decrypt("ScKit-17d8b2c0262e08c8e3fd97216f7ba68d", "ScKit-dea4b615d627c39b"))) {
            Log.d(TAG2, errorPrefix + statusCode);
            PreferenceHelper.getInstance().putInt(defaultCode, requestFlag);
            finish();
        } else if (responseType.equals(StringDecryptor.decrypt("ScKit-e6c4f3be322cc9148b06809bcbdaaf03", "ScKit-dea4b615d627c39b"))) {
            Log.d(TAG2, errorPrefix + statusCode);
            // Second type: a 401 resets the flag and hands off to AuthHelper.requestAuth with this
            // in both listener positions, leaving the activity open for a later callback. Any
            // other code, such as 500, resets the flag and closes.
            if (statusCode == 401) {
                // Unauthorized: request new credentials, then retry
                PreferenceHelper.getInstance().putInt(defaultCode, requestFlag);
                AuthHelper.requestAuth(activity, this, this);
            } else {
                PreferenceHelper.getInstance().putInt(defaultCode, requestFlag);
                finish();
            }
        }
    }

    /**
     * Builds and shows a one-button dialog around the fastogt_alert layout. onCreate calls it on
     * both the refused path and the offline path.
     */
    public final void showMessageDialog(String alertMsg) {
        // Create alert dialog object via builder
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with a null parent, so the root's layout parameters are not resolved against
        // any parent.
        View promptsView = inflater.inflate(R.layout.fastogt_alert, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        // create runs before the view is attached. The window, a ColorDrawable, the dialog and the
        // inflated view all go to dg.j, and its result is cast to the message TextView.
        final AlertDialog alertDialog = alertDialogBuilder.create();

        // Setting the view of the alert dialog
        TextView alertMessage = (TextView) dg.j(alertDialog.getWindow(), new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-4c805d39413618712fa3c26c90cee77f", "ScKit-dea4b615d627c39b"))), alertDialog, promptsView, R.id.tvMsg);
        alertMessage.setText(alertMsg);
        Button btnOk = promptsView.findViewById(R.id.btnOk);
        // The OK label comes from the btn_re_url resource, whatever the message text is.
        btnOk.setText(activity.getString(R.string.btn_re_url));
        // The DialogClickListener gets index 18, this activity and the dialog, so its handler can
        // reach both.
        btnOk.setOnClickListener(new DialogClickListener(18, this, alertDialog));

        alertDialog.show();
    }

    /**
     * Rebuilds the request from updateConfig on every call. It is called once from onCreate and
     * again after onUpdateResponse stores the two returned values.
     */
    public final void sendUpdateRequest() {
        String pName = Encrypt.decrypt(updateConfig.name);
        String pType = Encrypt.decrypt(updateConfig.type);
        // Base URL from updateConfig, with a fixed path suffix appended.
        String rUrl = Encrypt.decrypt(updateConfig.url) + StringDecryptor.decrypt("ScKit-2587748da7681093f3138a41d88ab7992bdb05834b9f5f4e5264779f4413b9bf", "ScKit-2ad7dbb48a89b30f");
        // The map is empty, so the JSON body sent is {}.
        HashMap<String, String> rClient = new HashMap<>();
        try {
            // The U5_2 object is not kept. This activity is passed in two argument positions, and
            // the response-type string given here is the one onUpdateResponse matches to route the
            // reply to parseUpdateContents.
            new U5_2(0, this, this, StringDecryptor.decrypt("ScKit-df13e5f814bafaa4c0e4dc55b359c0b9", "ScKit-2ad7dbb48a89b30f"), rUrl, new JSONObject(rClient), pName, pType);
        } catch (Exception e) {
            Log.d(StringDecryptor.decrypt("ScKit-0973ac34b83c337a417e04e48e6f53e8", "ScKit-2ad7dbb48a89b30f"), StringDecryptor.decrypt("ScKit-b9c5852fd603e287f2d451ba0936d24dec0ea7f9c4f9a880febac77242484b66e8ccb026e3583402a5446cbcb03d8ee1ab0c3d7f3fc82b5ee4d8ada81e6973b30364700e252efe203632bea34f14e093", "ScKit-2ad7dbb48a89b30f"));
        }
    }

    /**
     * Routes a reply by responseType. A type matching neither branch is ignored.
     */
    @Override
    public final void onUpdateResponse(JSONObject responseObj, String responseType) {
        String TAG1 = StringDecryptor.decrypt("ScKit-0973ac34b83c337a417e04e48e6f53e8", "ScKit-2ad7dbb48a89b30f");

        // Value reply: it needs a nested object. If that object contains reqP, two strings are
        // read, passed through Encrypt.encrypt, saved, and the request is sent again. A missing
        // nested object, missing reqP or missing second field writes defaultCode under the
        // emptyContent key and closes.
        if (responseType.equals(StringDecryptor.decrypt("ScKit-2cab94f18d2676fe209f9ab5079fec39", "ScKit-2ad7dbb48a89b30f"))) {
            String emptyContent = StringDecryptor.decrypt("ScKit-c467963c07414898c6f5d5576c615fb878aa71937dab70c2da66ea48ff5f83e6", "ScKit-2ad7dbb48a89b30f");
            String reqP = StringDecryptor.decrypt("ScKit-6acbdf853b0447945abaa16da80986f9", "ScKit-2ad7dbb48a89b30f");
            try {
                JSONObject jsonResponse = responseObj.getJSONObject(StringDecryptor.decrypt("ScKit-4dccff5f1a3513204773b14c5d16f8b0", "ScKit-2ad7dbb48a89b30f"));
                if (jsonResponse.has(reqP)) {
                    // getString throws JSONException if this field is absent even when reqP is
                    // present, which leads to the catch below.
                    String authKey = jsonResponse.getString(StringDecryptor.decrypt("ScYcs-8wc71leko1k71i657h5947a208703882", "ScKit-f80c9c5f00408dc2"));
                    String recKey = jsonResponse.getString(reqP);

                    prefsEditor.putString(StringDecryptor.decrypt("ScKra-8241sk5h7d168y0r867946e0u155978l93h25z6531sasph714014c9e35w850eu", "ScKit-f80c9c5f00408dc2"), Encrypt.encrypt(authKey));
                    prefsEditor.putString(StringDecryptor.decrypt("ScKit-b4d9436e85572ef540966e40e6181010a1dec17be38643a6eb6c1220d4711514", "ScKit-f80c9c5f00408dc2"), Encrypt.encrypt(recKey));
                    // apply runs before sendUpdateRequest, so both values are already in the
                    // in-memory preferences when the next request is built.
                    prefsEditor.apply();
                    sendUpdateRequest();
                } else {
                    PreferenceHelper.getInstance().putInt(defaultCode, emptyContent);
                    this.finish();
                }
            } catch (JSONException e) {
                PreferenceHelper.getInstance().putInt(defaultCode, emptyContent);
                this.finish();
            }
            // Runs after every outcome of the block above; by then the editor has no new puts
            // since the last apply.
            prefsEditor.apply();
        } else if (responseType.equals(StringDecryptor.decrypt("ScKit-df13e5f814bafaa4c0e4dc55b359c0b9", "ScKit-2ad7dbb48a89b30f"))) {
            try {
                // Response data obtained
                Log.d(TAG1, StringDecryptor.decrypt("ScKit-b9c5852fd603e287f2d451ba0936d24d11e6e59e726d43cc260310cb7d2c4ea596367eef498f476fc41eb6f92a7e075ec62bb4016ea15a02536ad54082b9ee8e", "ScKit-2ad7dbb48a89b30f"));
                // parseUpdateContents catches its own JSONException and finishes. Other exceptions
                // it throws reach this catch, which only logs them and leaves the activity open.
                parseUpdateContents(responseObj);
            } catch (Exception e) {
                Log.d(TAG1, StringDecryptor.decrypt("ScKit-b9c5852fd603e287f2d451ba0936d24d11e6e59e726d43cc260310cb7d2c4ea596367eef498f476fc41eb6f92a7e075eccb341a8d24cde95de2f49897e836f63bfcaff7cb58aef1373b296101481c7ed", "ScKit-2ad7dbb48a89b30f") + e);
            }
        }
    }

    /**
     * Walks the category array and builds eight lists of string maps plus one array of archive
     * arrays. Any getString or getJSONArray on an absent key throws JSONException, which ends the
     * whole walk in the catch at the bottom. An empty category array skips the five per-category
     * saves, but the three group saves and the archive save still run with empty arrays.
     */
    public final void parseUpdateContents(JSONObject responseJson) {
        String CONTENT_ID = StringDecryptor.decrypt("ScKit-00f35d7fdfdeec9f03dc9713ff1e4630", "ScKit-dea4b615d627c39b");
        String CATEGORY_NAME = StringDecryptor.decrypt("ScKit-39a565446da7b9bdaad1e9db5577dab9", "ScKit-dea4b615d627c39b"),
                TAG1 = StringDecryptor.decrypt("ScKit-5d341008fa5a10c3202d1b28349dc659", "ScKit-3682ce33e1b2dc41"),
                categoryId = StringDecryptor.decrypt("ScKit-4b1e6e8e98353ad60ffb4a43c8d1e943", "ScKit-3682ce33e1b2dc41"),
                categoryName = StringDecryptor.decrypt("ScKit-162ba3073e721ac41a672acd20a0ea98", "ScKit-3682ce33e1b2dc41");
        // The data lists are created once per response, not once per category, so entries from all
        // categories build up in them.
        ArrayList<HashMap<String, String>> mTvChannelsData = new ArrayList<>();
        ArrayList<HashMap<String, String>> mArchiveChannelsData = new ArrayList<>();
        ArrayList<HashMap<String, String>> mVodMoviesData = new ArrayList<>();
        ArrayList<HashMap<String, String>> mVodLiveTvData = new ArrayList<>();
        ArrayList<HashMap<String, String>> mPlaylistData = new ArrayList<>();
        // Each group list holds one map per distinct group. Duplicates are filtered with contains,
        // which compares all three entries through HashMap.equals in a linear scan.
        ArrayList<HashMap<String, String>> mTvChannelGroups = new ArrayList<>();
        ArrayList<HashMap<String, String>> mArchiveGroups = new ArrayList<>();
        ArrayList<HashMap<String, String>> mVodGroups = new ArrayList<>();
        new ArrayList<>();
        new JSONArray();
        // Each element added here is a whole JSON array, one per channel that has a non-empty
        // archive array, not the array's items.
        JSONArray archiveLiveTvChannelsList = new JSONArray();
        JSONArray liveTvCategoryList;

        // Running index written into channel, archive and VOD maps. Only the channel loop
        // increments it, before use, so the first channel gets "2". Example: category A with 3
        // channels gives them 2, 3 and 4, and all of A's archive and VOD entries get 4. A
        // following category with no channels also stamps 4.
        int c = 1;

        try {
            // Path is response, then a nested object, then the category array; a missing object or
            // array throws and goes to the catch.
            liveTvCategoryList = responseJson.getJSONObject(StringDecryptor.decrypt("ScKit-9084c587364228c8a76e3786efdfb5f6", "ScKit-3682ce33e1b2dc41")).getJSONArray(StringDecryptor.decrypt("ScKit-4026f6f957f478e960f3ac34fa97f5d2", "ScKit-3682ce33e1b2dc41"));
            for (int i = 0; i < liveTvCategoryList.length(); i++) {
                JSONObject liveTvCategory = liveTvCategoryList.getJSONObject(i);
                // jsonKeyValue is the category id. It is the fallback group for any entry whose
                // own group array is empty.
                String jsonKeyValue = liveTvCategory.getString(categoryId);
                String categoryTitle = liveTvCategory.getString(categoryName);
                Log.d(TAG1, StringDecryptor.decrypt("ScKit-762712e05f523a1513a738a75c7c50ef72e998db448ca1da660b973de82c1429", "ScKit-3682ce33e1b2dc41") + jsonKeyValue);
                JSONArray liveTvChannelList = liveTvCategory.getJSONArray(StringDecryptor.decrypt("ScKit-5ee8ec46c376b2b14002c58ff0e64d8e", "ScKit-3682ce33e1b2dc41"));
                JSONArray archiveChannelList = liveTvCategory.getJSONArray(StringDecryptor.decrypt("ScKit-80b333e3c2b588624e925ac85b4f6099", "ScKit-45a6eb10e3d1fbdf"));
                JSONArray vodMoviesList = liveTvCategory.getJSONArray(StringDecryptor.decrypt("ScKit-718e68b885b0643a978cdc036b4ce508", "ScKit-45a6eb10e3d1fbdf"));
                // The arrays for VOD live and playlist entries are read under the CATEGORY_NAME
                // and CONTENT_ID strings. All five arrays must be present, or this category
                // throws.
                JSONArray vodLiveTvList = liveTvCategory.getJSONArray(CATEGORY_NAME);
                JSONArray playlistList = liveTvCategory.getJSONArray(CONTENT_ID);

                // These key strings are the same on every category pass; they are fetched again on
                // each pass.
                String indexKey = StringDecryptor.decrypt("ScKit-08e9f4cb21fa14e41e7fff2323ba1642", "ScKit-45a6eb10e3d1fbdf");
                String detailKey = StringDecryptor.decrypt("ScKit-1ec51ba137d5a1ef26aa61c841e93087", "ScKit-45a6eb10e3d1fbdf");
                String groupTypeKey = StringDecryptor.decrypt("ScKit-136e14a23f9c7fa9cbe8cfc83191e86b", "ScKit-45a6eb10e3d1fbdf");
                String groupIdKey = StringDecryptor.decrypt("ScKit-172fcd32561b0cbac3d2975e1d744adb", "ScKit-45a6eb10e3d1fbdf");
                String groupsKey = StringDecryptor.decrypt("ScKit-1178eb837b25b917b378e20d8fb7acd2", "ScKit-45a6eb10e3d1fbdf");
                String groupValue = StringDecryptor.decrypt("ScKit-b07310710a43f84da1e728ea8cef74cd", "ScKit-69b60e991ba4d565");
                String groupKey = StringDecryptor.decrypt("ScKit-baddd9c96af66d013e73433a6f71bb06", "ScKit-69b60e991ba4d565");

                // Channels of this category
                for (int j = 0; j < liveTvChannelList.length(); j++) {
                    // The increment comes before the index is stored, which is why numbering
                    // starts at 2 and the last channel's value carries over to the loops below.
                    c++;
                    JSONObject channelObject = liveTvChannelList.getJSONObject(j);
                    JSONObject channelAttributes = channelObject.getJSONObject(StringDecryptor.decrypt("ScKit-f089acf929b3806a8aefea08c4bda1b7", "ScKit-69b60e991ba4d565"));
                    String channelTitle = channelAttributes.getString(categoryName);
                    String serverID = channelAttributes.getString(StringDecryptor.decrypt("ScKit-0d74c3be50e75cf3fac4bea3a50493ef", "ScKit-69b60e991ba4d565"));
                    String channelDetail = channelAttributes.getString(detailKey);
                    JSONArray groupIds = channelObject.getJSONArray(groupsKey);
                    // serverID comes from a string attribute. serverId is the first element of an
                    // array attribute, or "" if that array is empty.
                    JSONArray serverIds = channelAttributes.getJSONArray(StringDecryptor.decrypt("ScKit-034727f3e8993c200e8da0cb5d9be653", "ScKit-69b60e991ba4d565"));
                    String serverId = "";
                    if (serverIds.length() > 0) {
                        serverId = serverIds.getString(0);
                    }
                    HashMap<String, String> mapPlaylist5 = new HashMap<>();
                    mapPlaylist5.put(indexKey, String.valueOf(c));
                    mapPlaylist5.put(categoryId, serverID);
                    mapPlaylist5.put(StringDecryptor.decrypt("ScKit-11614e67514c5e0b23492b0fdcfb9a48", "ScKit-69b60e991ba4d565"), StringDecryptor.decrypt("ScKit-c999f47bb0aa6644096337c7f0356d7f", "ScKit-69b60e991ba4d565"));
                    mapPlaylist5.put(StringDecryptor.decrypt("ScKit-87647c8204bfc979a2505629f0d2c880", "ScKit-da8f53d0dc258297"), channelObject.getString(categoryName));
                    mapPlaylist5.put(StringDecryptor.decrypt("ScKit-15a540f40e49b480d0b5fb28983501e4", "ScKit-da8f53d0dc258297"), channelDetail);
                    mapPlaylist5.put(StringDecryptor.decrypt("ScKit-e823050b75431a34183423c352ff1b9f", "ScKit-da8f53d0dc258297"), channelTitle);
                    mapPlaylist5.put(StringDecryptor.decrypt("ScKit-4573ba43e3986939531348c53f499a5b", "ScKit-da8f53d0dc258297"), "");
                    // Group choice: the first entry of the channel's group array is used, so
                    // ["g7","g9"] gives g7 and g9 is ignored. An empty array falls back to the
                    // category id.
                    if (groupIds.length() > 0) {
                        String lLink = groupIds.getString(0);
                        HashMap<String, String> activeLiveTvPlaylistMap = new HashMap<>();
                        activeLiveTvPlaylistMap.put(groupKey, lLink);
                        activeLiveTvPlaylistMap.put(groupIdKey, lLink);
                        activeLiveTvPlaylistMap.put(groupTypeKey, groupValue);
                        // The check runs before each add, so a group shared by many channels or
                        // categories appears once, in order of first sight.
                        if (!mTvChannelGroups.contains(activeLiveTvPlaylistMap)) {
                            mTvChannelGroups.add(activeLiveTvPlaylistMap);
                        }
                        mapPlaylist5.put(groupKey, lLink);
                    } else {
                        HashMap<String, String> activeLiveTvPlaylistMap = new HashMap<>();
                        activeLiveTvPlaylistMap.put(groupKey, jsonKeyValue);
                        activeLiveTvPlaylistMap.put(groupIdKey, jsonKeyValue);
                        activeLiveTvPlaylistMap.put(groupTypeKey, groupValue);
                        if (!mTvChannelGroups.contains(activeLiveTvPlaylistMap)) {
                            mTvChannelGroups.add(activeLiveTvPlaylistMap);
                        }
                        mapPlaylist5.put(groupKey, jsonKeyValue);
                    }
                    mapPlaylist5.put(StringDecryptor.decrypt("ScKit-8a73aa9fe36ea518f4b22384edda6e53", "ScKit-da8f53d0dc258297"), categoryTitle);
                    mapPlaylist5.put(StringDecryptor.decrypt("ScKit-ab384e2eadd25fd06ebc40357fa74c06", "ScKit-da8f53d0dc258297"), groupValue);
                    mapPlaylist5.put(StringDecryptor.decrypt("ScKit-41bc80ac508b0b7a850f75251ded1af6", "ScKit-4630dc41bd2d7f16"), serverId);
                    mapPlaylist5.put(StringDecryptor.decrypt("ScKit-bf5f534344e3b89518029910f2ab80698c0ed4f650d8ff4184254de462bd94a1", "ScKit-4630dc41bd2d7f16"), groupValue);
                    mTvChannelsData.add(mapPlaylist5);
                    // The archive array is read twice. When it is non-empty, it is appended as one
                    // nested element of archiveLiveTvChannelsList.
                    if (channelAttributes.getJSONArray(StringDecryptor.decrypt("ScKit-8d3ca8773eb3eb1728b53d28d1eae99a", "ScKit-4630dc41bd2d7f16")).length() > 0) {
                        archiveLiveTvChannelsList.put(channelAttributes.getJSONArray(StringDecryptor.decrypt("ScKit-8d3ca8773eb3eb1728b53d28d1eae99a", "ScKit-4630dc41bd2d7f16")));
                    }
                }

                String recordKey = StringDecryptor.decrypt("ScKit-326ec306f2945c6f9bb6cba81255c3c8", "ScKit-4630dc41bd2d7f16");
                // Archive entries take their stream id from the nested record object and use the
                // current c without changing it.
                for (int j = 0; j < archiveChannelList.length(); j++) {
                    JSONObject liveTvChannelObject = archiveChannelList.getJSONObject(j);
                    JSONObject jsonLiveTvObjRecord = liveTvChannelObject.getJSONObject(recordKey);
                    String recordStreamId = jsonLiveTvObjRecord.getString(StringDecryptor.decrypt("ScKit-7f1f0120e73e7ee95cd5dd2782acddf1", "ScKit-4630dc41bd2d7f16"));
                    JSONArray recordLogo = liveTvChannelObject.getJSONArray(groupsKey);
                    HashMap<String, String> mapRecord = new HashMap<>();
                    mapRecord.put(indexKey, String.valueOf(c));
                    mapRecord.put(categoryId, recordStreamId);
                    mapRecord.put(StringDecryptor.decrypt("ScKit-345ddf730edcba6c63522bfc8658a4c0", "ScKit-a6e5773eb72e04cc"), StringDecryptor.decrypt("ScKit-a78fc7a4c5002006c36331c93c1cd19c", "ScKit-a6e5773eb72e04cc"));
                    mapRecord.put(StringDecryptor.decrypt("ScKit-e7356c273fb0570757e7edd0e29f1e95", "ScKit-a6e5773eb72e04cc"), liveTvChannelObject.getString(categoryName));
                    mapRecord.put(StringDecryptor.decrypt("ScKit-048adf0d33e59aba6cdfb180c33748f2", "ScKit-a6e5773eb72e04cc"), jsonLiveTvObjRecord.getString(StringDecryptor.decrypt("ScKit-5f30dfcd7176608b6631add93c3ec94b", "ScKit-a6e5773eb72e04cc")));
                    mapRecord.put(StringDecryptor.decrypt("ScKit-b875f13606d624dd88c51ab8dc660d0f", "ScKit-a6e5773eb72e04cc"), "");
                    mapRecord.put(StringDecryptor.decrypt("ScKit-ff8d6ce628003d5ec3eae3f34d17ffec", "ScKit-0bc61cab674ac7b2"), "");
                    mapRecord.put(StringDecryptor.decrypt("ScKit-8e82ed99ef11b4d29045a0c1ea7281ed", "ScKit-0bc61cab674ac7b2"), "");
                    // Same first-element-or-category-id group rule as channels, recorded in
                    // mArchiveGroups.
                    if (recordLogo.length() > 0) {
                        String recordGroup = recordLogo.getString(0);
                        HashMap<String, String> mapRecordPl = new HashMap<>();
                        mapRecordPl.put(groupKey, recordGroup);
                        mapRecordPl.put(groupIdKey, recordGroup);
                        mapRecordPl.put(groupTypeKey, groupValue);
                        if (!mArchiveGroups.contains(mapRecordPl)) {
                            mArchiveGroups.add(mapRecordPl);
                        }
                        mapRecord.put(groupKey, recordGroup);
                    } else {
                        HashMap<String, String> mapRecordPl = new HashMap<>();
                        mapRecordPl.put(groupKey, jsonKeyValue);
                        mapRecordPl.put(groupIdKey, jsonKeyValue);
                        mapRecordPl.put(groupTypeKey, groupValue);
                        if (!mArchiveGroups.contains(mapRecordPl)) {
                            mArchiveGroups.add(mapRecordPl);
                        }
                        mapRecord.put(groupKey, jsonKeyValue);
                    }
                    mapRecord.put(StringDecryptor.decrypt("ScKit-dc3cd558280d4b164a6cf91bd1c15f350e622760fabd761e9f48b33961680958", "ScKit-0bc61cab674ac7b2"), "");
                    mapRecord.put(StringDecryptor.decrypt("ScKit-293742eeae4c4fdf6128f342ff4d3499", "ScKit-0bc61cab674ac7b2"), categoryTitle);
                    JSONArray recordImages = jsonLiveTvObjRecord.getJSONArray(StringDecryptor.decrypt("ScKit-4d5d8c8be9a71e8a3aa7265fbf7b136c", "ScKit-0bc61cab674ac7b2"));
                    // Uses the first image, or "" when the image array is empty.
                    String recordImage = recordImages.length() > 0 ? recordImages.getString(0) : "";
                    mapRecord.put(StringDecryptor.decrypt("ScKit-afb47d03a795ac89e0003825011f993a", "ScKit-ddefb709202acb66"), recordImage);
                    mArchiveChannelsData.add(mapRecord);
                }

                // VOD Loop
                String extraKey = StringDecryptor.decrypt("ScKit-49628c3d44edf83ce6020938b1a8508c", "ScKit-ddefb709202acb66");
                String infoKey = StringDecryptor.decrypt("ScKit-5ab8e5ed92606b6ee0b33618e155a6f1", "ScKit-ddefb709202acb66");
                // VOD movies follow the same index and group rules as archives.
                for (int j = 0; j < vodMoviesList.length(); j++) {
                    JSONObject vodObject = vodMoviesList.getJSONObject(j);
                    String vodCoverName = vodObject.getString(categoryName);
                    JSONArray vodLogo = vodObject.getJSONArray(groupsKey);
                    String vodIdName = vodObject.getString(categoryId);
                    String vodInfo = vodObject.getString(infoKey);
                    String vodDetail = vodObject.getString(detailKey);
                    // The result is dropped, but the call still throws JSONException if the key is
                    // absent or not an array, so such a movie ends the parse.
                    vodObject.getJSONArray(CATEGORY_NAME);
                    HashMap<String, String> vodContent = new HashMap<>();
                    vodContent.put(indexKey, String.valueOf(c));
                    vodContent.put(categoryId, vodIdName);
                    vodContent.put(StringDecryptor.decrypt("ScKit-43ef5af5c86e63007c9ac5afe22b8919", "ScKit-ddefb709202acb66"), vodCoverName);
                    vodContent.put(StringDecryptor.decrypt("ScKit-18316fd890794b022bbd44c4a4acc9e5", "ScKit-8b553a3d2af6e6a9"), vodDetail);
                    vodContent.put(StringDecryptor.decrypt("ScKit-1af881358c1540b293293118dc3a5eef", "ScKit-8b553a3d2af6e6a9"), vodObject.getString(extraKey));
                    vodContent.put(StringDecryptor.decrypt("ScKit-5c64fa86ade1c735107df29eb773983e", "ScKit-8b553a3d2af6e6a9"), vodInfo);
                    if (vodLogo.length() > 0) {
                        String vodLogoName = vodLogo.getString(0);
                        HashMap<String, String> vodPlaylist = new HashMap<>();
                        vodPlaylist.put(groupKey, vodLogoName);
                        vodPlaylist.put(groupIdKey, vodLogoName);
                        vodPlaylist.put(groupTypeKey, groupValue);
                        if (!mVodGroups.contains(vodPlaylist)) {
                            mVodGroups.add(vodPlaylist);
                        }
                        vodContent.put(groupKey, vodLogoName);
                    } else {
                        HashMap<String, String> vodPlaylist = new HashMap<>();
                        vodPlaylist.put(groupKey, jsonKeyValue);
                        vodPlaylist.put(groupIdKey, jsonKeyValue);
                        vodPlaylist.put(groupTypeKey, groupValue);
                        if (!mVodGroups.contains(vodPlaylist)) {
                            mVodGroups.add(vodPlaylist);
                        }
                        vodContent.put(groupKey, jsonKeyValue);
                    }
                    JSONArray primaryNames = vodObject.getJSONArray(StringDecryptor.decrypt("ScKit-e6517ddd6f57afb7379265d39e22d0aa", "ScKit-8b553a3d2af6e6a9"));
                    JSONArray secondaryNames = vodObject.getJSONArray(StringDecryptor.decrypt("ScKit-4232925e4e6c7d7c7162353ea94b7b82", "ScKit-8b553a3d2af6e6a9"));
                    JSONArray tertiaryNames = vodObject.getJSONArray(StringDecryptor.decrypt("ScKit-3b175748160d2dfe21d83b09b4a61e70", "ScKit-d09267f4993cec54"));
                    String separator = StringDecryptor.decrypt("ScKit-6a48ac46c84875a9f0c2bb9eae63779a", "ScKit-d09267f4993cec54");
                    // Join each array's entries with the separator
                    String primaryText = "";
                    // Join example with separator s: ["a","b","c"] gives "a" s "b" s "c", a single
                    // element gives "a", and an empty array leaves "".
                    for (int k = 0; k < primaryNames.length(); k++) {
                        if (k == 0) {
                            primaryText = primaryNames.getString(k);
                        } else {
                            primaryText = primaryText + separator + primaryNames.getString(k);
                        }
                    }
                    String secondaryText = "";
                    for (int k = 0; k < secondaryNames.length(); k++) {
                        if (k == 0) {
                            secondaryText = secondaryNames.getString(k);
                        } else {
                            secondaryText = secondaryText + separator + secondaryNames.getString(k);
                        }
                    }
                    String tertiaryText = "";
                    for (int k = 0; k < tertiaryNames.length(); k++) {
                        if (k == 0) {
                            tertiaryText = tertiaryNames.getString(k);
                        } else {
                            tertiaryText = tertiaryText + separator + tertiaryNames.getString(k);
                        }
                    }
                    vodContent.put(StringDecryptor.decrypt("ScKit-68d3fb4ad9eea1bca9654b5fdb3b47e3", "ScKit-0e85b609681f4fc1"), primaryText);
                    vodContent.put(StringDecryptor.decrypt("ScKit-597ddb05be3a89bf00950d9183ade113", "ScKit-0e85b609681f4fc1"), secondaryText);
                    vodContent.put(StringDecryptor.decrypt("ScKit-8a504cfaee24d03c8de44f117de54133", "ScKit-0e85b609681f4fc1"), tertiaryText);
                    vodContent.put(StringDecryptor.decrypt("ScKit-c6625d6d72e07af6a1166971085dd7ba", "ScKit-0e85b609681f4fc1"), vodObject.getString(StringDecryptor.decrypt("ScKit-b9095210cde6384afab899e885a504c5", "ScKit-0e85b609681f4fc1")));
                    // getString on a key holding an array returns that array's JSON text, so the
                    // map stores the whole array as one string.
                    vodContent.put(StringDecryptor.decrypt("ScKit-c5d911af07864e89e07e0e80627d0cbc24f67fc930259107d13a4eb6d32175bb", "ScKit-0e85b609681f4fc1"), vodObject.getString(CATEGORY_NAME));
                    vodContent.put(StringDecryptor.decrypt("ScKit-0c9c61700350ce269299d015cc25be40", "ScKit-0e85b609681f4fc1"), vodObject.getString(StringDecryptor.decrypt("ScKit-8fa9bf866efea1b31fba0e2448c2cdbe", "ScKit-bf6cee7d453e1e2c")));
                    mVodMoviesData.add(vodContent);
                    Log.d(TAG1, StringDecryptor.decrypt("ScKit-db4f5651a048df8a1e69d00983865cfd9ae15a7f577686b852a02b9f1b59121b", "ScKit-bf6cee7d453e1e2c") + vodIdName);
                }

                String sharedKey = StringDecryptor.decrypt("ScKit-2868096a1ce3acfda7a78785bb4d7a71", "ScKit-bf6cee7d453e1e2c");
                String labelKey = StringDecryptor.decrypt("ScKit-fd0f2eb3196b475d441772158a85bda3", "ScKit-bf6cee7d453e1e2c");
                String orderKey = StringDecryptor.decrypt("ScKit-78450aeab1bbd3e9918be64c03aa70dd", "ScKit-f402074e3af9cc5f");
                // VOD live entries are copied field by field under the same keys, with no index,
                // group or default values. Any absent field throws.
                for (int j = 0; j < vodLiveTvList.length(); j++) {
                    JSONObject liveTvObject = vodLiveTvList.getJSONObject(j);
                    HashMap<String, String> liveTvContent = new HashMap<>();
                    liveTvContent.put(categoryName, liveTvObject.getString(categoryName));
                    liveTvContent.put(categoryId, liveTvObject.getString(categoryId));
                    liveTvContent.put(infoKey, liveTvObject.getString(infoKey));
                    liveTvContent.put(detailKey, liveTvObject.getString(detailKey));
                    liveTvContent.put(groupsKey, liveTvObject.getString(groupsKey));
                    liveTvContent.put(extraKey, liveTvObject.getString(extraKey));
                    liveTvContent.put(StringDecryptor.decrypt("ScKit-15d4e665e5803634f47a44192e3a8022", "ScKit-f402074e3af9cc5f"), liveTvObject.getString(StringDecryptor.decrypt("ScKit-15d4e665e5803634f47a44192e3a8022", "ScKit-f402074e3af9cc5f")));
                    liveTvContent.put(CONTENT_ID, liveTvObject.getString(CONTENT_ID));
                    liveTvContent.put(orderKey, liveTvObject.getString(orderKey));
                    liveTvContent.put(labelKey, liveTvObject.getString(labelKey));
                    liveTvContent.put(sharedKey, liveTvObject.getString(sharedKey));
                    mVodLiveTvData.add(liveTvContent);
                }

                // Playlist entries are copied the same way. One value is read from one key and
                // stored under another; the rest keep their keys.
                for (int j = 0; j < playlistList.length(); j++) {
                    JSONObject playlistObject = playlistList.getJSONObject(j);
                    HashMap<String, String> playlistContent = new HashMap<>();
                    playlistContent.put(categoryName, playlistObject.getString(categoryName));
                    playlistContent.put(groupsKey, playlistObject.getString(groupsKey));
                    playlistContent.put(StringDecryptor.decrypt("ScKit-e9a2d467c5dd74f30de5cce780e57160", "ScKit-c5c1327ab63edb58"), playlistObject.getString(StringDecryptor.decrypt("ScKit-e9a2d467c5dd74f30de5cce780e57160", "ScKit-c5c1327ab63edb58")));
                    playlistContent.put(StringDecryptor.decrypt("ScKit-e5998aded2570b4ca37ae45ea97edd10", "ScKit-c5c1327ab63edb58"), playlistObject.getString(StringDecryptor.decrypt("ScKit-e5998aded2570b4ca37ae45ea97edd10", "ScKit-c5c1327ab63edb58")));
                    playlistContent.put(orderKey, playlistObject.getString(orderKey));
                    playlistContent.put(StringDecryptor.decrypt("ScKit-85905c5b624a298f51e02a26b2266991", "ScKit-1af87edd4da6e081"), playlistObject.getString(StringDecryptor.decrypt("ScKit-85905c5b624a298f51e02a26b2266991", "ScKit-1af87edd4da6e081")));
                    playlistContent.put(labelKey, playlistObject.getString(labelKey));
                    playlistContent.put(StringDecryptor.decrypt("ScKit-6fb71767c1a6e603abfc9d0316eba2be", "ScKit-1af87edd4da6e081"), playlistObject.getString(StringDecryptor.decrypt("ScKit-6fb71767c1a6e603abfc9d0316eba2be", "ScKit-1af87edd4da6e081")));
                    playlistContent.put(StringDecryptor.decrypt("ScKit-100e1f33e6f7e5592ab57e8d2a166763", "ScKit-1af87edd4da6e081"), playlistObject.getString(StringDecryptor.decrypt("ScKit-100e1f33e6f7e5592ab57e8d2a166763", "ScKit-1af87edd4da6e081")));
                    playlistContent.put(StringDecryptor.decrypt("ScKit-0d7400c741d36f54f2d2d85b9bc0f71c", "ScKit-fe88caf0753fc5b6"), playlistObject.getString(StringDecryptor.decrypt("ScKit-0d7400c741d36f54f2d2d85b9bc0f71c", "ScKit-fe88caf0753fc5b6")));
                    playlistContent.put(sharedKey, playlistObject.getString(sharedKey));
                    playlistContent.put(StringDecryptor.decrypt("ScKit-60e16e9aaf9bce0daee87f18d9f91f89", "ScKit-fe88caf0753fc5b6"), playlistObject.getString(StringDecryptor.decrypt("ScKit-60e16e9aaf9bce0daee87f18d9f91f89", "ScKit-fe88caf0753fc5b6")));
                    playlistContent.put(StringDecryptor.decrypt("ScKit-ff568d18c6eb598ec7d1980dcb9385e5", "ScKit-fe88caf0753fc5b6"), playlistObject.getString(StringDecryptor.decrypt("ScKit-ff568d18c6eb598ec7d1980dcb9385e5", "ScKit-fe88caf0753fc5b6")));
                    playlistContent.put(StringDecryptor.decrypt("ScKit-f5a4617822beb7533d3d8aa8d89b3c91", "ScKit-fe88caf0753fc5b6"), playlistObject.getString(StringDecryptor.decrypt("ScKit-185945bef1e1f7a8be88287b8a4c28ca", "ScKit-903a8adb26ce2d80")));
                    playlistContent.put(StringDecryptor.decrypt("ScKit-d21c913f098b5029ad06fb4b6d692b08", "ScKit-903a8adb26ce2d80"), playlistObject.getString(StringDecryptor.decrypt("ScKit-d21c913f098b5029ad06fb4b6d692b08", "ScKit-903a8adb26ce2d80")));
                    playlistContent.put(recordKey, playlistObject.getString(recordKey));
                    mPlaylistData.add(playlistContent);
                }

                // Store the lists collected so far
                contentStore.saveChannels(new JSONArray(mTvChannelsData));
                contentStore.saveArchiveChannels(new JSONArray(mArchiveChannelsData));
                contentStore.saveVodMovies(new JSONArray(mVodMoviesData));
                backupStore.saveVodLiveTv(new JSONArray(mVodLiveTvData));
                backupStore.savePlaylists(new JSONArray(mPlaylistData));
            }

            // Group lists and archives are saved only once, after every category has parsed
            // without error.
            contentStore.saveChannelGroups(new JSONArray(mTvChannelGroups));
            contentStore.saveArchiveGroups(new JSONArray(mArchiveGroups));
            contentStore.saveVodGroups(new JSONArray(mVodGroups));
            archiveStore.saveArchives(archiveLiveTvChannelsList);
            // Reached only on this success path. An exception in the loop skips startUpdate, so no
            // request time is stored and the job state is left as it was.
            startUpdate();
            finish();
        } catch (JSONException e) {
            // On a JSON error, groups and archives are not saved, but saves made for earlier
            // categories remain. The activity closes without startUpdate.
            Log.d(TAG1, StringDecryptor.decrypt("ScKit-706527beb56855ac3027c8f4e863d245818029aa11f8848bf586ad47db27764ac2e1c91bcc3d5f7a1ca471bcce97645fed2049b2e41870915a5cd025d9c71c9b", "ScKit-b310a91277248e6d") + e);
            finish();
        }
    }
}
