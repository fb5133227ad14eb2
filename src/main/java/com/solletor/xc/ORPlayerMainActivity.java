/*
 * Runs the main screen: onCreate measures the display, loads private preferences, copies stored
 * values into the AnalyticsTracker helper, builds the side menu from the app variant or the stored
 * account type and its flags, registers receivers, adds the content fragment and may start an
 * ApiTask. onResume checks a permission on older Android versions, then checkExpiry either opens
 * one of three update screens through openUpdateScreen or starts an M3U download once per process.
 * State is shared through static fields, prefs and prefsEditor, and keys in the helper. onCreate
 * must run first, since the sidebar methods and checkExpiry use the views, date format and
 * preferences it sets.
 */
package com.solletor.xc;

import compat.PermissionRequester;

import insets.InsetsHelper;

import mainmenu.TvFragment;
import mainmenu.MenuAdapter;
import mainmenu.GridItemClickListener;
import dialogs.DialogClickListener;
import mainmenu.DismissClickListener;
import mainmenu.ConnectivityReceiver;
import mainmenu.SlideAnimation;

import data.ConfigListener;
import data.AnalyticsHelper;

import model.AdLoader;

import text.StringMatcher;

import tracking.AnalyticsTracker;

import cipher.CipherHelper;

import permission.PermissionChecker;

import compat.ReceiverRegistrar;

import workers.ServiceHelper;

import identity.IdentityInfo;

import runnables.PermissionRunnable;

import android.app.AlertDialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.I_2;
import androidx.fragment.app.a_2;

import com.solletor.xc.encryption.Encrypt;
import com.solletor.xc.services.OTRServices;
import com.solletor.xc.updatecontents.EZServerUpdateContents;
import com.solletor.xc.updatecontents.M3UUpdateContents;
import com.solletor.xc.updatecontents.XCUpdateContents;
import com.solletor.keyevent.util.Config;
import com.solletor.keyevent.util.Methods;
import com.solletor.keyevent.util.ResultCallback;
import com.google.android.gms.internal.ads.dg;
import com.google.android.gms.internal.measurement.p1_2;

import base.BaseActivity;
import base.ConfirmClickListener;
import clicks.IndexedClickListener;

import broadcast.BroadcastManager;

import availability.ServiceAvailability;

import home.FocusListener;
import j.ApiTask;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

/**
 * Implements ResultCallback, whose onResult and onMessage store values from responses into prefs;
 * onCreate passes this object as the second argument to ApiTask.
 */
public class ORPlayerMainActivity extends BaseActivity implements ResultCallback {
    /**
     * Display width in real pixels, set in onCreate; collapseSidebar uses a sixth of it, so a 1920
     * px wide screen gives 320 px.
     */
    public static int screenWidth;
    /**
     * Set in onCreate from densityDpi and used by expandSidebar to size the narrow list and
     * sidebar in pixels.
     */
    public static float densityScale;
    /**
     * Decrypted once when the class loads, like each other static string constant here.
     */
    public static String LOAD_TV_FRAGMENT = StringDecryptor.decrypt("ScKit-f4969552a7975065630eddcd817fb8d5f58bf51e2163cf7a0fbc00ccaa27e6f8", "ScKit-67f6bf5c505a644b");
    public static boolean enabledFlag = true;
    /**
     * Holds the R.id.content_frame view, the same id the fragment transaction targets.
     */
    public FrameLayout contentFrame;
    /**
     * Built in onCreate on the fragment host's manager.
     */
    public a_2 fragmentTransaction;
    /**
     * Filled from menuLabelList once it is complete; position i here matches position i of
     * menuIcons.
     */
    public String[] menuLabels;
    public Integer[] menuIcons;
    /**
     * Side menu list whose width the two sidebar methods switch between a narrow and a wide size.
     */
    public ListView menuList;
    public FrameLayout sidebarFrame;
    /**
     * Registered in onCreate for two filters and unregistered once in onDestroy.
     */
    public ConnectivityReceiver networkReceiver;
    /**
     * Picks the key debounce window in onKeyDown: 100 ms while true, 400 ms while false.
     */
    public static boolean fastKeyRepeat = true;
    /**
     * Formatted once in onCreate; checkExpiry parses it back, so it keeps the creation day of this
     * activity even across later resumes.
     */
    public String todayDate;
    public SimpleDateFormat dateFormat;
    /**
     * Assigned from dg.i in onCreate; its primaryValue, code, secondaryValue, extraValue and flags
     * are read there.
     */
    public AdLoader licenseInfo;
    public static String THEME = StringDecryptor.decrypt("ScKit-f041fbd3159a0ee4a3308a9a1290d047", "ScKit-67f6bf5c505a644b");
    /**
     * Holds the raw stored value, then the formatted one shown in the subscription dialog, or the
     * date_unknown string.
     */
    public String storedVersion;
    public AnalyticsHelper requestHelper;
    /**
     * Opened in onCreate; every method that writes replaces prefsEditor with a fresh prefs.edit()
     * first.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public ConfigListener callback;
    /**
     * Parallel lists: every label add is matched by an icon add in the same order, so the label at
     * position i always has its icon at position i.
     */
    public ArrayList menuLabelList;
    public ArrayList menuIconList;
    /**
     * Shared by onCreate and both sidebar methods so the rows slide in again each time the width
     * changes.
     */
    public LayoutAnimationController listAnimation;
    public JSONArray responseArray;
    /**
     * Set true by collapseSidebar and false by expandSidebar; static, so it outlives this
     * instance.
     */
    public static boolean menuExpanded = false;
    public static String FINISH_ALERT = StringDecryptor.decrypt("ScKit-2046b33032a5ec2c7e33ed4c7708dbfb", "ScKit-67f6bf5c505a644b");
    /**
     * Becomes true only after the menu adapter and listeners are attached in onCreate.
     */
    public static boolean listReady = false;
    /**
     * Used wherever a Context is needed; it is the same object as this.
     */
    public final ORPlayerMainActivity self = this;
    /**
     * Time of the last key event passed on to super.onKeyDown; swallowed events leave it
     * unchanged.
     */
    public long lastKeyTime = 0L;
    public boolean autoLoginStarted = false;
    /**
     * Static guard so checkExpiry starts the M3U download at most once per process; this class
     * only ever sets it to true.
     */
    public static boolean loginTaskStarted = false;
    public ArrayList pendingLabels = new ArrayList<>();
    public ArrayList pendingIcons = new ArrayList<>();
    /**
     * Receiver built with variant 0, registered through BroadcastManager in onResume only while
     * localReceiverRegistered is false.
     */
    public final ConnectivityReceiver localReceiver = new ConnectivityReceiver(this, 0);
    private boolean localReceiverRegistered = false;

    /**
     * Shows a yes/no dialog whose message depends on type; the yes button hands dialog, type,
     * helper and value to ConfirmClickListener, so what happens on yes is decided there. Static,
     * so callers need only a Context.
     */
    public static void showConfirmDialog(AnalyticsHelper helper, String value, Context context, String type) {
        View view = LayoutInflater.from(context).inflate(R.layout.r_confirmation_dialog, (ViewGroup) null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        // dg.j is given the window, a background drawable, the dialog and the inflated view, and
        // its result is cast to the message TextView.
        TextView txtMessage = (TextView) dg.j(window, new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-73c11e3f311c17c3f3c4d9ccbd36a26c", "ScKit-67f6bf5c505a644b"))), dialog, view, R.id.your_txt_message);
        if (type == StringDecryptor.decrypt("ScKit-84ec4e9284e02addc42f76a6694e6f1f", "ScKit-67f6bf5c505a644b")) {
            txtMessage.setText(R.string.con_proceed);
        } else {
            txtMessage.setText(StringDecryptor.decrypt("ScKit-595e0bcb0bce66592c7ad9e9604db408c7606e75c382e64c268098ce484ab7244d1d019249407c1609d165e3af7f893b", "ScKit-67f6bf5c505a644b"));
        }
        // The yes and no labels come from string resources, so they follow the app locale set in
        // onResume.
        Button yesButton = (Button) view.findViewById(R.id.btn_dialog_yes);
        yesButton.setText(context.getString(R.string.str_yes));
        yesButton.setOnClickListener(new ConfirmClickListener(dialog, type, helper, value));
        Button noButton = (Button) view.findViewById(R.id.btn_dialog_no);
        noButton.setText(context.getString(R.string.str_no));
        // The no button goes to DismissClickListener with variant 0.
        noButton.setOnClickListener(new DismissClickListener(dialog, 0));
        dialog.show();
    }

    /**
     * Narrows the list to 55 times densityScale pixels and slides the sidebar to 60 times
     * densityScale, then sets menuExpanded to false. With densityScale 2 that is a 110 px list
     * inside a 120 px sidebar, leaving a 10 px margin.
     */
    public final void expandSidebar() {
        menuExpanded = false;

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) menuList.getLayoutParams();
        params.width = (int) (densityScale * 55);
        menuList.setLayoutParams(params);
        // invalidateViews redraws the rows at the new width, and resetting the layout animation
        // makes them slide in again.
        menuList.invalidateViews();

        menuList.setLayoutAnimation(listAnimation);
        // The slide runs for 300 ms, the same duration collapseSidebar uses.
        Animation animation = new SlideAnimation(sidebarFrame, (int) (densityScale * 60));
        animation.setDuration(300);
        sidebarFrame.startAnimation(animation);
    }

    /**
     * Widens list and sidebar to one sixth of screenWidth, 320 px on a 1920 px screen, sets
     * menuExpanded to true, may broadcast, then moves focus to the first row.
     */
    public final void collapseSidebar() {
        menuExpanded = true;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) menuList.getLayoutParams();
        params.width = screenWidth / 6;
        menuList.setLayoutParams(params);
        menuList.invalidateViews();
        menuList.setLayoutAnimation(listAnimation);

        Animation animation = new SlideAnimation(sidebarFrame, screenWidth / 6);
        animation.setDuration(300);
        sidebarFrame.startAnimation(animation);

        // The broadcast goes out only when this helper flag is set; an absent flag counts as
        // false.
        if (AnalyticsTracker.getHelper().getFlag(StringDecryptor.decrypt("ScKit-9ebbfa6fc69d1b30901349d9e71fe70ca70c7df07a29065315e953b239aec9c1b6fc14136f6e8b525080074a4e1b7a1e", "ScKit-fd927048f22f4144"), false)) {
            Intent intent = new Intent(StringDecryptor.decrypt("ScKit-b73af4902febcccd0c4f62ec13d0bcb88a4ff46e96902811cf9620c8113f83ca", "ScKit-fd927048f22f4144"));
            intent.putExtra(StringDecryptor.decrypt("ScKit-684eeb2aac3e7e790b1e8e0287649be3", "ScKit-fd927048f22f4144"), StringDecryptor.decrypt("ScKit-28993f2468bcb5fe734ae14a796fadf6", "ScKit-fd927048f22f4144"));
            BroadcastManager.getInstance(self).send(intent);
        }
        // Selecting row 0 and requesting focus lets a remote or keypad continue from the top entry
        // after the list widens.
        menuList.setSelection(0);
        menuList.requestFocus();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Steps run in a fixed order: display metrics, preferences, license data, menu contents,
        // receivers, adapter, fragment, then the optional login work; each later step reads fields
        // the earlier ones set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.o_decrypt_category_main);
        contentFrame = findViewById(R.id.content_frame);
        DisplayMetrics metrics = new DisplayMetrics();
        // On API 30 and later the display comes from the activity; older versions read it through
        // the window manager, where getRealMetrics overwrites what getMetrics just wrote, so the
        // full real size is kept.
        if (Build.VERSION.SDK_INT >= 30) {
            getDisplay().getRealMetrics(metrics);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        }
        screenWidth = metrics.widthPixels;
        // The density as a scale of 160 dpi: 480 dpi gives 3, 240 gives 1.5, 120 gives 0.75.
        densityScale = metrics.densityDpi / 160f;
        // A private preferences file named by Config.BUNDLE_ID; restorePreference opens the same
        // file.
        prefs = self.getSharedPreferences(Config.BUNDLE_ID, MODE_PRIVATE);
        String savedKey = StringDecryptor.decrypt("ScKit-e26841678f5f294728139420cf34f03f", "ScKit-efff5e00fa384dc9");
        String helperKey = StringDecryptor.decrypt("ScKit-c76c1b45487d4dbc6eb940af3a29414f", "ScKit-c28c92baf860205a");
        // Copied into the helper only when present, so an absent key leaves whatever the helper
        // already holds.
        if (prefs.contains(savedKey)) {
            AnalyticsTracker.getHelper().put(helperKey, prefs.getString(savedKey, null));
        }
        // callback is passed to dg.i together with helperKey and licenseArg; requestHelper is
        // initialised before that call.
        callback = new ConfigListener(self, 0);
        requestHelper = new AnalyticsHelper(self);
        requestHelper.init();
        String licenseArg = StringDecryptor.decrypt("ScKit-2962b4018ac80b6520aeb34c9926af4e", "ScKit-c28c92baf860205a");
        licenseInfo = dg.i(helperKey, licenseArg, callback);
        // The same dateFormat later parses both todayDate and the stored date in checkExpiry, so
        // stored dates must follow this pattern.
        dateFormat = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-dbf3d2dfa0ae73f12cf6e7b0adbdc5fc29a2ba4564f2473e1008d3ffe53c7b7c", "ScKit-c28c92baf860205a"));
        todayDate = dateFormat.format(new Date());
        sidebarFrame = findViewById(R.id.sidebar_frame);
        menuList = findViewById(R.id.menu_list);
        // Rows slide in from the left, each starting 0.2 of the animation's duration after the one
        // before.
        listAnimation = new LayoutAnimationController(AnimationUtils.loadAnimation(self, android.R.anim.slide_in_left), 0.2F);
        menuList.setLayoutAnimation(listAnimation);
        ((ImageButton) findViewById(R.id.btn_search)).setOnClickListener(new IndexedClickListener(this, 18));
        if (!Methods.validate(self, gan())) {
        }
        // The first entry, with the live icon, is added whatever the variant or stored type.
        menuLabelList = new ArrayList<>();
        menuIconList = new ArrayList<>();
        menuLabelList.add(StringDecryptor.decrypt("ScKit-678dfcfe616c07c2b17cdfa29d47e6db", "ScKit-c28c92baf860205a"));
        menuIconList.add(Integer.valueOf(R.drawable.menu_live));
        String enabledValue = StringDecryptor.decrypt("ScKit-e90b45c8d20c38408255ace4f7d4dd11", "ScKit-2ac8ab9aad49e78b");
        // When the app variant matches, all six optional entries are added without reading any
        // flag.
        boolean showAllItems = Config.appVariant.equals(enabledValue);
        String fifthType = StringDecryptor.decrypt("ScKit-e0c62d8d40e3c4da11b13207800c4613", "ScKit-2ac8ab9aad49e78b");
        String fourthType = StringDecryptor.decrypt("ScKit-dd1a9414dfad79e08e56bbefc14bd245", "ScKit-2ac8ab9aad49e78b");
        String thirdType = StringDecryptor.decrypt("ScKit-35e048074db02dca3aa26f949d2e82fa", "ScKit-2ac8ab9aad49e78b");
        String secondType = StringDecryptor.decrypt("ScKit-e21472361814a69d7853ec55c4e146db", "ScKit-2ac8ab9aad49e78b");
        String modeKey = StringDecryptor.decrypt("ScKit-9eb7a48e87fba85960e4093007ac2728", "ScKit-62a3845fa7590a53");
        String firstType = StringDecryptor.decrypt("ScKit-ff175a94aa066d169529c0448e459645", "ScKit-62a3845fa7590a53");
        String modeDefault = StringDecryptor.decrypt("ScKit-122d0805e79197a11acdd9419085fe7f", "ScKit-62a3845fa7590a53");
        String sixthLabel = StringDecryptor.decrypt("ScKit-456b73c6f975eab100039fb527288dba", "ScKit-62a3845fa7590a53");
        String fifthLabel = StringDecryptor.decrypt("ScKit-8f0e810f8838c04dd3ac2849986ddef4", "ScKit-c6516b630f42e5af");
        String fourthLabel = StringDecryptor.decrypt("ScKit-01b3cd66bc9e5a1e700caf9ad0831b92", "ScKit-c6516b630f42e5af");
        String thirdLabel = StringDecryptor.decrypt("ScKit-b93027cc303fa3a0fe69bad75716ecc4", "ScKit-c6516b630f42e5af");
        String secondLabel = StringDecryptor.decrypt("ScKit-35f7af7b3c71c3801e79cdee8fcac290", "ScKit-c6516b630f42e5af");
        String firstLabel = StringDecryptor.decrypt("ScKit-14170c202261a908f143c8aad6202776", "ScKit-c6516b630f42e5af");
        String typeKey = StringDecryptor.decrypt("ScKit-5c16d50a37c2c78c516a4bbf989b3afb35654e5df5cb0a1633df80a17854a5b4", "ScKit-6f359d3a1b60d6ce");
        if (showAllItems) {
            menuLabelList.add(firstLabel);
            menuLabelList.add(secondLabel);
            menuLabelList.add(thirdLabel);
            menuLabelList.add(fourthLabel);
            menuLabelList.add(fifthLabel);
            menuLabelList.add(sixthLabel);
            menuIconList.add(Integer.valueOf(R.drawable.menu_movies));
            menuIconList.add(Integer.valueOf(R.drawable.menu_series));
            menuIconList.add(Integer.valueOf(R.drawable.menu_radio));
            menuIconList.add(Integer.valueOf(R.drawable.menu_catchup));
            menuIconList.add(Integer.valueOf(R.drawable.menu_records));
            menuIconList.add(Integer.valueOf(R.drawable.menu_guide));
        } else {
            // Only reached when the variant does not match; this helper check decides whether the
            // stored value is examined and possibly shown in a dialog.
            if (StringMatcher.anyEquals(modeKey, modeDefault, modeDefault)) {
                String versionKey = StringDecryptor.decrypt("ScKit-e065e70309f71a3f4f0df31e30823ef4", "ScKit-6f359d3a1b60d6ce");
                // The stored value must differ from a fixed sentinel and be non-empty; otherwise
                // storedVersion becomes the date_unknown string.
                if (!(storedVersion = prefs.getString(versionKey, "")).equals(StringDecryptor.decrypt("ScKit-fcf8a4f9f2fd801daecd997ee3c0c9b6", "ScKit-6f359d3a1b60d6ce")) && !storedVersion.isEmpty() && !storedVersion.equals("")) {
                    // formatValue produces the text appended to the subscription_expires message.
                    storedVersion = Methods.formatValue(prefs.getString(versionKey, null));
                    // The dialog appears only when a second stored value equals enabledValue and
                    // isValidValue accepts the raw stored value.
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-3c9a101c1115e615c250cde0d99689bd", "ScKit-f0a805f1bb01dfb1"), null).equals(enabledValue) && Methods.isValidValue(prefs.getString(versionKey, null))) {
                        String message = getString(R.string.subscription_expires) + storedVersion;
                        View view = LayoutInflater.from(self).inflate(R.layout.r_message_dialog, (ViewGroup) null);
                        AlertDialog dialog = new AlertDialog.Builder(self).create();
                        TextView txtMessage = (TextView) dg.j(dialog.getWindow(), new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-d92b499f44c329558894ff90e20d66c8", "ScKit-f0a805f1bb01dfb1"))), dialog, view, R.id.your_txt_message);
                        txtMessage.setText(message);
                        Button okButton = (Button) view.findViewById(R.id.btn_dialog_yes);
                        okButton.setText(self.getString(R.string.ok));
                        // DialogClickListener with variant 0 handles the OK press.
                        okButton.setOnClickListener(new DialogClickListener(this, dialog, 0));
                        dialog.show();
                    }
                } else {
                    storedVersion = getString(R.string.date_unknown);
                }
            }
            // With a stored type, the type picks which set of five flag keys gates the first five
            // optional entries; the sixth is gated by sixthFlagKey equal to enabledValue in every
            // branch. A stored type matching none of the five adds no optional entry.
            boolean typeStored = prefs.contains(typeKey);
            String fifthFlagKey = StringDecryptor.decrypt("ScKit-042c930598bd5da7b8ee2184a215886c", "ScKit-12061a412e36d8aa");
            String fourthFlagKey = StringDecryptor.decrypt("ScKit-2ca69ed8c25c004dcd84adeeeb06cc22", "ScKit-12061a412e36d8aa");
            String thirdFlagKey = StringDecryptor.decrypt("ScKit-6c0feeef93bfcb53eeb2662f56ab264d", "ScKit-12061a412e36d8aa");
            String secondFlagKey = StringDecryptor.decrypt("ScKit-f68cfbe7b8275a60972454e57c13861e", "ScKit-12061a412e36d8aa");
            String firstFlagKey = StringDecryptor.decrypt("ScKit-03dc438936ea4ab645271a1d3f343083", "ScKit-12061a412e36d8aa");
            String sixthFlagKey = StringDecryptor.decrypt("ScKit-ed849c6457ced5728080fb8668ec894e", "ScKit-2f11177878718f31");
            String flagOn = StringDecryptor.decrypt("ScKit-ec92da54034f850c815c153d74a8dc93", "ScKit-2f11177878718f31");
            if (typeStored) {
                // Example: type firstType, firstFlagKey and thirdFlagKey holding flagOn and
                // sixthFlagKey holding enabledValue give live, firstLabel, thirdLabel, sixthLabel
                // and the two trailing entries, six rows in all.
                if (prefs.getString(typeKey, null).equals(firstType)) {
                    // flagOn.equals(...) treats a missing key, read as null, as off.
                    if (flagOn.equals(prefs.getString(firstFlagKey, null))) {
                        menuLabelList.add(firstLabel);
                        menuIconList.add(Integer.valueOf(R.drawable.menu_movies));
                    }
                    if (flagOn.equals(prefs.getString(secondFlagKey, null))) {
                        menuLabelList.add(secondLabel);
                        menuIconList.add(Integer.valueOf(R.drawable.menu_series));
                    }
                    if (flagOn.equals(prefs.getString(thirdFlagKey, null))) {
                        menuLabelList.add(thirdLabel);
                        menuIconList.add(Integer.valueOf(R.drawable.menu_radio));
                    }
                    if (flagOn.equals(prefs.getString(fourthFlagKey, null))) {
                        menuLabelList.add(fourthLabel);
                        menuIconList.add(Integer.valueOf(R.drawable.menu_catchup));
                    }
                    if (flagOn.equals(prefs.getString(fifthFlagKey, null))) {
                        menuLabelList.add(fifthLabel);
                        menuIconList.add(Integer.valueOf(R.drawable.menu_records));
                    }
                    if (enabledValue.equals(prefs.getString(sixthFlagKey, null))) {
                        menuLabelList.add(sixthLabel);
                        menuIconList.add(Integer.valueOf(R.drawable.menu_guide));
                    }
                } else if (prefs.getString(typeKey, null).equals(secondType)) {
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-7a34bcf152fb32fe18d020ccfd859293", "ScKit-0ffd00c7d0b7a027"), null).equals(flagOn)) {
                        menuLabelList.add(firstLabel);
                        menuIconList.add(Integer.valueOf(R.drawable.menu_movies));
                    }
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-3fc30a3e1915a7fe134407c6b620581c", "ScKit-0ffd00c7d0b7a027"), null).equals(flagOn)) {
                        menuLabelList.add(secondLabel);
                        menuIconList.add(Integer.valueOf(R.drawable.menu_series));
                    }
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-e813172b9775dd46e8837115afed618b", "ScKit-0ffd00c7d0b7a027"), null).equals(flagOn)) {
                        menuLabelList.add(thirdLabel);
                        menuIconList.add(Integer.valueOf(R.drawable.menu_radio));
                    }
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-a9f285916569c73190f753e5e5690e8a", "ScKit-0eeaaba66ccbbb8c"), null).equals(flagOn)) {
                        menuLabelList.add(fourthLabel);
                        menuIconList.add(Integer.valueOf(R.drawable.menu_catchup));
                    }
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-560e8a0d6931d4087035cebfaa86fa32", "ScKit-0eeaaba66ccbbb8c"), null).equals(flagOn)) {
                        menuLabelList.add(fifthLabel);
                        menuIconList.add(Integer.valueOf(R.drawable.menu_records));
                    }
                    if (prefs.getString(sixthFlagKey, null).equals(enabledValue)) {
                        menuLabelList.add(sixthLabel);
                        menuIconList.add(Integer.valueOf(R.drawable.menu_guide));
                    }
                } else if (prefs.getString(typeKey, null).equals(thirdType)) {
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-f6163bbc71831daf48a5fdd1ffc75ecc", "ScKit-f6537592ed306670"), null).equals(flagOn)) {
                        menuLabelList.add(firstLabel);
                        menuIconList.add(Integer.valueOf(R.drawable.menu_movies));
                    }
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-1d7af2e8a651249a65efb9772ce774c3", "ScKit-f6537592ed306670"), null).equals(flagOn)) {
                        menuLabelList.add(secondLabel);
                        menuIconList.add(Integer.valueOf(R.drawable.menu_series));
                    }
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-8ca140ec55396ac4a63192234fc9aeb0", "ScKit-f6537592ed306670"), null).equals(flagOn)) {
                        menuLabelList.add(thirdLabel);
                        menuIconList.add(Integer.valueOf(R.drawable.menu_radio));
                    }
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-91d19010a1eeb6050279943b18fd72e1", "ScKit-aa5b2f7cb68b5e1c"), null).equals(flagOn)) {
                        menuLabelList.add(fourthLabel);
                        menuIconList.add(Integer.valueOf(R.drawable.menu_catchup));
                    }
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-ed8e0f8ddf65311a77841da09399f7c8", "ScKit-aa5b2f7cb68b5e1c"), null).equals(flagOn)) {
                        menuLabelList.add(fifthLabel);
                        menuIconList.add(Integer.valueOf(R.drawable.menu_records));
                    }
                    if (prefs.getString(sixthFlagKey, null).equals(enabledValue)) {
                        menuLabelList.add(sixthLabel);
                        menuIconList.add(Integer.valueOf(R.drawable.menu_guide));
                    }
                } else if (prefs.getString(typeKey, null).equals(fourthType)) {
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-7753c43ca6d643c89fdb6cfee69daa19", "ScKit-7aab7698a92ff484"), null).equals(flagOn)) {
                        menuLabelList.add(firstLabel);
                        menuIconList.add(Integer.valueOf(R.drawable.menu_movies));
                    }
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-02e9d02aa152f22b1ca47f7c9a1adf36", "ScKit-7aab7698a92ff484"), null).equals(flagOn)) {
                        menuLabelList.add(secondLabel);
                        menuIconList.add(Integer.valueOf(R.drawable.menu_series));
                    }
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-0d1f61877bfd50daf72e171740f68677", "ScKit-7aab7698a92ff484"), null).equals(flagOn)) {
                        menuLabelList.add(thirdLabel);
                        menuIconList.add(Integer.valueOf(R.drawable.menu_radio));
                    }
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-8777285f3d07f479f955342cd611165b", "ScKit-e2a2052a43184af4"), null).equals(flagOn)) {
                        menuLabelList.add(fourthLabel);
                        menuIconList.add(Integer.valueOf(R.drawable.menu_catchup));
                    }
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-5500345087e04312df6c9386605ab30a", "ScKit-e2a2052a43184af4"), null).equals(flagOn)) {
                        menuLabelList.add(fifthLabel);
                        menuIconList.add(Integer.valueOf(R.drawable.menu_records));
                    }
                    if (prefs.getString(sixthFlagKey, null).equals(enabledValue)) {
                        menuLabelList.add(sixthLabel);
                        menuIconList.add(Integer.valueOf(R.drawable.menu_guide));
                    }
                } else if (prefs.getString(typeKey, null).equals(fifthType)) {
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-4add1cd760cb04f31403a3d0a9ea4e92", "ScKit-6e192598d3921486"), null).equals(flagOn)) {
                        menuLabelList.add(firstLabel);
                        menuIconList.add(Integer.valueOf(R.drawable.menu_movies));
                    }
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-d8c7cf3ffa71849046aa6300ace0d919", "ScKit-6e192598d3921486"), null).equals(flagOn)) {
                        menuLabelList.add(secondLabel);
                        menuIconList.add(Integer.valueOf(R.drawable.menu_series));
                    }
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-9edf97f9282730dd325258293e16e87f", "ScKit-6e192598d3921486"), null).equals(flagOn)) {
                        menuLabelList.add(thirdLabel);
                        menuIconList.add(Integer.valueOf(R.drawable.menu_radio));
                    }
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-716c1900b91e8cd5a63a1e328d46db3f", "ScKit-7e42c3d8cf4a4494"), null).equals(flagOn)) {
                        menuLabelList.add(fourthLabel);
                        menuIconList.add(Integer.valueOf(R.drawable.menu_catchup));
                    }
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-d8fd2c63a06069fd5cab235e7cfb5032", "ScKit-7e42c3d8cf4a4494"), null).equals(flagOn)) {
                        menuLabelList.add(fifthLabel);
                        menuIconList.add(Integer.valueOf(R.drawable.menu_records));
                    }
                    if (prefs.getString(sixthFlagKey, null).equals(enabledValue)) {
                        menuLabelList.add(sixthLabel);
                        menuIconList.add(Integer.valueOf(R.drawable.menu_guide));
                    }
                }
            } else {
                // No type is stored yet, so the firstType flag keys decide; missing keys count as
                // off here too.
                if (flagOn.equals(prefs.getString(firstFlagKey, null))) {
                    menuLabelList.add(firstLabel);
                    menuIconList.add(Integer.valueOf(R.drawable.menu_movies));
                }
                if (flagOn.equals(prefs.getString(secondFlagKey, null))) {
                    menuLabelList.add(secondLabel);
                    menuIconList.add(Integer.valueOf(R.drawable.menu_series));
                }
                if (flagOn.equals(prefs.getString(thirdFlagKey, null))) {
                    menuLabelList.add(thirdLabel);
                    menuIconList.add(Integer.valueOf(R.drawable.menu_radio));
                }
                if (flagOn.equals(prefs.getString(fourthFlagKey, null))) {
                    menuLabelList.add(fourthLabel);
                    menuIconList.add(Integer.valueOf(R.drawable.menu_catchup));
                }
                if (flagOn.equals(prefs.getString(fifthFlagKey, null))) {
                    menuLabelList.add(fifthLabel);
                    menuIconList.add(Integer.valueOf(R.drawable.menu_records));
                }
                if (enabledValue.equals(prefs.getString(sixthFlagKey, null))) {
                    menuLabelList.add(sixthLabel);
                    menuIconList.add(Integer.valueOf(R.drawable.menu_guide));
                }
                // firstType is saved so the next launch takes the stored-type path.
                prefsEditor = prefs.edit();
                prefsEditor.putString(typeKey, firstType);
                prefsEditor.apply();
                prefsEditor.commit();
            }
        }
        // Two trailing entries always end the menu, paired with the settings and exit icons, so
        // the last two rows are fixed.
        menuLabelList.add(StringDecryptor.decrypt("ScKit-c39d2e589c11257252cc5fe22b3e8d9b", "ScKit-53ff9e26065c469e"));
        menuLabelList.add(StringDecryptor.decrypt("ScKit-c857ce98f13b014a0f4bef66feed6796", "ScKit-53ff9e26065c469e"));
        menuIconList.add(Integer.valueOf(R.drawable.menu_settings));
        menuIconList.add(Integer.valueOf(R.drawable.menu_exit));
        String lowerCaseKey = StringDecryptor.decrypt("ScKit-9b0ab5b5575cdf729acbbae40db7e839", "ScKit-c617b46855aa626c");
        // The stored value is lowercased before it goes into the helper.
        if (prefs.contains(lowerCaseKey)) {
            CipherHelper helper = AnalyticsTracker.getHelper();
            String value = prefs.getString(lowerCaseKey, null).toLowerCase();
            helper.put(StringDecryptor.decrypt("ScKit-d274c1dd284dffcd47fa2179c6ac089618ca607f6baff897b5a508d4a2d3cd4e", "ScKit-c617b46855aa626c"), value);
        }
        String modeValueKey = StringDecryptor.decrypt("ScKit-457ae70cb22ac926bb61842258b307e0", "ScKit-c617b46855aa626c");
        // The check that follows reads the mode value copied here.
        if (prefs.contains(modeValueKey)) {
            AnalyticsTracker.getHelper().put(modeKey, prefs.getString(modeValueKey, null));
        }
        // Unless the mode matches this value, the license data is read again and four of its
        // fields are placed in the helper under separate keys.
        if (!StringMatcher.anyEquals(modeKey, modeDefault, StringDecryptor.decrypt("ScKit-6dd513512a61b8db576892e294c65df5", "ScKit-84917685896837f2"))) {
            licenseInfo = dg.i(helperKey, licenseArg, callback);
            AnalyticsTracker.getHelper().put(StringDecryptor.decrypt("ScKit-14e85ebb8932972219c1b0b6264cba21", "ScKit-84917685896837f2"), licenseInfo.primaryValue);
            AnalyticsTracker.getHelper().put(StringDecryptor.decrypt("ScKit-821b03f416864ea38c5050308db0d1a6a9f7d4378ac71498e317f2919106401e", "ScKit-c5f8c24f19767c06"), licenseInfo.code);
            AnalyticsTracker.getHelper().put(StringDecryptor.decrypt("ScKit-0e1c14c088dd5b0ea381b2970df1821f5ab3ce550f006f9dc0f68052d2cbbf62", "ScKit-c5f8c24f19767c06"), licenseInfo.secondaryValue);
            AnalyticsTracker.getHelper().put(StringDecryptor.decrypt("ScKit-c373ff9c5b98300162e4aff3d7ab958b291e04bc99794d72750d92afaded4c15", "ScKit-c5f8c24f19767c06"), licenseInfo.extraValue);
            // The license code is encrypted so it can be compared with the encrypted codes kept in
            // prefs.
            String encodedCode = Encrypt.encrypt(licenseInfo.code);
            prefsEditor = prefs.edit();
            prefsEditor = prefs.edit();
            // Pick the stored type from whichever saved code and flag match the current license
            if (prefs.contains(typeKey)) {
                // Each branch needs the stored code to equal encodedCode and the license flags to
                // contain a branch-specific entry; the first match wins, and if none matches the
                // stored type stays as it was.
                if (prefs.getString(StringDecryptor.decrypt("ScKit-dc2a05f37312ed039fcf42d5a65465de", "ScKit-3306d6b568ebf67c"), null).equals(encodedCode) && licenseInfo.flags.contains(StringDecryptor.decrypt("ScKit-c72c222efae540232f0a854a5a6ce452", "ScKit-3306d6b568ebf67c"))) {
                    prefsEditor.putString(typeKey, firstType);
                } else if (prefs.getString(StringDecryptor.decrypt("ScKit-4ec0522d4acf77e72d0d28ab7a2a4cd3", "ScKit-3306d6b568ebf67c"), null).equals(encodedCode) && licenseInfo.flags.contains(StringDecryptor.decrypt("ScKit-ad7a4784416906a38b04101bf82d6a94", "ScKit-6ec306d770dead44"))) {
                    prefsEditor.putString(typeKey, secondType);
                } else {
                    // The last three types share one stored-code key and differ only in the flag
                    // they require.
                    String codeKey = StringDecryptor.decrypt("ScKit-e5f762a696b38929f4b2dfbf50e58c8c", "ScKit-6ec306d770dead44");
                    if (prefs.getString(codeKey, null).equals(encodedCode) && licenseInfo.flags.contains(StringDecryptor.decrypt("ScKit-4953248430e55a6e9f3a8def59fcfb5a", "ScKit-6ec306d770dead44"))) {
                        prefsEditor.putString(typeKey, thirdType);
                    } else if (prefs.getString(codeKey, null).equals(encodedCode) && licenseInfo.flags.contains(StringDecryptor.decrypt("ScKit-0e9ae2169e38a6b2bc605ba6608cb09d", "ScKit-6500e56f19b06ff6"))) {
                        prefsEditor.putString(typeKey, fourthType);
                    } else if (prefs.getString(codeKey, null).equals(encodedCode) && licenseInfo.flags.contains(StringDecryptor.decrypt("ScKit-e2537c3a771ad0ca3aedaf238226602c", "ScKit-6500e56f19b06ff6"))) {
                        prefsEditor.putString(typeKey, fifthType);
                    }
                }
            } else {
                // Without a stored type, firstType is saved.
                prefsEditor.putString(typeKey, firstType);
            }
            prefsEditor.apply();
            prefsEditor.commit();
        }
        // The helper value is rebuilt from prefs on every launch: an absent key or settingDefault
        // gives settingHelperValue, any other stored value gives the alternate one. An absent key
        // is also written back as settingDefault.
        String settingKey = StringDecryptor.decrypt("ScKit-6cf9e39f8114844b64bd26801fe962b5", "ScKit-52486bb386262960");
        boolean settingStored = prefs.contains(settingKey);
        String settingHelperValue = StringDecryptor.decrypt("ScKit-bb14a33bd2d94bddb1f88a34ad8000c6", "ScKit-52486bb386262960");
        String settingDefault = StringDecryptor.decrypt("ScKit-0dc19da07a9c3f42e451743ea95ebd4b", "ScKit-52486bb386262960");
        String settingHelperKey = StringDecryptor.decrypt("ScKit-01e19e65119fa310632638bcc4080f4913be4bf3c35db99c2f873796e31c699d", "ScKit-52486bb386262960");
        if (!settingStored) {
            prefsEditor = prefs.edit();
            prefsEditor.putString(settingKey, settingDefault);
            prefsEditor.apply();
            prefsEditor.commit();
            AnalyticsTracker.getHelper().put(settingHelperKey, settingHelperValue);
        } else if (prefs.getString(settingKey, null).equals(settingDefault)) {
            AnalyticsTracker.getHelper().put(settingHelperKey, settingHelperValue);
        } else {
            AnalyticsTracker.getHelper().put(settingHelperKey, StringDecryptor.decrypt("ScKit-626c7b2381573f3354229b09308eae9d", "ScKit-512d12dd9b074599"));
        }
        String copiedKey = StringDecryptor.decrypt("ScKit-fd78275995dcde4bc13860c5e9b9fb0dd7ef71849e84c8683b9205cfe8248627", "ScKit-512d12dd9b074599");
        // Copied into the helper only when present.
        if (prefs.contains(copiedKey)) {
            CipherHelper helper = AnalyticsTracker.getHelper();
            String value = prefs.getString(copiedKey, null);
            helper.put(StringDecryptor.decrypt("ScKit-11c75be6dbb66acb2d85ad115b706235565241b85d48da42cc937f96ac09612e", "ScKit-d83cf546fe3cbf7f"), value);
        }
        // The same receiver instance is registered for two filters; onDestroy's single
        // unregisterReceiver call removes it from both.
        networkReceiver = new ConnectivityReceiver(this, 1);
        IntentFilter filter = new IntentFilter(StringDecryptor.decrypt("ScKit-15c17fee8d8f253717f6f7c98b8380f3edde589d042ceb443c2de1c35cbdea43", "ScKit-d83cf546fe3cbf7f"));
        IntentFilter secondFilter = new IntentFilter(StringDecryptor.decrypt("ScKit-39a5f8e63712f9bb4f99ac70e96b059d", "ScKit-d83cf546fe3cbf7f"));
        // From API 33 registration goes through ReceiverRegistrar instead of registerReceiver.
        if (Build.VERSION.SDK_INT >= 33) {
            ReceiverRegistrar.register(self, networkReceiver, filter);
            ReceiverRegistrar.register(self, networkReceiver, secondFilter);
        } else {
            registerReceiver(networkReceiver, filter);
            registerReceiver(networkReceiver, secondFilter);
        }
        // Both arrays take the final list sizes, which are equal because each label add is paired
        // with an icon add.
        menuLabels = new String[menuLabelList.size()];
        menuLabelList.toArray(menuLabels);
        menuIcons = new Integer[menuIconList.size()];
        menuIconList.toArray(menuIcons);
        MenuAdapter adapter = new MenuAdapter(self, menuLabels, menuIcons);
        menuList.setAdapter(adapter);
        // FocusListener variant 1 and GridItemClickListener variant 0 receive this activity for
        // focus and click handling.
        menuList.setOnFocusChangeListener(new FocusListener(this, 1));
        menuList.setOnItemClickListener(new GridItemClickListener(this, 0));
        listReady = true;
        // A transaction is made on the fragment host's manager and given R.id.content_frame and a
        // new TvFragment.
        I_2 fragmentManager = fragmentHost.getManager();
        fragmentTransaction = new a_2(fragmentManager);
        fragmentTransaction.j(R.id.content_frame, new TvFragment());
        fragmentTransaction.d(false);
        String loginKey = StringDecryptor.decrypt("ScKit-f9aed8f820dea4eb9b1246114c98513b", "ScKit-e5c63ac2f6bc6e4f");
        // Runs only when the stored login flag equals enabledValue; it marks Config.loggedIn and
        // creates an ApiTask with this object, the ResultCallback, as second argument.
        if (prefs.contains(loginKey) && prefs.getString(loginKey, null).equals(enabledValue)) {
            Config.loggedIn = true;
            String apiArg = StringDecryptor.decrypt("ScKit-710f9c1a50e29628730a2612be2784fba508bc774cafb6012d5cff22fe546f4678f6546767b15c172ce477f462ec3948", "ScKit-e5c63ac2f6bc6e4f");
            // Any exception while creating the task is logged and onCreate carries on.
            try {
                new ApiTask(self, this, StringDecryptor.decrypt("ScKit-aebb24fd3240d12e74d1477eaa2c4920", "ScKit-e5c63ac2f6bc6e4f"), apiArg);
            } catch (Exception e) {
                Log.d(StringDecryptor.decrypt("ScKit-78b7fc1c737541c79b6ced9f267ff963", "ScKit-e5c63ac2f6bc6e4f"), StringDecryptor.decrypt("ScKit-a2647c7c3c45b51a82826fbae5ca1173807da4647ac3014c2bd0284a9acd95c9c41ab3dc5a7a65a84674759642126ebce92b60ff87b2d0158f09151ddb4aca54", "ScKit-7ff974fdd597c970"));
            }
            // One-element arrays are handed to PermissionRunnable, which runs on its own thread
            // and can write into these slots because arrays are shared by reference.
            String[] tokens = {""};
            IdentityInfo[] holders = {null};
            getIntent().getExtras();
            String tokenKey = StringDecryptor.decrypt("ScKit-d23439bc5c104b0ed19334eeca97cba7", "ScKit-7ff974fdd597c970");
            // In the first and last cases the token already stored under tokenKey is written again
            // through saveToken; the thread starts only when ServiceAvailability.check returns 0.
            if (p1_2.f()) {
                tokens[0] = prefs.getString(tokenKey, null);
                saveToken(tokens[0]);
            } else if (ServiceAvailability.instance.check(self, ServiceAvailability.version) == 0) {
                Thread t = new Thread(new PermissionRunnable(this, holders, tokens, 29));
                t.start();
            } else {
                tokens[0] = prefs.getString(tokenKey, null);
                saveToken(tokens[0]);
            }
        }
    }

    /**
     * Writes token under a fixed key; a null token removes that key, as SharedPreferences.Editor
     * does for a null string.
     */
    public final void saveToken(String token) {
        prefsEditor = prefs.edit();
        prefsEditor.putString(StringDecryptor.decrypt("ScKit-8e31f04ead09f82408319652fd65e8b5", "ScKit-6bfa0015faead869"), token);
        prefsEditor.apply();
        prefsEditor.commit();
    }

    @Override
    public final void onBackPressed() {
        // Back never finishes the activity directly; it always opens the exit dialog.
        showExitDialog();
    }

    /**
     * Yes and no both use DialogClickListener, told apart by variants 1 and 2.
     */
    public final void showExitDialog() {
        View customView = LayoutInflater.from(self).inflate(R.layout.r_confirmation_dialog, (ViewGroup) null);
        AlertDialog.Builder builder = new AlertDialog.Builder(self);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        TextView txtMessage = (TextView) dg.j(window, new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-4a0ce600eb76b6cf70d42aabfd20552f", "ScKit-127122a3cac1ff66"))), dialog, customView, R.id.your_txt_message);
        txtMessage.setText(R.string.app_exit_msg);
        Button yesButton = (Button) customView.findViewById(R.id.btn_dialog_yes);
        yesButton.setText(self.getString(R.string.str_yes));
        yesButton.setOnClickListener(new DialogClickListener(this, dialog, 1));
        Button noButton = (Button) customView.findViewById(R.id.btn_dialog_no);
        noButton.setText(self.getString(R.string.str_no));
        noButton.setOnClickListener(new DialogClickListener(this, dialog, 2));
        dialog.show();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Events inside the window after the last accepted key are reported as handled without
        // reaching super. Example: with fastKeyRepeat true, a key at 1000 ms is accepted, one at
        // 1060 ms is swallowed (60 < 100), and one at 1120 ms is accepted because the window still
        // counts from 1000.
        long currentTime = System.currentTimeMillis();
        // Swallow key events that arrive faster than the debounce interval
        int debounceDelay = !fastKeyRepeat ? 400 : 100;
        if (currentTime - lastKeyTime < debounceDelay) {
            return true;
        }
        boolean consumed = super.onKeyDown(keyCode, event);
        // Updated only for accepted keys, after super has handled them.
        lastKeyTime = currentTime;
        return consumed;
    }

    /**
     * Chooses between the update screen and a one-time M3U download. A missing date key or a
     * matching helper mode goes straight to openUpdateScreen.
     */
    public final void checkExpiry() {
        String dateKey = StringDecryptor.decrypt("ScKit-bdce9897c1f0fb0ee50e1fa42447162afb50a25345f77a87d5a15801231dfaf9", "ScKit-127122a3cac1ff66");
        if (prefs.contains(dateKey)) {
            String modeKey = StringDecryptor.decrypt("ScKit-f648198ac17d7bf5e8bef32df8760dbfee7b42c0919056b3399eecfaea3ad0d0", "ScKit-127122a3cac1ff66");
            String modeDefault = StringDecryptor.decrypt("ScKit-f4de5b65535c0c9b9d959cc15561a8a2", "ScKit-127122a3cac1ff66");
            String enabledValue = StringDecryptor.decrypt("ScKit-3c500969b67b3c9983815018e2be608c", "ScKit-127122a3cac1ff66");
            if (StringMatcher.anyEquals(modeKey, modeDefault, enabledValue)) {
                openUpdateScreen();
            } else {
                // A ParseException leaves diff at 0, which never exceeds 12 and so skips the
                // update screen.
                int diff = 0;
                try {
                    Date currentDate = dateFormat.parse(todayDate);
                    diff = Methods.monthsBetween(dateFormat.parse(prefs.getString(dateKey, null)), currentDate);
                } catch (ParseException e) {
                }
                // Example: monthsBetween returning 13 opens the update screen; 12 goes on to the
                // download checks.
                if (diff > 12) {
                    openUpdateScreen();
                } else {
                    String message = StringDecryptor.decrypt("ScKit-92a7325047a17d1f9c1e1fb7839f44a689fc510ab2b975562f5017c868a0aebe44bd035061e388b9a3dc404f1c6a3ccd", "ScKit-127122a3cac1ff66");
                    String tag = StringDecryptor.decrypt("ScKit-4e312ba7eed4234cc376a6b71fe137e9", "ScKit-127122a3cac1ff66");
                    Log.d(tag, message);
                    Log.v(tag, StringDecryptor.decrypt("ScKit-92a7325047a17d1f9c1e1fb7839f44a6b69660edadff57e655a44295ebda1a3d537749ccc640d41ae4f1035eddc137cdc113e16d3d2ae751e6b9373318d394b8a3721dd2e8482adf934517157e69ff3c", "ScKit-127122a3cac1ff66") + String.valueOf(diff));
                    String statusKey = StringDecryptor.decrypt("ScKit-12648b555d51c8bcfb07977e1fb372813768a193c868ca64ee798af9d0d09b47", "ScKit-127122a3cac1ff66");
                    // The download path needs the status key to hold enabledValue.
                    if (prefs.contains(statusKey) && prefs.getString(statusKey, null).equals(enabledValue)) {
                        String storedKey = StringDecryptor.decrypt("ScKit-056de62e52662d4e2342d8aae5c91f7a", "ScKit-127122a3cac1ff66");
                        boolean hasStored = prefs.contains(storedKey);
                        String flagKey = StringDecryptor.decrypt("ScKit-869bae4d0962a87d31448cafad3c7f43aef4812c0cd1c08aabaad6e51023a740", "ScKit-127122a3cac1ff66");
                        String requiredKey = StringDecryptor.decrypt("ScKit-d5e70a403e0460656547d7e3353fe68f775e789bb93a5acf243e454ee7f1cd96", "ScKit-127122a3cac1ff66");
                        // With a stored value, it must equal the helper's value under valueKey,
                        // valueDefault when absent; without one no comparison is made. Both paths
                        // also need requiredKey in prefs and loginTaskStarted still false.
                        if (hasStored) {
                            String storedValue = prefs.getString(storedKey, null);
                            CipherHelper helper = AnalyticsTracker.getHelper();
                            String valueKey = StringDecryptor.decrypt("ScKit-864ba7250422a571769d6f977c6ee28a", "ScKit-127122a3cac1ff66");
                            String valueDefault = StringDecryptor.decrypt("ScKit-8b1ebceeacd6c8228600eeb453b9bdcf", "ScKit-127122a3cac1ff66");
                            if (storedValue.equals(helper.get(valueKey, valueDefault)) && !loginTaskStarted && prefs.contains(requiredKey)) {
                                // The helper flag and both started flags are set before the task
                                // runs, so a later resume will not start a second download.
                                AnalyticsTracker.getHelper().setFlag(flagKey, true);
                                loginTaskStarted = true;
                                autoLoginStarted = true;
                                new m3uupdate.M3UDownloadTask(self).execute(new Void[0]);
                            }
                        } else if (!loginTaskStarted && prefs.contains(requiredKey)) {
                            AnalyticsTracker.getHelper().setFlag(flagKey, true);
                            loginTaskStarted = true;
                            autoLoginStarted = true;
                            new m3uupdate.M3UDownloadTask(self).execute(new Void[0]);
                        }
                    }
                }
            }
        } else {
            openUpdateScreen();
        }
    }

    /**
     * Interrupts the thread held in ServiceHelper.thread, if any, before choosing a screen.
     */
    public final void openUpdateScreen() {
        Thread runningThread = ServiceHelper.thread;
        if (runningThread != null) {
            runningThread.interrupt();
        }
        String savedKey = StringDecryptor.decrypt("ScKit-80ace68405b18c27f896f56a6925b789", "ScKit-fd927048f22f4144");
        String modeKey = StringDecryptor.decrypt("ScKit-b7e245e380a9d58f78e9cd95717b0275", "ScKit-fd927048f22f4144");
        // The stored mode is copied into the helper first so the choice below uses it.
        if (prefs.contains(savedKey)) {
            AnalyticsTracker.getHelper().put(modeKey, prefs.getString(savedKey, null));
        }
        String screenKey = StringDecryptor.decrypt("ScKit-780be694a2c25742522431007536cc7b55172e223000ce5447f20865dec7bc33", "ScKit-fd927048f22f4144");
        AnalyticsTracker.getHelper().setScreen(0, screenKey);
        String modeDefault = StringDecryptor.decrypt("ScKit-9fc9f96d9f482b9cb00ef590ea63a080", "ScKit-fd927048f22f4144");
        // A missing helper value returns modeDefault and so also leads to XCUpdateContents; the
        // two other modes each map to their own activity, and any other value starts nothing.
        if (AnalyticsTracker.getHelper().get(modeKey, modeDefault).equals(modeDefault)) {
            Methods.showMessage(self, StringDecryptor.decrypt("ScKit-4e85f6d38dc9e42ac33629a3b072a0b5", "ScKit-fd927048f22f4144"));
            startActivity(new Intent(this, XCUpdateContents.class));
        } else {
            String secondMode = StringDecryptor.decrypt("ScKit-40e54ce8f7ff9e3998e25c97f6d891ad", "ScKit-6bfa0015faead869");
            if (StringMatcher.anyEquals(modeKey, modeDefault, secondMode)) {
                startActivity(new Intent(this, EZServerUpdateContents.class));
            } else {
                String thirdMode = StringDecryptor.decrypt("ScKit-190b52ebdc566503ea024c8b7421addb", "ScKit-6bfa0015faead869");
                if (StringMatcher.anyEquals(modeKey, modeDefault, thirdMode)) {
                    startActivity(new Intent(this, M3UUpdateContents.class));
                }
            }
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // System bars are hidden each time focus is gained, unless Methods reports the device as
        // both a TV device and a tablet.
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (!Methods.isTvDevice() || !Methods.isTablet(self)) {
                // API 30 and later use the window insets controller; older versions set visibility
                // flags on the decor view.
                if (Build.VERSION.SDK_INT >= 30) {
                    InsetsHelper.prepareWindow(getWindow());
                    if (getWindow().getInsetsController() != null) {
                        getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        InsetsHelper.hideSystemBars(getWindow().getInsetsController());
                    }
                } else {
                    // Each setSystemUiVisibility call replaces the whole flag set, so the second
                    // value is the one left in effect.
                    getWindow().getDecorView().setSystemUiVisibility(4098);
                    getWindow().getDecorView().setSystemUiVisibility(3846);
                }
            }
        }
    }

    @Override
    public final void onResume() {
        // Sets a helper flag that onPause and onDestroy clear, so it is true only while the
        // activity is resumed.
        super.onResume();
        AnalyticsTracker.getHelper().setFlag(StringDecryptor.decrypt("ScKit-17298ceea8787ac1951c8696830a488672d3f3cc87cf8976b12f4660e406c6c2", "ScKit-ca6db971cd207622"), true);
        Log.v(StringDecryptor.decrypt("ScKit-3bfb2614378dbf11ebb2f8f14c282e4f", "ScKit-ca6db971cd207622"), StringDecryptor.decrypt("ScKit-4cdfbda90ef1b9e84b9ba85bafc5e9108b27eb971a7919e845f680f584b2cf623c88f7457c29c4744ff335f86a6d2304", "ScKit-ca6db971cd207622"));
        // API 33 and later, and versions below 23, go straight to checkExpiry; API 23 to 32 do so
        // only when PermissionChecker.check returns 0.
        if (Build.VERSION.SDK_INT >= 33) {
            checkExpiry();
        } else {
            String grantedMessage = StringDecryptor.decrypt("ScKit-23a44cf767bb8b95977c4e337928bf21b948d02c3aac6e22685ea492d1f020b4", "ScKit-ca6db971cd207622");
            String tag = StringDecryptor.decrypt("ScKit-ba254fb64473efce348c7f410a813841", "ScKit-fd927048f22f4144");
            if (Build.VERSION.SDK_INT >= 23) {
                if (PermissionChecker.check(this) == 0) {
                    Log.v(tag, grantedMessage);
                    checkExpiry();
                } else {
                    Log.v(tag, StringDecryptor.decrypt("ScKit-e1139ed0126a82ad1e2011e5aa771e31eb0e5478f76e8c3adb4425762b74ee3d", "ScKit-fd927048f22f4144"));
                    String permission = StringDecryptor.decrypt("ScKit-ec4fe8957bb0c9d053f2256f8706be987d184e79ebf435d0e7f278f5a5b68665549db3681c2f95da2a7d206616c26652", "ScKit-fd927048f22f4144");
                    // Request code 2 matches a branch in onRequestPermissionsResult, which only
                    // logs; checkExpiry waits for a later onResume where the check passes.
                    PermissionRequester.requestPermissions(this, new String[]{permission}, 2);
                }
            } else {
                Log.v(tag, grantedMessage);
                checkExpiry();
            }
        }
        // Called on every resume and again in onDestroy.
        Methods.restartService(self, OTRServices.class);
        // Language comes from prefs, falling back to the device's default language, and is applied
        // both as the JVM default locale and to the base context's resources.
        Configuration config = getBaseContext().getResources().getConfiguration();
        String localeKey = StringDecryptor.decrypt("ScKit-581008d22291997e9fd6a667f42eb64a", "ScKit-fd927048f22f4144");
        Locale locale = new Locale(prefs.getString(localeKey, Locale.getDefault().getLanguage()));
        Locale.setDefault(locale);
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        // The flag keeps repeated resumes from registering localReceiver more than once; onDestroy
        // clears it.
        if (!localReceiverRegistered) {
            String action = StringDecryptor.decrypt("ScKit-1722c3c75eb7b78de1a4f6ecc9ba57f2073b80b152fd7776be8e31d8b7bbe367985b799dcb5a0dd8264170887169c883", "ScKit-fd927048f22f4144");
            BroadcastManager.getInstance(this).register(localReceiver, new IntentFilter(action));
            localReceiverRegistered = true;
        }
        String prefKey = StringDecryptor.decrypt("ScKit-b19eb7baf5cff50172e3936e53f88c2c", "ScKit-fd927048f22f4144");
        // The stored value is lowercased before it goes into the helper, as in onCreate.
        if (prefs.contains(prefKey)) {
            CipherHelper helper = AnalyticsTracker.getHelper();
            String value = prefs.getString(prefKey, null).toLowerCase();
            String helperKey = StringDecryptor.decrypt("ScKit-505a5de260189a29fb6083c835a835c45e5bce6a0e5d3ea53c62566a834f69a1", "ScKit-fd927048f22f4144");
            helper.put(helperKey, value);
        }
    }

    @Override
    public final void onPause() {
        // Clears the flag that onResume sets.
        super.onPause();
        AnalyticsTracker.getHelper().setFlag(StringDecryptor.decrypt("ScKit-17298ceea8787ac1951c8696830a488672d3f3cc87cf8976b12f4660e406c6c2", "ScKit-ca6db971cd207622"), false);
        Log.v(StringDecryptor.decrypt("ScKit-3bfb2614378dbf11ebb2f8f14c282e4f", "ScKit-ca6db971cd207622"), StringDecryptor.decrypt("ScKit-0489a31b1fbaa65ead55267c23446fad075ed15a3a5e8f8e892acafde28d0d5f8ea0850a17c4696c87cd346e11190967", "ScKit-ca6db971cd207622"));
    }

    @Override
    public final void onStop() {
        // Clears a separate helper flag each time the activity stops.
        super.onStop();
        String flagKey = StringDecryptor.decrypt("ScKit-64b98cd16a3a4273fd66cccb74d12b978b5917d87947319e122b248be9a57b83", "ScKit-fd927048f22f4144");
        AnalyticsTracker.getHelper().setFlag(flagKey, false);
    }

    @Override
    public final void onDestroy() {
        // Unregisters networkReceiver, registered in onCreate, and localReceiver only if onResume
        // registered it.
        super.onDestroy();
        AnalyticsTracker.getHelper().setFlag(StringDecryptor.decrypt("ScKit-17298ceea8787ac1951c8696830a488672d3f3cc87cf8976b12f4660e406c6c2", "ScKit-ca6db971cd207622"), false);
        unregisterReceiver(networkReceiver);
        if (localReceiverRegistered) {
            BroadcastManager.getInstance(this).unregister(localReceiver);
            localReceiverRegistered = false;
        }
        Methods.restartService(self, OTRServices.class);
    }

    /**
     * Its result is passed to Methods.validate in onCreate.
     */
    public static String gan() {
        return "";
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only logs. Request code 2 comes from onResume and code 3 is handled the same way; a
        // result of 0 is PackageManager.PERMISSION_GRANTED, and only then are the permission and
        // result logged.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String separator = StringDecryptor.decrypt("ScKit-7ece7231c35c51208dd0696d73153a82", "ScKit-ca6db971cd207622");
        String tag = StringDecryptor.decrypt("ScKit-3bfb2614378dbf11ebb2f8f14c282e4f", "ScKit-ca6db971cd207622");
        if (requestCode == 2) {
            String message = StringDecryptor.decrypt("ScKit-826c17f50c07cd2bcab8d54ad53f99325fb2499cd8b02341070e9580d3db0b7062c63987db67fc73aefbdd2333eddb48", "ScKit-ca6db971cd207622");
            Log.d(tag, message);
            // The length check covers the empty result arrays Android delivers when the request is
            // interrupted.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                String prefix = StringDecryptor.decrypt("ScKit-e63a87e40c1631f07f1ec775bdce9393", "ScKit-ca6db971cd207622");
                Log.v(tag, prefix + permissions[0] + separator + grantResults[0]);
            }
        } else if (requestCode == 3) {
            String message = StringDecryptor.decrypt("ScKit-826c17f50c07cd2bcab8d54ad53f99325fb2499cd8b02341070e9580d3db0b708180c584bdcbc52b3793d1745977acee", "ScKit-ca6db971cd207622");
            Log.d(tag, message);
            if (grantResults.length > 0 && grantResults[0] == 0) {
                String prefix = StringDecryptor.decrypt("ScKit-826c17f50c07cd2bcab8d54ad53f9932e169ae9e908f5fd8016125be4ada8d76", "ScKit-ca6db971cd207622");
                Log.v(tag, prefix + permissions[0] + separator + grantResults[0]);
            }
        }
    }

    @Override
    public final void onResult(int responseCode, final String response, String method) {
        String tag = StringDecryptor.decrypt("ScKit-13e302b6f906efba7c6d4ebf26fe037a", "ScKit-67f6bf5c505a644b");
        Log.d(tag, StringDecryptor.decrypt("ScKit-40ded0c4a10ac2a3290e819e297baa627929d35b5aabc9e3146ef944e95a25668e36ac065e716d09caa11014a3c28c9e", "ScKit-67f6bf5c505a644b"));
        String expectedMethod = StringDecryptor.decrypt("ScKit-3bca94aee8b9395f18dac1fe4c0e0ac9", "ScKit-67f6bf5c505a644b");
        if (method.equals(expectedMethod)) {
            try {
                String status = StringDecryptor.decrypt("ScKit-51fcfbe141af23f311308c0b0ffa8016", "ScKit-67f6bf5c505a644b");
                prefsEditor = prefs.edit();
                String prefKey = StringDecryptor.decrypt("ScKit-b2e140522f5435c79a72df296a8bafb6", "ScKit-67f6bf5c505a644b");
                prefsEditor.putString(prefKey, status);
                prefsEditor.apply();
                prefsEditor.commit();
            } catch (Exception e) {
                Log.d(tag, StringDecryptor.decrypt("ScKit-90346b3ed617b5146ad379301ddb17a7d74d564c875bea9dfe9cd3b187602787", "ScKit-67f6bf5c505a644b"));
            }
        }
    }

    @Override
    public final void onMessage(String message, String method) {
        String tag = StringDecryptor.decrypt("ScKit-4e312ba7eed4234cc376a6b71fe137e9", "ScKit-127122a3cac1ff66");
        String expectedMethod = StringDecryptor.decrypt("ScKit-0af86dd5fe8a3cfde0b8aa32e4ae6768", "ScKit-127122a3cac1ff66");
        if (method.equals(expectedMethod)) {
            try {
                JSONObject obj = new JSONObject(message);
                String field = StringDecryptor.decrypt("ScKit-b57f0575b03fcc973cab19deef3afd1d", "ScKit-127122a3cac1ff66");
                String res = obj.getString(field);
                prefsEditor = prefs.edit();
                String prefKey = StringDecryptor.decrypt("ScKit-d4bffe3892cd19435c18fbf043443ff6", "ScKit-127122a3cac1ff66");
                prefsEditor.putString(prefKey, res);
                prefsEditor.apply();
                prefsEditor.commit();
            } catch (Exception e) {
                Log.d(tag, StringDecryptor.decrypt("ScKit-8c303ca159a40dac43587e94d2b17778ee7c03ebf62770d0f85836ce2256c148", "ScKit-127122a3cac1ff66"));
            }
        }
    }

    /**
     * True when any pending job has id 123, false for an empty list; the decrypted service name
     * must yield a JobScheduler or the cast fails.
     */
    public static boolean isJobScheduled(Context context) {
        String serviceName = StringDecryptor.decrypt("ScKit-6218bbbed8412c0bb6924f17be247db7", "ScKit-67f6bf5c505a644b");
        for (JobInfo jobInfo : ((JobScheduler) context.getSystemService(serviceName)).getAllPendingJobs()) {
            if (jobInfo.getId() == 123) {
                return true;
            }
        }
        return false;
    }

    /**
     * Static so it can run without this activity; opens the same preferences file as onCreate and
     * copies one value into the helper only when it is present.
     */
    public static void restorePreference(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(Config.BUNDLE_ID, android.content.Context.MODE_PRIVATE);
        String prefKey = StringDecryptor.decrypt("ScKit-c0e1bb0e855bdf7c3111af6d82a02527", "ScKit-67f6bf5c505a644b");
        if (sharedPrefs.contains(prefKey)) {
            String res = sharedPrefs.getString(prefKey, null);
            String helperKey = StringDecryptor.decrypt("ScKit-e16455d58eb0595e04b7bfe6d6dfa290", "ScKit-67f6bf5c505a644b");
            AnalyticsTracker.getHelper().put(helperKey, res);
        }
    }
}
