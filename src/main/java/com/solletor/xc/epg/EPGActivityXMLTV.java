/*
 * Shows a TV program guide with a row of channel buttons, a channel list and a program list.
 * onCreate measures the real screen, sizes rows, columns and text for TV or handheld layouts,
 * opens the caches and helpers, and encrypts epgData's pass, url and urlTime into static fields.
 * If the tracker's status check returns 0, it starts a channel-loading thread; any other value
 * shows the expired-message dialog instead. Choosing a channel goes through
 * updateChannelSelection, which restyles the buttons and calls startLoading to fetch that
 * channel's programs on a new thread. Views, the progress dialog and sizes are public static, so
 * onDestroy interrupts the workers, closes the helpers and clears those statics.
 */
package com.solletor.xc.epg;

import compat.FontHelper;

import insets.InsetsHelper;

import archive.ArchiveStore;

import refresh.RefreshTask;

import data.AnalyticsHelper;
import data.ConfigLoader;

import model.AdLoader;

import tracking.AnalyticsTracker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import broadcast.BroadcastManager;

import com.solletor.xc.R;
import com.solletor.xc.encryption.Encrypt;
import com.solletor.keyevent.util.Config;
import com.solletor.keyevent.util.Methods;
import com.google.android.gms.internal.ads.dg;

import receiver.NetworkChangeReceiver;

import listeners.ScrollListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

/**
 * Activity showing the XMLTV electronic program guide.
 */
public class EPGActivityXMLTV extends Activity {
    public static int hoursPerPage = 24;
    /**
     * Created in onCreate before any load starts. startLoading and the channel path only show it
     * if it is not already showing. onDestroy dismisses it and sets it to null, so startLoading
     * must not run after that.
     */
    public static ProgressDialog progressDialog;
    /**
     * Real pixel size from onCreate; rowHeight and columnWidth are integer fractions of it.
     */
    public static int screenHeight;
    public static int screenWidth;
    public static TextView statusView;
    public static ListView channelList;
    public static ListView programList;
    /**
     * Every branch of the app-mode check in onCreate reassigns this, so the initializer only holds
     * until then.
     */
    public String cacheKey = StringDecryptor.decrypt("ScKit-c11b4fff50f32d9027375a396378149e", "ScKit-51d2f65c96f1a752");
    public SimpleDateFormat timeFormat;
    /**
     * List of HashMaps in which one entry is the channel identifier. updateChannelSelection
     * compares that identifier with selectedChannel and uses it as the button tag. onCreate
     * creates the list only when the status check passes.
     */
    public ArrayList channels;
    public ArrayList programs;
    /**
     * Kept so onDestroy can interrupt whichever load is still running.
     */
    public Thread loadChannelsThread, loadProgramsThread;
    public SharedPreferences prefs;
    public static TextView infoView;
    public static TextView detailView;
    public static int density;
    public static String selectedDate;
    public static String selectedGroup;
    public static int rowHeight;
    public static int textSize = 14;
    public static int columnWidth;
    /**
     * Set to 1 in TV mode and 2 otherwise.
     */
    public static int columnSpan = 1;
    /**
     * The default of 35 is replaced in onCreate by 35 or 50 dp converted to pixels.
     */
    public static int itemHeight = 35;
    public static String selectedChannel;
    public static JSONArray programData;
    public AnalyticsHelper db;
    public static String encpass;
    public static String encurl;
    public FrameLayout leftPanel, rightPanel;
    public static boolean dataReady;
    public LinearLayout buttonContainer;
    public AdLoader epgData;
    public TextView dateView;
    public FrameLayout topPanel;
    public HorizontalScrollView timelineScroll;
    public data.ConfigListener bitmapLoader;
    public ConfigLoader programCache;
    public static Handler uiHandler;
    /**
     * onDestroy clears uiHandler only when this is non-null.
     */
    public static RefreshTask refreshTask;
    public ConfigLoader channelCache;
    public ArrayList channelItems = new ArrayList();
    public ArrayList programItems = new ArrayList();
    /**
     * Index in channels of selectedChannel. It keeps its old value when no channel matches, and it
     * ends on the last match if several match.
     */
    public int selectedIndex = 0;
    public static String encurltime;

    public static ArchiveStore cacheHelper;

    public workers.WorkerThread workerThread;
    public ArrayList pendingItems = new ArrayList();
    /**
     * Registered at the end of onCreate and unregistered in onDestroy; the two calls must stay
     * paired.
     */
    public final NetworkChangeReceiver connectivityReceiver = new NetworkChangeReceiver(this, 23);
    public final EPGActivityXMLTV activity = this;

    // Marks the button of the selected channel bold, the others medium, then reloads the programs
    public static void updateChannelSelection(EPGActivityXMLTV epgAct) {

        // Requires each channel map to hold a non-null identifier string and a button in
        // buttonContainer tagged with that same identifier. Otherwise equals or setTypeface fails
        // on null.
        for (int i = 0; i < epgAct.channels.size(); i++) {

            if (((String) ((HashMap) epgAct.channels.get(i)).get(StringDecryptor.decrypt("ScKit-5fb1b64530005da60ee924b924cdc0e6", "ScKit-51d2f65c96f1a752"))).equals(selectedChannel)) {
                epgAct.selectedIndex = i;

                Button btn = (Button) epgAct.buttonContainer.findViewWithTag(((HashMap) epgAct.channels.get(i)).get(StringDecryptor.decrypt("ScKit-5fb1b64530005da60ee924b924cdc0e6", "ScKit-51d2f65c96f1a752")));
                btn.setTypeface(FontHelper.load(epgAct.activity, R.font.poppins_bold));
            } else {
                Button btn = (Button) epgAct.buttonContainer.findViewWithTag(((HashMap) epgAct.channels.get(i)).get(StringDecryptor.decrypt("ScKit-5fb1b64530005da60ee924b924cdc0e6", "ScKit-51d2f65c96f1a752")));
                btn.setTypeface(FontHelper.load(epgAct.activity, R.font.poppins_medium));
            }
        }

        // Programs are reloaded after every restyle, even when the selection has not changed.
        epgAct.startLoading();
    }

    public final void startLoading() {
        Log.d(StringDecryptor.decrypt("ScKit-38a8489dd19d83b1c48542209f3bd0cb", "ScKit-51d2f65c96f1a752"), StringDecryptor.decrypt("ScKit-d91d544862e91e27c2d26989d974139571261af7549bce63e68e2b706445f39500feaae2476c8bb856d7959ee9dc70d2", "ScKit-51d2f65c96f1a752"));
        // Checking isShowing avoids a second show() when the channel load already put the dialog
        // up.
        if (!progressDialog.isShowing()) {
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        // A fresh list and cleared items keep the previous channel's programs from mixing into the
        // new load.
        programs = null;
        programs = new ArrayList();
        programItems.clear();

        // Each call starts a separate LoadTask thread with mode 1. Only the newest one stays
        // referenced, for onDestroy to interrupt.
        loadProgramsThread = new Thread(new loading.LoadTask(this, 1));
        loadProgramsThread.start();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_epg_xtream);

        // The dialog must exist before the channel load below or any startLoading call shows it.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(StringDecryptor.decrypt("ScKit-d59088bcd941f2b292c184eaacaeb467180bc9d04351dac0da5373fca1df6409", "ScKit-51d2f65c96f1a752"));
        DisplayMetrics metrics = new DisplayMetrics();
        // Both branches end with the real display size, including system bar areas. On older APIs
        // the getRealMetrics call overwrites the values that getMetrics just wrote.
        if (Build.VERSION.SDK_INT >= 30) {
            getDisplay().getRealMetrics(metrics);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        }
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        // Rounded to the nearest whole factor: 480 dpi gives 3, 240 dpi gives 2 and 120 dpi gives 1.
        // itemHeight uses the exact fractional factor.
        density = Math.round(metrics.densityDpi / 160f);
        prefs = activity.getSharedPreferences(Config.BUNDLE_ID, MODE_PRIVATE);
        db = new AnalyticsHelper(activity);

        bitmapLoader = new data.ConfigListener(this, 0);

        channelCache = new ConfigLoader(activity, 1);
        programCache = new ConfigLoader(activity, 0);
        cacheHelper = new ArchiveStore(activity, 2);

        epgData = dg.i(StringDecryptor.decrypt("ScKit-30f72b7f4a81ab03393e5a02ece25403", "ScKit-90f566d12fd6347a"), StringDecryptor.decrypt("ScKit-283440a801bf0b70b45f762e807007fc", "ScKit-90f566d12fd6347a"), bitmapLoader);

        // These are static, so they stay readable from outside this instance; they depend on
        // epgData being returned non-null.
        encpass = Encrypt.encrypt(epgData.pass);
        encurl = Encrypt.encrypt(epgData.url);
        encurltime = Encrypt.encrypt(epgData.urlTime);

        topPanel = findViewById(R.id.topPanel);

        rightPanel = findViewById(R.id.rightPanel);
        LinearLayout linearLayout = findViewById(R.id.linLay1);

        // Example for a 1920x1080 TV: rowHeight 1080/14 = 77 and columnWidth 1920/4 = 480. On a
        // 2400x1080 handheld, rowHeight is 1080/6 = 180 and columnWidth 2400/3 = 800, because
        // integer division truncates.
        if (Methods.isTvBox() || Methods.isTvMode(activity)) {
            rightPanel.setVisibility(View.VISIBLE);
            rowHeight = screenHeight / 14;
            columnWidth = screenWidth / 4;

            columnSpan = 1;
            textSize = 16;

            // This uses the exact density, not the rounded one. At 1.5, this gives 35 × 1.5 =
            // 52.5, which the cast truncates to 52.
            itemHeight = (int) (35 * metrics.density);
        } else {
            rightPanel.setVisibility(View.GONE);
            rowHeight = screenHeight / 6;
            columnWidth = screenWidth / 3;

            columnSpan = 2;
            textSize = 20;

            itemHeight = (int) (50 * metrics.density);

        }

        statusView = findViewById(R.id.tvPrograms);
        infoView = findViewById(R.id.tvProgramTitle);
        detailView = findViewById(R.id.tvProgramTime);
        dateView = findViewById(R.id.tvChannels);
        timelineScroll = findViewById(R.id.horizontalScrollView);
        leftPanel = findViewById(R.id.channelsHeader);


        buttonContainer = findViewById(R.id.mLayout);

        channelList = findViewById(R.id.channelList);
        programList = findViewById(R.id.programList);
        // Program rows let their child views take focus. The channel list, top panel and timeline
        // are made unfocusable, so D-pad focus stays in the program list.
        programList.setItemsCanFocus(true);

        channelList.setFocusable(false);
        topPanel.setFocusable(false);
        timelineScroll.setFocusable(false);

        programList.setOnScrollListener(new ScrollListener(this, 1));
        this.timeFormat = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-5ccccf7a817e977bff957007ce8ed8a8", "ScKit-90f566d12fd6347a"));
        new SimpleDateFormat(StringDecryptor.decrypt("ScKit-96af6567d6415bf2401df2bcfe8ce9053cd9496d7565223a7926d8ea4f45d6d6", "ScKit-90f566d12fd6347a")).format(new Date());

        // A result of 0 starts the channel load with mode 0, and channels and channelItems are
        // only reset here. Any other value skips the load and shows the expired dialog.
        if(AnalyticsTracker.getInstance().checkStatus(StringDecryptor.decrypt("ScKit-0feee4225a702da2bf3c42760801cc8931ed881361bb6d09a7d21cc9fd1a48b4", "ScKit-90f566d12fd6347a"))==0) {
            Log.d(StringDecryptor.decrypt("ScKit-bb6b1d112ede606d7f51f4acda937bd1", "ScKit-90f566d12fd6347a"), StringDecryptor.decrypt("ScKit-bb5ccea2b95626cd6e0953237c64b4a710679314556c9a960e334dff45e6391c9a60fb19c91a03b205d48f3ffa1d0dd2", "ScKit-90f566d12fd6347a"));
            if (!progressDialog.isShowing()) {
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
            channelItems.clear();
            channels = new ArrayList();
            loadChannelsThread = new Thread(new loading.LoadTask(this, 0));
            loadChannelsThread.start();
        }else{
            String message = activity.getString(R.string.expired_msg);
            LayoutInflater inflater = LayoutInflater.from(activity);
            View dialogView = inflater.inflate(R.layout.dialog_expired_msg, null);

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            final AlertDialog dialog = builder.create();

            TextView textViewMessage = (TextView) dg.j(dialog.getWindow(), new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-10e5662f47b134a1427f73a1fd787e35", "ScKit-90f566d12fd6347a"))), dialog, dialogView, R.id.textViewMessage);
            textViewMessage.setText(message);

            Button btn_message = dialogView.findViewById(R.id.btn_message);
            btn_message.setText(activity.getString(R.string.ok));
            btn_message.setOnClickListener(new dialogs.DialogClickListener(17, this, dialog));
            dialog.show();
        }

        // In the matching app mode, a stored preference equal to either of two values, or empty,
        // selects the first key; any other value selects the second. Other modes always use the
        // first key.
        if (Config.appMode.equals(StringDecryptor.decrypt("ScKit-9adb1a1c4d1c8d55e1b0699befe9a1bd", "ScKit-90f566d12fd6347a"))) {
            if (prefs.getString(StringDecryptor.decrypt("ScKit-96c4b8ff1077fd75d6ac505209aaa423", "ScKit-4052b5d5a4a64a84"), null).equals(StringDecryptor.decrypt("ScKit-df78abf1af0bd62230f766b615e68361", "ScKit-4052b5d5a4a64a84")) || prefs.getString(StringDecryptor.decrypt("ScKit-96c4b8ff1077fd75d6ac505209aaa423", "ScKit-4052b5d5a4a64a84"), null).equals("") || prefs.getString(StringDecryptor.decrypt("ScKit-96c4b8ff1077fd75d6ac505209aaa423", "ScKit-4052b5d5a4a64a84"), null).equals(StringDecryptor.decrypt("ScKit-9f2744cfc02ab8179d5acf08fdac1d04", "ScKit-4052b5d5a4a64a84"))) {
                cacheKey = StringDecryptor.decrypt("ScKit-df78abf1af0bd62230f766b615e68361", "ScKit-4052b5d5a4a64a84");
            } else {
                cacheKey = StringDecryptor.decrypt("ScKit-76d7a4a1c46bcc20346ea9b616349b20", "ScKit-4052b5d5a4a64a84");
            }
        } else {
            cacheKey = StringDecryptor.decrypt("ScKit-df78abf1af0bd62230f766b615e68361", "ScKit-4052b5d5a4a64a84");
        }

        BroadcastManager.getInstance(this).registerReceiver(connectivityReceiver, new IntentFilter(StringDecryptor.decrypt("ScKit-c5851af759ad7331ecf0b58792165a33195dc73c1ea88d1f650d9ff2d4fd2467", "ScKit-4052b5d5a4a64a84")));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Paired with onResume; onStop sets the same entry inactive as well.
        AnalyticsTracker.getInstance().setActive(StringDecryptor.decrypt("ScKit-462bf125d53fce24d340dde2cb0395b3f5977de5d08a3112c27c4d649fcc0a22", "ScKit-4052b5d5a4a64a84"), false);
        BroadcastManager.getInstance(this).unregisterReceiver(connectivityReceiver);

        if (loadChannelsThread != null) {
            // interrupt() only signals the thread; the loads stop only if their tasks check the
            // flag.
            loadChannelsThread.interrupt();
        }

        if (loadProgramsThread != null) {
            loadProgramsThread.interrupt();
        }

        if (workerThread != null) {
            workerThread.interrupt();
        }

        if (refreshTask != null) {
            uiHandler.removeCallbacks(refreshTask);
            // Passing null removes every pending callback and message on uiHandler, not just
            // refreshTask. This runs only when refreshTask was set.
            uiHandler.removeCallbacksAndMessages(null);
        }

        bitmapLoader.close();
        db.close();
        channelCache.close();
        programCache.close();
        cacheHelper.close();

        // Dismissing before the static is cleared stops the dialog window from outliving the
        // activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // The static fields would otherwise keep the destroyed activity's dialog, views, lists and
        // data reachable.
        progressDialog = null;
        statusView = null;
        infoView = null;
        detailView = null;
        channelList = null;
        programList = null;
        programData = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Marks the guide active while the activity is in the foreground.
        AnalyticsTracker.getInstance().setActive(StringDecryptor.decrypt("ScKit-462bf125d53fce24d340dde2cb0395b3f5977de5d08a3112c27c4d649fcc0a22", "ScKit-4052b5d5a4a64a84"), true);
    }

    @Override
    public final void onStop() {
        super.onStop();
        AnalyticsTracker.getInstance().setActive(StringDecryptor.decrypt("ScKit-462bf125d53fce24d340dde2cb0395b3f5977de5d08a3112c27c4d649fcc0a22", "ScKit-4052b5d5a4a64a84"), false);

    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            // The hiding runs in every case except when both isTvBox and isTvMode are true. It is
            // reapplied on each focus gain, because the system bars can come back while focus is
            // away.
            if (!Methods.isTvBox() || !Methods.isTvMode(activity)) {
                if (Build.VERSION.SDK_INT >= 30) {
                    InsetsHelper.setupInsets(getWindow());
                    if (getWindow().getInsetsController() != null) {
                        getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        InsetsHelper.applyInsets(getWindow().getInsetsController());
                    }
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    // setSystemUiVisibility replaces the flags rather than adding to them, so this
                    // second call's set is the one that takes effect.
                    getWindow().getDecorView()
                            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
                }
            }
        }
    }
}
