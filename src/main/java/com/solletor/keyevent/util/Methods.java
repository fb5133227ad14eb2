package com.solletor.keyevent.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.Html;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Helpers that the screens share.
 */
public final class Methods {
    /** True where a screen may share the display with another app (API 24 and up). */
    public static boolean isEnabled() {
        return Build.VERSION.SDK_INT >= 24;
    }

    /** True while the activity shares the display: its system bars are then left alone. */
    public static boolean isAllowed(Context context) {
        return context instanceof Activity && ((Activity) context).isInMultiWindowMode();
    }

    /** The prefs file Config.BUNDLE_ID, once setupDefaults has run in a started app. */
    public static SharedPreferences prefs;
    public static SharedPreferences preferences;
    public static SharedPreferences sharedPreferences;

    public static void setupDefaults() {
        if (OTRApp.appContext != null) {
            prefs = OTRApp.appContext.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
            preferences = prefs;
            sharedPreferences = prefs;
        }
    }

    // Messages and text

    public static void showMessage(Activity activity, String message) {
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** Panel text that may hold HTML, as shown text. */
    public static CharSequence A(String text) {
        return text == null ? "" : Html.fromHtml(text);
    }

    public static String formatMessage(String text) {
        return A(text).toString();
    }

    /** An expiry sent as Unix seconds, as a date; other text as it is. */
    public static String formatValue(String value) {
        Date date = epochDate(value);
        return date == null ? value : new SimpleDateFormat(DATE, Locale.getDefault()).format(date);
    }

    public static String extractValue(String value) {
        return formatValue(value);
    }

    /** True for an expiry (Unix seconds) that has not passed. */
    public static boolean isValidValue(String value) {
        Date date = epochDate(value);
        return date != null && date.after(new Date());
    }

    public static boolean isValid(String value) {
        return isValidValue(value);
    }

    /** The value as a URL query parameter. */
    public static String buildQuery(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A fresh value for each request (the current time in ms). */
    public static String token() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** Nothing names the logo; the value is not read. */
    public static String getLogoIcon() {
        return "";
    }

    // Dates and times: DATE_TIME is the form convertTime and decode give.

    static final String DATE = "yyyy-MM-dd";
    static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    public static String currentDate() {
        return new SimpleDateFormat(DATE, Locale.US).format(new Date());
    }

    /** Now, for file names. */
    public static String timestamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }

    /** XMLTV time ("20240101120000 +0100", or the stored "202401011200") in local DATE_TIME; other text as it is. */
    public static String convertTime(String time) {
        try {
            int length = time.trim().length();
            String pattern = length > 14 ? "yyyyMMddHHmmss Z" : length == 12 ? "yyyyMMddHHmm" : "yyyyMMddHHmmss";
            return new SimpleDateFormat(DATE_TIME, Locale.US).format(new SimpleDateFormat(pattern, Locale.US).parse(time.trim()));
        } catch (ParseException e) {
            return time;
        }
    }

    /** Unix seconds in local DATE_TIME; other text as it is. */
    public static String decode(String text) {
        Date date = epochDate(text);
        return date == null ? text : new SimpleDateFormat(DATE_TIME, Locale.US).format(date);
    }

    /** Compares the days (DATE at the start) of a and b: "-1", "0" or "1". */
    public static String compareDates(String a, String b) {
        return String.valueOf(Integer.signum(a.substring(0, Math.min(10, a.length())).compareTo(b.substring(0, Math.min(10, b.length())))));
    }

    public static String applyFilter(String time, String date) {
        return compareDates(time, date);
    }

    /** The text cut in fields of width characters. */
    public static String[] splitFields(int width, String text) {
        String[] fields = new String[(text.length() + width - 1) / width];
        for (int i = 0; i < fields.length; i++) {
            fields[i] = text.substring(i * width, Math.min(text.length(), (i + 1) * width));
        }
        return fields;
    }

    /** The time of day ("HH:mm") of a DATE_TIME text; other text as it is. */
    public static String formatTime(String dateTime) {
        try {
            return new SimpleDateFormat("HH:mm", Locale.US).format(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(dateTime));
        } catch (ParseException e) {
            return dateTime;
        }
    }

    public static String formatTimeDefault(String dateTime) {
        return formatTime(dateTime);
    }

    public static String formatClock(String dateTime) {
        return formatTime(dateTime);
    }

    public static String format(String dateTime) {
        return formatTime(dateTime);
    }

    /** The time of a text in the given pattern, in the device's 12/24-hour form. */
    public static String formatTime(Context context, String text, String pattern) {
        try {
            return android.text.format.DateFormat.getTimeFormat(context).format(new SimpleDateFormat(pattern, Locale.US).parse(text));
        } catch (ParseException e) {
            return text;
        }
    }

    /** A DATE_TIME text (or Unix seconds) in the given pattern and the context's language. */
    public static String formatLocalized(Context context, String text, String pattern) {
        try {
            Date date = new SimpleDateFormat(DATE_TIME, Locale.US).parse(decode(text));
            return new SimpleDateFormat(pattern, context.getResources().getConfiguration().locale).format(date);
        } catch (ParseException e) {
            return text;
        }
    }

    /** "M:SS", or "H:MM:SS" from one hour. */
    public static String formatDuration(int seconds) {
        int h = seconds / 3600, m = seconds / 60 % 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%d:%02d", m, s);
    }

    /** Whole days from a to b, counted on the local clock (a DST change shifts no day). */
    public static int daysBetween(Date a, Date b) {
        return (int) ((localMillis(b, TimeZone.getDefault()) - localMillis(a, TimeZone.getDefault())) / 86400000);
    }

    /** Whole months from a to b: Jan 15 to Feb 14 is 0, to Feb 15 is 1 (from Jan 31, Feb 28 ends one). */
    public static int monthsBetween(Date a, Date b) {
        if (a.after(b)) {
            return -monthsBetween(b, a);
        }
        Calendar from = Calendar.getInstance();
        from.setTime(a);
        Calendar to = Calendar.getInstance();
        to.setTime(b);
        int months = (to.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12 + to.get(Calendar.MONTH) - from.get(Calendar.MONTH);
        from.add(Calendar.MONTH, months);
        return from.after(to) ? months - 1 : months;
    }

    /** Whole minutes from a to b on the clock of the format's zone. */
    public static int minutesBetween(Date a, Date b, DateFormat format) {
        return (int) ((localMillis(b, format.getTimeZone()) - localMillis(a, format.getTimeZone())) / 60000);
    }

    static long localMillis(Date date, TimeZone zone) {
        return date.getTime() + zone.getOffset(date.getTime());
    }

    static Date epochDate(String text) {
        return text != null && text.matches("\\d{1,12}") ? new Date(Long.parseLong(text) * 1000) : null;
    }

    // Device

    public static boolean isTvMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    public static boolean isTvDevice(Context context) {
        return isTvMode(context) || context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);
    }

    /** The app's device, once the app has started. */
    public static boolean isTvDevice() {
        return OTRApp.appContext != null && isTvDevice(OTRApp.appContext);
    }

    public static boolean isTvBox() {
        return isTvDevice();
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isLargeScreen(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isDarkTheme(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isPictureInPicture(Activity activity) {
        return Build.VERSION.SDK_INT >= 24 && activity.isInPictureInPictureMode();
    }

    /** The device's volume is fixed (the app's device, once started). */
    public static boolean isVolumeLocked() {
        return OTRApp.appContext != null && ((AudioManager) OTRApp.appContext.getSystemService(Context.AUDIO_SERVICE)).isVolumeFixed();
    }

    /** The permission is granted to the app. */
    public static boolean isAllowed(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean validate(Activity activity, String permission) {
        return isAllowed(activity, permission);
    }

    // The system-bar gates: the no-argument half is isEnabled, the other isAllowed.

    public static boolean isSecureMode() {
        return isEnabled();
    }

    public static boolean isTv() {
        return isEnabled();
    }

    public static boolean isTvBuild() {
        return isEnabled();
    }

    public static boolean isTelevision() {
        return isEnabled();
    }

    public static boolean isSystemBarsModeSupported() {
        return isEnabled();
    }

    public static boolean isKeepBarsEnabled() {
        return isEnabled();
    }

    public static boolean keepsSystemBars() {
        return isEnabled();
    }

    public static boolean isSystemBarsEnabled() {
        return isEnabled();
    }

    public static boolean isFullscreenOptional() {
        return isEnabled();
    }

    public static boolean S() {
        return isEnabled();
    }

    public static boolean isDeviceLocked(Context context) {
        return isAllowed(context);
    }

    public static boolean isCompactMode(Context context) {
        return isAllowed(context);
    }

    public static boolean isSystemBarsModeEnabled(Context context) {
        return isAllowed(context);
    }

    public static boolean isKeepBarsSupported(Context context) {
        return isAllowed(context);
    }

    public static boolean showsSystemBars(Context context) {
        return isAllowed(context);
    }

    public static boolean isFullscreenDisabled(Context context) {
        return isAllowed(context);
    }

    public static boolean W(Context context) {
        return isAllowed(context);
    }

    // Backgrounds and sources: the plain ones.

    public static boolean isBackgroundEnabled(Context context) {
        return false;
    }

    public static boolean useAlternateBackground(Context context) {
        return isBackgroundEnabled(context);
    }

    public static boolean useTextureBackground(Context context) {
        return isBackgroundEnabled(context);
    }

    public static boolean hasCustomBackground(Context context) {
        return isBackgroundEnabled(context);
    }

    public static boolean shouldApplyBackground(Context context) {
        return isBackgroundEnabled(context);
    }

    public static boolean useAlternateBanner(Context context) {
        return isBackgroundEnabled(context);
    }

    public static boolean useDefaultSource(Context context) {
        return false;
    }

    /** No history is kept for the player: an empty list. */
    public static ArrayList getHistoryList(Activity activity) {
        return new ArrayList();
    }

    // Network and services

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    public static void startService(Activity activity, Class<?> service) {
        activity.startService(new Intent(activity, service));
    }

    public static void restartService(Activity activity, Class<?> service) {
        activity.stopService(new Intent(activity, service));
        startService(activity, service);
    }
}
