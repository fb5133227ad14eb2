/*
 * Runs the content update screen. When online, it cancels any scheduled background job, builds six
 * request URLs from the AdLoader's credentials and stored base URLs, starts a RequestTask for each
 * one, and posts an UpdateTask on the main looper. When offline, it shows a dialog and turns the
 * button into a skip button. The static refreshUpdateState records the update date in preferences,
 * resets the button and status, finishes the activity, and restores job-related state. The status
 * string decides whether back closes the screen; handler and startTestRunnable are created
 * together in onCreate and dropped in onDestroy.
 */
package com.solletor.xc.updatecontents;

import clicks.IndexedClickListener;

import data.ConfigListener;
import data.ConfigLoader;
import data.ChannelStore;

import tasks.UpdateTask;

import text.StringMatcher;

import tracking.AnalyticsTracker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.job.JobScheduler;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.solletor.keyevent.util.UpdateTarget;
import com.google.android.gms.internal.ads.dg;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import model.AdLoader;

import network.RequestTask;

import listeners.DialogButtonListener;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

/**
 * Passed to each RequestTask as both of its first two arguments, so request results come back to
 * this instance.
 */
public class XCUpdateContents extends Activity implements UpdateTarget {

    /**
     * Nothing in this class assigns this static thread; onDestroy interrupts it if some other code
     * has set it.
     */
    public static Thread thread;
    /**
     * Starts at the same decrypted value that refreshUpdateState writes back. onCreate replaces it
     * while an online update is running.
     */
    public String status = StringDecryptor.decrypt("ScKit-ae88b82f420ce675b25f9bf7ff1272c9", "ScKit-e78a07ae68846ec2");
    public TextView lastUpdateTextView;
    public TextView lastUpdateDateTextView;
    public TextView versionTextView;
    public TextView versionMainTextView;
    public TextView statusTextView;
    /**
     * Set only by refreshUpdateState, from the current time, and then copied into preferences.
     */
    public String lastUpdateDate;
    public Button updateButton;
    public SharedPreferences sharedPreferences;
    /**
     * Created together with startTestRunnable in the online branch of onCreate, so whenever
     * startTestRunnable is non-null this handler is too.
     */
    public Handler handler;
    /**
     * Kept so that onCreate and onDestroy can remove the pending delayed post before it fires.
     */
    public UpdateTask startTestRunnable;
    /**
     * Each flag is set when the matching request fails: its constructor throws in onCreate, or
     * ContentsUpdateHandler gets the failure. Nothing in this class clears them.
     */
    public boolean updateFailedOne = false;
    public boolean updateFailedTwo = false;
    public boolean updateFailedThree = false;
    public boolean updateFailedFour = false;
    public boolean updateFailedFive = false;
    public boolean updateFailedSix = false;
    /**
     * Passed to the error reporter whenever a RequestTask constructor throws.
     */
    public ChannelStore databaseHelper;
    /**
     * Built in onCreate from dg.i with configReceiver. Its username, password and serverUrl fields
     * feed every request URL.
     */
    public AdLoader adLoader;
    public ConfigListener configReceiver;

    /**
     * Refers to this same activity. It is used wherever a Context is needed, including inside
     * listeners.
     */
    public final XCUpdateContents context = this;

    public XCUpdateContents() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * Static and takes the activity explicitly, so it works on whichever instance is passed in.
     * Preferences are written before finish(). finish() only schedules the activity's destruction,
     * so the job checks after it still run in the same call.
     */
    public static void refreshUpdateState(XCUpdateContents contents) {
        String appName = contents.getString(R.string.app_name);
        String space = StringDecryptor.decrypt("ScKit-38fd87fcd854ca0558cd9f818d58b561", "ScKit-e78a07ae68846ec2");
        // Both version views show the app name followed by the same decrypted separator.
        contents.versionTextView.setText(appName + space);
        contents.versionMainTextView.setText(contents.getString(R.string.app_name) + space);
        // The current time is formatted with a decrypted pattern. The same string then goes into
        // up to three preference keys.
        contents.lastUpdateDate = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-c8173a2696acfe5dda4fe49ae2649c5f1fc8a9f08d01eeaa48cdf06bae6b9883", "ScKit-e78a07ae68846ec2")).format(new Date());
        SharedPreferences.Editor editor = contents.sharedPreferences.edit();
        // These two keys are overwritten on every call, so they always hold the latest update
        // date.
        editor.putString(StringDecryptor.decrypt("ScKit-5754daaf25748897053435ade9ea9b2dcdb343d532e1a99c39918da6f60e61f2", "ScKit-e78a07ae68846ec2"), contents.lastUpdateDate);
        editor.putString(StringDecryptor.decrypt("ScKit-ae7885085a7e76d038fd5c032a5f3fff", "ScKit-e78a07ae68846ec2"), contents.lastUpdateDate);
        String key3 = StringDecryptor.decrypt("ScKit-7e9e415021df462d5cae25dc9ae7cfa936bfdcc85090944a030a7471c701e1e1", "ScKit-e78a07ae68846ec2");
        // This key is written only when it is absent, so it keeps the date of the first update. On
        // a first call all three keys get today's date; on later calls only the first two change.
        if (!contents.sharedPreferences.contains(key3))
            editor.putString(key3, contents.lastUpdateDate);
        editor.apply();
        editor.commit();
        // Re-enables the button that onCreate disabled while the requests were running.
        contents.updateButton.setText(StringDecryptor.decrypt("ScKit-03e023ec610682efba7419e247c4ff04", "ScKit-e78a07ae68846ec2"));
        contents.updateButton.setEnabled(true);
        // Puts status back to its value at construction, undoing the change made in onCreate's
        // online branch.
        contents.status = StringDecryptor.decrypt("ScKit-ae88b82f420ce675b25f9bf7ff1272c9", "ScKit-e78a07ae68846ec2");
        AnalyticsTracker.getHelper().record(0, StringDecryptor.decrypt("ScKit-bfb308d696190aaa95c71b54d4174e168677f3c01cd2606148feffc0a6fb987d", "ScKit-e78a07ae68846ec2"));
        // On a TV device, raises the listReady flag on ORPlayerMainActivity.
        if (Methods.isTvDevice(contents)){
            ORPlayerMainActivity.listReady = true;
        }
        contents.finish();
        Log.d(StringDecryptor.decrypt("ScKit-23d882dfe95d5c41dbf4a7b51c4b0b27", "ScKit-e78a07ae68846ec2"), StringDecryptor.decrypt("ScKit-464683d3bbf553b373a031c104ae656dd46265da562a689dcf4e4efbc7896911b8a09fc0758418732df8394ebf3f50f4a0f515eaf4031cdd1a4e0af3c413d71b", "ScKit-e78a07ae68846ec2"));
        // TV devices check ORPlayerMainActivity and other devices check CategoriesActivity. If a
        // job is already scheduled, only a log line is written; otherwise the matching restore
        // method is called.
        if (Methods.isTvDevice(contents)) {
            if (ORPlayerMainActivity.isJobScheduled(contents)) {
                Log.d(StringDecryptor.decrypt("ScKit-23d882dfe95d5c41dbf4a7b51c4b0b27", "ScKit-e78a07ae68846ec2"), StringDecryptor.decrypt("ScKit-464683d3bbf553b373a031c104ae656df484c5b18b3463fc3075a127a7cfdb8494aee8943387465849257da0d1cd5d01", "ScKit-e78a07ae68846ec2"));
            } else {
                Log.d(StringDecryptor.decrypt("ScKit-23d882dfe95d5c41dbf4a7b51c4b0b27", "ScKit-e78a07ae68846ec2"), StringDecryptor.decrypt("ScKit-464683d3bbf553b373a031c104ae656df484c5b18b3463fc3075a127a7cfdb845a25271fdd61fac891b4f31e5745409b", "ScKit-e78a07ae68846ec2"));
                Log.d(StringDecryptor.decrypt("ScKit-23d882dfe95d5c41dbf4a7b51c4b0b27", "ScKit-e78a07ae68846ec2"), StringDecryptor.decrypt("ScKit-464683d3bbf553b373a031c104ae656d7f33fd8beb2fa9b600e67ee8cf0c05ca130dda63c371056f495380d1903c0536", "ScKit-e78a07ae68846ec2"));
                ORPlayerMainActivity.restorePreference(contents);
            }
        } else {
            if (CategoriesActivity.isJobScheduled(contents)) {
                Log.d(StringDecryptor.decrypt("ScKit-23d882dfe95d5c41dbf4a7b51c4b0b27", "ScKit-e78a07ae68846ec2"), StringDecryptor.decrypt("ScKit-464683d3bbf553b373a031c104ae656df484c5b18b3463fc3075a127a7cfdb8494aee8943387465849257da0d1cd5d01", "ScKit-e78a07ae68846ec2"));
            } else {
                Log.d(StringDecryptor.decrypt("ScKit-23d882dfe95d5c41dbf4a7b51c4b0b27", "ScKit-e78a07ae68846ec2"), StringDecryptor.decrypt("ScKit-464683d3bbf553b373a031c104ae656df484c5b18b3463fc3075a127a7cfdb845a25271fdd61fac891b4f31e5745409b", "ScKit-e78a07ae68846ec2"));
                Log.d(StringDecryptor.decrypt("ScKit-23d882dfe95d5c41dbf4a7b51c4b0b27", "ScKit-e78a07ae68846ec2"), StringDecryptor.decrypt("ScKit-464683d3bbf553b373a031c104ae656d7f33fd8beb2fa9b600e67ee8cf0c05ca130dda63c371056f495380d1903c0536", "ScKit-e78a07ae68846ec2"));
                CategoriesActivity.restoreStoredValue(contents);
            }
        }
    }

    /**
     * super is never called, so back is swallowed unless status equals the compared value. In that
     * case an event is recorded and the activity finishes.
     */
    @Override
    public final void onBackPressed() {
        if (status.equals(StringDecryptor.decrypt("ScKit-4672333f2ced3670b425debb4a5f71a2", "ScKit-3e75844f5cdbb478"))) {
            AnalyticsTracker.getHelper().record(0, StringDecryptor.decrypt("ScKit-aa918de4fb90a7f1520149a6bee5dc633e3e967135129f6255ed54da045f1db5", "ScKit-3e75844f5cdbb478"));
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_contents);
        ImageView updateBackground = findViewById(R.id.update_background);
        // Only TV devices get the bg drawable behind the update layout.
        if (Methods.isTvDevice(context)) {
            updateBackground.setBackgroundResource(R.drawable.bg);
        }
        Log.d(StringDecryptor.decrypt("ScKit-45d2b77ee2a685138e888636ecddcb64", "ScKit-3e75844f5cdbb478"), StringDecryptor.decrypt("ScKit-585424f6339719f80113d02ee2602883fd56f363d816d0d7d5e24e010a5bdf63a3ea5bcb4e4b6ffbf6e9371b735b6670c89f6272b5afcb34b227665a25e5478061e37307950f97b6fa002c08628d97f7", "ScKit-3e75844f5cdbb478"));
        // The same preferences instance that refreshUpdateState later edits through
        // contents.sharedPreferences.
        sharedPreferences = context.getSharedPreferences(Config.BUNDLE_ID, MODE_PRIVATE);
        configReceiver = new ConfigListener(context, 0);
        databaseHelper = new ChannelStore(context);
        new ConfigLoader(context, 0);
        // Needs configReceiver built first, since it is passed in as the third argument.
        adLoader = dg.i(StringDecryptor.decrypt("ScKit-5b1144b7f4d0110a888f54fc961d119c", "ScKit-3e75844f5cdbb478"), StringDecryptor.decrypt("ScKit-c0f3315356315ff344b9ef0e6ed5c115", "ScKit-3e75844f5cdbb478"), configReceiver);
        lastUpdateTextView = findViewById(R.id.last_update_text);
        lastUpdateDateTextView = findViewById(R.id.last_update_date);
        statusTextView = findViewById(R.id.status);
        versionTextView = findViewById(R.id.version_text);
        versionMainTextView = findViewById(R.id.version_main_text);
        // The main version view shows the update button label until refreshUpdateState replaces it
        // with the app name.
        versionMainTextView.setText(context.getString(R.string.update_btn));
        updateButton = findViewById(R.id.update_btn);
        final ProgressBar spinner = findViewById(R.id.progress);
        // Everything up to the else runs only with a connection: cancel the job, build the URLs,
        // start the requests, and post the UpdateTask.
        if (Methods.isOnline(context)) {
            // Changing status here is what sets the back-button behaviour while the update is in
            // progress.
            status = StringDecryptor.decrypt("ScKit-3d2478e6a2550f8218e43664b7ffef83", "ScKit-3e75844f5cdbb478");
            // Disabled so the update cannot be started twice. refreshUpdateState enables it again.
            updateButton.setEnabled(false);
            updateButton.setText(context.getString(R.string.update_btn));
            AnalyticsTracker.getHelper().record(0, StringDecryptor.decrypt("ScKit-aa918de4fb90a7f1520149a6bee5dc633e3e967135129f6255ed54da045f1db5", "ScKit-3e75844f5cdbb478"));
            // On TV, a scheduled job is cancelled directly through the JobScheduler system service
            // using job id 123. Other devices cancel through
            // CategoriesActivity.cancelScheduledJob.
            if (Methods.isTvDevice(context)) {
                if (ORPlayerMainActivity.isJobScheduled(context)) {
                    Log.d(StringDecryptor.decrypt("ScKit-45d2b77ee2a685138e888636ecddcb64", "ScKit-3e75844f5cdbb478"), StringDecryptor.decrypt("ScKit-585424f6339719f80113d02ee2602883bd537edb1e4022f04703f178cd374e2b5026e7b31313dab1058d11a8428d5ad7", "ScKit-3e75844f5cdbb478"));
                    Log.d(StringDecryptor.decrypt("ScKit-45d2b77ee2a685138e888636ecddcb64", "ScKit-3e75844f5cdbb478"), StringDecryptor.decrypt("ScKit-585424f6339719f80113d02ee260288375dd520eec8cac8041295f0bfaa7b37485f6bb7eb21599a14602e3acf018e810", "ScKit-3e75844f5cdbb478"));
                    ((JobScheduler) context.getSystemService(StringDecryptor.decrypt("ScKit-b63f62e5ec6db08052c9552e08ca500f", "ScKit-694c377468c0cf39"))).cancel(123);
                } else {
                    Log.d(StringDecryptor.decrypt("ScKit-45d2b77ee2a685138e888636ecddcb64", "ScKit-3e75844f5cdbb478"), StringDecryptor.decrypt("ScKit-585424f6339719f80113d02ee2602883bd537edb1e4022f04703f178cd374e2b4114ba8b5195363e39bf6becbd3d8008", "ScKit-3e75844f5cdbb478"));
                    Log.d(StringDecryptor.decrypt("ScKit-45d2b77ee2a685138e888636ecddcb64", "ScKit-3e75844f5cdbb478"), StringDecryptor.decrypt("ScKit-585424f6339719f80113d02ee260288375dd520eec8cac8041295f0bfaa7b37485f6bb7eb21599a14602e3acf018e810", "ScKit-3e75844f5cdbb478"));
                }
            } else {
                if (CategoriesActivity.isJobScheduled(context)) {
                    Log.d(StringDecryptor.decrypt("ScKit-45d2b77ee2a685138e888636ecddcb64", "ScKit-3e75844f5cdbb478"), StringDecryptor.decrypt("ScKit-585424f6339719f80113d02ee2602883bd537edb1e4022f04703f178cd374e2b5026e7b31313dab1058d11a8428d5ad7", "ScKit-3e75844f5cdbb478"));
                    Log.d(StringDecryptor.decrypt("ScKit-45d2b77ee2a685138e888636ecddcb64", "ScKit-3e75844f5cdbb478"), StringDecryptor.decrypt("ScKit-585424f6339719f80113d02ee260288375dd520eec8cac8041295f0bfaa7b37485f6bb7eb21599a14602e3acf018e810", "ScKit-3e75844f5cdbb478"));
                    CategoriesActivity.cancelScheduledJob(context);
                } else {
                    Log.d(StringDecryptor.decrypt("ScKit-45d2b77ee2a685138e888636ecddcb64", "ScKit-3e75844f5cdbb478"), StringDecryptor.decrypt("ScKit-585424f6339719f80113d02ee2602883bd537edb1e4022f04703f178cd374e2b4114ba8b5195363e39bf6becbd3d8008", "ScKit-3e75844f5cdbb478"));
                    Log.d(StringDecryptor.decrypt("ScKit-45d2b77ee2a685138e888636ecddcb64", "ScKit-3e75844f5cdbb478"), StringDecryptor.decrypt("ScKit-585424f6339719f80113d02ee260288375dd520eec8cac8041295f0bfaa7b37485f6bb7eb21599a14602e3acf018e810", "ScKit-3e75844f5cdbb478"));
                }
            }

            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Removes this key only if it is present, so the update starts without the stored
            // value.
            if (sharedPreferences.contains(StringDecryptor.decrypt("ScKit-dec015327ee4dffd2543b5844c48ba4384e3b59c7b22c7b8c29c1dd2d6d1be39", "ScKit-694c377468c0cf39"))) {
                editor.remove(StringDecryptor.decrypt("ScKit-dec015327ee4dffd2543b5844c48ba4384e3b59c7b22c7b8c29c1dd2d6d1be39", "ScKit-694c377468c0cf39")).commit();
            }
            editor.apply();
            // Character set name used by URLEncoder for both credential strings.
            String charSet = StringDecryptor.decrypt("ScKit-af3906195282a6fd14a821a6e5746b67", "ScKit-694c377468c0cf39");
            String errorMsg = StringDecryptor.decrypt("ScKit-238b8b878f45010846654b2915132a9c9b060b43758befb3e686d199c15f20f3d9daae066b10b9fd7a23bd3817cdb4c7af1af034f68129361929549da0056590", "ScKit-694c377468c0cf39");
            AnalyticsTracker.getHelper().record(1, StringDecryptor.decrypt("ScKit-aa918de4fb90a7f1520149a6bee5dc633e3e967135129f6255ed54da045f1db5", "ScKit-3e75844f5cdbb478"));
            // Despite their names, these two hold the AdLoader username and password passed
            // through Encrypt.encrypt. They are then URL-encoded so they can sit inside a URL
            // path.
            String newChannelListUrl = Encrypt.encrypt(adLoader.username);
            String newVodListUrl = Encrypt.encrypt(adLoader.password);
            try {
                newChannelListUrl = URLEncoder.encode(newChannelListUrl, charSet);
                newVodListUrl = URLEncoder.encode(newVodListUrl, charSet);
            } catch (UnsupportedEncodingException e) {
                finish();
            }
            // Stored base URLs are used unless they still hold the placeholder status value
            String channelListUrl;
            // getString returns the stored base URL, and equals compares it with the current
            // status value.
            if (!sharedPreferences.getString(StringDecryptor.decrypt("ScKit-35ac287b7cd8f1c418122178e901987e", "ScKit-694c377468c0cf39"), null).equals(status)) {
                channelListUrl = sharedPreferences.getString(StringDecryptor.decrypt("ScKit-35ac287b7cd8f1c418122178e901987e", "ScKit-694c377468c0cf39"), null);
            }else{
                channelListUrl = Encrypt.encrypt(adLoader.serverUrl);
            }
            String vodListUrl;
            // Same rule as channelListUrl, applied to the second stored base URL.
            if (!sharedPreferences.getString(StringDecryptor.decrypt("ScKit-599d13e0c98060326a102e2c8010c98d", "ScKit-694c377468c0cf39"), null).equals(status)) {
                vodListUrl = sharedPreferences.getString(StringDecryptor.decrypt("ScKit-599d13e0c98060326a102e2c8010c98d", "ScKit-694c377468c0cf39"), null);
            }else{
                vodListUrl = Encrypt.encrypt(adLoader.serverUrl);
            }
            String slash = StringDecryptor.decrypt("ScKit-cea6df74c7ae9b89e4516a79eff276d3224a50407b3288646812418e578ff2cd", "ScKit-694c377468c0cf39");
            String divider = StringDecryptor.decrypt("ScKit-c120b9224d4269c6e3f77440c0bacfd0", "ScKit-694c377468c0cf39");
            // Every URL follows the shape base, slash, encoded username, divider, encoded
            // password, suffix. URLs one and four use the encrypted AdLoader serverUrl as their
            // base, two and five use channelListUrl, and three and six use vodListUrl. With base
            // B, user u and password p, URL two is B + slash + u + divider + p + its suffix.
            String requestUrlOne = StringMatcher.concat(new StringBuilder().append(Encrypt.encrypt(adLoader.serverUrl)).append(slash).append(newChannelListUrl).append(divider), newVodListUrl, StringDecryptor.decrypt("ScKit-8e78711f493198503666a7843893c389945097db788d466e6cbf551a3e1b0670", "ScKit-694c377468c0cf39"));
            String requestUrlTwo = channelListUrl + slash + newChannelListUrl + divider + newVodListUrl + StringDecryptor.decrypt("ScKit-d11ddad8793c4f7bc52bb4fe21fd0260bd58e34e7f9ed54b4813a7c4d32834b7", "ScKit-694c377468c0cf39");
            String requestUrlThree = vodListUrl + slash + newChannelListUrl + divider + newVodListUrl + StringDecryptor.decrypt("ScKit-c9997c15f6ded91054618c41ae3470d218187ccadf3c05864a7ce1a0d804c80e", "ScKit-09f5a70df45c36a6");
            // Built like URL one, going through the same StringMatcher.concat call but with a
            // different suffix.
            String requestUrlFour = StringMatcher.concat(new StringBuilder().append(Encrypt.encrypt(adLoader.serverUrl)).append(slash).append(newChannelListUrl).append(divider), newVodListUrl, StringDecryptor.decrypt("ScKit-0f8e2b2a283f48796c13866c5e7ecff48c74fc3967b0604396615d75afd4d9ef", "ScKit-09f5a70df45c36a6"));
            String requestUrlFive = channelListUrl + slash + newChannelListUrl + divider + newVodListUrl + StringDecryptor.decrypt("ScKit-c7f78600751d0ad35d231ba1adba851a4e627427dd95f1ff70db5f02f863da2e", "ScKit-09f5a70df45c36a6");
            String requestUrlSix = vodListUrl + slash + newChannelListUrl + divider + newVodListUrl + StringDecryptor.decrypt("ScKit-c9997c15f6ded91054618c41ae3470d24af63e99dd1eaab39ebb606b1587fee4", "ScKit-09f5a70df45c36a6");
            try {
                // Each request has its own try block, so a constructor that throws affects only
                // its own flag and report, and the later requests are still started. Each request
                // passes a different label string.
                new RequestTask(this, XCUpdateContents.this, StringDecryptor.decrypt("ScKit-fb4a035876594e059eda0cf83a513e1f", "ScKit-09f5a70df45c36a6"), requestUrlOne);
            } catch (Exception e) {
                Log.d(StringDecryptor.decrypt("ScKit-45d2b77ee2a685138e888636ecddcb64", "ScKit-3e75844f5cdbb478"), errorMsg);
                updateFailedOne = true;
                // Reports the failure with databaseHelper and this request's own string. The two
                // null arguments are the same for all six reports.
                B0.HtmlFormatter.reportError(XCUpdateContents.this.databaseHelper, StringDecryptor.decrypt("ScKit-1b9605332cfd8f607b7dfa376cb9e19f", "ScKit-09f5a70df45c36a6"), null, null);
            }
            try {
                new RequestTask(this, XCUpdateContents.this, StringDecryptor.decrypt("ScKit-9e223601ea618c385b20b9f5f31b81b5", "ScKit-09f5a70df45c36a6"), requestUrlTwo);
            } catch (Exception e) {
                Log.d(StringDecryptor.decrypt("ScKit-45d2b77ee2a685138e888636ecddcb64", "ScKit-3e75844f5cdbb478"), errorMsg);
                updateFailedTwo = true;
                B0.HtmlFormatter.reportError(XCUpdateContents.this.databaseHelper, StringDecryptor.decrypt("ScKit-939d20d23f1fe8b3c676a5816bd7cd75", "ScKit-09f5a70df45c36a6"), null, null);
            }
            try {
                new RequestTask(this, XCUpdateContents.this, StringDecryptor.decrypt("ScKit-55c6d37224d7dbd3c3c36aed1c01ca4c", "ScKit-09f5a70df45c36a6"), requestUrlThree);
            } catch (Exception e) {
                Log.d(StringDecryptor.decrypt("ScKit-45d2b77ee2a685138e888636ecddcb64", "ScKit-3e75844f5cdbb478"), errorMsg);
                updateFailedThree = true;
                B0.HtmlFormatter.reportError(XCUpdateContents.this.databaseHelper, StringDecryptor.decrypt("ScKit-f1f69aff0954b3de20a784c9f5ec19ef", "ScKit-09f5a70df45c36a6"), null, null);
            }
            try {
                new RequestTask(this, XCUpdateContents.this, StringDecryptor.decrypt("ScKit-29d6a0f6cc5574a223b5317f44a2f9ed", "ScKit-09f5a70df45c36a6"), requestUrlFour);
            } catch (Exception e) {
                Log.d(StringDecryptor.decrypt("ScKit-45d2b77ee2a685138e888636ecddcb64", "ScKit-3e75844f5cdbb478"), errorMsg);
                updateFailedFour = true;
                B0.HtmlFormatter.reportError(XCUpdateContents.this.databaseHelper, StringDecryptor.decrypt("ScKit-97bbc3bed0b4eb5bdb1885269fdaad15", "ScKit-2d106c18b3bd9414"), null, null);
            }
            try {
                new RequestTask(this, XCUpdateContents.this, StringDecryptor.decrypt("ScKit-9d2b523e1ca0f8e39b8f93b97b0c91e3", "ScKit-2d106c18b3bd9414"), requestUrlFive);
            } catch (Exception e) {
                Log.d(StringDecryptor.decrypt("ScKit-45d2b77ee2a685138e888636ecddcb64", "ScKit-3e75844f5cdbb478"), errorMsg);
                updateFailedFive = true;
                B0.HtmlFormatter.reportError(XCUpdateContents.this.databaseHelper, StringDecryptor.decrypt("ScKit-f7745adfe5be6b4f2ae2b25c103cfb71", "ScKit-2d106c18b3bd9414"), null, null);
            }
            try {
                new RequestTask(this, XCUpdateContents.this, StringDecryptor.decrypt("ScKit-5638665fff67167bdf151762e063ea12", "ScKit-2d106c18b3bd9414"), requestUrlSix);
            } catch (Exception e) {
                updateFailedSix = true;
                B0.HtmlFormatter.reportError(XCUpdateContents.this.databaseHelper, StringDecryptor.decrypt("ScKit-68ca0223d6944d4af43961880477f2b8", "ScKit-2d106c18b3bd9414"), null, null);
                Log.d(StringDecryptor.decrypt("ScKit-45d2b77ee2a685138e888636ecddcb64", "ScKit-3e75844f5cdbb478"), errorMsg);
            }
            // Only true if this instance has already posted a task. The earlier callback and all
            // pending messages on the old handler are removed, so at most one UpdateTask stays
            // queued.
            if (startTestRunnable!=null) {
                handler.removeCallbacks(startTestRunnable);
                handler.removeCallbacksAndMessages(null);
            }
            // A main-looper handler runs UpdateTask index 0 on the UI thread 100 ms after onCreate
            // schedules it.
            handler = new Handler(Looper.getMainLooper());
            startTestRunnable = new UpdateTask(XCUpdateContents.this, 0);
            handler.postDelayed(startTestRunnable, 100L);
        } else {
            // Offline path: builds a dialog from a custom layout. No requests are made, and status
            // keeps its initial value.
            LayoutInflater li = LayoutInflater.from(context);
            View promptsView = li.inflate(R.layout.custom_not_modal_dialog, null);
            final AlertDialog dialog = new AlertDialog.Builder(context)
                    .create();
            // dg.j gets the dialog window, a colour drawable, the dialog, the inflated view and
            // the message_text id. Its result is cast to the TextView that shows the message.
            TextView messageTextView = (TextView) dg.j(dialog.getWindow(), new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-688106664318c808f567f53de878af09", "ScKit-2d106c18b3bd9414"))), dialog, promptsView, R.id.message_text);
            messageTextView.setText(StringDecryptor.decrypt("ScKit-2db7857a486cdc929f40309c55c79bbcc19a8a29e655b6f33d210b661e98f8b3e0d3020256da83ab5de86911dee21490", "ScKit-2d106c18b3bd9414"));
            Button cancelDialogButton = (Button) promptsView.findViewById(R.id.close_dialog_button);
            cancelDialogButton.setText(context.getString(R.string.close_btn));
            // Listener code 21 is bound to this activity and this dialog so the close button can
            // act on both.
            DialogButtonListener cancelDialogListener = new DialogButtonListener(21, XCUpdateContents.this, dialog);
            cancelDialogButton.setOnClickListener(cancelDialogListener);
            dialog.show();
            // Offline, the button stays enabled but is relabelled as skip, so the user is not
            // stuck on this screen.
            updateButton.setEnabled(true);
            updateButton.setText(context.getString(R.string.skip_update_btn));

        }
        // Set on both the online and offline paths. Listener index 7 receives this activity.
        updateButton.setOnClickListener(new IndexedClickListener(XCUpdateContents.this, 7));
    }

    /**
     * Clearing startTestRunnable and this handler's pending messages stops a delayed UpdateTask
     * from running after the activity is gone. The static thread, if any, is interrupted too.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if(startTestRunnable!=null){
            startTestRunnable = null;
            handler.removeCallbacks(null);
            handler.removeCallbacksAndMessages(null);
        }
        if(thread!=null){ thread.interrupt(); }
    }
}
