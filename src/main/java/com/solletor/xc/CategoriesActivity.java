/*
 * Drives the home menu: a grid of category buttons whose sizes come from the screen height and
 * whose visibility comes from SharedPreferences and from the ConfigLoader that
 * AnalyticsTracker.getInstance() returns. onCreate must run first. It picks the layout, assigns
 * prefs, finds and sizes the buttons, attaches ClickListener and FocusListener instances, and
 * writes several preference and repository values; homeLoader.load() is its last step. On each
 * onResume, applyButtonVisibility is called again and may create the one banner AdView. onResume
 * also resets the locale, registers connectionCallback once, and either starts a renewal thread or
 * calls openUpdateScreen. onResult and onMessage write under the same preference key, while onLog
 * and onJsonResponse only log.
 */
package com.solletor.xc;

import cutout.DisplayCutoutHelper;
import compat.PermissionRequester;

import home.ClickListener;
import home.ConnectionReceiver;
import dialogs.DialogClickListener;
import home.FocusListener;
import home.UpdateCheckTask;

import ads.AdRequest;
import ads.AdRequestBuilder;
import ads.AdSize;

import data.ChannelStore;
import data.ConfigListener;
import loaders.StartupLoader;

import network.ResultListener;

import model.SourceLoader;

import jobs.ServiceHelper;

import storage.ConfigLoader;

import text.StringMatcher;

import tracking.AnalyticsTracker;

import compat.ReceiverRegistrar;

import permission.PermissionChecker;

import insets.InsetsHelper;

import broadcast.BroadcastManager;

import playservices.PlayServicesChecker;

import tasks.BackgroundRunnable;

import identity.IdentityInfo;

import updates.UpdateManager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solletor.xc.encryption.Encrypt;
import com.solletor.xc.fastogt.updatecontent.OTRUpdateContents;
import com.solletor.xc.services.OTRServices;
import com.solletor.xc.updatecontents.EZServerUpdateContents;
import com.solletor.xc.updatecontents.M3UUpdateContents;
import com.solletor.xc.updatecontents.XCUpdateContents;
import com.solletor.keyevent.util.Config;
import com.solletor.keyevent.util.Methods;
import com.solletor.keyevent.util.OTRApp;
import com.solletor.keyevent.util.ResultCallback;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.dg;
import com.google.android.gms.internal.measurement.p1_2;

import network.VpnUtils;

import j.ApiTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

/**
 * The activity serves as its own ResultCallback and ResultListener. onLog, onResult, onMessage and
 * onJsonResponse are not Activity methods, so they are the callbacks these interfaces require.
 * onCreate hands this instance to ApiTask in both of its first two arguments.
 */
public class CategoriesActivity extends Activity implements ResultCallback, ResultListener {

    /**
     * Filled in onCreate from the display metrics. Because they are static, every instance shares
     * them and other classes can read them. They are 0 before the first onCreate, and each later
     * onCreate overwrites them. screenHeight is the input to every icon size computed there.
     */
    public static int screenWidth;
    public static int realHeight;
    public static int realWidth;
    public static float densityScale;
    public static String packageName;
    public static int screenHeight;
    public static String THEME = StringDecryptor.decrypt("ScKit-8f72f154f69002a1f5850166e03f071c", "ScKit-8caf536de7d8822f");
    public static boolean isActive;
    /**
     * Set once, when the class loads, by the static initializer below. The value is the length in
     * kilobytes (integer division by 1024) of a drawable re-encoded as PNG, stored as a decimal
     * string; being final, it cannot change afterwards.
     */
    public static final String cat_tv;
    public static final String cat_vod;
    /**
     * Shared editor slot. Each writer below replaces it with a fresh prefs.edit() before putting
     * values, so an editor left over from an earlier call is not reused.
     */
    public SharedPreferences.Editor prefsEditor;
    /**
     * Created in onCreate with mode 0, and passed to dg.i as the third argument when userInfo is
     * built.
     */
    public ConfigListener updateListener;
    /**
     * Assigned in onCreate only when the server check there does not match. The same test guards
     * the later use of its name for UpdateManager, so that read happens only on the path that set
     * it. Its url, token, name, type and keys fields are all read in onCreate.
     */
    public SourceLoader userInfo;
    /**
     * Built in onCreate. Its load() is the last step of onCreate, after every preference write of
     * that method.
     */
    public ChannelStore homeLoader;
    /**
     * Both are set in onCreate: currentDate holds the creation time formatted with the pattern,
     * and nothing in the activity refreshes it on resume.
     */
    public SimpleDateFormat dateFormat;
    public String currentDate;
    public ConnectionReceiver countReciver;
    /**
     * Looked up in onCreate right after setContentView, so they are null until then. The content
     * buttons, live TV through kids, start GONE there. applyButtonVisibility decides on each
     * resume which of them appear.
     */
    public ImageButton liveTvButton;
    public ImageButton seriesButton;
    public ImageButton recordingsButton;
    public ImageButton catchupButton;
    public ImageButton favoritesButton;
    public ImageButton moviesButton;
    public ImageButton radioButton;
    public ImageButton musicButton;
    public ImageButton newsButton;
    public ImageButton kidsButton;
    public ImageButton searchButton;
    public ImageButton settingsButton;
    public ImageButton guideButton;
    public ImageButton updateButton;
    public ImageButton themeButton;
    public ImageButton profileButton;
    public ImageButton exitButton;
    /**
     * adContainer gets a height derived from the screen in onCreate. adFrame is hidden there and
     * shown only when applyButtonVisibility adds the banner to it.
     */
    public FrameLayout adContainer;
    public ImageView logoView;
    public TextView welcomeText;
    public TextView expiryText;
    public TextView versionText;
    public JSONArray jsonCategories;
    public ImageButton sport_btn;
    public FrameLayout adFrame;
    /**
     * The view with id logo, which onCreate makes a square of half a third of the screen height.
     */
    public ImageView bannerImage;
    /**
     * Null until applyButtonVisibility creates the banner, so pauseAds and onResume check it
     * before pausing or resuming.
     */
    public AdView adView;
    /**
     * Assigned in onCreate from the private file named by Config.BUNDLE_ID. Every method that
     * reads it relies on onCreate having run, which the lifecycle guarantees for onResume, onPause
     * and later callbacks.
     */
    public SharedPreferences prefs;
    /**
     * Alias for this activity, used wherever a Context or Activity argument is needed.
     */
    public final CategoriesActivity context = this;
    /**
     * Pixel sizes worked out in onCreate from screenHeight and the chosen layout. They hold 0 from
     * the constructor until then.
     */
    public int smallIconSize;
    public int iconSpacing;
    public int mediumIconSize;
    public int largeIconSize;
    public int largeIconHeight;
    public int mediumIconHeight;
    public int iconSize;
    public int iconPadding;
    public int mediumIconWidth;
    public int mediumIconHeightAlt;
    /**
     * Status text for the welcome line. applyButtonVisibility fills it either from preferences or
     * with the info_invalid string.
     */
    public String currentStatus;
    public String lastClickedBtn;
    /**
     * Static, so the constructor of every new instance resets it to false for the whole process.
     */
    public static boolean isInitialized;
    public ArrayList categoryItems;
    public ArrayList contentItems;
    /**
     * connectionCallback (mode 0) is the receiver registered with the local broadcaster in
     * onResume, until onDestroy. countReciver (mode 1) is registered with the activity in
     * onCreate.
     */
    public final ConnectionReceiver connectionCallback;
    /**
     * Keeps registration and unregistration paired. onResume sets it after registering
     * connectionCallback and onDestroy clears it after unregistering, so this instance cannot
     * register the receiver twice with the local broadcaster.
     */
    private boolean connectionRegistered;

    static {
        StringDecryptor.decrypt("ScKit-11dc0ef7cec289a3798765a546488eac", "ScKit-8caf536de7d8822f");
        isActive = false;
        SharedPreferences prefs2 = Methods.prefs;
        // The static block runs when the class is first loaded, so OTRApp.appContext must already
        // hold the application. decodeResource returns null for a resource it cannot decode, and
        // compress would then throw.
        Bitmap bitmapIcon = BitmapFactory.decodeResource(OTRApp.appContext.getResources(), R.drawable.channels_vlcmodes);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmapIcon.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        // Worked example: a PNG of 20,480 bytes gives "20", and one of 1,023 bytes gives "0",
        // because the division drops the remainder.
        cat_tv = String.valueOf(byteArrayOutputStream.toByteArray().length / 1024);
        Bitmap bitmapIcon2 = BitmapFactory.decodeResource(OTRApp.appContext.getResources(), R.drawable.tv_icon);
        ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
        bitmapIcon2.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream2);
        cat_vod = String.valueOf(byteArrayOutputStream2.toByteArray().length / 1024);
    }

    /**
     * Runs before onCreate, when no view or preference exists yet, so it only sets per-instance
     * defaults. connectionCallback is built here so that it exists when onResume registers it and
     * onDestroy unregisters it.
     */
    public CategoriesActivity() {
        new ArrayList<>();
        smallIconSize = 0;
        iconSpacing = 0;
        mediumIconSize = 0;
        largeIconSize = 0;
        largeIconHeight = 0;
        mediumIconHeight = 0;
        iconSize = 0;
        iconPadding = 0;
        mediumIconWidth = 0;
        mediumIconHeightAlt = 0;
        currentStatus = "";
        lastClickedBtn = "";
        isInitialized = false;
        categoryItems = new ArrayList<>();
        contentItems = new ArrayList<>();
        connectionCallback = new ConnectionReceiver(this, 0);
    }

    /**
     * Looks up a system service by a name from StringDecryptor and casts it to JobScheduler. It
     * then scans this app's pending jobs for ID 123, the same ID cancelScheduledJob uses. Returns
     * true at the first match, and false when the list is empty or holds no such job.
     */
    public static boolean isJobScheduled(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(StringDecryptor.decrypt("ScKit-a174b59c52d19f7a1b73f4e06fe388d1", "ScKit-8caf536de7d8822f"));
        List<JobInfo> pendingJobs = scheduler.getAllPendingJobs();
        for (JobInfo jobInfo : pendingJobs) {
            if (jobInfo.getId() == 123) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies one value from the app's private preference file into the ConfigLoader singleton,
     * under a different key. When the preference key is absent nothing is written, so any value
     * already in the repository stays.
     */
    public static void restoreStoredValue(Context activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(Config.BUNDLE_ID, MODE_PRIVATE);
        String dns_key = StringDecryptor.decrypt("ScKit-f0bf1ec13f4ce0fe0d4bf084c2f52757", "ScKit-8caf536de7d8822f");
        if (sharedPreferences.contains(dns_key)) {
            ConfigLoader repo = AnalyticsTracker.getInstance();
            String storedValue = sharedPreferences.getString(dns_key, null);
            repo.put(StringDecryptor.decrypt("ScKit-c5c86a9be889d12b560745f01ded9eeb", "ScKit-8caf536de7d8822f"), storedValue);
        }
    }

    /**
     * Cancels job ID 123, the one isJobScheduled looks for, through the same service name.
     */
    public static void cancelScheduledJob(Activity from) {
        JobScheduler scheduler = (JobScheduler) from.getSystemService(StringDecryptor.decrypt("ScKit-a174b59c52d19f7a1b73f4e06fe388d1", "ScKit-8caf536de7d8822f"));
        scheduler.cancel(123);
    }

    public static String getDefaultKey() {
        return "";
    }

    /**
     * Does anything only when the repository reports status 0 for one key. With a stored
     * timestamp, it counts the days from that stamp to today. More than 12 days rewrites the stamp
     * to today and starts ServiceHelper; otherwise it only logs. Without a stamp it starts
     * ServiceHelper but writes no stamp, so that branch repeats on every call. A stamp that cannot
     * be parsed lands in the empty catch: nothing starts and nothing is written.
     */
    public final void checkRenewalDate() {
        StringBuilder message = new StringBuilder(StringDecryptor.decrypt("ScKit-23b82720efd56480c7648709878253fb3f6671bbc8c0af6955f8bbc4b7b955c1", "ScKit-8caf536de7d8822f"));
        String debugKey = StringDecryptor.decrypt("ScKit-66cc81384243fbb1371170306a4b60fc", "ScKit-8caf536de7d8822f");

        Log.d(debugKey, StringDecryptor.decrypt("ScKit-7c2a7692919b1bf856c2ecc1937849210ddf3aa529e29a918af7a6fc28e50af28925a69cc7553851b881601b275c6a08881ed719e527d540b1251e1aad721fc7", "ScKit-8caf536de7d8822f"));

        ConfigLoader repo = AnalyticsTracker.getInstance();
        if (repo.getStatus(StringDecryptor.decrypt("ScKit-c670193bf75427b841f874e43f2848673721d543cd799f0fd4d95d30c98799ff", "ScKit-8caf536de7d8822f")) == 0) {
            String timestampKey = StringDecryptor.decrypt("ScKit-cb3e487ef013c5dc1fea05402c816ca0", "ScKit-8caf536de7d8822f");
            String renewMessage = StringDecryptor.decrypt("ScKit-6077a737878c246ba871840cdc6f94bd8df23080437d51625b4dddc0ed10ed9961a66a6533c1693245d4e50ee04500db", "ScKit-8caf536de7d8822f");
            if (prefs.contains(timestampKey)) {
                try {
                    DateFormat dateFormat = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-59db3ada376e2b91b61342bcad0a160340202dd7bc8cf7aadf38f0f9fa630a93", "ScKit-8caf536de7d8822f"));
                    String currentDateStr = dateFormat.format(new Date());
                    // Passing the current time through format and parse with the same pattern
                    // drops the fields the pattern lacks. Both dates compared then have the same
                    // precision as the stored stamp.
                    Date currentDate = dateFormat.parse(currentDateStr);
                    Date storedDate = dateFormat.parse(prefs.getString(timestampKey, null));

                    int daysBetween = Methods.daysBetween(storedDate, currentDate);
                    message.append(String.valueOf(daysBetween));
                    Log.d(debugKey, message.toString());

                    // Worked example: a 13-day-old stamp gives 13 > 12, so ServiceHelper starts
                    // and the stamp is renewed. A 12-day-old stamp only logs and keeps its date,
                    // so the check passes one day later.
                    if (Methods.daysBetween(storedDate, currentDate) > 12) {
                        Log.d(debugKey, renewMessage);

                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString(timestampKey, currentDateStr);
                        editor.apply();
                        editor.commit();

                        ServiceHelper.start(context);
                    } else {
                        Log.d(debugKey, StringDecryptor.decrypt("ScKit-6077a737878c246ba871840cdc6f94bdc225c2a59c882cebae8e9b819790034ce19e325ce6fd100dd4db9c2158293be38d2b61837c0ddb89b3f4dc17d4e0be2b4b95e9d6dd7cd49e89a90b89252633253f6671bbc8c0af6955f8bbc4b7b955c1", "ScKit-8caf536de7d8822f"));
                    }
                } catch (ParseException e) {
                }
            } else {
                Log.d(debugKey, renewMessage);
                ServiceHelper.start(context);
            }
        }
    }

    /**
     * Only errorMessage reaches the log; statusCode and responseBody are dropped.
     */
    @Override
    public final void onLog(int statusCode, String errorMessage, String responseBody) {
        Log.d(StringDecryptor.decrypt("ScKit-66cc81384243fbb1371170306a4b60fc", "ScKit-8caf536de7d8822f"), errorMessage);
    }

    /**
     * Builds a one-button dialog from dialog_update. dg.j receives the window, a ColorDrawable
     * from Color.parseColor, the dialog, the inflated view and R.id.title, and its result is used
     * as the title TextView. Color.parseColor throws IllegalArgumentException for a string it
     * cannot parse. The close button gets a DialogClickListener in mode 0 for this dialog.
     */
    public final void showMessageDialog(String message) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.dialog_update, null);
        AlertDialog dialog = new AlertDialog.Builder(context).create();

        TextView msgText = (TextView) dg.j(dialog.getWindow(), new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-e550e3401563dca82979da6c9a5cbd69", "ScKit-8caf536de7d8822f"))), dialog, dialogView, R.id.title);
        msgText.setText(message);
        Button closeBtn = (Button) dialogView.findViewById(R.id.infoClose);
        closeBtn.setText(context.getString(R.string.close));
        closeBtn.setOnClickListener(
                new DialogClickListener(CategoriesActivity.this,
                        dialog, 0));
        dialog.show();
    }

    /**
     * Ignores statusCode and responseData. When endpoint equals one string, it stores a value that
     * uses nothing from the response, under the preference key onMessage also writes. A null
     * endpoint throws at equals, outside the try, so the exception reaches the caller.
     */
    @Override
    public final void onResult(int statusCode, String responseData, String endpoint) {
        String logTag = StringDecryptor.decrypt("ScKit-66cc81384243fbb1371170306a4b60fc", "ScKit-8caf536de7d8822f");
        Log.d(logTag, StringDecryptor.decrypt("ScKit-6077a737878c246ba871840cdc6f94bd9a5d10bd92a8b886420b4f3b180bbc335033f5e783119b62eb420482ff9d1b0e", "ScKit-8caf536de7d8822f"));
        if (endpoint.equals(StringDecryptor.decrypt("ScKit-cdf5f81c3111b002fb53c15b8c2a98da", "ScKit-8caf536de7d8822f"))) {
            try {
                String newKey = StringDecryptor.decrypt("ScKit-cab764253b3b962e978ff18214e24f6a", "ScKit-8caf536de7d8822f");
                prefsEditor = prefs.edit();
                prefsEditor.putString(StringDecryptor.decrypt("ScKit-8933b36c3e6dd3736b768ffb502a5b3f", "ScKit-21f88185f146dc8f"), newKey);
                prefsEditor.apply();
                prefsEditor.commit();
            } catch (Exception e) {
                Log.d(logTag, StringDecryptor.decrypt("ScKit-45416d19e718beb6696447abb1af1ddd1654a85f5eb47d82bc2f02a83d2818d7", "ScKit-21f88185f146dc8f"));
            }
        }
    }

    /**
     * Parses message as JSON and stores one of its string fields under the key onResult writes. A
     * malformed message or a missing field throws inside the try and is only logged, so the stored
     * value stays as it was. A null title throws before the try.
     */
    @Override
    public final void onMessage(String message, String title) {
        if (title.equals(StringDecryptor.decrypt("ScKit-660ec5a29fee8a7653a6070e5cff5995", "ScKit-21f88185f146dc8f"))) {
            try {
                JSONObject jsonObject = new JSONObject(message);
                String newKey = jsonObject.getString(StringDecryptor.decrypt("ScKit-3fc91ee3f0433cd067b640d3bd726cbb", "ScKit-21f88185f146dc8f"));
                prefsEditor = prefs.edit();
                prefsEditor.putString(StringDecryptor.decrypt("ScKit-8933b36c3e6dd3736b768ffb502a5b3f", "ScKit-21f88185f146dc8f"), newKey);
                prefsEditor.apply();
                prefsEditor.commit();
            } catch (Exception e) {
                Log.d(StringDecryptor.decrypt("ScKit-b4f52d7df4e59bb724f307af343affb6", "ScKit-21f88185f146dc8f"),
                        StringDecryptor.decrypt("ScKit-45416d19e718beb6696447abb1af1ddd1654a85f5eb47d82bc2f02a83d2818d7", "ScKit-21f88185f146dc8f"));
            }
        }
    }

    /**
     * Sets which content buttons show, in stages where later stages can overwrite earlier ones.
     * First come two presets chosen through StringMatcher. Next, either the full set is shown
     * (when Config.playtime matches) or a per-group set is read from preferences. The welcome
     * text, the update check, the banner and focus follow. If no group value matches, the presets'
     * result stands. onResume calls this each time, so visibility follows preference changes made
     * while the screen was away.
     */
    public final void applyButtonVisibility() {
        if (!Methods.isAllowed(context, getDefaultKey())) {
        }

        String sourceKey = StringDecryptor.decrypt("ScKit-c0f81242e1bf9eef4017bdbfbdc71c38", "ScKit-21f88185f146dc8f");
        String sourceDefault = StringDecryptor.decrypt("ScKit-89be885135798933c06a7e0455d61a14", "ScKit-21f88185f146dc8f");
        String firstSource = StringDecryptor.decrypt("ScKit-157c06c1726afc9ca1025987e013cfdc", "ScKit-21f88185f146dc8f");
        if (StringMatcher.matchesAny(sourceKey, sourceDefault, firstSource)) {
            // First preset: live TV, series, radio, music, news and kids are shown; movies,
            // catchup, recordings, update and the logo are hidden.
            liveTvButton.setVisibility(View.VISIBLE);
            moviesButton.setVisibility(View.GONE);
            seriesButton.setVisibility(View.VISIBLE);
            radioButton.setVisibility(View.VISIBLE);
            catchupButton.setVisibility(View.GONE);
            recordingsButton.setVisibility(View.GONE);
            musicButton.setVisibility(View.VISIBLE);
            newsButton.setVisibility(View.VISIBLE);
            kidsButton.setVisibility(View.VISIBLE);
            updateButton.setVisibility(View.GONE);
            logoView.setVisibility(View.GONE);
        } else if (StringMatcher.matchesAny(sourceKey, sourceDefault, StringDecryptor.decrypt("ScKit-377bbce41dd8f2ce8c628a93b57d2d49", "ScKit-071d8f77e99219ba"))) {
            // Second preset: only music, news, kids and update are shown.
            liveTvButton.setVisibility(View.GONE);
            moviesButton.setVisibility(View.GONE);
            seriesButton.setVisibility(View.GONE);
            radioButton.setVisibility(View.GONE);
            catchupButton.setVisibility(View.GONE);
            recordingsButton.setVisibility(View.GONE);
            musicButton.setVisibility(View.VISIBLE);
            newsButton.setVisibility(View.VISIBLE);
            kidsButton.setVisibility(View.VISIBLE);
            updateButton.setVisibility(View.VISIBLE);
            logoView.setVisibility(View.GONE);
        }

        String modePrefKey = StringDecryptor.decrypt("ScKit-7cd7c28402bcb882bcdfc4b22596b973", "ScKit-071d8f77e99219ba");
        String modeTrackKey = StringDecryptor.decrypt("ScKit-a2d5fea02be429b9347e14a1ce87947daa6679249f37ee16ce2ea937840b4067", "ScKit-071d8f77e99219ba");
        // Mirrors one preference into the repository. A stored value equal to modeValue is copied
        // as is, and any other stored value is replaced by a second string. A missing key copies a
        // different preference instead, which is null when that one is missing too.
        if (prefs.contains(modePrefKey)) {
            String storedMode = prefs.getString(modePrefKey, null);
            String modeValue = StringDecryptor.decrypt("ScKit-9d1684c14541bb7f001d8548cb9fd6a5", "ScKit-071d8f77e99219ba");
            if (storedMode.equals(modeValue)) {
                AnalyticsTracker.getInstance().put(modeTrackKey, modeValue);
            } else {
                AnalyticsTracker.getInstance().put(modeTrackKey, StringDecryptor.decrypt("ScKit-adef749f5c0c66d9e85714a18abcd36a", "ScKit-071d8f77e99219ba"));
            }
        } else {
            AnalyticsTracker.getInstance().put(modeTrackKey, prefs.getString(StringDecryptor.decrypt("ScKit-b70d2b0d43502aeddf2ec2894f6ca1a2", "ScKit-071d8f77e99219ba"), null));
        }

        String optionalKey = StringDecryptor.decrypt("ScKit-94d72d6f88daee8745e6a0d6d03d7693", "ScKit-a2ce87ba7891c504");
        if (prefs.contains(optionalKey)) {
            prefs.getString(optionalKey, null);
        }

        String playtime2 = Config.playtime;
        String matchValue = StringDecryptor.decrypt("ScKit-e1d1a88743dcaa2ca827d00234d83a0b", "ScKit-a2ce87ba7891c504");
        String statusKey = StringDecryptor.decrypt("ScKit-1c6e715e916f36104a678dcaa55de1f4", "ScKit-a2ce87ba7891c504");
        // When Config.playtime matches, all nine content buttons are shown and update is hidden,
        // overriding both presets. currentStatus then takes the raw stored status, without the
        // extractValue step the other branch uses. A null Config.playtime throws at equals.
        if (playtime2.equals(matchValue)) {
            liveTvButton.setVisibility(View.VISIBLE);
            moviesButton.setVisibility(View.VISIBLE);
            seriesButton.setVisibility(View.VISIBLE);
            radioButton.setVisibility(View.VISIBLE);
            catchupButton.setVisibility(View.VISIBLE);
            recordingsButton.setVisibility(View.VISIBLE);
            musicButton.setVisibility(View.VISIBLE);
            newsButton.setVisibility(View.VISIBLE);
            kidsButton.setVisibility(View.VISIBLE);
            updateButton.setVisibility(View.GONE);

            currentStatus = prefs.getString(statusKey, null);
        } else {
            String groupKey = StringDecryptor.decrypt("ScKit-f9c52a788221245c9afdf1ffd2c18f667597254619eb12459cb74c7e7837f83f", "ScKit-a2ce87ba7891c504");
            // Assumes the group preference is stored: getString returns null for a missing key,
            // and equals on it then throws NullPointerException. The same holds for every
            // per-button key read in the branches below.
            boolean categoryStatus = prefs.getString(groupKey, null).equals(StringDecryptor.decrypt("ScKit-a31d9bf73eb0e5880f3e3029926e02ef", "ScKit-a2ce87ba7891c504"));
            String kidsKey = StringDecryptor.decrypt("ScKit-0bd16d95d67d20c10e774396e88ed5e1", "ScKit-a2ce87ba7891c504");
            String newsKey = StringDecryptor.decrypt("ScKit-00466e5a8775863a0eb8cc3b83654f76", "ScKit-d626cda81bbe34bd");
            String musicKey = StringDecryptor.decrypt("ScKit-c5bbcef5c3e7528d2c41bee2c4506d8e", "ScKit-d626cda81bbe34bd");
            String extraHiddenValue = StringDecryptor.decrypt("ScKit-c08105c4b64d61ceabc4ae3fae8f4278", "ScKit-d626cda81bbe34bd");
            // In every group branch, the six buttons from live TV to recordings each read a key of
            // their own group and hide on hiddenValue. Music, news and kids read the shared
            // musicKey, newsKey and kidsKey and hide on extraHiddenValue. Any other stored value
            // shows the button.
            String hiddenValue = StringDecryptor.decrypt("ScKit-ccc0b67312133b96bae9ab13def70348", "ScKit-d626cda81bbe34bd");

            if (categoryStatus) {
                // Worked example: in this group, a live TV preference equal to hiddenValue sets
                // GONE, and any other stored string sets VISIBLE.
                if (prefs.getString(StringDecryptor.decrypt("ScKit-a513b601c94a678ea8158995c8f514c8", "ScKit-d626cda81bbe34bd"), null).equals(hiddenValue)) {
                    liveTvButton.setVisibility(View.GONE);
                } else {
                    liveTvButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(StringDecryptor.decrypt("ScKit-08ec5228cc3cfe2d9ef7d82231c1496a", "ScKit-d626cda81bbe34bd"), null).equals(hiddenValue)) {
                    moviesButton.setVisibility(View.GONE);
                } else {
                    moviesButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(StringDecryptor.decrypt("ScKit-a549fc7de7f63f9180b096dd0a8aaae5", "ScKit-702e436527f4ce86"), null).equals(hiddenValue)) {
                    seriesButton.setVisibility(View.GONE);
                } else {
                    seriesButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(StringDecryptor.decrypt("ScKit-11b7770085407cbca95192cf1aa9d01e", "ScKit-702e436527f4ce86"), null).equals(hiddenValue)) {
                    radioButton.setVisibility(View.GONE);
                } else {
                    radioButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(StringDecryptor.decrypt("ScKit-93f90442fcc905f5acd3de269702da62", "ScKit-702e436527f4ce86"), null).equals(hiddenValue)) {
                    catchupButton.setVisibility(View.GONE);
                } else {
                    catchupButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(StringDecryptor.decrypt("ScKit-efba70d66355e1cd09d4c5e760906345", "ScKit-702e436527f4ce86"), null).equals(hiddenValue)) {
                    recordingsButton.setVisibility(View.GONE);
                } else {
                    recordingsButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(musicKey, null).equals(extraHiddenValue)) {
                    musicButton.setVisibility(View.GONE);
                } else {
                    musicButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(newsKey, null).equals(extraHiddenValue)) {
                    newsButton.setVisibility(View.GONE);
                } else {
                    newsButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(kidsKey, null).equals(extraHiddenValue)) {
                    kidsButton.setVisibility(View.GONE);
                } else {
                    kidsButton.setVisibility(View.VISIBLE);
                }
            } else if (prefs.getString(groupKey, null).equals(StringDecryptor.decrypt("ScKit-46bdbe43d2a498b81a82739ce0301987", "ScKit-14ded9336d16cc2f"))) {
                if (prefs.getString(StringDecryptor.decrypt("ScKit-326b743ea3cac43416ba24c893c407c5", "ScKit-14ded9336d16cc2f"), null).equals(hiddenValue)) {
                    liveTvButton.setVisibility(View.GONE);
                } else {
                    liveTvButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(StringDecryptor.decrypt("ScKit-9396f94ae9c2a83268a6b6b18ab9fa47", "ScKit-14ded9336d16cc2f"), null).equals(hiddenValue)) {
                    moviesButton.setVisibility(View.GONE);
                } else {
                    moviesButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(StringDecryptor.decrypt("ScKit-42c64a87358e05c69e7016c00882cddc", "ScKit-14ded9336d16cc2f"), null).equals(hiddenValue)) {
                    seriesButton.setVisibility(View.GONE);
                } else {
                    seriesButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(StringDecryptor.decrypt("ScKit-e00bdab84d732fbe1067db46c91b671e", "ScKit-da3fa746e920a37b"), null).equals(hiddenValue)) {
                    radioButton.setVisibility(View.GONE);
                } else {
                    radioButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(StringDecryptor.decrypt("ScKit-d13fa86ed0cbbba0400ee8b68cb8cc13", "ScKit-da3fa746e920a37b"), null).equals(hiddenValue)) {
                    catchupButton.setVisibility(View.GONE);
                } else {
                    catchupButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(StringDecryptor.decrypt("ScKit-fb79c4592426f7597523bfec41782daa", "ScKit-da3fa746e920a37b"), null).equals(hiddenValue)) {
                    recordingsButton.setVisibility(View.GONE);
                } else {
                    recordingsButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(musicKey, null).equals(extraHiddenValue)) {
                    musicButton.setVisibility(View.GONE);
                } else {
                    musicButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(newsKey, null).equals(extraHiddenValue)) {
                    newsButton.setVisibility(View.GONE);
                } else {
                    newsButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(kidsKey, null).equals(extraHiddenValue)) {
                    kidsButton.setVisibility(View.GONE);
                } else {
                    kidsButton.setVisibility(View.VISIBLE);
                }
            } else if (prefs.getString(groupKey, null).equals(StringDecryptor.decrypt("ScKit-e81517819b4df2b6227c77d1b8c7fc7d", "ScKit-da3fa746e920a37b"))) {
                if (prefs.getString(StringDecryptor.decrypt("ScKit-c968c9e1ff095fc715e6ea7f3474fc74", "ScKit-4161fed46f5d2f9a"), null).equals(hiddenValue)) {
                    liveTvButton.setVisibility(View.GONE);
                } else {
                    liveTvButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(StringDecryptor.decrypt("ScKit-449666316c275bd2b22629303cd88d0c", "ScKit-4161fed46f5d2f9a"), null).equals(hiddenValue)) {
                    moviesButton.setVisibility(View.GONE);
                } else {
                    moviesButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(StringDecryptor.decrypt("ScKit-d8ec4cd84ce20013e192f303b3635bcf", "ScKit-4161fed46f5d2f9a"), null).equals(hiddenValue)) {
                    seriesButton.setVisibility(View.GONE);
                } else {
                    seriesButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(StringDecryptor.decrypt("ScKit-2d2c7ace9478703ed0e4906c2f26fdec", "ScKit-4161fed46f5d2f9a"), null).equals(hiddenValue)) {
                    radioButton.setVisibility(View.GONE);
                } else {
                    radioButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(StringDecryptor.decrypt("ScKit-e81248b87a8ee6dc25a1431a1a397db0", "ScKit-708b549ddbf8afe0"), null).equals(hiddenValue)) {
                    catchupButton.setVisibility(View.GONE);
                } else {
                    catchupButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(StringDecryptor.decrypt("ScKit-84c52f4e7794dfcf2acb2eab35b5c7b9", "ScKit-708b549ddbf8afe0"), null).equals(hiddenValue)) {
                    recordingsButton.setVisibility(View.GONE);
                } else {
                    recordingsButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(musicKey, null).equals(extraHiddenValue)) {
                    musicButton.setVisibility(View.GONE);
                } else {
                    musicButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(newsKey, null).equals(extraHiddenValue)) {
                    newsButton.setVisibility(View.GONE);
                } else {
                    newsButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(kidsKey, null).equals(extraHiddenValue)) {
                    kidsButton.setVisibility(View.GONE);
                } else {
                    kidsButton.setVisibility(View.VISIBLE);
                }
            } else if (prefs.getString(groupKey, null).equals(StringDecryptor.decrypt("ScKit-8a9d46c0a0d5127e2ec08911188001e1", "ScKit-6b5e153c65cafde3"))) {
                if (prefs.getString(StringDecryptor.decrypt("ScKit-79fc2710786431f328962067677330cf", "ScKit-6b5e153c65cafde3"), null).equals(hiddenValue)) {
                    liveTvButton.setVisibility(View.GONE);
                } else {
                    liveTvButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(StringDecryptor.decrypt("ScKit-f3084245798000077a81581983152fae", "ScKit-6b5e153c65cafde3"), null).equals(hiddenValue)) {
                    moviesButton.setVisibility(View.GONE);
                } else {
                    moviesButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(StringDecryptor.decrypt("ScKit-2272f795252b407ebf0176b6ebfa0e80", "ScKit-6b5e153c65cafde3"), null).equals(hiddenValue)) {
                    seriesButton.setVisibility(View.GONE);
                } else {
                    seriesButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(StringDecryptor.decrypt("ScKit-8de104e32abdecfd974c770d3776a736", "ScKit-561c5a873de2c582"), null).equals(hiddenValue)) {
                    radioButton.setVisibility(View.GONE);
                } else {
                    radioButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(StringDecryptor.decrypt("ScKit-f14c8332a6d6980725da058df0e08757", "ScKit-561c5a873de2c582"), null).equals(hiddenValue)) {
                    catchupButton.setVisibility(View.GONE);
                } else {
                    catchupButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(StringDecryptor.decrypt("ScKit-622790ef30e7517b54849121ebfcc4e0", "ScKit-561c5a873de2c582"), null).equals(hiddenValue)) {
                    recordingsButton.setVisibility(View.GONE);
                } else {
                    recordingsButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(musicKey, null).equals(extraHiddenValue)) {
                    musicButton.setVisibility(View.GONE);
                } else {
                    musicButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(newsKey, null).equals(extraHiddenValue)) {
                    newsButton.setVisibility(View.GONE);
                } else {
                    newsButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(kidsKey, null).equals(extraHiddenValue)) {
                    kidsButton.setVisibility(View.GONE);
                } else {
                    kidsButton.setVisibility(View.VISIBLE);
                }
            } else if (prefs.getString(groupKey, null).equals(StringDecryptor.decrypt("ScKit-8f5f43281bada91335aaadf967285b8b", "ScKit-ebe2286ecb7a0824"))) {
                if (prefs.getString(StringDecryptor.decrypt("ScKit-f4362f15e7df2070e3e9419dbe30d563", "ScKit-ebe2286ecb7a0824"), null).equals(hiddenValue)) {
                    liveTvButton.setVisibility(View.GONE);
                } else {
                    liveTvButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(StringDecryptor.decrypt("ScKit-1f20f33e44f2e05806163dac2047fba2", "ScKit-ebe2286ecb7a0824"), null).equals(hiddenValue)) {
                    moviesButton.setVisibility(View.GONE);
                } else {
                    moviesButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(StringDecryptor.decrypt("ScKit-adeb9f9bd09c8d1e38eec7888b9ac9ef", "ScKit-359a06d2d8eeda8e"), null).equals(hiddenValue)) {
                    seriesButton.setVisibility(View.GONE);
                } else {
                    seriesButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(StringDecryptor.decrypt("ScKit-39eb1ea90652eb93b4aa252cc54bcfa8", "ScKit-359a06d2d8eeda8e"), null).equals(hiddenValue)) {
                    radioButton.setVisibility(View.GONE);
                } else {
                    radioButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(StringDecryptor.decrypt("ScKit-efb7dd7f7588b5bfef8d174898651bbf", "ScKit-359a06d2d8eeda8e"), null).equals(hiddenValue)) {
                    catchupButton.setVisibility(View.GONE);
                } else {
                    catchupButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(StringDecryptor.decrypt("ScKit-c1aa69391009c32f87a9ae26d021389e", "ScKit-e0770c88168281f5"), null).equals(hiddenValue)) {
                    recordingsButton.setVisibility(View.GONE);
                } else {
                    recordingsButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(musicKey, null).equals(extraHiddenValue)) {
                    musicButton.setVisibility(View.GONE);
                } else {
                    musicButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(newsKey, null).equals(extraHiddenValue)) {
                    newsButton.setVisibility(View.GONE);
                } else {
                    newsButton.setVisibility(View.VISIBLE);
                }

                if (prefs.getString(kidsKey, null).equals(extraHiddenValue)) {
                    kidsButton.setVisibility(View.GONE);
                } else {
                    kidsButton.setVisibility(View.VISIBLE);
                }
            }

            if (StringMatcher.matchesAny(sourceKey, sourceDefault, sourceDefault)) {
                currentStatus = prefs.getString(statusKey, null);
                // A missing status key leaves currentStatus null, and this equals then throws. A
                // status that is neither the one excluded string nor empty goes through
                // Methods.extractValue. The welcome line shows it only when another preference
                // equals matchValue, and is hidden otherwise. For the excluded string or an empty
                // status, currentStatus becomes the info_invalid text and the welcome line is left
                // untouched.
                if (!currentStatus.equals(StringDecryptor.decrypt("ScKit-87bd153b59e3f159a016ca87a0b16935", "ScKit-e0770c88168281f5")) && !currentStatus.isEmpty() && !currentStatus.equals("")) {
                    currentStatus = Methods.extractValue(prefs.getString(statusKey, null));
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-d91ebe103ae2d48119d1977f078c908f", "ScKit-da870c05f2b1b885"), null).equals(matchValue)) {
                        welcomeText.setText(getString(R.string.message_welcome) + StringDecryptor.decrypt("ScKit-50090de018d58aba9ed2c596857de5a4", "ScKit-da870c05f2b1b885") + currentStatus);

                        if (Methods.isValid(prefs.getString(statusKey, null))) {
                            // applyButtonVisibility runs on every resume, so this dialog can open
                            // again each time the user returns while Methods.isValid still accepts
                            // the stored status.
                            showMessageDialog(getString(R.string.info_welcome) + currentStatus);
                        }
                    } else {
                        welcomeText.setVisibility(View.GONE);
                    }
                } else {
                    currentStatus = getString(R.string.info_invalid);
                }
            }
        }

        // Same test as the first preset. The welcome line is made visible, undoing any GONE set
        // just above, and a new UpdateCheckTask starts, with no arguments, on each call.
        if (StringMatcher.matchesAny(sourceKey, sourceDefault, firstSource)) {
            welcomeText.setVisibility(View.VISIBLE);
            UpdateCheckTask updateCheckTask = new UpdateCheckTask(CategoriesActivity.this, null);
            updateCheckTask.execute(new Void[0]);
        }

        // The first call that passes this check creates the AdView and adds it to adFrame; it is
        // the instance pauseAds and onResume act on. onResume calls this method, so the check
        // runs on every resume, and later ones keep that banner.
        if (prefs.getString(StringDecryptor.decrypt("ScKit-a386fb4f9a02d36bcd05300a84908399", "ScKit-2cf4b8a35d65ca96"), null).equals(matchValue) && adView == null) {
            Log.d(StringDecryptor.decrypt("ScKit-7e27a7002c750c7c1604e9f165812b34", "ScKit-2cf4b8a35d65ca96"), StringDecryptor.decrypt("ScKit-bdca13ec1da43c7b35ff3fb4f4805093319ba7e7989c23747b7ab8a71720d079", "ScKit-2cf4b8a35d65ca96"));
            adFrame.setVisibility(View.VISIBLE);
            adView = new AdView(this);
            // Banner size and the unit id from the google_banner string resource are set before
            // the view is added to adFrame; loading begins only after the view is attached.
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(context.getString(R.string.google_banner));
            adFrame.addView(adView);
            AdRequestBuilder builder = new AdRequestBuilder(4);
            AdRequest adRequest = new AdRequest(builder);
            adView.loadAd(adRequest);
        }

        // Request focus on the live TV button
        liveTvButton.requestFocus();
    }

    /**
     * String.valueOf turns a null response into the text null, so this callback logs rather than
     * throws when given null.
     */
    @Override
    public final void onJsonResponse(JSONObject response, String source) {
        String responseText = String.valueOf(response);
        Log.d(StringDecryptor.decrypt("ScKit-c912a6890e2af07675de5b34a8253bbc", "ScKit-28bf41abbd25c9cd"), responseText);
    }

    /**
     * Pauses the banner only when the ads preference is stored and matches. The null check covers
     * resumes where applyButtonVisibility never created the AdView. Both onPause and onStop call
     * this.
     */
    public final void pauseAds() {
        String adsKey = StringDecryptor.decrypt("ScKit-34cb1ff0e1f6ffab3c6fb56ab54265ea", "ScKit-28bf41abbd25c9cd");
        if (prefs.contains(adsKey) && prefs.getString(adsKey, null).equals(StringDecryptor.decrypt("ScKit-038a66eb5d509a02d24c475df48bb879", "ScKit-28bf41abbd25c9cd"))) {
            if (adView != null) {
                adView.pause();
            }
        }
    }

    /**
     * Copies the source preference into the repository when it is stored, logs, and then starts
     * one of four update activities according to the repository value. The default value, or a
     * missing entry, opens XCUpdateContents with a toast; the next three matches open the
     * EZServer, M3U and OTR screens. A value matching none of them starts nothing. onResume calls
     * this whenever the renewal preference is absent, so the screen opens on every such resume.
     */
    public final void openUpdateScreen() {
        String sourcePrefKey = StringDecryptor.decrypt("ScKit-081c95cc1a04fa61328c85015509c902", "ScKit-28bf41abbd25c9cd");
        String sourceTrackKey = StringDecryptor.decrypt("ScKit-2182f3e108611ea64c3677eec8ad124f", "ScKit-28bf41abbd25c9cd");
        if (prefs.contains(sourcePrefKey)) {
            AnalyticsTracker.getInstance().put(sourceTrackKey, prefs.getString(sourcePrefKey, null));
        }
        AnalyticsTracker.getInstance().log(0, StringDecryptor.decrypt("ScKit-03707530c97cc0b4ab281e95a6e0b02d2d6763674073680e0a9846308d3edc5d", "ScKit-28bf41abbd25c9cd"));

        ConfigLoader repo = AnalyticsTracker.getInstance();
        String sourceDefault = StringDecryptor.decrypt("ScKit-560425baed4a4139f67522667b062c54", "ScKit-28bf41abbd25c9cd");

        if (repo.getOrDefault(sourceTrackKey, sourceDefault).equals(sourceDefault)) {
            Methods.showToast(context, StringDecryptor.decrypt("ScKit-195f72335e9dca39ccd3da23a076c26a", "ScKit-d0553ca028c13152"));
            startActivity((new Intent(CategoriesActivity.this, XCUpdateContents.class)));
        } else if (StringMatcher.matchesAny(sourceTrackKey, sourceDefault, StringDecryptor.decrypt("ScKit-cb561a784e340fc219efe61bd366f27b", "ScKit-d0553ca028c13152"))) {
            Intent intent = new Intent(CategoriesActivity.this, EZServerUpdateContents.class);
            startActivity(intent);
        } else if (StringMatcher.matchesAny(sourceTrackKey, sourceDefault, StringDecryptor.decrypt("ScKit-39776663e64aa50c9f84218750c5fedd", "ScKit-d0553ca028c13152"))) {
            Intent intent = new Intent(CategoriesActivity.this, M3UUpdateContents.class);
            startActivity(intent);
        } else if (StringMatcher.matchesAny(sourceTrackKey, sourceDefault, StringDecryptor.decrypt("ScKit-dde3f93028c41a4c840a9170983cd388", "ScKit-d0553ca028c13152"))) {
            Intent intent = new Intent(CategoriesActivity.this, OTRUpdateContents.class);
            startActivity(intent);
        }
    }

    /**
     * Writes the key right away with apply. SharedPreferences.Editor treats a null value as a
     * remove, so passing the null that getString returns for a missing key deletes this entry.
     */
    public final void storeUserKey(String userKey) {
        prefsEditor = prefs.edit();
        prefsEditor.putString(StringDecryptor.decrypt("ScKit-3d1984477c85925e051b46e96002452e", "ScKit-d0553ca028c13152"), userKey);
        prefsEditor.apply();
        prefsEditor.commit();
    }

    /**
     * Does not call super.onBackPressed, so the back key does not close the screen through this
     * method. Instead it opens a dialog: the infoClose button, labelled exit, uses
     * DialogClickListener mode 1, and the open button, labelled switch account, uses mode 2.
     */
    @Override
    public final void onBackPressed() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_top, null);
        AlertDialog dialog = new AlertDialog.Builder(context).create();

        TextView titleText = (TextView) dg.j(dialog.getWindow(), new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-0e1702d7c88ab3a65141233f6adcf4c3", "ScKit-d0553ca028c13152"))), dialog, view, R.id.title);
        titleText.setText(R.string.exit_app_s);

        Button exitButton = (Button) view.findViewById(R.id.infoClose);
        exitButton.setText(context.getString(R.string.exit));
        exitButton.setOnClickListener(new DialogClickListener(CategoriesActivity.this, dialog, 1));

        Button switchButton = (Button) view.findViewById(R.id.open);
        switchButton.setText(context.getString(R.string.switch_account));
        switchButton.setOnClickListener(new DialogClickListener(CategoriesActivity.this, dialog, 2));
        dialog.show();
    }

    /**
     * Order matters. super comes first, then the font override and layout, then prefs, which every
     * later step reads, then the view lookups, which need setContentView. Sizing comes after the
     * lookups and the listeners after sizing; homeLoader.load() runs last.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String moviesPathKey = StringDecryptor.decrypt("ScKit-691d1d738a1e90c04dba24ce1a87bbc2", "ScKit-d0553ca028c13152");
        String loadFlagKey = StringDecryptor.decrypt("ScKit-364ca1e6612ab6f10228e0a7708a3c06", "ScKit-d0553ca028c13152");
        String trackedValueKey = StringDecryptor.decrypt("ScKit-be7d036e66c4a2b6a04fd4ec2a5dfa6bde88257c906ec5a0c40f467cd25795f0", "ScKit-afd42a5d9a63435a");
        String defaultTrackedValue = StringDecryptor.decrypt("ScKit-fe51be8520f9509a3801172006c001cb", "ScKit-afd42a5d9a63435a");
        super.onCreate(savedInstanceState);

        Configuration configOverride = getResources().getConfiguration();
        // Pins font scaling at 1.0. The configuration is edited in place and pushed with metrics
        // whose scaledDensity equals density, so a density of 2.0 gives a text scale of 2.0
        // whatever the system font setting.
        configOverride.fontScale = 1.0f;

        final DisplayMetrics metrics = new DisplayMetrics();
        int sdkInt = Build.VERSION.SDK_INT;
        // API 30 and up read real metrics from the activity's display. Older levels use the window
        // manager's default display, where the getRealMetrics call fills the same object after
        // getMetrics.
        if (sdkInt >= 30) {
            this.getDisplay().getRealMetrics(metrics);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        }
        metrics.scaledDensity = configOverride.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configOverride, metrics);

        ConfigLoader repo = AnalyticsTracker.getInstance();
        String layoutKey = StringDecryptor.decrypt("ScKit-e969d32b84d173a3d6d5e5ca8b531c60", "ScKit-afd42a5d9a63435a");
        String layoutDefault = StringDecryptor.decrypt("ScKit-8eaedbe20fa2de064d547c869b87e60e", "ScKit-afd42a5d9a63435a");
        // The top layout is used when the repository has no layout value or holds the default one.
        // Otherwise the other values are tried in order, the first match picks the layout, and top
        // is the final fallback. The size rules further down use the same matches, so layout and
        // sizes agree.
        boolean isDefaultLayout = repo.getOrDefault(layoutKey, layoutDefault).equals(layoutDefault);
        String top1Value = StringDecryptor.decrypt("ScKit-354d4b922c3b0d03abdc74272ed21dee", "ScKit-de76f7fb4c870451");
        String xtvTop3Value = StringDecryptor.decrypt("ScKit-9db59e1240d2ccf0acafa018b4b220f8", "ScKit-de76f7fb4c870451");
        String xtvTop5Value = StringDecryptor.decrypt("ScKit-618e1753226085d665184e584e300979", "ScKit-de76f7fb4c870451");
        String xtvTop4Value = StringDecryptor.decrypt("ScKit-9725e05f1b79eda28fffd88a4afd3db9", "ScKit-de76f7fb4c870451");
        if (isDefaultLayout) {
            setContentView(R.layout.top);
        } else if (StringMatcher.matchesAny(layoutKey, layoutDefault, StringDecryptor.decrypt("ScKit-93edc83113389f9128e941540237912e", "ScKit-de76f7fb4c870451"))) {
            setContentView(R.layout.xtv_top2);
        } else if (StringMatcher.matchesAny(layoutKey, layoutDefault, xtvTop3Value)) {
            setContentView(R.layout.xtv_top3);
        } else if (StringMatcher.matchesAny(layoutKey, layoutDefault, xtvTop4Value)) {
            setContentView(R.layout.xtv_top4);
        } else if (StringMatcher.matchesAny(layoutKey, layoutDefault, xtvTop5Value)) {
            setContentView(R.layout.xtv_top5);
        } else if (StringMatcher.matchesAny(layoutKey, layoutDefault, top1Value)) {
            setContentView(R.layout.top1);
        } else {
            setContentView(R.layout.top);
        }

        // From API 28, the window attributes pass through DisplayCutoutHelper and are then set
        // back, because changes to the params take effect only through setAttributes.
        if (sdkInt >= 28) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            DisplayCutoutHelper.applyCutoutMode(attributes);
            getWindow().setAttributes(attributes);
        }
        IntentFilter intentFilter = new IntentFilter(StringDecryptor.decrypt("ScKit-9609172021d9b2024a431b406bf66505", "ScKit-6733fe5a98549a0e"));
        // This receiver uses mode 1 and is registered with the activity itself; from API 33 the
        // registration goes through ReceiverRegistrar.
        ConnectionReceiver connectionReceiver2 = new ConnectionReceiver(this, 1);
        countReciver = connectionReceiver2;
        if (sdkInt >= 33) {
            ReceiverRegistrar.register(context, connectionReceiver2, intentFilter);
        } else {
            registerReceiver(connectionReceiver2, intentFilter);
        }
        prefs = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        packageName = getApplicationContext().getPackageName();
        // editor and prefsEditor refer to the same object, so the apply and commit below act on
        // the package entry just put.
        SharedPreferences.Editor editor = prefsEditor = prefs.edit();
        String encryptedPackage = Encrypt.encryptPackage(packageName);
        editor.putString(StringDecryptor.decrypt("ScKit-634a3d5959f94220b1c14e03f68432ec", "ScKit-6733fe5a98549a0e"), encryptedPackage);
        prefsEditor.apply();
        prefsEditor.commit();
        updateListener = new ConfigListener(context, 0);
        new StartupLoader(context, 1);

        String categoryKey = StringDecryptor.decrypt("ScKit-211fc08789f4499e68a936e115e4cf2f", "ScKit-6733fe5a98549a0e");
        String sourceKey = StringDecryptor.decrypt("ScKit-5ce29a864388dc9484cfd1249eda1c52", "ScKit-6733fe5a98549a0e");
        // Copies a stored category value into the repository under sourceKey, the same string
        // later passed to dg.i.
        if (prefs.contains(categoryKey)) {
            AnalyticsTracker.getInstance().put(sourceKey, prefs.getString(categoryKey, null));
        }
        homeLoader = new ChannelStore(context);
        new StartupLoader(context, 0);

        logoView = findViewById(R.id.appIconImageView);
        logoView.setVisibility(View.GONE);

        adFrame = findViewById(R.id.ad_frame);
        adFrame.setVisibility(View.GONE);

        favoritesButton = findViewById(R.id.categoryButtonFavorites);
        moviesButton = findViewById(R.id.categoryButtonMovies);
        liveTvButton = findViewById(R.id.categoryButtonLive);
        seriesButton = findViewById(R.id.categoryButtonSeries);
        radioButton = findViewById(R.id.categoryButtonRadio);
        catchupButton = findViewById(R.id.categoryButtonCatchup);
        recordingsButton = findViewById(R.id.categoryButtonRecordings);
        musicButton = findViewById(R.id.categoryButtonMusic);
        newsButton = findViewById(R.id.categoryButtonNews);
        kidsButton = findViewById(R.id.categoryButtonKids);
        settingsButton = findViewById(R.id.categoryButtonSettings);
        searchButton = findViewById(R.id.categoryButtonSearch);
        guideButton = findViewById(R.id.categoryButtonEpg);
        themeButton = findViewById(R.id.categoryButtonTheme);
        profileButton = findViewById(R.id.categoryButtonProfile);
        sport_btn = findViewById(R.id.sports_btn);
        exitButton = findViewById(R.id.categoryButtonExit);
        updateButton = findViewById(R.id.categoryButtonUpdate);
        // The content buttons start hidden. Nothing shows them until applyButtonVisibility runs
        // from onResume.
        moviesButton.setVisibility(View.GONE);
        liveTvButton.setVisibility(View.GONE);
        seriesButton.setVisibility(View.GONE);
        radioButton.setVisibility(View.GONE);
        catchupButton.setVisibility(View.GONE);
        recordingsButton.setVisibility(View.GONE);
        musicButton.setVisibility(View.GONE);
        newsButton.setVisibility(View.GONE);
        kidsButton.setVisibility(View.GONE);
        updateButton.setVisibility(View.GONE);

        welcomeText = findViewById(R.id.welcomeText);
        expiryText = findViewById(R.id.expiryText);
        versionText = findViewById(R.id.versionText);
        adContainer = findViewById(R.id.ad_container);

        String flagKey = StringDecryptor.decrypt("ScKit-e348426902ef01a7d84d88122c712ebb", "ScKit-e888484f5977338e");
        // Copies the flag into the repository only when it is stored and equals flagValue; any
        // other value leaves the repository unchanged.
        if (prefs.contains(flagKey)) {
            String storedFlag = prefs.getString(flagKey, null);
            String flagValue = StringDecryptor.decrypt("ScKit-30e4c40b775a26f419ec848b2dd5f605", "ScKit-046ea44b79ced0c7");
            if (storedFlag.equals(flagValue)) {
                AnalyticsTracker.getInstance().put(StringDecryptor.decrypt("ScKit-69066edda76693602c8219a8e857455f", "ScKit-046ea44b79ced0c7"), flagValue);
            }
        }

        String profileKey = StringDecryptor.decrypt("ScKit-eaf6f0ab6daf96283c43a0c169e0f99e", "ScKit-046ea44b79ced0c7");
        boolean hasProfileKey = prefs.contains(profileKey);
        String hiddenValue = StringDecryptor.decrypt("ScKit-8d6abce5f1d93fde91fef845b129b774", "ScKit-046ea44b79ced0c7");
        // These checks only hide buttons and never show one, so a button not hidden here keeps the
        // visibility from the layout XML. Each check tests contains first, so a missing key never
        // reaches equals.
        if (hasProfileKey && prefs.getString(profileKey, null).equals(hiddenValue)) {
            profileButton.setVisibility(View.GONE);
        }

        String settingsKey = StringDecryptor.decrypt("ScKit-09d4953975b3e37b27d9c15f0cf4988c", "ScKit-46d27cdfd80f38ca");
        if (prefs.contains(settingsKey) && prefs.getString(settingsKey, null).equals(hiddenValue)) {
            settingsButton.setVisibility(View.GONE);
        }

        String updateKey = StringDecryptor.decrypt("ScKit-00c9640f2c107fd8864137adbf6e2351", "ScKit-46d27cdfd80f38ca");
        String settingsAltKey = StringDecryptor.decrypt("ScKit-c89dedb181e990e46d0b67fd91ef60a2", "ScKit-46d27cdfd80f38ca");
        boolean hasSettingsAltKey = prefs.contains(settingsAltKey);
        String enabledValue = StringDecryptor.decrypt("ScKit-27f366f4975ef2ec2f235c58ee981ba8", "ScKit-46d27cdfd80f38ca");
        // Settings is hidden when either of two preferences calls for it: settingsKey holding
        // hiddenValue, or settingsAltKey holding enabledValue.
        if (hasSettingsAltKey && prefs.getString(settingsAltKey, null).equals(enabledValue)) {
            settingsButton.setVisibility(View.GONE);
        }

        String themeKey = StringDecryptor.decrypt("ScKit-30e4948fef80db3887a63a7e9424347f", "ScKit-ab4c812850f2e279");
        if (prefs.contains(themeKey) && prefs.getString(themeKey, null).equals(hiddenValue)) {
            themeButton.setVisibility(View.GONE);
        }

        String searchKey = StringDecryptor.decrypt("ScKit-15b0e5d73cf18ead1db5863408a84739", "ScKit-ab4c812850f2e279");
        if (prefs.contains(searchKey) && prefs.getString(searchKey, null).equals(hiddenValue)) {
            searchButton.setVisibility(View.GONE);
        }

        String guideKey = StringDecryptor.decrypt("ScKit-eed937e48c11bb0fcba351adcb5180c0", "ScKit-ab4c812850f2e279");
        if (prefs.contains(guideKey) && prefs.getString(guideKey, null).equals(hiddenValue)) {
            guideButton.setVisibility(View.GONE);
        }

        String serverKey = StringDecryptor.decrypt("ScKit-2516f947343a29f798b306dfb54b51e8", "ScKit-ab4c812850f2e279");
        String serverDefault = StringDecryptor.decrypt("ScKit-057bbfece3554c8f0ed3ec1dc389a858", "ScKit-5a83292f1fa3493e");
        String serverValue = StringDecryptor.decrypt("ScKit-08dd53d03e9a7a8085c4204699637e87", "ScKit-5a83292f1fa3493e");
        // When the server value does not match, userInfo is built through dg.i and four of its
        // fields are copied into the repository. The token is then run through Encrypt.encryptText
        // for the comparisons below.
        if (!StringMatcher.matchesAny(serverKey, serverDefault, serverValue)) {
            ConfigListener listener = updateListener;
            userInfo = dg.i(sourceKey, StringDecryptor.decrypt("ScKit-92c26d4556f4893e61b16909855b9614", "ScKit-5a83292f1fa3493e"), listener);

            AnalyticsTracker.getInstance().put(StringDecryptor.decrypt("ScKit-52463a400259838bf18a3809a16a0270", "ScKit-5a83292f1fa3493e"), userInfo.url);

            AnalyticsTracker.getInstance().put(StringDecryptor.decrypt("ScKit-8ca5f4c0dc7b2bc1a9eae63c95e077ca808fc68767c0aede066ef97ce356f1e7", "ScKit-19d74804f5f1576f"), userInfo.token);

            AnalyticsTracker.getInstance().put(StringDecryptor.decrypt("ScKit-f6c695759ab99881f5ec398968f0934f05c1cd7085691be7e8cd444df76d15b6", "ScKit-19d74804f5f1576f"), userInfo.name);

            AnalyticsTracker.getInstance().put(StringDecryptor.decrypt("ScKit-b9d953577e4cd1e7ff4619afd0492b60ddbbe10777b51ee4a1a5b5c90decd29e", "ScKit-19d74804f5f1576f"), userInfo.type);

            String encryptedToken = Encrypt.encryptText(userInfo.token);
            prefsEditor = prefs.edit();

            String recordKey = StringDecryptor.decrypt("ScKit-9f9481a43caf7d59a490d596b4dd16d96d65ff6512e99e38d49224c135373592", "ScKit-19d74804f5f1576f");
            boolean hasRecordKey = prefs.contains(recordKey);
            String recordDefault = StringDecryptor.decrypt("ScKit-75583923f3817b1946068e792107c05e", "ScKit-6fce23f7b369dacd");
            // With no stored record entry, recordDefault is written. With an entry, five
            // preference values are each compared to the encrypted token, together with a
            // membership test on userInfo.keys. The first pair that holds writes its value. When
            // none holds, the entry stays as it was, though the editor is still applied.
            if (hasRecordKey) {
                if (prefs.getString(StringDecryptor.decrypt("ScKit-f43ed8b7d848f7c8214cf467d49f5bff", "ScKit-6fce23f7b369dacd"), null).equals(encryptedToken)
                        && userInfo.keys.contains(StringDecryptor.decrypt("ScKit-4729b3b387e0f6f915086dca5f9ebd4d", "ScKit-6fce23f7b369dacd"))) {
                    prefsEditor.putString(recordKey, recordDefault);
                } else if (prefs.getString(StringDecryptor.decrypt("ScKit-8ddf43d3f4408ef370a71689db789b06", "ScKit-6fce23f7b369dacd"), null).equals(encryptedToken)
                        && userInfo.keys.contains(StringDecryptor.decrypt("ScKit-ea6d2292d94aa37200edadcb7f5a143b", "ScKit-096869917a3f4783"))) {
                    prefsEditor.putString(recordKey, StringDecryptor.decrypt("ScKit-c07bb0f09f53c6b7af0348ba46a02252", "ScKit-096869917a3f4783"));
                } else if (prefs.getString(StringDecryptor.decrypt("ScKit-6a07a6d8c05be1c3f934aeed41a2d1ce", "ScKit-096869917a3f4783"), null).equals(encryptedToken)
                        && userInfo.keys.contains(StringDecryptor.decrypt("ScKit-a814d045748d88e5ddfd3e2ad67c7441", "ScKit-096869917a3f4783"))) {
                    prefsEditor.putString(recordKey, StringDecryptor.decrypt("ScKit-87dc6533ea571ce9d73d4e63ea5249c6", "ScKit-271e7317ea1d7111"));
                } else if (prefs.getString(StringDecryptor.decrypt("ScKit-f6767f0ca2832b5154cc542ae8a4c5a8", "ScKit-271e7317ea1d7111"), null).equals(encryptedToken)
                        && userInfo.keys.contains(StringDecryptor.decrypt("ScKit-d5deed5b541d4dc27a42dce419a22a92", "ScKit-271e7317ea1d7111"))) {
                    prefsEditor.putString(recordKey, StringDecryptor.decrypt("ScKit-dd2efc52ec9ff7627301c47164bcb018", "ScKit-271e7317ea1d7111"));
                } else if (prefs.getString(StringDecryptor.decrypt("ScKit-de58e3a96e6685ea907a6e5e53327375", "ScKit-f63e563c7412a0ff"), null).equals(encryptedToken)
                        && userInfo.keys.contains(StringDecryptor.decrypt("ScKit-e5381ce8e3ac280cb8e6b1fe74b68bfb", "ScKit-f63e563c7412a0ff"))) {
                    prefsEditor.putString(recordKey, StringDecryptor.decrypt("ScKit-8c3270edebc8c08469a37946da916648", "ScKit-f63e563c7412a0ff"));
                }
            } else {
                prefsEditor.putString(recordKey, recordDefault);
            }

            prefsEditor.apply();
            prefsEditor.commit();
        }

        HorizontalScrollView scrollView = findViewById(R.id.top_menu);

        final DisplayMetrics displayMetrics = new DisplayMetrics();
        if (sdkInt >= 30) {
            this.getDisplay().getRealMetrics(displayMetrics);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        }
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        // The density as a scale of 160 dpi: 420 dpi gives 2.625, 120 dpi gives 0.75.
        densityScale = (displayMetrics.densityDpi / 160f);
        // Both branches above already end with getRealMetrics. When the activity is on the default
        // display, realHeight and realWidth therefore equal screenHeight and screenWidth.
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        realHeight = displayMetrics.heightPixels;
        realWidth = displayMetrics.widthPixels;
        bannerImage = findViewById(R.id.logo);
        FrameLayout.LayoutParams logoParams = (FrameLayout.LayoutParams) bannerImage.getLayoutParams();
        // Integer division comes first: a screenHeight of 1080 gives 360, so the logo is 180 by
        // 180 pixels, with a top margin of 43 (360 × 0.12 = 43.2, truncated to an int).
        logoParams.width = (int) ((screenHeight / 3) * 0.5);
        logoParams.height = (int) ((screenHeight / 3) * 0.5);
        int marginTopPercentage = 12;
        int marginTop = (int) ((screenHeight / 3) * (marginTopPercentage / 100.0));
        logoParams.setMargins(0, marginTop, 0, 0);
        bannerImage.setLayoutParams(logoParams);
        // At a height of 1080, small icons are 83 pixels (1080 / 13) and spacing is 124 (83 × 1.5
        // = 124.5, truncated).
        smallIconSize = (screenHeight / 13);
        iconSpacing = (int) (smallIconSize * 1.5);

        // For xtv_top3 at a height of 1080: medium is 270, large is 450 (1080 / 2.4), iconSize is
        // 108 and iconPadding is 135. mediumIconWidth takes iconSize, so the movies button is 108
        // pixels while series and radio are 270.
        if (StringMatcher.matchesAny(layoutKey, layoutDefault, xtvTop3Value)) {
            mediumIconSize = (screenHeight / 4);
            mediumIconHeight = (int) (mediumIconSize * 1.15);
            largeIconSize = (int) (screenHeight / 2.4);
            largeIconHeight = (int) ((screenHeight / 2.4) * 1.15);
            iconSize = (int) (mediumIconSize * 0.4);
            iconPadding = (int) (mediumIconSize * 0.5);
            mediumIconWidth = iconSize;
            mediumIconHeightAlt = iconPadding;
        } else if (StringMatcher.matchesAny(layoutKey, layoutDefault, top1Value)) {
            largeIconSize = (int) (screenHeight / 2.5);
            largeIconHeight = (int) ((screenHeight / 2.5) * 1.15);
            mediumIconSize = screenHeight / 4;
            mediumIconHeight = (int) (mediumIconSize * 1.15);
            mediumIconWidth = mediumIconSize;
            mediumIconHeightAlt = mediumIconHeight;
            iconSize = (int) (mediumIconSize * 0.4);
            iconPadding = (int) (mediumIconSize * 0.5);
        } else {
            mediumIconSize = (screenHeight / 3);
            mediumIconHeight = (int) (mediumIconSize * 1.15);
            largeIconSize = mediumIconSize;
            largeIconHeight = mediumIconHeight;
            mediumIconWidth = mediumIconSize;
            mediumIconHeightAlt = mediumIconHeight;
            iconSize = (int) (mediumIconSize * 0.4);
            iconPadding = (int) (mediumIconSize * 0.5);
        }

        // Configure ad frame layout parameters
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) adFrame.getLayoutParams();
        // The frame is a 320×50 banner scaled by densityScale. At 420 dpi it becomes 840×131
        // pixels, and at 120 dpi 240×37.
        layoutParams.height = (int) (50 * densityScale);
        layoutParams.width = (int) (320 * densityScale);
        adFrame.setLayoutParams(layoutParams);

        // Configure live TV button layout parameters
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) liveTvButton.getLayoutParams();
        // Live TV uses largeIconSize, movies uses mediumIconWidth, and series and radio use
        // mediumIconSize. In the default branch all three come out as the same square.
        layoutParams2.height = layoutParams2.width = largeIconSize;
        liveTvButton.setLayoutParams(layoutParams2);

        // Configure movies button layout parameters
        LinearLayout.LayoutParams layoutParams12 = (LinearLayout.LayoutParams) moviesButton.getLayoutParams();
        layoutParams12.height = layoutParams12.width = mediumIconWidth;
        moviesButton.setLayoutParams(layoutParams12);

        // Configure series button layout parameters
        LinearLayout.LayoutParams layoutParams11 = (LinearLayout.LayoutParams) seriesButton.getLayoutParams();
        layoutParams11.height = layoutParams11.width = mediumIconSize;
        seriesButton.setLayoutParams(layoutParams11);

        // Configure radio button layout parameters
        LinearLayout.LayoutParams layoutParams10 = (LinearLayout.LayoutParams) radioButton.getLayoutParams();
        layoutParams10.height = layoutParams10.width = mediumIconSize;
        radioButton.setLayoutParams(layoutParams10);

        FrameLayout.LayoutParams layoutParams9 = (FrameLayout.LayoutParams) adContainer.getLayoutParams();
        // The container gets 0.6 of a third of the height: 216 pixels at a height of 1080.
        layoutParams9.height = (int) ((screenHeight / 3) * 0.6);
        adContainer.setLayoutParams(layoutParams9);

        // Small icons
        LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) catchupButton.getLayoutParams();
        // Catchup, recordings, favorites, music, news and kids share iconSize; the buttons below,
        // from settings to exit, use smallIconSize.
        layoutParams8.height = layoutParams8.width = iconSize;
        catchupButton.setLayoutParams(layoutParams8);

        LinearLayout.LayoutParams layoutParams78 = (LinearLayout.LayoutParams) recordingsButton.getLayoutParams();
        layoutParams78.height = layoutParams78.width = iconSize;
        recordingsButton.setLayoutParams(layoutParams78);

        LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams) favoritesButton.getLayoutParams();
        layoutParams7.height = layoutParams7.width = iconSize;
        favoritesButton.setLayoutParams(layoutParams7);

        LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) musicButton.getLayoutParams();
        layoutParams6.height = layoutParams6.width = iconSize;
        musicButton.setLayoutParams(layoutParams6);

        LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) newsButton.getLayoutParams();
        layoutParams5.height = layoutParams5.width = iconSize;
        newsButton.setLayoutParams(layoutParams5);

        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) kidsButton.getLayoutParams();
        layoutParams4.height = layoutParams4.width = iconSize;
        kidsButton.setLayoutParams(layoutParams4);

        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) settingsButton.getLayoutParams();
        layoutParams3.height = layoutParams3.width = smallIconSize;
        settingsButton.setLayoutParams(layoutParams3);

        LinearLayout.LayoutParams layoutParams22 = (LinearLayout.LayoutParams) searchButton.getLayoutParams();
        layoutParams22.height = layoutParams22.width = smallIconSize;
        searchButton.setLayoutParams(layoutParams22);

        LinearLayout.LayoutParams layoutParams23 = (LinearLayout.LayoutParams) guideButton.getLayoutParams();
        layoutParams23.height = layoutParams23.width = smallIconSize;
        guideButton.setLayoutParams(layoutParams23);

        LinearLayout.LayoutParams layoutParams703 = (LinearLayout.LayoutParams) themeButton.getLayoutParams();
        layoutParams703.height = layoutParams703.width = smallIconSize;
        themeButton.setLayoutParams(layoutParams703);

        LinearLayout.LayoutParams layoutParams703s = (LinearLayout.LayoutParams) profileButton.getLayoutParams();
        layoutParams703s.height = layoutParams703s.width = smallIconSize;
        profileButton.setLayoutParams(layoutParams703s);

        LinearLayout.LayoutParams layoutParams703d = (LinearLayout.LayoutParams) sport_btn.getLayoutParams();
        layoutParams703d.height = layoutParams703d.width = smallIconSize;
        sport_btn.setLayoutParams(layoutParams703d);

        LinearLayout.LayoutParams layoutParams07 = (LinearLayout.LayoutParams) exitButton.getLayoutParams();
        layoutParams07.height = layoutParams07.width = smallIconSize;
        exitButton.setLayoutParams(layoutParams07);
        exitButton.setColorFilter(Color.argb(255, 255, 255, 255)); // White

        LinearLayout.LayoutParams layoutParams07update = (LinearLayout.LayoutParams) updateButton.getLayoutParams();
        // The update button is as tall as a medium icon and two thirds of the screen height wide:
        // 720 pixels at 1080.
        layoutParams07update.height = mediumIconSize;
        layoutParams07update.width = (int) ((screenHeight) / 1.5);
        updateButton.setLayoutParams(layoutParams07update);

        dateFormat = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-75c9e04ca707e7a33ae24d323a19bf9424dd22de266c7859d408801620d1e8f6", "ScKit-b9cfa096e732e499"));
        currentDate = dateFormat.format(new Date());
        // Each button gets a ClickListener and a FocusListener, each built with an integer code.
        // The click codes 0 to 17 each appear once across the buttons, and so do the focus codes.
        // A single button's two codes usually differ (live TV has click 5 and focus 10), so
        // rewiring a button means changing both numbers.
        liveTvButton.setOnClickListener(new ClickListener(this, 5));
        liveTvButton.setOnFocusChangeListener(new FocusListener(this, 10));
        moviesButton.setOnClickListener(new ClickListener(this, 13));
        moviesButton.setOnFocusChangeListener(new FocusListener(this, 14));
        seriesButton.setOnClickListener(new ClickListener(this, 14));
        seriesButton.setOnFocusChangeListener(new FocusListener(this, 15));
        radioButton.setOnClickListener(new ClickListener(this, 15));
        radioButton.setOnFocusChangeListener(new FocusListener(this, 16));
        recordingsButton.setOnClickListener(new ClickListener(this, 16));
        recordingsButton.setOnFocusChangeListener(new FocusListener(this, 0));
        updateButton.setOnClickListener(new ClickListener(this, 0));
        updateButton.setOnFocusChangeListener(new FocusListener(this, 1));
        catchupButton.setOnClickListener(new ClickListener(this, 1));
        catchupButton.setOnFocusChangeListener(new FocusListener(this, 2));
        favoritesButton.setOnClickListener(new ClickListener(this, 2));
        favoritesButton.setOnFocusChangeListener(new FocusListener(this, 3));
        musicButton.setOnClickListener(new ClickListener(this, 3));
        musicButton.setOnFocusChangeListener(new FocusListener(this, 4));
        newsButton.setOnClickListener(new ClickListener(this, 4));
        newsButton.setOnFocusChangeListener(new FocusListener(this, 5));
        kidsButton.setOnClickListener(new ClickListener(this, 6));
        kidsButton.setOnFocusChangeListener(new FocusListener(this, 6));
        searchButton.setOnClickListener(new ClickListener(this, 7));
        searchButton.setOnFocusChangeListener(new FocusListener(this, 7));
        settingsButton.setOnClickListener(new ClickListener(this, 8));
        settingsButton.setOnFocusChangeListener(new FocusListener(this, 8));
        guideButton.setOnClickListener(new ClickListener(this, 9));
        guideButton.setOnFocusChangeListener(new FocusListener(this, 9));
        themeButton.setOnClickListener(new ClickListener(this, 10));
        themeButton.setOnFocusChangeListener(new FocusListener(this, 11));
        profileButton.setOnClickListener(new ClickListener(this, 11));
        profileButton.setOnFocusChangeListener(new FocusListener(this, 12));
        exitButton.setOnClickListener(new ClickListener(this, 12));
        exitButton.setOnFocusChangeListener(new FocusListener(this, 13));
        sport_btn.setOnClickListener(new ClickListener(this, 17));
        sport_btn.setOnFocusChangeListener(new FocusListener(this, 17));

        String sportKey = StringDecryptor.decrypt("ScKit-0fbc79c7232307b691c9b6b2098522c4", "ScKit-6b0b04d08cba6e14");
        boolean hasSportKey = prefs.contains(sportKey);
        String sportTrackKey = StringDecryptor.decrypt("ScKit-d5d7300e838c493da085073e96f0a0691f8cd65baf1c7e86d4a877d6a6e990c9", "ScKit-6b0b04d08cba6e14");
        // A first launch stores hiddenValue for the sport preference, so it behaves like an
        // explicit hidden setting: both cases put defaultTrackedValue in the repository. Only some
        // other stored value tracks the alternative.
        if (!hasSportKey) {
            prefsEditor = prefs.edit();
            prefsEditor.putString(sportKey, hiddenValue);
            prefsEditor.apply();
            prefsEditor.commit();
            AnalyticsTracker.getInstance().put(sportTrackKey, defaultTrackedValue);
        } else if (prefs.getString(sportKey, null).equals(hiddenValue)) {
            AnalyticsTracker.getInstance().put(sportTrackKey, defaultTrackedValue);
        } else {
            AnalyticsTracker.getInstance().put(sportTrackKey, StringDecryptor.decrypt("ScKit-64029d8e38082bd6f8bd5eaa2baf266e", "ScKit-f03684463116caeb"));
        }

        if (prefs.contains(trackedValueKey)) {
            AnalyticsTracker.getInstance().put(StringDecryptor.decrypt("ScKit-cb1b03f83cbd2fccecdbdaedaf55245f7b722979f37156f01d2bfe2249b5f7d8", "ScKit-f03684463116caeb"), prefs.getString(trackedValueKey, null));
        }

        // onResume sets this background again for both VPN states, so this first setting lasts
        // only until then.
        if (VpnUtils.isConnected()) {
            themeButton.setBackgroundResource(R.drawable.ic_vpn);
        }

        // Runs only when the load flag is stored as enabledValue. Config.isLoaded is set, and an
        // ApiTask is built with this activity in its first two arguments; a failure while building
        // it is only logged.
        if (prefs.contains(loadFlagKey) && prefs.getString(loadFlagKey, null).equals(enabledValue)) {
            Config.isLoaded = true;
            String requestValue = StringDecryptor.decrypt("ScKit-d3c7aec9aa9f66f890fa5be7c55277e8bb8c22f02cc897c92db3df8eeee3c2c4bb1f3c86d155de3ed28514c074a36dbb", "ScKit-c3baf5dec2b0feb6");
            try {
                new ApiTask(this, this, StringDecryptor.decrypt("ScKit-0c0fa9486afd89f0bae96f6c7ae0ea6a", "ScKit-c3baf5dec2b0feb6"), requestValue);
            } catch (Exception e) {
                Log.d(StringDecryptor.decrypt("ScKit-404648a5b5ec4de0f1c38dd7d450f861", "ScKit-c3baf5dec2b0feb6"),
                        StringDecryptor.decrypt("ScKit-9b13797b4016c5a17fccc86cc0993105f35b5487d5267d956c26f09fc23a370f3592c03966fad34c69f6da73d4fedef77c28cf9541da73f92ab28d61d1603b3b", "ScKit-c3baf5dec2b0feb6"));
            }
            // One-element arrays serve as holders that BackgroundRunnable can write into, since it
            // receives references to the arrays rather than copies of the values.
            String[] userKeyHolder = {""};
            IdentityInfo[] identityHolder = {null};
            getIntent().getExtras();
            boolean useStoredKey = p1_2.f();
            String storedKeyPref = StringDecryptor.decrypt("ScKit-84cfea7e1b3cb31515e69a6411edffb5", "ScKit-d2fa5e0f01a17762");
            // The stored key is kept when p1_2.f() returns true, or when PlayServicesChecker
            // reports anything other than 0. With a result of 0, a new thread running
            // BackgroundRunnable with code 28 takes over instead. A missing stored key passes null
            // to storeUserKey, which removes that method's entry.
            if (useStoredKey) {
                storeUserKey(userKeyHolder[0] = prefs.getString(storedKeyPref, null));
            } else if (PlayServicesChecker.INSTANCE.checkAvailability(context, PlayServicesChecker.MIN_VERSION) == 0) {
                new Thread(new BackgroundRunnable(this, identityHolder, userKeyHolder, 28)).start();
            } else {
                storeUserKey(userKeyHolder[0] = prefs.getString(storedKeyPref, null));
            }
        }

        // Starts UpdateManager when the update preference is stored and is not hiddenValue. When
        // the server value matches, that value is the argument. Otherwise the argument is the
        // encrypted userInfo.name; userInfo was built above under that same condition.
        if (prefs.contains(updateKey) && !prefs.getString(updateKey, null).equals(hiddenValue)) {
            if (StringMatcher.matchesAny(serverKey, serverDefault, serverValue)) {
                UpdateManager.getInstance().start(context, serverValue);
            } else {
                String UID = Encrypt.encryptText(userInfo.name);
                UpdateManager.getInstance().start(context, UID);
            }
        }

        // Runs only while the movies path is unsaved. The public Movies directory is created if
        // missing (mkdir creates only the last level), then the path and a second setting are
        // saved. An exception is swallowed and leaves both entries unwritten, so the next onCreate
        // tries again.
        if (!prefs.contains(moviesPathKey)) {
            try {
                String moviesPath = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES));
                File file = new File(moviesPath);
                if (!file.exists()) {
                    file.mkdir();
                }
                SharedPreferences.Editor pathEditor = prefs.edit();
                pathEditor.putString(moviesPathKey, moviesPath);
                pathEditor.putString(StringDecryptor.decrypt("ScKit-1a731a558033582e226ef527da4ea83953cf6ef692ad2337054a537f9ee91cb7", "ScKit-cc7caa5388553eaf"),
                        StringDecryptor.decrypt("ScKit-d46e9eebeb8ee485f66354b0ef706aa2a5a6d2da30ce60ad4438ec86e15beb95", "ScKit-37b09293587642be"));
                pathEditor.apply();
                pathEditor.commit();
            } catch (Exception e) {
            }
        }

        // Starts only after every preference write in onCreate has been applied.
        homeLoader.load();
    }

    /**
     * Pauses the banner, then clears the repository flag that onResume sets to true; onStop does
     * the same.
     */
    @Override
    public final void onPause() {
        super.onPause();
        pauseAds();
        AnalyticsTracker.getInstance().setFlag(StringDecryptor.decrypt("ScKit-028194741844b4089fad2f90cc109f5a469030607f929877eae6a1cdc5273af9", "ScKit-2b503f4dc085476a"), false);
    }

    /**
     * Resumes the banner and sets the repository flag. It then refreshes button visibility, the
     * VPN icon, the service, the locale and the receiver, and finally either starts a renewal
     * thread or opens the update screen.
     */
    @Override
    public final void onResume() {
        super.onResume();
        String adsKey = StringDecryptor.decrypt("ScKit-e1ec4787d7d038ca2d365babafe4fb73", "ScKit-2b503f4dc085476a");
        if (prefs.contains(adsKey) && prefs.getString(adsKey, null).equals(StringDecryptor.decrypt("ScKit-d8e77cbc04f09cc0d82e2f23638dc7f3", "ScKit-2b503f4dc085476a"))) {
            if (adView != null) {
                adView.resume();
            }
        }
        AnalyticsTracker.getInstance().setFlag(StringDecryptor.decrypt("ScKit-028194741844b4089fad2f90cc109f5a469030607f929877eae6a1cdc5273af9", "ScKit-2b503f4dc085476a"), true);
        int sdkInt = Build.VERSION.SDK_INT;
        // API 33 and up, and levels below 23, refresh visibility at once. Between those, the
        // refresh waits for the permission PermissionChecker tests. When it is not granted, a
        // request with code 2 is sent, and the content buttons keep their last state, which is
        // GONE after onCreate, until a resume finds the permission granted.
        if (sdkInt >= 33) {
            applyButtonVisibility();
        } else if (sdkInt >= 23) {
            if (PermissionChecker.checkSelfPermission(this) == PackageManager.PERMISSION_GRANTED) {
                applyButtonVisibility();
            } else {
                PermissionRequester.requestPermissions(this, new String[]{StringDecryptor.decrypt("ScKit-5431431d7a16fca043dcd74617bf73bf878e686eb830b8125fdcb5301d429eef1fe2edb4bbede378393011c26be076c2", "ScKit-2b503f4dc085476a")}, 2);
            }
        } else {
            applyButtonVisibility();
        }
        if (VpnUtils.isConnected()) {
            themeButton.setBackgroundResource(R.drawable.ic_vpn);
        } else {
            themeButton.setBackgroundResource(R.drawable.new_vpn);
        }
        Activity activity = context;
        // OTRServices is started through Methods on every resume.
        Methods.startService(activity, OTRServices.class);
        Configuration configuration = getBaseContext().getResources().getConfiguration();
        // Without a stored language the current one stays. Locale.setDefault changes the default
        // for the whole process, not just this screen.
        Locale locale = new Locale(prefs.getString(StringDecryptor.decrypt("ScKit-4339435250b7fc1cbbcb39eb34da7170", "ScKit-2b503f4dc085476a"), Locale.getDefault().getLanguage()));
        Locale.setDefault(locale);
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());

        BroadcastReceiver receiver = connectionCallback;
        // The receiver is registered with the local broadcaster on the first resume only.
        if (!connectionRegistered) {
            BroadcastManager.getInstance(CategoriesActivity.this).registerReceiver(receiver, new IntentFilter(StringDecryptor.decrypt("ScKit-8d8e2cb1d7e1a236f5431a039c7f67cca358dc8bf92e415a1c492cb758012cd9f80a0735e8c90beb133d02234f4476d9", "ScKit-2b503f4dc085476a")));
            connectionRegistered = true;
        }

        // Copies the stored connection value into the repository, lowercased with toLowerCase,
        // which uses the default locale that was just set above.
        String connectionKey = StringDecryptor.decrypt("ScKit-ada0e0db827235c85dbdcad4dba098fc", "ScKit-2b503f4dc085476a");
        if (prefs.contains(connectionKey)) {
            ConfigLoader repo = AnalyticsTracker.getInstance();
            String lowerValue = prefs.getString(connectionKey, null).toLowerCase();
            repo.put(StringDecryptor.decrypt("ScKit-62aaa0005893ef50e5157ea29e8aada6cec8cbb9dc17f7897d70bf52fed91adb", "ScKit-2b503f4dc085476a"), lowerValue);
        }

        // With the renewal preference stored, a new thread runs RenewalCheckRunnable with code 21.
        // Without it, openUpdateScreen starts an update activity on each resume.
        if (prefs.contains(StringDecryptor.decrypt("ScKit-cb6b1301449775a030aa7e7295a090039f6c48580e2653ee27deaf55da619636", "ScKit-2b503f4dc085476a"))) {
            new Thread(new runnables.RenewalCheckRunnable(this, 21)).start();
        } else {
            openUpdateScreen();
        }

        if (!emptyValue().equals(activity.getString(R.string.connected))) {
        }
    }

    private static String emptyValue() {
        return "";
    }

    /**
     * Pauses the banner and clears the flag, the same as onPause, so the flag stays false while
     * the screen is hidden.
     */
    @Override
    public final void onStop() {
        super.onStop();
        pauseAds();
        AnalyticsTracker.getInstance().setFlag(StringDecryptor.decrypt("ScKit-028194741844b4089fad2f90cc109f5a469030607f929877eae6a1cdc5273af9", "ScKit-2b503f4dc085476a"), false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregisters when onResume has registered the receiver.
        if (connectionRegistered) {
            BroadcastManager.getInstance(CategoriesActivity.this).unregisterReceiver(connectionCallback);
            connectionRegistered = false;
        }
    }

    /**
     * Hides the system bars each time the window gains focus, unless Methods reports both a
     * television and a large screen. API 30 and up hide the status and navigation bars through the
     * insets controller, between InsetsHelper calls. Older levels set the decor view flags twice;
     * setSystemUiVisibility replaces the whole value, so the second value is the one that stays.
     */
    @Override
    public final void onWindowFocusChanged(boolean haveFocus) {
        super.onWindowFocusChanged(haveFocus);
        if (haveFocus && (!Methods.isTelevision() || !Methods.isLargeScreen(context))) {
            if (Build.VERSION.SDK_INT >= 30) {
                InsetsHelper.prepareInsets(getWindow());
                if (getWindow().getInsetsController() != null) {
                    getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    InsetsHelper.restoreInsets(getWindow().getInsetsController());
                }
            } else {
                getWindow().getDecorView().setSystemUiVisibility(4098);
                getWindow().getDecorView().setSystemUiVisibility(3846);
            }
        }
    }
}
