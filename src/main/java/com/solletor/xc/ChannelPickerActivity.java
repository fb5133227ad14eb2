/*
 * Shows a screen with two list views and a loading bar, starts ChannelLoadTask on creation, and
 * offers a static dialog builder whose date and time fields are filled by updateSelection.
 * onCreate sets up preferences, helper objects, sourceLoader and the current date fields before
 * the task starts. showChannelDialog must run before updateSelection, since it assigns the static
 * dialogInput and the titleView and dateView that updateSelection writes. onResume, onStop and
 * onDestroy toggle an AnalyticsTracker entry and keep a one-time registration of updateReceiver,
 * guarded by receiverRegistered.
 */
package com.solletor.xc;

import picker.ChannelClickListener;
import dialogs.DialogClickListener;
import picker.ChannelLoadTask;

import data.ImageLoader;
import data.ConfigListener;
import data.ConfigLoader;
import data.AnalyticsHelper;

import model.AdLoader;

import text.StringMatcher;

import tracking.AnalyticsTracker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import broadcast.BroadcastManager;

import com.solletor.keyevent.util.Config;
import com.solletor.keyevent.util.Methods;
import com.google.android.gms.internal.ads.dg;

import receiver.NetworkChangeReceiver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

public class ChannelPickerActivity extends Activity {

    /**
     * Static, so it outlives any one activity instance; showChannelDialog replaces it each time a
     * dialog is built, and updateSelection writes to whichever input was set last.
     */
    public static EditText dialogInput;
    public SharedPreferences prefs;
    public ConfigListener taskHelper;
    public ArrayList channelItems;
    public ArrayList programItems;
    public JSONArray channelJsonArray = null;
    public JSONArray programJsonArray = null;
    public AnalyticsHelper channelStore;

    public ImageLoader configLoader;

    public ListView channelList;
    public ListView programList;
    public ProgressBar loadingBar;

    public Calendar calendar;
    /**
     * Filled once in onCreate from the device calendar; month is 1-based and nextYear is always
     * year plus one.
     */
    public int year, nextYear, month, day, hour, minute;

    {
        // The result of this allocation is discarded
        new ArrayList<>();
    }

    public String primaryKey = StringDecryptor.decrypt("ScKit-606d5c6832c4768feb94e4fa89409ca5", "ScKit-3be8ae86198e16ce");
    public final String tertiaryKey = StringDecryptor.decrypt("ScKit-02ee5012cdee15b17121ba820127bb09", "ScKit-3be8ae86198e16ce");
    /**
     * Field initializers run in textual order, so primaryKey is already set here; moving this line
     * above primaryKey would copy null instead.
     */
    public String secondaryKey = primaryKey;

    /**
     * Twelve strings built once per instance, each from StringDecryptor.decrypt with one of two
     * second arguments.
     */
    public final String[] scrambledKeys = {
        StringDecryptor.decrypt("ScKit-20418ac1278db663dbdd0a07d43be3fa", "ScKit-7e6645d1ed35cb2a"),
        StringDecryptor.decrypt("ScKit-629cdfcc8f2b1c0d316a5a46730b9d41", "ScKit-7e6645d1ed35cb2a"),
        StringDecryptor.decrypt("ScKit-8d5a43a65c9882b9e49025ed65710a60", "ScKit-7e6645d1ed35cb2a"),
        StringDecryptor.decrypt("ScKit-5976fa71ab1a6f2e396f8d0a06ff09dd", "ScKit-7e6645d1ed35cb2a"),
        StringDecryptor.decrypt("ScKit-80d38604bd6f347e7bd6e694ac7ef12d", "ScKit-7e6645d1ed35cb2a"),
        StringDecryptor.decrypt("ScKit-fb0c0f8650a874543f758f9f8ff6866c", "ScKit-7e6645d1ed35cb2a"),
        StringDecryptor.decrypt("ScKit-7cc79356e1efb7a355288beec26d1736", "ScKit-7e6645d1ed35cb2a"),
        StringDecryptor.decrypt("ScKit-d5e970a566350abd0d1de25dd51f2cbb", "ScKit-7e6645d1ed35cb2a"),
        StringDecryptor.decrypt("ScKit-870ac35082d0e7c82ebaa75f33a25786", "ScKit-3be8ae86198e16ce"),
        StringDecryptor.decrypt("ScKit-7bcb205c6f25bab062c984d98154523b", "ScKit-3be8ae86198e16ce"),
        StringDecryptor.decrypt("ScKit-8e7e86c395ce741eb2600e90eed28afc", "ScKit-7e6645d1ed35cb2a"),
        StringDecryptor.decrypt("ScKit-c875afb83b0be4d5676866b4c2308e46", "ScKit-7e6645d1ed35cb2a")
    };

    public int pageIndex = 1;
    public int pageSize = 1;
    public int scrollPosition = 0;
    public int selectedIndex = 0;

    public TextView titleView;
    public TextView dateView;
    public Button resetButton;
    public Button cancelButton;
    public Button confirmButton;
    public AdLoader sourceLoader;

    public String firstPart, secondPart, titlePrefix, endTime, suffix;
    public String pendingSubtitle, pendingTitle, pendingValue;

    public TextView statusView, headerView, summaryView, footerView, labelView;

    public Button backButton;
    public Button nextButton;
    public Button filterButton;
    public Button sortButton;
    public Button clearButton;
    public Button helpButton;
    public Button closeButton;
    public Button shareButton;
    public Button saveButton;
    public Button refreshButton;

    /**
     * A single instance created with the activity, so onResume and onDestroy register and
     * unregister the same object.
     */
    public final NetworkChangeReceiver updateReceiver = new NetworkChangeReceiver(this, 15);
    /**
     * Kept so that onResume, which runs on every return to the foreground, registers the receiver
     * only once.
     */
    private boolean receiverRegistered = false;

    /**
     * Fills the dialog fields from five string parts. Every part except the first is prefixed when
     * it is one character long, so "7" becomes the prefix followed by "7". titleView and dateView
     * must already be set by showChannelDialog.
     */
    public final void updateSelection(String i, String month, String am, String in, String s) {
        // Working copies start as the raw parts and only one-character parts are replaced below,
        // so longer parts pass through unchanged. With parts "2024", "3", "15", "45", "30", day
        // becomes prefix plus "3" while hour, minute and ampm stay "15", "45" and "30".
        String day = month;
        String hour = am;
        String minute = in;
        String ampm = s;
        String prefix = StringDecryptor.decrypt("ScKit-866d3ab19ad598ac3d58880f2b00775c", "ScKit-7e6645d1ed35cb2a");

        // Pad single-character parts with the prefix
        if (month.length() == 1) {
            day = prefix.concat(month);
        }
        if (am.length() == 1) {
            hour = prefix.concat(am);
        }
        if (in.length() == 1) {
            minute = prefix.concat(in);
        }
        if (minute.length() == 1) {
            minute = prefix.concat(minute);
        }
        if (s.length() == 1) {
            ampm = StringMatcher.concat(prefix, s);
        }

        // pendingValue, secondPart and titlePrefix form the date key below, while pendingSubtitle
        // and pendingTitle form the time shown in dateView.
        this.pendingValue = day;
        this.secondPart = hour;
        this.titlePrefix = i;
        this.pendingSubtitle = minute;
        this.pendingTitle = ampm;

        // The date key is titlePrefix, pendingValue and secondPart joined by partSeparator; the
        // same key is rebuilt for dialogInput below.
        String partSeparator = StringDecryptor.decrypt("ScKit-0a8153aa52b27074cd275d33e2d3e0fa", "ScKit-7e6645d1ed35cb2a");
        StringBuilder sb = new StringBuilder();
        sb.append(titlePrefix).append(partSeparator).append(pendingValue).append(partSeparator).append(secondPart);
        String dateString = sb.toString();

        SharedPreferences sharedPrefs = Methods.preferences;
        String logMessage = StringDecryptor.decrypt("ScKit-318b7598b56e247c9ebcd82b3049f160", "ScKit-7e6645d1ed35cb2a") + dateString;
        Log.d(StringDecryptor.decrypt("ScKit-c10f8ad041411dd7fc705ae1482d81d3", "ScKit-7e6645d1ed35cb2a"), logMessage);

        SimpleDateFormat inFormat = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-fd232f86178d6acf7358ac3a56b60eee", "ScKit-7e6645d1ed35cb2a"));
        SimpleDateFormat outFormat = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-bc1e81b3fbd503c0bac4dea3b61e211a", "ScKit-7e6645d1ed35cb2a"));
        // Parsed with inFormat and shown in outFormat; if parsing fails the ParseException is
        // caught and titleView keeps its previous text, while dialogInput and dateView are still
        // updated.
        Date date = null;
        try {
            date = inFormat.parse(dateString);
            titleView.setText(outFormat.format(date));
        } catch (ParseException e) {
        }

        String dateTimeSeparator = StringDecryptor.decrypt("ScKit-281ad20e8abdc68d6819f5d01bb2e52e", "ScKit-7e6645d1ed35cb2a");
        String timeSeparator = StringDecryptor.decrypt("ScKit-97ff5e74f74504e46224a253cb332937", "ScKit-7e6645d1ed35cb2a");

        StringBuilder sb2 = new StringBuilder();
        sb2.append(titlePrefix).append(partSeparator).append(pendingValue).append(partSeparator).append(secondPart);
        // The dialog's input gets the full date key followed by dateTimeSeparator, the local
        // minute, timeSeparator and pendingTitle.
        sb2.append(dateTimeSeparator).append(minute).append(timeSeparator).append(pendingTitle);
        // dialogInput is static and assigned only in showChannelDialog, so calling this before any
        // dialog was built throws a NullPointerException here.
        dialogInput.setText(sb2.toString());

        // dateView shows only the time part, pendingSubtitle and pendingTitle joined by
        // timeSeparator; pendingSubtitle holds the same value as minute.
        StringBuilder sb3 = new StringBuilder();
        sb3.append(pendingSubtitle).append(timeSeparator).append(pendingTitle);
        this.dateView.setText(sb3.toString());
    }

    /**
     * Assigned during construction, before onCreate runs, and passed wherever the activity or a
     * Context is handed on.
     */
    public final ChannelPickerActivity activityRef = this;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_channels);

        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = this.activityRef.getSharedPreferences(Config.BUNDLE_ID, 0);
        this.taskHelper = new ConfigListener(this.activityRef, 0);
        this.channelStore = new AnalyticsHelper(this.activityRef);
        this.configLoader = new ImageLoader(this.activityRef, 3);

        // Constructed for its effect only; the instance is not stored, and a second one with
        // argument 0 is built below.
        new ConfigLoader(this.activityRef, 1);

        String loaderParam = StringDecryptor.decrypt("ScKit-10763ff3d45c0923444a6878e0588c20", "ScKit-42ed577ecc6a91c5");
        // dg.i receives taskHelper, so taskHelper has to be built before this call.
        this.sourceLoader =
            dg.i(StringDecryptor.decrypt("ScKit-977d761532e8b580a001f825df14e650", "ScKit-42ed577ecc6a91c5"), loaderParam, this.taskHelper);

        ImageView img = this.findViewById(R.id.banner);

        // The banner keeps its layout background unless Methods.useAlternateBanner returns true.
        if (Methods.useAlternateBanner(this.activityRef)) {
            img.setBackgroundResource(R.drawable.ic_2);
        }

        channelList = this.findViewById(R.id.catList);
        programList = this.findViewById(R.id.lvPrograms);
        new ConfigLoader(this.activityRef, 0);
        ProgressBar pb = this.findViewById(R.id.pbLoad);
        loadingBar = pb;

        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        nextYear = calendar.get(Calendar.YEAR) + 1;
        // Calendar.MONTH counts from 0, so 1 is added; in March it reads 2 and month becomes 3.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);

        // Started last and given the activity, so the list views, loadingBar and date fields are
        // already assigned when it starts.
        ChannelLoadTask task = new ChannelLoadTask(this.activityRef);
        task.execute(new Void[0]);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Turns the tracker entry off with the same key that onResume turns on.
        AnalyticsTracker.getInstance().setEnabled(StringDecryptor.decrypt("ScKit-bc4ffb0f5f80f972b67eda7cee88aeaad5d7029b346d1f3cbc179a8a86346c86378905b30e6f8091a11e54ffbf1b3f5a", "ScKit-42ed577ecc6a91c5"), false);

        // Unregisters when onResume has registered the receiver.
        if (receiverRegistered) {
            BroadcastManager.getInstance(this.activityRef).unregisterReceiver(updateReceiver);
            receiverRegistered = false;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every return to the foreground and re-enables the tracker entry that onStop
        // disabled.
        AnalyticsTracker.getInstance().setEnabled(StringDecryptor.decrypt("ScKit-bc4ffb0f5f80f972b67eda7cee88aeaad5d7029b346d1f3cbc179a8a86346c86378905b30e6f8091a11e54ffbf1b3f5a", "ScKit-42ed577ecc6a91c5"), true);

        // The receiver is registered on the first resume and unregistered only in onDestroy, not
        // in onStop.
        if (!receiverRegistered) {
            BroadcastManager.getInstance(this.activityRef).registerReceiver(updateReceiver,
                new IntentFilter(StringDecryptor.decrypt("ScKit-5f6d1e970f5059b26e4496777c92125a4377322d6981b0bb63acd99e2ecbfe37", "ScKit-42ed577ecc6a91c5")));
            receiverRegistered = true;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Disables the entry while the activity is not visible; onResume enables it again.
        AnalyticsTracker.getInstance().setEnabled(StringDecryptor.decrypt("ScKit-bc4ffb0f5f80f972b67eda7cee88aeaad5d7029b346d1f3cbc179a8a86346c86378905b30e6f8091a11e54ffbf1b3f5a", "ScKit-42ed577ecc6a91c5"), false);
    }

    /**
     * Builds and shows a new dialog on each call, rebinding the activity's dialog fields and the
     * static dialogInput to the new views, so views of an earlier dialog are no longer reachable
     * through the activity.
     */
    public static void showChannelDialog(final ChannelPickerActivity activity) {
        final Activity activityContext = activity.activityRef;
        View dialogView = LayoutInflater.from(activityContext).inflate(R.layout.dialog_channel, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activityContext);
        android.app.AlertDialog dialog = builder.create();

        Window window = dialog.getWindow();
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
        // would end this method before the dialog is shown.
        int color = Color.parseColor(StringDecryptor.decrypt("ScKit-c23cdc8d37f98f2733899ef796553212", "ScKit-7e6645d1ed35cb2a"));
        ColorDrawable colorDrawable = new ColorDrawable(color);
        // The result of dg.j is cast to EditText and kept as the static input that updateSelection
        // writes to.
        dialogInput = (EditText) dg.j(window, colorDrawable, dialog, dialogView, R.id.channelDialogInput);

        activity.titleView = (TextView) dialogView.findViewById(R.id.titleText);
        activity.dateView = (TextView) dialogView.findViewById(R.id.dateText);
        activity.confirmButton = (Button) dialogView.findViewById(R.id.btnConfirm);
        activity.cancelButton = (Button) dialogView.findViewById(R.id.btnCancel);
        activity.resetButton = (Button) dialogView.findViewById(R.id.btnReset);

        // Each button gets a listener holding the activity; the cancel and reset listeners also
        // hold this dialog, and the integer argument differs per button.
        activity.confirmButton.setOnClickListener(new ChannelClickListener(activity, 6));
        activity.cancelButton.setOnClickListener(new DialogClickListener(activity, dialog, 2));
        activity.resetButton.setOnClickListener(new DialogClickListener(activity, dialog, 3));

        dialog.show();
    }
}
