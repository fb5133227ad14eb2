/*
 * Shows a series detail screen in landscape. onCreate reads the title, poster URL, ids and a
 * seasons JSON string from the launching intent's extras, loads the poster with Glide, and then
 * either starts a LoadSeriesTask or builds the season list locally. On the local path, season
 * records from historyDb become HashMaps in seasonItems, addSeasonButtons adds one button per
 * season to seasonButtonRow, and showEpisodes queries historyDb for the first season's episode ids
 * and fills the gridview ListView through a ChannelAdapter. bindDetails copies values from
 * stateJson into the detail TextViews, so stateJson must be filled before it runs. Several fields
 * are static and shared by every instance.
 */
package com.solletor.xc;

import cutout.DisplayCutoutHelper;

import insets.InsetsHelper;

import content.LoadSeriesTask;
import content.ChannelAdapter;

import data.ConfigListener;
import storage.ConfigLoader;
import data.AnalyticsHelper;

import model.AdLoader;

import text.StringMatcher;

import tracking.AnalyticsTracker;

import android.app.Activity;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.solletor.keyevent.util.Config;
import com.solletor.keyevent.util.Methods;
import com.solletor.keyevent.util.DisplayMetricsHelper;
import com.google.android.gms.internal.ads.dg;

import compat.DrawableHelper;
import compat.ResourceHelper;

import dialogs.DialogClickListener;

import receiver.NetworkChangeReceiver;

import transition.ImageTransform;

import java.util.ArrayList;
import java.util.HashMap;

import k1.ImageCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

public class SeriesActivity extends Activity {

    public ConfigListener historyDb;
    public NetworkChangeReceiver networkReceiver;
    public SharedPreferences prefs;
    public ImageView backdropView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView genreView;
    public TextView yearView;
    public TextView ratingView;
    public TextView synopsisView;
    public TextView castView;
    public ProgressBar progressBar;
    public ImageView posterView;
    /**
     * Holds one HashMap per season, built in onCreate from historyDb's season records;
     * addSeasonButtons walks it with size(), so it must be assigned before that call or the loop
     * throws on null.
     */
    public ArrayList seasonItems;
    /**
     * Replaced with a fresh list on every showEpisodes call and handed to ChannelAdapter, so rows
     * from a previous season never mix with the new ones.
     */
    public ArrayList episodeItems;
    public ArrayList seasonList;
    public JSONObject detailJson;
    public int screenWidth;
    public float scale;
    /**
     * Static so other classes can reach the list; because another instance may overwrite it,
     * onResume fetches it again from this layout and onDestroy nulls it only when it still points
     * at this activity's view.
     */
    public static ListView episodeList;
    public static String currentTitle = "";
    public static String seriesUrl;
    public static JSONArray seasonsJson;
    public static JSONArray castJson;
    public static int pageIndex;
    public static int selectedIndex;
    public LinearLayout seasonButtonRow;
    public static ConfigListener favoritesDb;
    public static ConfigLoader settingsStore;
    public static AnalyticsHelper networkClient;
    public static AdLoader adLoader;
    /**
     * One cache instance is wrapped by ImageTransform for every Glide request this screen makes
     * (poster and backdrop), so both loads share it.
     */
    public final ImageCache imageCacheKey;
    /**
     * Used wherever a Context is needed (buttons, Glide, the databases, display metrics),
     * including from the static bindDetails through the passed-in activity.
     */
    public final SeriesActivity self;
    /**
     * Starts as an empty object; with nothing filled in, bindDetails leaves every detail string at
     * its "" default and hides all six detail views.
     */
    public JSONObject stateJson;
    public String allSeasonsKey;
    public int loadCount;
    public String title;
    public String seriesId;
    public String apiKey;
    public int page;
    public boolean buttonsAdded;
    public String genre;
    public String year;
    public String rating;
    public String duration;
    public String synopsis;
    public String castText;
    public String director;
    public String seasonsJsonText;
    public String backdropUrl;
    public String posterUrl;
    public String seasonId;
    public String selectedSeasonId;
    public String lastSeasonId;

    public SeriesActivity() {
        self = this;
        apiKey = StringDecryptor.decrypt("ScRxd-o70upx0jeyn8k91ks10220vk5464j090", "ScKit-24844ad8094875fd");
        page = 1;
        buttonsAdded = false;
        genre = "";
        year = "";
        rating = "";
        duration = "";
        synopsis = "";
        castText = "";
        director = "";
        seasonsJsonText = "";
        backdropUrl = "";
        posterUrl = "";
        // Starts empty so size() on it is valid even before onCreate replaces it with the records
        // from historyDb.
        seasonList = new ArrayList();
        new ArrayList();
        selectedSeasonId = "";
        lastSeasonId = StringDecryptor.decrypt("ScKit-77ca9890bf0ed0cf86bbec159ba5b086", "ScKit-24844ad8094875fd");
        stateJson = new JSONObject();
        allSeasonsKey = StringDecryptor.decrypt("ScKit-082dd0b0cb746facfcc51259f9a0737c", "ScKit-24844ad8094875fd");
        loadCount = 0;
        // Built once with 300 and true and reused for every image load, instead of being created
        // per request.
        imageCacheKey = new ImageCache(300, true);
    }

    /**
     * Static, so it needs the activity passed in; callers must run it after onCreate has bound the
     * TextViews, or the setText and setVisibility calls hit null fields.
     */
    public static void bindDetails(final SeriesActivity seriesActivity) {
        String extra_key = StringDecryptor.decrypt("ScKit-b1d3ae25f6a54878521219ac488a1fbf", "ScKit-24844ad8094875fd");
        String cast_key1 = StringDecryptor.decrypt("ScKit-cc59e154c6c6b872882a5b84813a4a9d", "ScKit-24844ad8094875fd");
        String plot_key = StringDecryptor.decrypt("ScKit-257e395fbb425ad2efa2a01beb8a8657", "ScKit-24844ad8094875fd");
        String aired_key = StringDecryptor.decrypt("ScKit-9f4c645f3f7826fbf3fa901e5ca94556", "ScKit-24844ad8094875fd");
        String rating_key = StringDecryptor.decrypt("ScKit-0e0e3bc36dfa8711af84329099546b28", "ScKit-24844ad8094875fd");
        String release_key = StringDecryptor.decrypt("ScKit-ea677e54d3645918da7a6447f9419f37", "ScKit-24844ad8094875fd");
        String duration_key = StringDecryptor.decrypt("ScKit-caaaea7bf76bf135eb4458b41ca851a0", "ScKit-24844ad8094875fd");
        // A field is overwritten only when its key is present, so a missing key keeps the
        // constructor's "" default; if getString throws partway, the fields already copied keep
        // their new values and the later ones are left as they were.
        try {
            if (seriesActivity.stateJson.has(duration_key)) {
                seriesActivity.duration = seriesActivity.stateJson.getString(duration_key);
            }
            if (seriesActivity.stateJson.has(release_key)) {
                seriesActivity.genre = seriesActivity.stateJson.getString(release_key);
            }
            if (seriesActivity.stateJson.has(rating_key)) {
                seriesActivity.rating = seriesActivity.stateJson.getString(rating_key);
            }
            if (seriesActivity.stateJson.has(aired_key)) {
                seriesActivity.year = seriesActivity.stateJson.getString(aired_key);
            }
            if (seriesActivity.stateJson.has(plot_key)) {
                seriesActivity.synopsis = seriesActivity.stateJson.getString(plot_key);
            }
            if (seriesActivity.stateJson.has(cast_key1)) {
                seriesActivity.castText = seriesActivity.stateJson.getString(cast_key1);
            }
            if (seriesActivity.stateJson.has(extra_key)) {
                seriesActivity.stateJson.getString(extra_key);
            }
        } catch (JSONException ignored) {

        }
        // An empty value removes the view from the layout rather than leaving a blank gap.
        if (seriesActivity.year.length() == 0) {
            // Values land in views by position: year is shown in genreView, rating in yearView,
            // duration in ratingView and genre in subtitleView.
            seriesActivity.genreView.setVisibility(View.GONE);
        } else {
            seriesActivity.genreView.setText(seriesActivity.year);
        }
        if (seriesActivity.rating.length() == 0) {
            seriesActivity.yearView.setVisibility(View.GONE);
        } else {
            seriesActivity.yearView.setText(seriesActivity.rating);
        }
        if (seriesActivity.duration.length() == 0) {
            seriesActivity.ratingView.setVisibility(View.GONE);
        } else {
            seriesActivity.ratingView.setText(seriesActivity.duration);
        }
        if (seriesActivity.genre.length() == 0) {
            seriesActivity.subtitleView.setVisibility(View.GONE);
        } else {
            seriesActivity.subtitleView.setText(seriesActivity.genre);
        }
        // Cast is hidden both when empty and when it equals the same fixed string the constructor
        // gives lastSeasonId.
        if (seriesActivity.castText.length() == 0 || seriesActivity.castText.equals(StringDecryptor.decrypt("ScKit-77ca9890bf0ed0cf86bbec159ba5b086", "ScKit-24844ad8094875fd"))) {
            seriesActivity.castView.setVisibility(View.GONE);
        } else if (seriesActivity.castText.length() > 0) {
            // Only the first character is kept and parsed as a count; for example "4.2" becomes
            // "4" and the loop runs four times. A non-digit first character makes parseInt throw
            // NumberFormatException, which nothing here catches, and castText holds only that one
            // digit afterwards.
            seriesActivity.castText = seriesActivity.castText.substring(0, 1);
            int count = Integer.parseInt(seriesActivity.castText);
            int x = 0;
            String s = "";
            // Each pass appends one fixed piece to s and rewrites the text as s plus a fixed
            // separator, the digit and a fixed suffix, so after count passes the view shows count
            // pieces; a count of 0 leaves the view's layout text untouched.
            while (x < count) {
                s = StringMatcher.concat(s, StringDecryptor.decrypt("ScKit-42b2e583f2f6364b1a0389bab5c3b9ec", "ScKit-24844ad8094875fd"));
                seriesActivity.castView.setText(StringMatcher.newBuilder(s, StringDecryptor.decrypt("ScKit-e7fde34df1615e2347f298f3faf77a10", "ScKit-24844ad8094875fd")).append(seriesActivity.castText).append(StringDecryptor.decrypt("ScKit-345734881fd9fce568b7099a44120ca0", "ScKit-24844ad8094875fd")).toString());
                x++;
            }
        }
        if (seriesActivity.synopsis.length() == 0) {
            seriesActivity.synopsisView.setVisibility(View.GONE);
        } else {
            seriesActivity.synopsisView.setText(seriesActivity.synopsis);
        }
    }

    /**
     * Needs scale (set in onCreate from display metrics) and seasonItems filled, and appends to
     * seasonButtonRow without removing earlier children, so a second call adds a second set of
     * buttons.
     */
    public final void addSeasonButtons() {
        this.buttonsAdded = true;
        // Pixel sizes scale with density: at scale 2.0 the margin and side padding are 20 px and
        // the height is 70 px.
        int s = (int) (10.0f * this.scale);
        int _20height = (int) (35.0f * this.scale);
        for (int i = 0; i < this.seasonItems.size(); i++) {
            Button button = new Button(this.self);
            // -2 is WRAP_CONTENT for both width and height; the height is then overridden with the
            // scaled fixed value.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
            layoutParams.setMargins(0, 0, s, 0);
            layoutParams.height = _20height;
            button.setLayoutParams(layoutParams);
            button.setTextSize(15.0f);
            button.setPadding(s, 0, s, 0);
            Object lock = ResourceHelper.lock;
            button.setBackground(DrawableHelper.getDrawable(this.self, R.drawable.button_drawable));
            // 17 is Gravity.CENTER.
            button.setGravity(17);
            button.setText(new StringBuilder(StringDecryptor.decrypt("ScKit-04c5fa5429b77e95606599488df30889", "ScKit-bb29b200f9534008")).append((String) ((HashMap) this.seasonItems.get(i)).get(StringDecryptor.decrypt("ScKit-7f74c7ae5a6985de1c3009f589684232", "ScKit-bb29b200f9534008"))).toString());
            // The tag is chosen three ways: when the AnalyticsTracker setting matches a fixed
            // value, it comes from one map entry and selectedSeasonId is overwritten on every
            // pass, so it ends as the last season's value. When allSeasonsKey matches a fixed
            // string, the tag is the index as a string. Otherwise it is the same map value used in
            // the label.
            if (AnalyticsTracker.getInstance().getString(StringDecryptor.decrypt("ScKit-cc6bf6028bd4535493bb7feb9fe9dce4", "ScKit-bb29b200f9534008"), StringDecryptor.decrypt("ScKit-4a5227a9cc616996da6280bb9b74c382", "ScKit-bb29b200f9534008")).equals(StringDecryptor.decrypt("ScKit-1d471b8d5dd8bc66951c3eb1cebe1c01", "ScKit-bb29b200f9534008"))) {
                button.setTag(((HashMap) this.seasonItems.get(i)).get(StringDecryptor.decrypt("ScKit-e573ffdd6547a7254f3ca2bf0bc595c3", "ScKit-bb29b200f9534008")));
                this.selectedSeasonId = (String) ((HashMap) this.seasonItems.get(i)).get(StringDecryptor.decrypt("ScKit-7f74c7ae5a6985de1c3009f589684232", "ScKit-bb29b200f9534008"));
            } else if (this.allSeasonsKey.equals(StringDecryptor.decrypt("ScKit-8565c9e9c656698cbb9606294bd2ef46", "ScKit-bb29b200f9534008"))) {
                button.setTag(String.valueOf(i));
            } else {
                button.setTag(((HashMap) this.seasonItems.get(i)).get(StringDecryptor.decrypt("ScKit-7f74c7ae5a6985de1c3009f589684232", "ScKit-bb29b200f9534008")));
            }
            this.seasonButtonRow.addView(button);
            // The listener receives this activity and the button, so a click can read the tag
            // chosen above.
            button.setOnClickListener(new DialogClickListener(15, this, button));
        }
    }

    /**
     * Clears the list's adapter and historyDb.records first, so a failed query leaves an empty
     * list rather than the previous season's rows. Each episode map also copies selectedSeasonId,
     * so that field must be set before the call.
     */
    public final void showEpisodes(JSONArray jsonarray) {
        String entry_key = StringDecryptor.decrypt("ScKit-85e941b992271e7b8597bfdb4fd62f8b", "ScKit-8fbf2fe2c9ce992e");
        ListView episodeList = findViewById(R.id.gridview);
        episodeItems = null;
        episodeItems = new ArrayList();
        episodeList.setAdapter(null);
        this.historyDb.records = null;
        this.historyDb.records = new ArrayList();
        SQLiteDatabase sqLiteDatabase = this.historyDb.getWritableDatabase();
        ArrayList<String> idArgs = new ArrayList<String>();
        StringBuilder s17 = new StringBuilder();
        // Builds one "?" per id, joined by commas; for three ids the text is "?,?,?" with three
        // bound arguments. An element that fails getString adds neither a placeholder nor an
        // argument, so the two counts always match.
        for (int i = 0; i < jsonarray.length(); i++) {
            try {
                String id = jsonarray.getString(i);
                if (idArgs.size() > 0) {
                    s17.append(',');
                }
                s17.append('?');
                idArgs.add(id);
            } catch (JSONException ignored) {
            }
        }
        Cursor cursor = null;
        try {
            // The ids are passed as bound arguments around the fixed query text, never spliced
            // into the SQL. Any Throwable, including from an empty placeholder list, is swallowed
            // and leaves records with whatever rows were read before the failure.
            cursor = sqLiteDatabase.rawQuery(StringDecryptor.decrypt("ScKit-aa92391819689fbdbbd9e7464871a3edae8460abde935632936fed8b5a5d0e347eb81261831b55ec0ba6c7e0da6738d8", "ScKit-8fbf2fe2c9ce992e") + s17.toString() + StringDecryptor.decrypt("ScKit-1ec0703f5c3ebdd1e3b854204482834c", "ScKit-8fbf2fe2c9ce992e"), idArgs.toArray(new String[0]));
            if (cursor.moveToFirst()) {
                do {
                    Log.d(StringDecryptor.decrypt("ScKit-10c569d0c9fa840217939915942a86e1", "ScKit-8fbf2fe2c9ce992e"), cursor.getString(0));
                    model.EpisodeRecord episodeRecord = new model.EpisodeRecord();
                    cursor.getString(0);
                    cursor.getString(1);
                    cursor.getString(2);
                    cursor.getString(3);
                    cursor.getString(4);
                    cursor.getString(5);
                    cursor.getString(6);
                    cursor.getString(7);
                    cursor.getString(8);
                    cursor.getString(9);
                    cursor.getString(10);
                    cursor.getString(11);
                    cursor.getString(12);
                    cursor.getString(13);
                    cursor.getString(14);
                    // Only column 15, the JSON payload parsed further down, is kept in the record.
                    episodeRecord.data = cursor.getString(15);
                    this.historyDb.records.add(episodeRecord);
                } while (cursor.moveToNext());
            }
        } catch (Throwable ignored) {
        }
        // Closed after the try rather than inside it, so the cursor is released whether the loop
        // finished or threw.
        if (cursor != null) {
            cursor.close();
        }
        ArrayList objects = this.historyDb.records;
        Log.d(StringDecryptor.decrypt("ScKit-10c569d0c9fa840217939915942a86e1", "ScKit-8fbf2fe2c9ce992e"), new StringBuilder(StringDecryptor.decrypt("ScKit-3da1f638c7617e8d498b2c779195b21ae1366a6c7c9b3dba80621b3365dc407c", "ScKit-8fbf2fe2c9ce992e")).append(String.valueOf(objects.size())).toString());
        // Each record's payload is parsed as a JSON object. The first element of its nested array,
        // or "" when that array is empty, becomes one map value. A record that fails to parse is
        // skipped, but the numbering uses the loop index, so numbers can skip.
        for (int i = 0; i < objects.size(); i++) {
            try {
                JSONObject jsonobject = new JSONObject(((model.EpisodeRecord) objects.get(i)).data);
                JSONArray jsonarray1 = new JSONArray(jsonobject.getString(StringDecryptor.decrypt("ScKit-67076579349e6906202b4276317143b7", "ScKit-8fbf2fe2c9ce992e")));
                String s19;
                if (jsonarray1.length() > 0) {
                    s19 = jsonarray1.getString(0);
                } else {
                    s19 = "";
                }
                HashMap hashmap = new HashMap();
                hashmap.put(StringDecryptor.decrypt("ScKit-4517a7b87e7b7e272f0c6ee4359b8505", "ScKit-8fbf2fe2c9ce992e"), jsonobject.getString(entry_key));
                // Episode numbers are 1-based: the third record gets "3".
                hashmap.put(StringDecryptor.decrypt("ScKit-52057b9d442c1ea7eec90d676998ec19", "ScKit-8fbf2fe2c9ce992e"), String.valueOf(i + 1));
                hashmap.put(StringDecryptor.decrypt("ScKit-d85e091a9170e1a611fa90ef9247b91a", "ScKit-8fbf2fe2c9ce992e"), jsonobject.getString(entry_key));
                hashmap.put(StringDecryptor.decrypt("ScKit-c2131964a1c0c4ca3f1a62d7795fdca21a06182784280ee2f39248921604e931", "ScKit-8fbf2fe2c9ce992e"), "");
                hashmap.put(StringDecryptor.decrypt("ScKit-c4cad114d30ab46c194f0cc53e271a38", "ScKit-8fbf2fe2c9ce992e"), this.selectedSeasonId);
                hashmap.put(StringDecryptor.decrypt("ScKit-8f2b0da30d786c52197ac56296c72eac", "ScKit-8fbf2fe2c9ce992e"), jsonobject.getString(StringDecryptor.decrypt("ScKit-ab7665181fcccc2dfd3ffff7a3d45c0d", "ScKit-8fbf2fe2c9ce992e")));
                hashmap.put(StringDecryptor.decrypt("ScKit-ced52fb816c15d1458bbaef965c47d1b", "ScKit-bb29b200f9534008"), s19);
                this.episodeItems.add(hashmap);
            } catch (JSONException ignored) {
            }
            // Runs once per record, so the adapter is rebuilt each pass and the last one holds
            // every item; with no records, the progress bar and the null adapter set above stay as
            // they were.
            this.progressBar.setVisibility(View.GONE);
            ChannelAdapter episodeAdapter = new ChannelAdapter(1, this, this.episodeItems);
            episodeList.setAdapter(episodeAdapter);
            episodeList.requestFocus();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The screen is fixed to landscape; the poster size below is derived from the landscape
        // width.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.series_activity);
        // Display cutout mode exists only from API 28, so older devices keep the default window
        // attributes.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            DisplayCutoutHelper.setCutoutMode(layoutParams);
            getWindow().setAttributes(layoutParams);
        }
        progressBar = findViewById(R.id.pDialog);
        titleView = findViewById(R.id.banner_title);
        subtitleView = findViewById(R.id.banner_subtitle);
        genreView = findViewById(R.id.tv_genre);
        yearView = findViewById(R.id.tv_year);
        ratingView = findViewById(R.id.tv_rating);
        synopsisView = findViewById(R.id.tv_plot);
        castView = findViewById(R.id.tv_cast);
        backdropView = findViewById(R.id.football_backdrop);
        progressBar.setVisibility(View.GONE);
        posterView = findViewById(R.id.main_folder_tag);
        episodeList = findViewById(R.id.gridview);
        prefs = getSharedPreferences(Config.BUNDLE_ID, 0);
        // Favorites and history use the same ConfigListener class, told apart by the 0 and 1
        // passed in; historyDb is the one showEpisodes and the season lookup read.
        favoritesDb = new ConfigListener(this.self, 0);
        settingsStore = new ConfigLoader(this.self, 0);
        networkClient = new AnalyticsHelper(this.self);
        historyDb = new ConfigListener(this.self, 1);
        adLoader = dg.i(StringDecryptor.decrypt("ScKit-678316d3643217ecc9d5b1a1cf6de7af", "ScKit-bb29b200f9534008"), StringDecryptor.decrypt("ScKit-7fab34691161aaf764b2d04b7dfde37c", "ScKit-bb29b200f9534008"), favoritesDb);
        Bundle bundle2 = this.getIntent().getExtras();
        // getExtras() returns null when the intent has no extras, and a missing title makes
        // toUpperCase below throw, so the caller must supply both.
        currentTitle = title = bundle2.getString(StringDecryptor.decrypt("ScKit-b97e60f64e8fc6b15acb2199bdeffc7c", "ScKit-34ca2991d1bd1052"));
        seriesUrl = bundle2.getString(StringDecryptor.decrypt("ScKit-eec96fa0843ea31ac965d25349687391", "ScKit-34ca2991d1bd1052"));
        seriesId = bundle2.getString(StringDecryptor.decrypt("ScKit-977513e5fa6345b2a7b91a9e2ebbe4dd", "ScKit-34ca2991d1bd1052"));
        String sourceKey = StringDecryptor.decrypt("ScKit-97afc043f6f9e9b70de95d89970c907d", "ScKit-34ca2991d1bd1052");
        String defaultSource = StringDecryptor.decrypt("ScKit-133627d48b7befa19c7f2c2ed3595d38", "ScKit-34ca2991d1bd1052");
        String bundledSource = StringDecryptor.decrypt("ScKit-75ca95f54a5567f9e8304b094d8b4c53", "ScKit-34ca2991d1bd1052");
        // Backdrop and poster URLs are read only on this branch; otherwise they keep their ""
        // defaults.
        if (StringMatcher.matchesAny(sourceKey, defaultSource, bundledSource)) {
            backdropUrl = bundle2.getString(StringDecryptor.decrypt("ScKit-75989f16f7fa60aeaae656b80743051f8e90331b5176b12546294ae26cfb250a", "ScKit-34ca2991d1bd1052"));
            posterUrl = bundle2.getString(StringDecryptor.decrypt("ScKit-98bb7778044b35c2e31589f782976336", "ScKit-34ca2991d1bd1052"));
        }
        seasonsJsonText = bundle2.getString(StringDecryptor.decrypt("ScKit-9d47d4ebfd3ad0b9814414840ce63c16c5b441225c67db48fe271f4d531ff985", "ScKit-34ca2991d1bd1052"));
        titleView.setText(title.toUpperCase());
        seasonButtonRow = findViewById(R.id.menuList);
        DisplayMetricsHelper displayMetricsHelper = new DisplayMetricsHelper(this.self);
        screenWidth = (int) displayMetricsHelper.widthDp;
        scale = displayMetricsHelper.getDensity();
        // The poster is one eighth of the screen width in dp with a 2:3 shape, then scaled to
        // pixels: width 960 dp at scale 2.0 gives 120 x 180 dp, or 240 x 360 px.
        int poster_width = screenWidth / 8;
        int poster_height = (int) (poster_width * 1.5);
        FrameLayout.LayoutParams posterParams = (FrameLayout.LayoutParams) posterView.getLayoutParams();
        posterParams.width = (int) ((float) poster_width * scale);
        posterParams.height = (int) ((float) poster_height * scale);
        posterParams.setMargins(0, 0, 0, 0);
        posterView.setLayoutParams(posterParams);
        // The receiver is registered for every instance and unregistered in onDestroy; from API 33
        // registration goes through ResourceHelper instead of the plain call.
        IntentFilter intentFilter2 = new IntentFilter(StringDecryptor.decrypt("ScKit-4995e9d33d842ec39b4cf4de09de91ea41a3ff39c7e7497406673e7cf72c80a3", "ScKit-34ca2991d1bd1052"));
        networkReceiver = new NetworkChangeReceiver(this, 21);
        if (Build.VERSION.SDK_INT >= 33) {
            ResourceHelper.registerReceiver(this.self, networkReceiver, intentFilter2);
        } else {
            this.registerReceiver(networkReceiver, intentFilter2);
        }
        // A null seriesUrl throws here; an empty one shows the bundled default banner instead of a
        // network load.
        if (seriesUrl.equals("")) {
            RequestBuilder requestBuilder = (RequestBuilder) Glide.e(this.self).l(R.drawable.banner_default).g();
            requestBuilder.D(ImageTransform.wrap(this.imageCacheKey)).A(posterView);
        } else {
            try {
                // Two regex replacements with fixed patterns rewrite the URL before loading, and
                // any exception is only logged, leaving the poster empty.
                seriesUrl = seriesUrl.replaceAll(StringDecryptor.decrypt("ScKit-8bc9798166f01db635e472b00681034f", "ScKit-3d77f323c61b87a8"), StringDecryptor.decrypt("ScKit-7b4e23d0a4904c8ccd2f15549bbc78f1", "ScKit-3d77f323c61b87a8"));
                seriesUrl = seriesUrl.replaceAll(StringDecryptor.decrypt("ScKit-55ac579c83e5742418081efd2a15f777", "ScKit-3d77f323c61b87a8"), "");
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.e(this.self).m(seriesUrl).b()).D(ImageTransform.wrap(this.imageCacheKey)).l(R.drawable.error)).f(R.drawable.error)).A(posterView);
            } catch (Exception ignored) {
                Log.d(StringDecryptor.decrypt("ScKit-e2266581db0df61c78f7b2505f71f7fa", "ScKit-34ca2991d1bd1052"), StringDecryptor.decrypt("ScKit-0a9a7194aa27fa213dc9eaa821e030d0", "ScKit-3d77f323c61b87a8"));
            }
        }
        // The branch is picked by StringMatcher.matchesAny on fixed strings: the first branch
        // starts the loader task, the second builds seasons locally from the intent's JSON, and
        // any other result runs the task with a null second argument.
        if (StringMatcher.matchesAny(sourceKey, defaultSource, defaultSource)) {
            new LoadSeriesTask(this).execute(new Void[0]);
        } else if (StringMatcher.matchesAny(sourceKey, defaultSource, bundledSource)) {
            Log.d(StringDecryptor.decrypt("ScKit-e2266581db0df61c78f7b2505f71f7fa", "ScKit-34ca2991d1bd1052"), StringDecryptor.decrypt("ScKit-ee7adb0b30bbab1d7b0da9249ec3dc4aab43bbc8cf78b05cec0e28c4aea32bdfd80cc6aa1ee701379eb8da0c5a7063d4", "ScKit-3d77f323c61b87a8"));
            // The subtitle shows the posterUrl extra, and bindDetails may overwrite it later with
            // genre.
            subtitleView.setText(posterUrl);
            try {
                RequestBuilder requestBuilder = (RequestBuilder) Glide.e(this.self).m(backdropUrl).b();
                requestBuilder = (RequestBuilder) requestBuilder.D(ImageTransform.wrap(this.imageCacheKey)).l(R.drawable.error);
                ((RequestBuilder) requestBuilder.f(R.drawable.error)).A(backdropView);
            } catch (Exception ignored) {

            }
            try {
                // A malformed seasons string throws JSONException, which skips the buttons and the
                // episode list completely.
                JSONArray jsonarray = new JSONArray(seasonsJsonText);
                seasonList = this.historyDb.getSeasons(jsonarray);
                seasonItems = new ArrayList();
                for (int x = 0; x < seasonList.size(); x++) {
                    HashMap hm = new HashMap();
                    hm.put(StringDecryptor.decrypt("ScKit-1881dbf5fbd40e9dac7aeb9033551cb4", "ScKit-3d77f323c61b87a8"), ((model.SeasonRecord) seasonList.get(x)).id);
                    hm.put(StringDecryptor.decrypt("ScKit-ca95faac612a780cffab846bf7c436ac", "ScKit-3d77f323c61b87a8"), ((model.SeasonRecord) seasonList.get(x)).episodes);
                    seasonItems.add(hm);
                }
                addSeasonButtons();
                // The first season is selected and shown at once; this assignment also replaces
                // whatever addSeasonButtons may have stored in selectedSeasonId, and it must come
                // before showEpisodes, which copies the field into every row.
                if (seasonItems.size() > 0) {
                    selectedSeasonId = ((model.SeasonRecord) seasonList.get(0)).id;
                    JSONArray episodes = new JSONArray(((model.SeasonRecord) seasonList.get(0)).episodes);
                    showEpisodes(episodes);
                }
            } catch (JSONException ignored) {

            }
        } else {
            new LoadSeriesTask(this, null).execute(new Void[0]);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The static may have been replaced or cleared by another instance, so it is looked up
        // again in this layout before invalidateViews redraws the rows.
        episodeList = findViewById(R.id.gridview);
        episodeList.invalidateViews();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the receiver would outlive the
        // activity.
        this.unregisterReceiver(this.networkReceiver);
        // Clears the static only if it still refers to this activity's view, so a newer instance's
        // list is left alone.
        if (episodeList == findViewById(R.id.gridview)) {
            episodeList = null;
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Bars are hidden on every focus gain unless keeping them is both enabled and
            // supported.
            if (!Methods.isKeepBarsEnabled() || !Methods.isKeepBarsSupported(this.self)) {
                // hide the status and navigation bars
                if (Build.VERSION.SDK_INT >= 30) {
                    // From API 30 the WindowInsetsController hides status and navigation bars;
                    // getInsetsController can return null, so the hide is skipped then.
                    InsetsHelper.prepareWindow(this.getWindow());
                    if (this.getWindow().getInsetsController() != null) {
                        this.getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        InsetsHelper.applyInsetsController(this.getWindow().getInsetsController());
                    }
                } else {
                    // 4098 is IMMERSIVE_STICKY plus HIDE_NAVIGATION. The next call replaces it
                    // with 3846, which adds IMMERSIVE, LAYOUT_STABLE, LAYOUT_HIDE_NAVIGATION,
                    // LAYOUT_FULLSCREEN and FULLSCREEN, because each call sets the whole flag set.
                    this.getWindow().getDecorView().setSystemUiVisibility(4098);
                    this.getWindow().getDecorView().setSystemUiVisibility(3846);
                }
            }
        }
    }
}
