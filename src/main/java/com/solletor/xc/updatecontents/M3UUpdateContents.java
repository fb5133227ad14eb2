/*
 * Starts an M3UDownloadTask refresh on the same pattern as the server screen, but without
 * cancelling a scheduled job or deriving a URL. With a network, onCreate shows the progress bar
 * and starts the task only when the AnalyticsTracker status for its key reads 0, setting it to 1
 * just before execute(); a nonzero status gets an error dialog instead. Without a network it
 * offers a reload button. updateState keeps its starting value only offline, and onBackPressed
 * acts only then.
 */
package com.solletor.xc.updatecontents;

import data.AnalyticsHelper;
import data.ConfigListener;
import data.ConfigLoader;

import model.AdLoader;

import m3uupdate.M3UDownloadTask;

import tracking.AnalyticsTracker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solletor.xc.R;
import com.solletor.keyevent.util.Config;
import com.solletor.keyevent.util.Methods;
import com.google.android.gms.internal.ads.dg;

import dialogs.DialogClickListener;

import actions.ContentClickListener;

import java.util.ArrayList;

import org.json.JSONArray;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

public class M3UUpdateContents extends Activity {

    /**
     * Only console is kept as a field; the title view found in onCreate is a local that is not
     * used again.
     */
    public TextView messageView;
    public SharedPreferences prefs;
    public final M3UUpdateContents self = this;
    public ProgressBar progressBar;
    public Button actionButton;
    /**
     * Not filled in this class; these are public, and M3UDownloadTask is built with this activity.
     */
    public JSONArray categoriesJson;
    public ArrayList items;
    public ArrayList groupList;
    /**
     * Starts at 1 and is not changed in this class.
     */
    public int updateStep = 1;
    /**
     * onBackPressed compares against the same decoded constant, so leaving by back works only
     * until onCreate replaces this value.
     */
    public String updateState = StringDecryptor.decrypt("ScKit-f0c5b8e060f8944d69f470d53fbfc3c5", "ScKit-8aa454656df6aa65");
    public String[] splitParts;
    public String pendingKey;
    public ConfigListener settings;
    public AnalyticsHelper contentDatabase;
    public AdLoader downloadRequest;

    public M3UUpdateContents() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_m3u_content);

        ImageView backgroundImage = findViewById(R.id.mainBackground);

        if (Methods.isBackgroundEnabled(this))
            backgroundImage.setBackgroundResource(R.drawable.background_settings);

        // Mode 0 is Context.MODE_PRIVATE, and the same bundle-id file is used as on the server
        // screen.
        prefs = getSharedPreferences(Config.BUNDLE_ID, 0);
        settings = new ConfigListener(this, 0);
        contentDatabase = new AnalyticsHelper(this);
        new ConfigLoader(this, 0);
        // settings is passed in here, so it has to be created first.
        downloadRequest = dg.i(StringDecryptor.decrypt("ScKit-2bba00307760be56d1962c61050c06df", "ScKit-2eb3c9ec1d195bdc"), StringDecryptor.decrypt("ScKit-f0852d0db9b7719f69bf0170a2b37959", "ScKit-2eb3c9ec1d195bdc"), settings);

        TextView titleView = findViewById(R.id.pageTitle);
        messageView = findViewById(R.id.console);
        actionButton = findViewById(R.id.updateAction);

        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);

        if (Methods.isNetworkAvailable(this)) {

            // From here on, back presses on this screen are ignored.
            updateState = StringDecryptor.decrypt("ScKit-f46c4bd1ba6191f1f4499cb71edb7fee", "ScKit-2eb3c9ec1d195bdc");

            actionButton.setEnabled(false);
            actionButton.setText(getString(R.string.text_in_progress));
            // Shown before the status check, so it stays visible even when another download holds
            // the key and only the error dialog appears.
            progressBar.setVisibility(View.VISIBLE);

            if (AnalyticsTracker.getInstance().getStatus(StringDecryptor.decrypt("ScKit-dc1da02eba0dc19736897cec2e8ad258de6119bcadd0f254a901ae27713fec9f", "ScKit-2eb3c9ec1d195bdc")) == 0) {

                // Two stored keys are cleared before a new download; each removal is written at
                // once by commit(), and apply() follows.
                SharedPreferences.Editor editor = prefs.edit();
                if (prefs.contains(StringDecryptor.decrypt("ScKit-841ea6f6a23937e8f716d3ed650d919822c994a99e2bd64957d26af5669c6a0b", "ScKit-2eb3c9ec1d195bdc"))) {
                    editor.remove(StringDecryptor.decrypt("ScKit-841ea6f6a23937e8f716d3ed650d919822c994a99e2bd64957d26af5669c6a0b", "ScKit-2eb3c9ec1d195bdc")).commit();
                }
                if (prefs.contains(StringDecryptor.decrypt("ScKit-32c002321c9a3657c33ba30f9265ad3a", "ScKit-2eb3c9ec1d195bdc"))) {
                    editor.remove(StringDecryptor.decrypt("ScKit-32c002321c9a3657c33ba30f9265ad3a", "ScKit-2eb3c9ec1d195bdc")).commit();
                }
                editor.apply();

                // Set to 1 before execute(), so opening this screen again reads a nonzero status
                // and gets the error dialog.
                AnalyticsTracker.getInstance().setStatus(1, StringDecryptor.decrypt("ScKit-dc1da02eba0dc19736897cec2e8ad258de6119bcadd0f254a901ae27713fec9f", "ScKit-2eb3c9ec1d195bdc"));
                new M3UDownloadTask(this).execute();
            } else {
                showMessage(getString(R.string.text_message_error_three));
            }
        } else {
            // Offline, nothing starts, updateState keeps its starting value, and the button
            // becomes an enabled reload action.
            showMessage(StringDecryptor.decrypt("ScKit-3d64c30266461d435ac4fcaea104c4c0f7127e4b0aefcbfdeceb6ff1529117b4ffbb30bd7f624c3894e37f51c5ebe0ce", "ScKit-2eb3c9ec1d195bdc"));
            actionButton.setEnabled(true);
            actionButton.setText(getString(R.string.text_action_reload));
        }

        // Attached on every path; ContentClickListener receives this activity and the selector 29.
        actionButton.setOnClickListener(new ContentClickListener(this, 29));
    }

    /**
     * Builds the same kind of dialog as the server screen. Its locals shadow the messageView and
     * actionButton fields, and the okay listener gets the selector 20 with this activity and the
     * dialog.
     */
    public final void showMessage(String message) {
        LayoutInflater inflater = LayoutInflater.from(self);
        View alertLayout = inflater.inflate(R.layout.alert_custom, null);
        AlertDialog messageView = new AlertDialog.Builder(self).create();
        ((TextView) dg.j(messageView.getWindow(), new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-15b82f283705d6f9d0827d820c1b90b5", "ScKit-8aa454656df6aa65"))), messageView, alertLayout, R.id.messageDialog)).setText(message);
        Button actionButton = (Button) alertLayout.findViewById(R.id.actionMessage);
        actionButton.setText(self.getString(R.string.text_action_okay));
        actionButton.setOnClickListener(new DialogClickListener(20, this, messageView));
        messageView.show();
    }

    @Override
    public final void onBackPressed() {
        // Outside the starting state the press is ignored, because super.onBackPressed is not
        // called. In that state a status is set to 0 and the activity finishes.
        if (updateState.equals(StringDecryptor.decrypt("ScKit-f0c5b8e060f8944d69f470d53fbfc3c5", "ScKit-8aa454656df6aa65"))) {
            AnalyticsTracker.getInstance().setStatus(0, StringDecryptor.decrypt("ScKit-ee6eb7b503fc75aa807ad22a9ad776d8333f1315e051eb484ee045b4998689fb", "ScKit-8aa454656df6aa65"));
            finish();
        }
    }
}
