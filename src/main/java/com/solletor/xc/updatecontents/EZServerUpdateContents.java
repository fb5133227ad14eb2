/*
 * Runs a content refresh screen that starts an EZServerDownloadTask. onCreate binds the views,
 * prefs and settings objects, derives serverUrl from the loaded request's content, and then either
 * starts the task or shows a message in a dialog. A status value in AnalyticsTracker under a
 * single key keeps two downloads from running at once: it must read 0 before a start and is set to
 * 1 just before the task runs. updateState keeps its starting value only when no network is found,
 * and onBackPressed acts only in that state.
 */
package com.solletor.xc.updatecontents;

import data.AnalyticsHelper;
import data.ConfigListener;
import data.ConfigLoader;

import model.AdLoader;

import serverupdate.EZServerDownloadTask;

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

import com.solletor.xc.CategoriesActivity;
import com.solletor.xc.R;
import com.solletor.xc.encryption.Encrypt;
import com.solletor.keyevent.util.Config;
import com.solletor.keyevent.util.Methods;
import com.google.android.gms.internal.ads.dg;

import dialogs.DialogClickListener;

import actions.ContentClickListener;

import java.util.ArrayList;

import org.json.JSONArray;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

public class EZServerUpdateContents extends Activity {

    /**
     * Bound in onCreate to pageTitle, mainTitle, mainMessage and console. showMessage declares a
     * local dialog named messageView, so that method never touches this field.
     */
    public TextView messageView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView versionView;
    public SharedPreferences prefs;
    /**
     * Alias of this activity, used as the Context when showMessage builds its dialog.
     */
    public final EZServerUpdateContents self = this;
    public ProgressBar progressBar;
    public Button actionButton;
    /**
     * None of these JSON or list fields are filled in this class; they are public, and the
     * download task is built with this activity.
     */
    public JSONArray channelsJson;
    public JSONArray seriesJson;
    public JSONArray moviesJson;
    public JSONArray liveJson;
    public JSONArray categoriesJson;
    public ArrayList movieList;
    public ArrayList seriesList;
    public ArrayList favoriteList;
    public ArrayList recentList;
    public ArrayList liveList;
    public ArrayList channelList;
    /**
     * Both flags start false, phase starts at 1, and none of them are changed in this class.
     */
    public boolean isUpdating = false;
    public boolean isFinished = false;
    /**
     * Set once from a decoded constant when the activity is constructed; not read again in this
     * class.
     */
    public String primaryKey = StringDecryptor.decrypt("ScKit-df22ef80a005ce37f865d102cd6b9723", "ScKit-1135c8c1f9cd7eed");
    public String lastKey;
    public int phase = 1;
    /**
     * onBackPressed compares against the same decoded constant, so a back press closes the screen
     * only while this starting value is unchanged.
     */
    public String updateState = StringDecryptor.decrypt("ScKit-a84389319a6f3a5478b37fdce7e8c59d", "ScKit-1135c8c1f9cd7eed");
    public String serverUrl;
    public ConfigListener settings;
    public AnalyticsHelper contentDatabase;
    public AdLoader downloadRequest;

    public EZServerUpdateContents() {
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
        setContentView(R.layout.activity_new_update_content);
        android.util.Log.d(StringDecryptor.decrypt("ScKit-0218e8ee52379c47aa19c6f2b7c47fb8", "ScKit-1135c8c1f9cd7eed"), StringDecryptor.decrypt("ScKit-32ac48aa858616bfd48e3a8eb1847955bd89ce2c18e42c49e6a0a7fd165eb8e9d761f147eab3d774fa9eabd3a20f5e7d7d1b352619e1481e4301b2a3f6daeb26", "ScKit-1135c8c1f9cd7eed"));

        ImageView backgroundImage = findViewById(R.id.mainBackground);

        if (Methods.isBackgroundEnabled(this))
            backgroundImage.setBackgroundResource(R.drawable.background_settings);

        // Mode 0 is Context.MODE_PRIVATE; the file is named by the bundle id.
        prefs = getSharedPreferences(Config.BUNDLE_ID, 0);
        settings = new ConfigListener(this, 0);
        contentDatabase = new AnalyticsHelper(this);
        new ConfigLoader(this, 0);
        // settings must exist before this call because it is passed in; the content field of the
        // result is the input for serverUrl below.
        downloadRequest = dg.i(StringDecryptor.decrypt("ScKit-8f2970cf4ae3b060bf9ba181b401fd16", "ScKit-1135c8c1f9cd7eed"), StringDecryptor.decrypt("ScKit-0448df876bece98f20dd20a1b8a633b6", "ScKit-1135c8c1f9cd7eed"), settings);

        titleView = findViewById(R.id.pageTitle);
        subtitleView = findViewById(R.id.mainTitle);

        versionView = findViewById(R.id.mainMessage);

        messageView = findViewById(R.id.console);
        actionButton = findViewById(R.id.updateAction);

        // Example: if the transformed content reads A, separator, B, separator, C, then serverUrl
        // becomes A, separator, B and C is dropped. String.split treats the separator as a regular
        // expression and drops trailing empty parts. The content needs at least one match that is
        // not at its very end; otherwise splitString has one element and index 1 throws
        // ArrayIndexOutOfBoundsException.
        String serverUrlString = Encrypt.encrypt(downloadRequest.content);
        String splitter = StringDecryptor.decrypt("ScKit-8c08c8220026291a305e5de18933edf3", "ScKit-1135c8c1f9cd7eed");
        String[] splitString = serverUrlString.split(splitter);
        // Keep only the first two parts around the separator
        serverUrl = splitString[0] + splitter + splitString[1];

        progressBar = findViewById(R.id.progressBar);
        // Starts hidden, and no line in this class makes it visible again.
        progressBar.setVisibility(View.GONE);

        // With no network, no download is tried and updateState keeps its starting value, which is
        // the only state in which onBackPressed closes the screen.
        if (Methods.isNetworkAvailable(this)) {

            // Once updateState moves off its starting value, back presses on this screen are
            // ignored.
            updateState = StringDecryptor.decrypt("ScKit-df75af2522ed6ab92cb42282b635279d", "ScKit-1135c8c1f9cd7eed");

            // A disabled button receives no clicks, so the listener set below stays idle while
            // this attempt runs.
            actionButton.setEnabled(false);
            actionButton.setText(getString(R.string.text_in_progress));

            // Any scheduled job is cancelled before the manual refresh. The same check runs again
            // after this branch, so it also runs offline.
            if (CategoriesActivity.isJobScheduled(this)) {
                android.util.Log.d(StringDecryptor.decrypt("ScKit-0218e8ee52379c47aa19c6f2b7c47fb8", "ScKit-1135c8c1f9cd7eed"), StringDecryptor.decrypt("ScKit-1fdf04cb011533476657b58b6292afdba705cf34d92353b85f4a51663ff4ad9c878269c5e0fa777b7b217561c07de688", "ScKit-1135c8c1f9cd7eed"));
                CategoriesActivity.cancelScheduledJob(this);
            } else {
                android.util.Log.d(StringDecryptor.decrypt("ScKit-0218e8ee52379c47aa19c6f2b7c47fb8", "ScKit-1135c8c1f9cd7eed"), StringDecryptor.decrypt("ScKit-1fdf04cb011533476657b58b6292afdba705cf34d92353b85f4a51663ff4ad9c139cd2cbb994f7b0e395ac25b18de8ec3da551b5b89f98adcb819706a8e5726f", "ScKit-1135c8c1f9cd7eed"));
            }

            // The status for this key is 1 while a download runs, so an open during one shows the
            // message below.
            if (AnalyticsTracker.getInstance().getStatus(StringDecryptor.decrypt("ScKit-7c3bfc32475b6620d7346e071fb441706acbe610ce619222ccb837a97d94ab38", "ScKit-1135c8c1f9cd7eed")) == 0) {

                // Two stored keys are cleared before a new download. commit() writes each removal
                // at once, and the closing apply() then writes the editor asynchronously.
                SharedPreferences.Editor editor = prefs.edit();
                if (prefs.contains(StringDecryptor.decrypt("ScKit-aa1a2ee86453c1b461be6b7ecb8bde07782dec389a433de3ec4fe575c6e74603", "ScKit-1135c8c1f9cd7eed"))) {
                    editor.remove(StringDecryptor.decrypt("ScKit-aa1a2ee86453c1b461be6b7ecb8bde07782dec389a433de3ec4fe575c6e74603", "ScKit-1135c8c1f9cd7eed")).commit();
                }
                if (prefs.contains(StringDecryptor.decrypt("ScKit-3a27eccc40c33936d3009fd29c70113a", "ScKit-1135c8c1f9cd7eed"))) {
                    editor.remove(StringDecryptor.decrypt("ScKit-3a27eccc40c33936d3009fd29c70113a", "ScKit-1135c8c1f9cd7eed")).commit();
                }
                editor.apply();

                // Set to 1 before the task starts. The task sets it back to 0 when it ends, and
                // onBackPressed does in the starting state.
                AnalyticsTracker.getInstance().setStatus(1, StringDecryptor.decrypt("ScKit-7c3bfc32475b6620d7346e071fb441706acbe610ce619222ccb837a97d94ab38", "ScKit-1135c8c1f9cd7eed"));
                new EZServerDownloadTask(this, 0).execute();
            } else {
                // A nonzero status means another download holds the key. Only an error dialog
                // appears here, and the button stays disabled with its in-progress text from
                // above.
                showMessage(getString(R.string.text_message_error_three));
            }
        } else {
            showMessage(StringDecryptor.decrypt("ScKit-42ed80d914af742dc67bcc5be37a59f96d48faec04196f1ebaea79a6a71b9026c654d601ac6e12b3fc851c829c8d2b18", "ScKit-1135c8c1f9cd7eed"));
            // Re-enabled with reload text so the listener attached below can receive clicks.
            actionButton.setEnabled(true);
            actionButton.setText(getString(R.string.text_action_reload));
        }

        // Attached after the branch, so it is set on every path; ContentClickListener receives
        // this activity and the selector 28.
        actionButton.setOnClickListener(new ContentClickListener(this, 28));

        // Runs on every path, including offline, so a scheduled job is also cancelled when no
        // download starts; with a network this is the second such check.
        if (CategoriesActivity.isJobScheduled(this)) {
            android.util.Log.d(StringDecryptor.decrypt("ScKit-0218e8ee52379c47aa19c6f2b7c47fb8", "ScKit-1135c8c1f9cd7eed"), StringDecryptor.decrypt("ScKit-1fdf04cb011533476657b58b6292afdba705cf34d92353b85f4a51663ff4ad9c878269c5e0fa777b7b217561c07de688", "ScKit-1135c8c1f9cd7eed"));
            CategoriesActivity.cancelScheduledJob(this);
        } else {
            android.util.Log.d(StringDecryptor.decrypt("ScKit-0218e8ee52379c47aa19c6f2b7c47fb8", "ScKit-1135c8c1f9cd7eed"), StringDecryptor.decrypt("ScKit-1fdf04cb011533476657b58b6292afdba705cf34d92353b85f4a51663ff4ad9c139cd2cbb994f7b0e395ac25b18de8ec3da551b5b89f98adcb819706a8e5726f", "ScKit-1135c8c1f9cd7eed"));
        }
    }

    /**
     * Shows message in a dialog inflated from alert_custom with a single okay button. The local
     * messageView and actionButton shadow the fields of the same names, and those fields keep
     * pointing at the screen's own views.
     */
    public final void showMessage(String message) {
        LayoutInflater inflater = LayoutInflater.from(self);
        View alertLayout = inflater.inflate(R.layout.alert_custom, null);
        AlertDialog messageView = new AlertDialog.Builder(self).create();
        ((TextView) dg.j(messageView.getWindow(), new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-d7a0511a868929b66c8a489e24a6c80b", "ScKit-1135c8c1f9cd7eed"))), messageView, alertLayout, R.id.messageDialog)).setText(message);
        Button actionButton = (Button) alertLayout.findViewById(R.id.actionMessage);
        actionButton.setText(self.getString(R.string.text_action_okay));
        // The listener receives this activity and the dialog, together with the selector 19.
        actionButton.setOnClickListener(new DialogClickListener(19, this, messageView));
        messageView.show();
    }

    @Override
    public final void onBackPressed() {
        // Only in the starting state is the status cleared and the activity finished. In any other
        // state the press is consumed and nothing happens, because super.onBackPressed is never
        // called.
        if (updateState.equals(StringDecryptor.decrypt("ScKit-a84389319a6f3a5478b37fdce7e8c59d", "ScKit-1135c8c1f9cd7eed"))) {
            AnalyticsTracker.getInstance().setStatus(0, StringDecryptor.decrypt("ScKit-7c3bfc32475b6620d7346e071fb441706acbe610ce619222ccb837a97d94ab38", "ScKit-1135c8c1f9cd7eed"));
            finish();
        }
    }
}
