/*
 * Shows the details of one movie in a fullscreen activity. onCreate reads the title, id and image
 * URLs from the launching intent's extras, fits the text scale and poster size to the screen, and
 * wires the views and two buttons. It then picks one of up to three startup paths from a stored
 * setting: run an M3UDownloadTask, request the movie details over the network, or fill the poster
 * and title straight from the extras. The request path builds a URL from a base address, sourceUrl
 * and movieId and passes this activity as the listener. onResponse then routes each reply by its
 * type string, either to populateMovieInfo, which fills the text views and loads the images, or to
 * storeCredentials, which saves two values to SharedPreferences and sends the request again.
 */
package com.solletor.xc;

import cutout.DisplayCutoutHelper;

import insets.InsetsHelper;

import listeners.ButtonClickListener;

import network.ResultListener;

import Q2.M3UDownloadTask;

import model.AdLoader;

import text.StringMatcher;

import tracking.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solletor.xc.encryption.Encrypt;
import com.solletor.keyevent.util.Config;
import com.solletor.keyevent.util.Methods;
import com.solletor.keyevent.util.DisplayMetricsHelper;
import com.google.android.gms.internal.ads.U5_2;
import com.google.android.gms.internal.ads.dg;

import transition.ImageTransform;

import k1.ImageCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import protection.runtime.strings.internal.crypto.decoder.StringDecoder;

import cipher.CipherHelper;
import l3.AuthHelper;
import data.ConfigListener;

public class MovieInfoActivity extends Activity implements ResultListener {

    /**
     * durationText and yearValue are filled from the response in populateMovieInfo, and
     * durationText holds the value that decides whether secondButton is shown.
     */
    public String yearText, durationText, ratingText, yearValue;
    /**
     * referer comes from the intent extras; videoUrl is read only on the third startup path, where
     * it is used as the image URL.
     */
    public String referer, videoUrl;
    public String subtitle;
    public FrameLayout containerLayout;
    public ImageView thumbView, posterView;
    public Button firstButton, secondButton;
    public TextView titleView, yearView, countryView, directorView, castView, durationView, descriptionView;
    /**
     * movieId, category, posterUrl, backdropUrl and title start out from the intent extras;
     * populateMovieInfo later replaces title with the value from the response.
     */
    public String movieId, backdropUrl, posterUrl, category, title;
    /**
     * Set in onCreate before any path can call requestMovieData, which reads three of its fields
     * to build the base URL and the two request values.
     */
    public AdLoader sourceInfo;
    /**
     * Assigned only on the second startup path, just before the first requestMovieData call that
     * appends it to the URL.
     */
    public String sourceUrl;
    public SharedPreferences preferences;
    /**
     * Screen width in dp, paired with scaleFactor (density) to size the poster in pixels.
     */
    public int screenWidth;
    public float scaleFactor;
    public JSONObject cachedJson, pendingJson;
    /**
     * Self reference handed to helpers and Glide wherever an Activity or Context is needed.
     */
    public final MovieInfoActivity activity = MovieInfoActivity.this;
    public final String emptyString = "";
    /**
     * One instance is reused for every image load, in both populateMovieInfo and onCreate, through
     * ImageTransform.b.
     */
    public final ImageCache transformation = new ImageCache(300, true);

    /**
     * Builds the movie-detail URL and starts the request; the reply arrives through onResponse or
     * onRequestError.
     */
    public final void requestMovieData() {
        String movieRequestLog = StringDecoder.decode("ScKit-6f50efa9319c11158aacbfa8531add851d152faf3f8c7e4c1b0e3a81d4f4729f94cbb50353d379e82392eb33046fed9f36c59efc058eb2871213747badf386a6", "ScKit-ece2871f990f8b3b") + movieId;
        Log.d(StringDecoder.decode("ScKit-36f62fa736aba6f86a5e1b6be0d6f67f", "ScKit-ece2871f990f8b3b"), movieRequestLog);

        JSONObject jsonObject = new JSONObject();
        String urlKey = StringDecoder.decode("ScKit-e9aa5b40cca9087159493faa5cefd943", "ScKit-ece2871f990f8b3b");
        String emptyKey = StringDecoder.decode("ScKit-bfc9cf898916c7c8d6c739c5e8d2a333", "ScKit-ece2871f990f8b3b");
        // The base address comes from the stored setting when StringMatcher.matches returns false,
        // and from a value held in sourceInfo otherwise.
        String baseUrl = (!StringMatcher.matches(urlKey, emptyKey, emptyKey)) ? AnalyticsTracker.p().c(urlKey, emptyKey) : Encrypt.a(sourceInfo.e);

        // Both values go to the request object unchanged, alongside the URL.
        String apiKeyEncrypted = Encrypt.a(sourceInfo.c);
        String apiSecretEncrypted = Encrypt.a(sourceInfo.d);

        // The URL is built in a fixed order: the builder starts from baseUrl and a fixed segment,
        // then sourceUrl, a second fixed segment and movieId are appended. With movieId "42" the
        // URL therefore ends in that second segment followed by "42".
        String finalUrl = StringMatcher.newBuilder(baseUrl, StringDecoder.decode("ScKit-b411456188abb838a09df30d94fe97b34fa8572ef546dcf3fcbf4cbdb8eacef9", "ScKit-9bb29e40f55fe055"))
                .append(sourceUrl)
                .append(StringDecoder.decode("ScKit-da4d590a9b4ba8e9c526753536fda32f", "ScKit-9bb29e40f55fe055"))
                .append(movieId)
                .toString();

        // Tag for this request; onRequestError compares its error argument with the same decoded
        // value.
        String requestType = StringDecoder.decode("ScKit-5a7b6a70e14448cc1391019b40c14258", "ScKit-9bb29e40f55fe055");

        try {
            // The instance isn't kept. This activity is passed as two arguments, which matches the
            // ResultListener callbacks this class implements.
            new U5_2(0, this, this, requestType, finalUrl, jsonObject, apiKeyEncrypted, apiSecretEncrypted);
        } catch (Exception e) {
            // A failure while building the request is only logged, so the screen keeps its empty
            // layout and nothing is retried.
            Log.d(StringDecoder.decode("ScKit-36f62fa736aba6f86a5e1b6be0d6f67f", "ScKit-ece2871f990f8b3b"), StringDecoder.decode("ScKit-5667f6ce0ed2da7d0d2806895bfea43cb025b00200e4c5023d48f377ffd182ebf4fd6bc4e2f613c840242c0badde86cbe41310d04e12550b0febf891bc9f895b86efadcce62639a4cca231196481646f", "ScKit-9bb29e40f55fe055"));
        }
    }


    /**
     * Reacts only when the error string equals the movie request's tag. Within that case a 401
     * code passes this activity to AuthHelper.O; any other code is just logged.
     */
    @Override
    public final void onRequestError(int errorCode, String requestType, String error) {
        if (error.equals(StringDecoder.decode("ScKit-5a7b6a70e14448cc1391019b40c14258", "ScKit-9bb29e40f55fe055"))) {
            Log.d(StringDecoder.decode("ScKit-451e28161adc7a6aca7a09ef8c25788f", "ScKit-9bb29e40f55fe055"), StringDecoder.decode("ScKit-5667f6ce0ed2da7d0d2806895bfea43cc014fd981bee2df5c06b1fff152f1cadeb36704bb7bf878c9bd1c1c6783d0c9cbf8d56b2f6bbd0a129abef0a08bf196d", "ScKit-9bb29e40f55fe055"));
            if (errorCode == 401)
                AuthHelper.O(activity, this, this);
        }
    }

    /**
     * Dispatches on the type string: one value goes to storeCredentials, another to
     * populateMovieInfo, and any other type is ignored. Exceptions from either handler are logged
     * and swallowed.
     */
    @Override
    public final void onResponse(JSONObject jsonObject, String type) {
        if (type.equals(StringDecoder.decode("ScKit-eeafc5256003818f53fd2f3f9ca90a2f", "ScKit-d41d496abd00f6f9"))) {
            try {
                storeCredentials(jsonObject);
            } catch (Exception ignored) {
                Log.d(StringDecoder.decode("ScKit-9bd8aef79cf0e03a7f9023dffe7f9d84", "ScKit-d41d496abd00f6f9"), StringDecoder.decode("ScKit-e34e273de5945b37e5a42b4c236bd3e6133fb5b7a28f0cf50f2041bfe1e443c8e2bef589c47d37b42cc82752bf03fe8c", "ScKit-d41d496abd00f6f9"));
            }
        } else if (type.equals(StringDecoder.decode("ScKit-4bec2200c91138a33609e578b6b45fa8", "ScKit-d41d496abd00f6f9"))) {
            try {
                populateMovieInfo(jsonObject);
            } catch (Exception ignored) {
                Log.d(StringDecoder.decode("ScKit-9bd8aef79cf0e03a7f9023dffe7f9d84", "ScKit-d41d496abd00f6f9"), StringDecoder.decode("ScKit-e34e273de5945b37e5a42b4c236bd3e633db5b6d696081ae1f440b5048cfdb2f5023c8d976ec8526e59260774ba6dd34", "ScKit-d41d496abd00f6f9"));
            }
        }
    }

    /**
     * Fills the info screen from a response object. Every lookup goes through one nested object
     * and then its inner "info" object.
     */
    public final void populateMovieInfo(JSONObject jsonObject) {
        JSONObject jsonObject1;
        String castList = StringDecoder.decode("ScKit-1044159151f3991c013faa794c7bc939", "ScKit-9bb29e40f55fe055");
        String duration = StringDecoder.decode("ScKit-e2bb19c5e0197b33d7fbd1b3542005fa", "ScKit-9bb29e40f55fe055");
        String epActual = StringDecoder.decode("ScKit-b41fdfe196bf413d152fa78c8d44470a", "ScKit-9bb29e40f55fe055");
        String info = StringDecoder.decode("ScKit-cb143ecb1580c2b39e77bec3942bec23", "ScKit-9bb29e40f55fe055");
        String coverUrl;
        String coverLargeUrl;
        String rating;
        JSONArray cast;
        JSONArray director;
        JSONArray genre;
        int castSize;
        try {
            // All required keys are read here first; if any is missing, the JSONException makes
            // the method return before any view changes.
            jsonObject1 = jsonObject.getJSONObject(StringDecoder.decode("ScKit-77f24a0c08a4c7d74ceea14843598caf", "ScKit-9bb29e40f55fe055"));
            // This value is used further down as the image URL for thumbView, while coverUrl goes
            // to posterView.
            rating = jsonObject1.getJSONObject(info).getString(StringDecoder.decode("ScKit-84fabff3f9afd1f3a8415b3fa26f9b23", "ScKit-9bb29e40f55fe055"));
            coverUrl = jsonObject1.getJSONObject(info).getString(StringDecoder.decode("ScKit-024a6814587ae657460c91a8e41f8bd8", "ScKit-9bb29e40f55fe055"));
            coverLargeUrl = jsonObject1.getJSONObject(info).getString(StringDecoder.decode("ScKit-20bf72dcabdc289474cccfedbf31aabf", "ScKit-9bb29e40f55fe055"));
            genre = jsonObject1.getJSONObject(info).getJSONArray(StringDecoder.decode("ScKit-04bd167289db7b833bfb9743c74d1195", "ScKit-9bb29e40f55fe055"));
            cast = jsonObject1.getJSONObject(info).getJSONArray(StringDecoder.decode("ScKit-df89ea1f0cd4983bde66a5ec40529106", "ScKit-9bb29e40f55fe055"));
            director = jsonObject1.getJSONObject(info).getJSONArray(StringDecoder.decode("ScKit-e79674349b507819466e29139a6cce24", "ScKit-9bb29e40f55fe055"));
            castSize = cast.length();
        } catch (JSONException ignored) {
            return;
        }

        // Separator placed between joined array entries.
        String setCast = StringDecoder.decode("ScKit-16ca2b0fbdfa3978357ef021332976ae", "ScKit-9bb29e40f55fe055");
        try {

            String resultSetLanguage = emptyString;
            // Joins the entries with setCast, adding the separator only from the second entry on;
            // ["A","B","C"] becomes "A" + sep + "B" + sep + "C". An empty array leaves the empty
            // string.
            if (castSize > 0)
                for (int i = 0; i < cast.length(); i++) {
                    if (i == 0)
                        resultSetLanguage = cast.getString(i);
                    else
                        resultSetLanguage = resultSetLanguage + setCast + cast.getString(i);
                }

            // Same join for the director array, whose result is shown in castView.
            String resultSetDirector = emptyString;
            if (director.length() > 0) {
                for (int i = 0; i < director.length(); i++) {
                    if (i == 0)
                        resultSetDirector = director.getString(i);
                    else resultSetDirector = resultSetDirector + setCast + director.getString(i);
                }
            }

            // Only the first genre is shown; an empty array leaves countryView blank.
            String resultSetGenere = emptyString;
            if (genre.length() > 0)
                resultSetGenere = genre.getString(0);


            // The value under the key stored in duration is shown as the title, and the one under
            // castList goes to yearView.
            titleView.setText(jsonObject1.getJSONObject(info).getString(duration));

            yearView.setText(jsonObject1.getJSONObject(info).getString(castList));

            // The joined cast array goes to directorView, and the joined director array to
            // castView.
            directorView.setText(resultSetLanguage);
            countryView.setText(resultSetGenere);
            castView.setText(resultSetDirector);

            // Builds the duration text from the same response value. If the text is empty, it is
            // shown as is.
            String arrayLength = jsonObject1.getJSONObject(info).getString(epActual);
            if (arrayLength.length() > 0) {
                try {
                    // The leading digit sets how many times the prefix is repeated
                    int sameFolderId = Integer.parseInt(arrayLength.substring(0, 1));
                    String product_category_id = emptyString;
                    String supportOpenGlThree = StringDecoder.decode("ScKit-8d85f8571c7ea574a01c090d532b9526", "ScKit-07b3c666125cc550");
                    for (int j = 0; j < sameFolderId; j++) {
                        product_category_id = product_category_id + supportOpenGlThree;
                        String apiVer = StringDecoder.decode("ScKit-8dccdf1d95d59c312de1d73229ae9c8d", "ScKit-07b3c666125cc550") + jsonObject1.getJSONObject(info).getString(epActual) + StringDecoder.decode("ScKit-33c505a85a03d1420f048929180d2045", "ScKit-07b3c666125cc550");
                        durationView.setText(product_category_id + apiVer);
                    }
                } catch (Exception ignored) {
                    durationView.setText(jsonObject1.getJSONObject(info).getString(epActual));
                }
            } else durationView.setText(jsonObject1.getJSONObject(info).getString(epActual));
            descriptionView.setText(Methods.A(jsonObject1.getJSONObject(info).getString(StringDecoder.decode("ScKit-e243631955cd1e82be6d0bcd62ba3142", "ScKit-07b3c666125cc550"))));
            // These overwrite the title that came from the extras, so later readers see the
            // server's value.
            title = jsonObject1.getJSONObject(info).getString(duration);
            yearValue = jsonObject1.getJSONObject(info).getString(castList);
            // An empty value hides secondButton, any other value shows it. A JSONException in this
            // block returns early and leaves the text views that were already set in place.
            durationText = coverLargeUrl;
            if (!coverLargeUrl.equals(emptyString))
                secondButton.setVisibility(View.VISIBLE);
            else secondButton.setVisibility(View.GONE);

        } catch (JSONException ignored) {
            return;
        }

        Activity localActivity = this.activity;

        try {
            // coverUrl loads into posterView and the rating value into thumbView. Both use the
            // shared transformation, each with its own drawable for .l and .f. Failures are only
            // logged.
            Glide.e(localActivity)
                    .m(coverUrl)
                    .g()
                    .D(ImageTransform.b(transformation))
                    .l(R.drawable.no_movie)
                    .f(R.drawable.no_movie)
                    .A(posterView);

            Glide.e(localActivity)
                    .m(rating)
                    .b()
                    .D(ImageTransform.b(transformation))
                    .f(R.drawable.default_video)
                    .l(R.drawable.default_video)
                    .A(thumbView);
        } catch (Exception error) {
            Log.d(StringDecoder.decode("ScKit-2a4393a028321959fdfe8243ddbf7982", "ScKit-07b3c666125cc550"), StringDecoder.decode("ScKit-b149b060e19696dd7d153437b7ded640", "ScKit-07b3c666125cc550"));
        }
    }

    /**
     * Runs for the credential-type reply: it stores two values, then starts the movie request
     * again.
     */
    public final void storeCredentials(JSONObject jsonObject) {
        String credentials = StringDecoder.decode("ScSil-122l5355yek5u92nv64wad61313p2nuh", "ScKit-d41d496abd00f6f9");
        try {
            JSONObject jsonObject1 = jsonObject.getJSONObject(StringDecoder.decode("ScKit-b6ec29550e1de4d38c2ea548c77b0f9b", "ScKit-d41d496abd00f6f9"));
            // Nothing is stored and no request is sent unless the nested object has this key. A
            // missing second key throws, and the silent catch drops the reply.
            if (jsonObject1.has(credentials)) {

                String apiKey = jsonObject1.getString(StringDecoder.decode("ScEkl-dj46n9b85s98k3g921305ks5d69pq58h", "ScKit-d41d496abd00f6f9"));
                String apiSecret = jsonObject1.getString(credentials);
                SharedPreferences.Editor localEditor = preferences.edit();
                // Each value goes through Encrypt.b before being written to the preferences opened
                // in onCreate.
                localEditor.putString(StringDecoder.decode("ScKug-15h840d688498vfis61k056028174983hqk350v1y8u55ya7489h5cnt4oeng754", "ScKit-d41d496abd00f6f9"), Encrypt.b(apiKey));
                localEditor.putString(StringDecoder.decode("ScKwq-2i34s18i3902q1o001kszfov228a5765g2qwd083p35v58q82ql70780qj00nw7h", "ScKit-d41d496abd00f6f9"), Encrypt.b(apiSecret));
                localEditor.apply();
                // The retry runs right after apply(), which writes to disk in the background. The
                // retry builds its request from sourceInfo and the current fields.
                requestMovieData();
            }
        } catch (JSONException ignored) {
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Local alias so the image loads on the third startup path use the shared transformation.
        final ImageCache localImageCache = transformation;
        super.onCreate(bundle);

        // Fixes fontScale at 1.0 and sets scaledDensity to density times 1.0, so sp text sizes
        // ignore the user's font setting. With density 2.0, scaledDensity becomes 2.0. This has to
        // happen before setContentView so the inflated layout uses it.
        Configuration localConfiguration = getResources().getConfiguration();
        localConfiguration.fontScale = (1.0F);
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();

        // API 30 and later read the real metrics from the activity's display. Older versions call
        // getMetrics and then getRealMetrics, and the second call's values overwrite the first.
        if (Build.VERSION.SDK_INT >= 30) {
            Display localDisplay = getDisplay();
            localDisplay.getRealMetrics(localDisplayMetrics);
        } else {
            WindowManager localWindowManager = getWindowManager();
            localWindowManager.getDefaultDisplay().getMetrics(localDisplayMetrics);
            localWindowManager.getDefaultDisplay().getRealMetrics(localDisplayMetrics);
        }

        localDisplayMetrics.scaledDensity = localConfiguration.fontScale * localDisplayMetrics.density;
        getBaseContext().getResources().updateConfiguration(localConfiguration, localDisplayMetrics);
        setContentView(R.layout.movieinfoscreen);
        // The window attributes are changed through DisplayCutoutHelper.w and then passed back to
        // setAttributes so the change takes effect.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            DisplayCutoutHelper.w(localLayoutParams);
            getWindow().setAttributes(localLayoutParams);
        }

        // The activity must be started with extras, because bundle1 is used directly with no null
        // check.
        final Bundle bundle1 = getIntent().getExtras();
        title = bundle1.getString(StringDecoder.decode("ScKit-2c6ac608d883446ad72865bc993bc7f3", "ScKit-d41d496abd00f6f9"));
        movieId = bundle1.getString(StringDecoder.decode("ScKit-ad955edef9ba7ff60a0ea4bd7e084bf7", "ScKit-d41d496abd00f6f9"));
        category = bundle1.getString(StringDecoder.decode("ScKit-d85301537bd4718a44ec701688b66532", "ScKit-d41d496abd00f6f9"));
        posterUrl = bundle1.getString(StringDecoder.decode("ScKit-bfc1adbe180eb5ece145336154b0f61f", "ScKit-d41d496abd00f6f9"));
        backdropUrl = bundle1.getString(StringDecoder.decode("ScKit-79a525c43d22e735b1e68a8d33101e73", "ScKit-d41d496abd00f6f9"));
        referer = bundle1.getString(StringDecoder.decode("ScKit-464c89f187a95110ceaf658daace3b2b", "ScKit-d41d496abd00f6f9"));

        MovieInfoActivity destination = activity;
        // The same private preferences file that storeCredentials writes to.
        SharedPreferences sp = destination.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        preferences = sp;

        ConfigListener listener = new ConfigListener(destination, 0);
        String timestamp = StringDecoder.decode("ScKit-5cb42006e31e8a1bb44c08f927760d29", "ScKit-d41d496abd00f6f9");
        String appKey = StringDecoder.decode("ScHpa-1f5i519m567rg2c7j018x85cngt93y18", "ScKit-d41d496abd00f6f9");
        // Must run before the startup branch below, because requestMovieData reads sourceInfo.
        AdLoader info = dg.i(appKey, timestamp, listener);
        sourceInfo = info;

        titleView = findViewById(R.id.t_title);
        castView = findViewById(R.id.t_cast);
        descriptionView = findViewById(R.id.t_description);
        yearView = findViewById(R.id.t_year);
        countryView = findViewById(R.id.t_country);
        durationView = findViewById(R.id.t_duration);
        directorView = findViewById(R.id.t_director);
        yearView.setFocusable(false);
        thumbView = findViewById(R.id.background);
        posterView = findViewById(R.id.coverImg);
        containerLayout = findViewById(R.id.infoLayout);
        firstButton = findViewById(R.id.play);
        secondButton = findViewById(R.id.playTrailer);
        // Stays hidden until populateMovieInfo finds a non-empty value for it.
        secondButton.setVisibility(View.GONE);

        DisplayMetricsHelper localDisplayMetricsHelper = new DisplayMetricsHelper(destination);
        screenWidth = (int) localDisplayMetricsHelper.widthDp;
        scaleFactor = localDisplayMetricsHelper.getDensity();


        // Poster takes a sixth of the screen width at a 2:3 ratio
        int final_width = screenWidth / 6;
        // With widthDp 960 the poster is 160 by 240 dp; a density of 2.0 then gives 320 by 480
        // pixels.
        int final_height = (int) (final_width * 1.5);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)
                posterView.getLayoutParams();

        params.width = (int) (final_width * scaleFactor);
        params.height = (int) (final_height * scaleFactor);
        posterView.setLayoutParams(params);

        // The listeners tell the buttons apart by index 0 and 1; the first button gets the initial
        // focus.
        firstButton.setOnClickListener(new ButtonClickListener(this, 0));
        secondButton.setOnClickListener(new ButtonClickListener(this, 1));
        firstButton.requestFocus();

        CipherHelper localCipherHelper = AnalyticsTracker.p();
        final String itemName = StringDecoder.decode("ScKit-51ea7f8eca363392939180769b4e5509", "ScKit-f16d04c6f3e6f98b");
        final String additionalDetails = StringDecoder.decode("ScKit-6c5ccbc2f5e831c47499f8ff7b9a654a", "ScKit-f16d04c6f3e6f98b");
        // The startup path depends on the stored setting read through CipherHelper.c and
        // StringMatcher.matches. If none of the three conditions holds, only the layout is shown.
        if (localCipherHelper.c(itemName, additionalDetails).equals(additionalDetails)) {
            final M3UDownloadTask m3UDownloadTask = new M3UDownloadTask(this);
            m3UDownloadTask.execute();
        } else if (StringMatcher.matches(itemName, additionalDetails, StringDecoder.decode("ScKit-4bb587c32d8ea9e42f0dd22bc1702f12", "ScKit-f16d04c6f3e6f98b"))) {
            // sourceUrl is set before the request because requestMovieData appends it to the URL.
            sourceUrl = bundle1.getString(StringDecoder.decode("ScKit-59d9d1a45fb79f987b187184797bbc24", "ScKit-f16d04c6f3e6f98b"));
            requestMovieData();
        } else if (StringMatcher.matches(itemName, additionalDetails, StringDecoder.decode("ScKit-7a2f4ae67a3738181ddf3f80015df5a5", "ScKit-f16d04c6f3e6f98b"))) {
            videoUrl = bundle1.getString(StringDecoder.decode("ScKit-f2de03bb330f1ec3cf140c3287df5aaf", "ScKit-f16d04c6f3e6f98b"));
            // A null or empty videoUrl skips both image loads, but the title from the extras is
            // still shown.
            if (videoUrl != null && !videoUrl.equals(emptyString)) {
                String coverimg = videoUrl;

                Activity targetActivity = this.activity;

                try {
                    // The same URL feeds both the poster and the background, with no_movie as both
                    // drawables.
                    Glide.e(targetActivity)
                            .m(coverimg)
                            .g()
                            .D(ImageTransform.b(localImageCache))
                            .l(R.drawable.no_movie)
                            .f(R.drawable.no_movie)
                            .A(posterView);

                    Glide.e(targetActivity)
                            .m(coverimg)
                            .b()
                            .D(ImageTransform.b(localImageCache))
                            .l(R.drawable.no_movie)
                            .f(R.drawable.no_movie)
                            .A(thumbView);
                } catch (Exception localException) {
                    Log.d(StringDecoder.decode("ScKit-533de4a227d1c338f03b2fc1fdbc30ab", "ScKit-f16d04c6f3e6f98b"), StringDecoder.decode("ScKit-a3fb7d34e2e0d0eef300c4a5eee8ae4e", "ScKit-f16d04c6f3e6f98b"));
                }
            }

            titleView.setText(title);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Hides the status and navigation bars each time the window gains focus, because the system
     * can show them again while focus is away. This is skipped only when Methods.S() and
     * Methods.W(activity) both return true.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            boolean android11_new = !Methods.S() || !Methods.W(activity);
            if (android11_new) {
                // On API 30 and later the insets controller can be null, so it is checked before
                // both bar types are hidden.
                if (Build.VERSION.SDK_INT >= 30) {
                    InsetsHelper.t(getWindow());
                    if (getWindow().getInsetsController() != null) {
                        getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        InsetsHelper.u(getWindow().getInsetsController());
                    }
                } else {
                    // The second setSystemUiVisibility call replaces the first, so only the second
                    // set of flags stays in effect.
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
            }


        }
    }
}
