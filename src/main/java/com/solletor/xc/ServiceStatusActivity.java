/*
 * Fills a read-only status screen once, in onCreate: each TextView gets its text from the
 * activity's private SharedPreferences, from row counts of queries on the database that
 * AnalyticsHelper returns, or from fixed strings built by StringDecryptor.decrypt. Most rows
 * follow one pattern: if a preference key is present and its stored value equals a decoded
 * constant, one text is shown, otherwise another, and a missing key usually falls back to one of
 * the two. The decoded keys, comparison values and the AdLoader built at the start are reused
 * further down, so later rows depend on values set earlier in the same method.
 */
package com.solletor.xc;

import data.ConfigListener;
import data.AnalyticsHelper;

import model.AdLoader;

import text.StringMatcher;

import tracking.AnalyticsTracker;

import m3uupdate.M3UDownloadTask;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.solletor.xc.encryption.Encrypt;
import com.solletor.keyevent.util.Config;
import com.solletor.keyevent.util.Methods;
import com.google.android.gms.internal.ads.dg;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

public class ServiceStatusActivity extends Activity {
    public AnalyticsHelper helper;
    public TextView detailView, firstCountView, secondCountView, versionView, statusView1, statusView2, statusView3, statusView4, statusView5, stateView, flagView, summaryView, extraInfoView, hintView, firstValue, secondValue, thirdValue;
    public SharedPreferences prefs;
    /**
     * Final alias for this, used wherever a Context or Activity is passed or strings are looked
     * up.
     */
    public final ServiceStatusActivity activity = this;
    public AdLoader adLoader;
    public String emptyValue = "";

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_status);

        ImageView mBackgroundImage = findViewById(R.id.background_image);
        // The layout's own background stays unless Methods.shouldApplyBackground returns true for
        // this activity.
        if (Methods.shouldApplyBackground(activity))
            mBackgroundImage.setBackgroundResource(R.drawable.background_action_bar_dd);
        helper = new AnalyticsHelper(activity);
        ConfigListener configListener = new ConfigListener(activity, 0);
        String p2 = "ScKit-0190229d9620d2bde8cfb1b0d6297e7f";
        String len = "ScKit-e8ad7bb65155143a";
        String tmpToken = "ScKit-1fd758afc9b551b0a60f14644e8dea59";
        String toEncrypt = "ScKit-e8ad7bb65155143a";
        // Both keys are decoded once and used twice: here to build adLoader through dg.i with the
        // ConfigListener, and again in the summary text, where AnalyticsTracker.lookup receives
        // the same pair.
        String firstKey = StringDecryptor.decrypt(p2, len);
        String secondKey = StringDecryptor.decrypt(tmpToken, toEncrypt);
        adLoader = dg.i(firstKey, secondKey, configListener);
        // Every preference read below goes through this file, named by Config.BUNDLE_ID and opened
        // in private mode.
        prefs = activity.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);

        firstValue = findViewById(R.id.first_value_txt);
        secondValue = findViewById(R.id.second_value_txt);
        thirdValue = findViewById(R.id.third_value_txt);

        firstCountView = findViewById(R.id.first_count);
        secondCountView = findViewById(R.id.second_count);
        // Local only; unlike the other two count views it is not kept in a field.
        TextView thirdCountView = findViewById(R.id.third_count);
        extraInfoView = findViewById(R.id.suggestion_and_other_info_extra);

        statusView1 = findViewById(R.id.m3u_status);
        statusView2 = findViewById(R.id.tv_version_status);
        flagView = findViewById(R.id.msg_tv_spam_status_2);
        statusView3 = findViewById(R.id.ip_whitelisting_status);
        stateView = findViewById(R.id.state_status);
        statusView4 = findViewById(R.id.msg_tv_login_status);
        statusView5 = findViewById(R.id.msg_tv_locked_status);
        summaryView = findViewById(R.id.suggestion_and_other_info_main);
        detailView = findViewById(R.id.suggestion_and_other_info_new_m3u);
        versionView = findViewById(R.id.suggestion_and_other_info_new_updates);
        hintView = findViewById(R.id.suggestion_and_other_info_login_hint);

        // One separator string joins all three value rows, so each reads as helper.readCount(...)
        // followed by the separator and then helper.readValue(...), each with its own decoded
        // argument.
        String separator = StringDecryptor.decrypt("ScKit-495411349d3aedcd6f69174fa16c91c9"
                , "ScKit-01ab336b97124547");
        firstValue.setText(helper.readCount(StringDecryptor.decrypt("ScKit-5b264aa35ff3bcc542a4d3ec696a8811"
                , "ScKit-01ab336b97124547")) + separator
                + helper.readValue(StringDecryptor.decrypt("ScKit-b08bf02f967487dfeb8b6adedbf1d6d1"
                , "ScKit-01ab336b97124547")));
        secondValue.setText(helper.readCount(StringDecryptor.decrypt("ScKit-f66d243d9f44b74c442869453f1c6b98"
                , "ScKit-01ab336b97124547")) + separator
                + helper.readValue(StringDecryptor.decrypt("ScKit-74da5efb59b7bb8f1d7681a4aeaf36c8"
                , "ScKit-01ab336b97124547")));
        thirdValue.setText(helper.readCount(StringDecryptor.decrypt("ScKit-1f94bf5d6979f9d14cebfd8ed4e7514e"
                , "ScKit-01ab336b97124547")) + separator
                + helper.readValue(StringDecryptor.decrypt("ScKit-f4b8862975fa0620006399eb7e97cbce"
                , "ScKit-01ab336b97124547")));

        SQLiteDatabase firstDatabase = helper.getReadableDatabase();
        int firstCount;
        // The query text and its single bind argument are both decoded inside the resource
        // expression, so a failure while decoding, querying or counting falls into the catch and
        // the view shows 0; try-with-resources closes the cursor on both paths.
        try (Cursor cursor = firstDatabase.rawQuery(
                StringDecryptor.decrypt("ScKit-4f7814e61b7eac4fd3604d009b0be52a0aa346905a3199c40238b4d838ace762ee52a9550796a8cf560203fedb7a0ab8"
                        , "ScKit-01ab336b97124547")
                , new String[]{StringDecryptor.decrypt("ScKit-2e96abd668e8d05c5ad07d64be86d14e"
                        , "ScKit-83be29a26bec80c2")})) {
            // The figure shown is the number of rows the query returns, not any column value.
            firstCount = cursor.getCount();
        } catch (Throwable th) {
            firstCount = 0;
        }
        firstCountView.setText(String.valueOf(firstCount));

        // Same pattern as the first count, with its own query and argument, so a failure in one
        // count does not affect the other.
        SQLiteDatabase secondDatabase = helper.getReadableDatabase();
        int secondCount;
        try (Cursor cursor = secondDatabase.rawQuery(
                StringDecryptor.decrypt("ScKit-42de7726824dde0f597d97c331faa66d6115412af795eab99ea31253c15282511fc4bb6769b1cc8dc846edd8881207dd"
                        , "ScKit-83be29a26bec80c2")
                , new String[]{StringDecryptor.decrypt("ScKit-d79ffe9e551266703f384cc8ae7d24d3"
                        , "ScKit-83be29a26bec80c2")})) {
            secondCount = cursor.getCount();
        } catch (Throwable th) {
            secondCount = 0;
        }
        secondCountView.setText(String.valueOf(secondCount));

        String loginKey = "ScKit-f7242e8db895b3f48dcc962350da4a7a";
        String encrypt = "ScKit-83be29a26bec80c2";
        // A missing key gives the same text as a stored value that equals the decoded constant;
        // only a present, differing value selects the second text.
        if (prefs.contains(
                StringDecryptor.decrypt(loginKey, encrypt))) {
            String volume = prefs
                    .getString(StringDecryptor.decrypt(loginKey, encrypt),
                            null);
            if (volume.equals(StringDecryptor.decrypt("ScKit-61f7a20c3bc7b1ac32b1d9b64ea37d3d"
                    , "ScKit-83be29a26bec80c2")))
                statusView4.setText(StringDecryptor.decrypt("ScKit-855b3239feefcc26d53f1bd5b0fe5f2f"
                        , "ScKit-83be29a26bec80c2"));
            else
                statusView4.setText(StringDecryptor.decrypt("ScKit-54b57719ce5382ab1bdb96aff292f610"
                        , "ScKit-83be29a26bec80c2"));
        } else {
            statusView4.setText(StringDecryptor.decrypt("ScKit-855b3239feefcc26d53f1bd5b0fe5f2f"
                    , "ScKit-83be29a26bec80c2"));
        }

        // stateValue is decoded once and serves as the comparison value for the state row, the
        // locked row and both detail branches further down.
        String stateCipher = "ScKit-a6b6415984008277";
        String stateValue = StringDecryptor.decrypt("ScKit-13891e471a76d2c59e16037bf1ffd784", stateCipher);
        // The state row shows tt_active or tt_expired depending only on StringMatcher.matches with
        // decoded arguments; no preference is read here.
        if (StringMatcher.matches(StringDecryptor.decrypt("ScKit-957ad9d31603514d2ce568bc54ca476f"
                , "ScKit-83be29a26bec80c2")
                , stateValue, stateValue)) {
            stateView.setText(activity.getString(R.string.tt_active));
        } else {
            stateView.setText(activity.getString(R.string.tt_expired));
        }

        // Active only when the stored value equals stateValue; an absent key and any other value
        // both give tt_expired.
        if (prefs.contains(
                StringDecryptor.decrypt("ScKit-83f1b1d30a5b01ecf4aaf49fdcb790aa"
                        , stateCipher))) {
            String password = prefs
                    .getString(StringDecryptor.decrypt("ScKit-83f1b1d30a5b01ecf4aaf49fdcb790aa"
                            , stateCipher), null);
            if (password.equals(stateValue))
                statusView5.setText(activity.getString(R.string.tt_active));
            else
                statusView5.setText(activity.getString(R.string.tt_expired));
        } else {
            statusView5.setText(activity.getString(R.string.tt_expired));
        }

        // matchKey and matchValue feed three StringMatcher.matches calls (this row and the detail
        // section), and fallbackText covers both the failed match and the missing key.
        String matchKey = StringDecryptor.decrypt("ScKit-9ee927ded50e30012f0ec245e1ca7e29", stateCipher);
        String matchValue = StringDecryptor.decrypt("ScKit-24be35984c37bbd144f87dc5cbe6bb79", stateCipher);
        String fallbackText = StringDecryptor.decrypt("ScKit-bd1740556d2e29d060f1447fc285e5fb", stateCipher);
        if (StringMatcher.matches(matchKey, matchValue, matchValue)) {
            if (prefs.contains(
                    StringDecryptor.decrypt("ScKit-d4c8997633d526a818cc7fb8aa64b0d7"
                            , stateCipher))) {
                statusView1.setText(prefs.getString(StringDecryptor.decrypt("ScKit-d4c8997633d526a818cc7fb8aa64b0d7"
                        , stateCipher), null));
            } else
                statusView1.setText(fallbackText);
        } else {
            statusView1.setText(fallbackText);
        }

        String s = "ScKit-fa4e1c7feb2de3a2";
        String num = StringDecryptor.decrypt("ScKit-61f6eea8ebb12b6c08109d154a4ae6d4", s);
        // get takes the first decoded text only when the key exists and its value differs from
        // num; a missing key and a value equal to num both take the second.
        String get = (prefs.contains(
                StringDecryptor.decrypt("ScKit-ee73e4341be2ef872a8cda4beb00ce3d"
                        , stateCipher))
                &&
                !prefs.getString(
                        StringDecryptor.decrypt("ScKit-ee73e4341be2ef872a8cda4beb00ce3d"
                                , stateCipher), null).equals(num))
                ?
                StringDecryptor.decrypt("ScKit-d410dda4fcc9318ebe6a83e90d843dabc8774c74fd6e2fa6dfea51cd120b2e15", s)
                : StringDecryptor.decrypt("ScKit-11307c0c236e575abe8529b1180ec19ec8774c74fd6e2fa6dfea51cd120b2e15", s);
        // The status is StringMatcher.combine of two parts: get joined to a second choice, and a
        // third choice. In both choices a missing key is treated like a value equal to num, so for
        // example a missing key and a stored num yield the same text.
        String status = StringMatcher.combine(get +
                (prefs.contains(
                        StringDecryptor.decrypt("ScKit-718a977e12b334100ead6975b4b497d7"
                                , s))
                        ?
                        ((prefs.getString(StringDecryptor.decrypt("ScKit-718a977e12b334100ead6975b4b497d7",
                                s), null).equals(num))
                                ? StringDecryptor.decrypt("ScKit-19c8d96e836e771fb4f3f39e22cf17dbc4e5288caea54f531d2e31ff0d534468", s)
                                : StringDecryptor.decrypt("ScKit-e2ce3d8780baa1e53ab9ea5db1029463681d1ddc9c577c2f967f77bc4189db2d", s))
                        : StringDecryptor.decrypt("ScKit-19c8d96e836e771fb4f3f39e22cf17dbc4e5288caea54f531d2e31ff0d534468", s)),
                (prefs.contains(
                        StringDecryptor.decrypt("ScKit-145ade8a81b180796370b1830a37233343c6c100f68fb4858e2cd9e38e21bc0f"
                                , s))
                        ?
                        ((prefs.getString(StringDecryptor.decrypt("ScKit-145ade8a81b180796370b1830a37233343c6c100f68fb4858e2cd9e38e21bc0f",
                                s), null).equals(num))
                                ? StringDecryptor.decrypt("ScKit-41a69c99446e3aa30e523e0152e51c8392ecfa5b4d4ecba5b415e6b2d6ffbc2b", s)
                                : StringDecryptor.decrypt("ScKit-4b5e02e22cd71f0ee342415bdedc0cfb79c40c1d52c9729a1b4beb15801cb594", "ScKit-b8edb4572a1ac8bc"))
                        : StringDecryptor.decrypt("ScKit-41a69c99446e3aa30e523e0152e51c8392ecfa5b4d4ecba5b415e6b2d6ffbc2b", s)));
        statusView2.setText(status);

        // ipDefault is the same literal used for the matching branch, so a missing key shows the
        // same text as a stored value equal to parentName.
        String ipCipher = "ScKit-b8edb4572a1ac8bc";
        String ipDefault = "ScKit-a1212b91098f51b23cc7f671ca4c518a";
        if (prefs.contains(StringDecryptor.decrypt("ScKit-ce66e9f37e54b2670c9d14989e3dd9bc", ipCipher))) {
            String pathAttr = prefs.getString(StringDecryptor.decrypt("ScKit-ce66e9f37e54b2670c9d14989e3dd9bc",
                    ipCipher), null);
            String parentName = StringDecryptor.decrypt("ScKit-c10634b7d1e6c36043f43762fb2c3879", ipCipher);
            if (pathAttr.equals(parentName)) {
                statusView3.setText(StringDecryptor.decrypt("ScKit-a1212b91098f51b23cc7f671ca4c518a"
                        , ipCipher));
            } else {
                statusView3.setText(StringDecryptor.decrypt("ScKit-cbfb0f837fff61749706b73710dea6a0"
                        , ipCipher));
            }
        } else {
            statusView3.setText(StringDecryptor.decrypt(ipDefault, ipCipher));
        }

        // spamKey is decoded once and reused for both the presence check and the read. Only a
        // present value that differs from the decoded constant gives tt_spam_enabled; a missing
        // key or an equal value gives tt_spam_disabled.
        String spamKey = StringDecryptor.decrypt("ScKit-0545a2c18034b98ca44bb4e3973ed2d7", ipCipher);
        if (prefs.contains(spamKey)) {
            if (prefs.getString(spamKey, null).equals(StringDecryptor.decrypt("ScKit-f1277f0bab2e58de2b335b185e4f869e", ipCipher)))
                flagView.setText(activity.getString(R.string.tt_spam_disabled));
            else
                flagView.setText(activity.getString(R.string.tt_spam_enabled));
        } else {
            flagView.setText(activity.getString(R.string.tt_spam_disabled));
        }

        // placeholderText serves two rows: versionView when its key is missing, and detailView
        // when the state check below fails.
        String updateCipher = "ScKit-ae1295575b10650f";
        String placeholderText = StringDecryptor.decrypt("ScKit-b89bbaa35e8607110ea59262204cd895", updateCipher);
        if (prefs.contains(StringDecryptor.decrypt("ScKit-7285fe12eeab29f7f5626fdf33ad5772", updateCipher))) {
            String num2 = prefs.getString(StringDecryptor.decrypt("ScKit-7285fe12eeab29f7f5626fdf33ad5772",
                    updateCipher),
                    null);
            // The stored value is upper-cased before comparison, so its case does not decide the
            // match; a match shows alert_up_to_date, and otherwise the stored value itself is
            // shown as the version text.
            if ((num2.toUpperCase()).equals(StringDecryptor.decrypt("ScKit-9c4f4ccdc74b6f340e94d8c6648cd666", updateCipher)))
                versionView.setText(R.string.alert_up_to_date);
            else
                versionView.setText(prefs.getString(
                        StringDecryptor.decrypt("ScKit-7285fe12eeab29f7f5626fdf33ad5772", updateCipher), null));
        } else {
            versionView.setText(placeholderText);
        }

        // Same condition as the status row above; when it holds, detailView is filled from
        // preferences. The else-if uses a different third argument, and when neither call matches
        // detailView keeps its layout text.
        if (StringMatcher.matches(matchKey, matchValue, matchValue)) {
            // The "" default means a missing key ends up in the text_none branch, the same as an
            // empty value or the decoded constant.
            String detail = prefs.getString(
                    StringDecryptor.decrypt("ScKit-4b3b6e0e97f09c2724041df78fa226e5", updateCipher),
                    "");
            if (detail.equals(StringDecryptor.decrypt("ScKit-dbbc69537a4452e403f4af14518f0e04", updateCipher))
                    ||
                    detail.isEmpty() ||
                    detail.equals(""))
                detail = this.getString(R.string.text_none);
            else
                detail = Methods.formatValue(prefs.getString(
                        StringDecryptor.decrypt("ScKit-4b3b6e0e97f09c2724041df78fa226e5", updateCipher),
                        null));

            // stateValue is the receiver, so a missing key (null) simply fails the comparison and
            // the placeholder is shown.
            if (stateValue.equals(prefs.getString(
                    StringDecryptor.decrypt("ScKit-301d1bac419c88c81566f949a7be9941", updateCipher),
                    null))) {
                detailView.setText(detail);
            } else
                detailView.setText(placeholderText);

            // Logs the chosen detail text, which may be text_none or the formatted value, even
            // when the placeholder was shown instead.
            Log.d(StringDecryptor.decrypt("ScKit-8686bc505e0fe5168a6ffc3fbe8a9c56", "ScKit-5a5e8dfd3278e336")
                    , StringDecryptor.decrypt("ScKit-80ac206296d5a7bdf29a633045d08ac62f291e4d66476211da1a3622a433a5b8", "ScKit-5a5e8dfd3278e336") + detail);
        } else if (StringMatcher.matches(matchKey, matchValue,
                StringDecryptor.decrypt("ScKit-4582a8ccfd27e3023fcd5ddc070530bd", "ScKit-5a5e8dfd3278e336"))) {
            if (stateValue.equals(prefs.getString(StringDecryptor.decrypt("ScKit-301d1bac419c88c81566f949a7be9941",
                    updateCipher), null))) {
                // Here M3UDownloadTask is started rather than setting detailView, so this method
                // leaves that view as it is on this path.
                new M3UDownloadTask(activity).execute();
            } else {
                detailView.setText(placeholderText);
            }
        }

        // The summary is the transformed adLoader payload, a decoded separator and the
        // AnalyticsTracker lookup for the same key pair that built adLoader.
        String p = Encrypt.transform(adLoader.payload) +
                StringDecryptor.decrypt("ScKit-e81875a659938f14b1641b9535b54f34", "ScKit-5a5e8dfd3278e336")
                + AnalyticsTracker.getInstance().lookup(firstKey, secondKey);
        summaryView.setText(p);

        // When this key holds the matching value, the hint is set and the summary text assigned
        // just above is replaced by the transformed value of another key, so this block must stay
        // after that assignment.
        if (prefs.contains(StringDecryptor.decrypt("ScKit-77da711de353942311ca0d3cac5348e5", "ScKit-d2d96ae09fccc8b7")) &&
                prefs.getString(
                        StringDecryptor.decrypt("ScKit-77da711de353942311ca0d3cac5348e5", "ScKit-d2d96ae09fccc8b7"),
                        null).equals(StringDecryptor.decrypt("ScKit-f104b347e91d04b1a53e1eaf2aa75398", "ScKit-d2d96ae09fccc8b7"))) {
            hintView.setText(StringDecryptor.decrypt("ScKit-52def2260497ab15b3654eb4e69aadb4", "ScKit-d2d96ae09fccc8b7"));
            summaryView.setText(
                    Encrypt.transform(prefs
                            .getString(StringDecryptor.decrypt("ScKit-054ae2febb5fe34036df992fa2718c1a71e82dc8d930309018bcaed203ff9bba",
                                    "ScKit-d2d96ae09fccc8b7"), null)));
        }

        // The stored value is shown with a decoded suffix appended; without the key a separate
        // decoded text is shown instead.
        if (prefs.contains(StringDecryptor.decrypt("ScKit-736fc9668b4b3afd06fd5e6ea471ce87", "ScKit-d2d96ae09fccc8b7")))
            extraInfoView.setText(
                    prefs.getString(StringDecryptor.decrypt("ScKit-736fc9668b4b3afd06fd5e6ea471ce87"
                            , "ScKit-d2d96ae09fccc8b7"), null) +
                            StringDecryptor.decrypt("ScKit-bdda9af26013816c1f12e0b79b9822fe", "ScKit-d2d96ae09fccc8b7"));
        else
            extraInfoView.setText(StringDecryptor.decrypt("ScKit-18f00a593b84b548566c922d57b13405"
                    , "ScKit-b491150b612cc2cc"));
    }

}
