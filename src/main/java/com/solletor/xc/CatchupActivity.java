/*
 * Shows a channel's catch-up schedule as one-hour slots, with one button per day. onCreate reads
 * the title, image, channel code and day count from the intent extras, loads the poster with Glide
 * and starts CatchupTask last. loadchannellist picks a start time, either presetDate or
 * dayCount*24-1 hours before now, and takes the end from today's date. On the first load it builds
 * the day buttons through buildDateRange and populateButtons. It then fills the parallel timeSlots
 * and channelList lists hour by hour and binds them to the ListView through setupList. The methods
 * share currentDate, which is advanced in place, and the dateFormat instance, whose time zone
 * addOneHour sets from preferences.
 */
package com.solletor.xc;

import cutout.DisplayCutoutHelper;

import compat.DrawableHelper;
import content.LockHolder;

import insets.InsetsHelper;

import model.AdLoader;

import text.StringMatcher;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.solletor.keyevent.util.Config;
import com.solletor.keyevent.util.DisplayMetricsHelper;
import com.solletor.keyevent.util.Methods;
import com.google.android.gms.internal.ads.dg;

import handlers.ContentClickListener;

import transition.ImageTransform;

import listeners.ItemClickListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import k1.ImageCache;

import org.json.JSONArray;
import org.json.JSONObject;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

public class CatchupActivity extends Activity {
    public AdLoader adLoader;
    public ProgressBar progressBar;
    public String channelCode;
    public LinearLayout buttonContainer;
    public String currentDate;
    public String dayCount;
    public String imageUrl;
    public JSONArray jsonItems;
    public SimpleDateFormat dateFormat;
    public String endDate;
    public ListView listView;
    public String note;
    public SharedPreferences preferences;
    public String programTitle;
    /**
     * Gates the building of the date buttons: loadchannellist calls buildDateRange only while
     * loadState equals one particular value. Both that method and populateButtons then overwrite
     * loadState, so a later load leaves buttonContainer as it is.
     */
    public String loadState = StringDecryptor.decrypt("ScKit-54183194b73d4ad3d4d4ba6deacd53e9", "ScKit-3225a0359888b584");
    public ImageView posterView;
    public float scale;
    public TextView titleView;
    public final CatchupActivity self = this;
    public String prefKey = StringDecryptor.decrypt("ScKit-a77d675ab14a691e8028b9c0d1ff22d3", "ScKit-3225a0359888b584");
    /**
     * timeSlots and channelList grow in step, one map each per hour, so index i in the ListView
     * matches range i in channelList. Neither list is cleared in this class, so a second
     * loadchannellist call appends to them rather than replacing them.
     */
    public final ArrayList timeSlots = new ArrayList();
    public final ArrayList channelList = new ArrayList();
    /**
     * One string per day, filled by buildDateRange; populateButtons uses each index as the tag of
     * its button.
     */
    public final ArrayList dateList;
    public String previousDate = "";
    /**
     * When not empty, loadchannellist uses this as the first slot's start instead of the value
     * from computeStartTime.
     */
    public String presetDate = "";
    public JSONObject jsonObject;

    public CatchupActivity() {
        new ArrayList<>();
        dateList = new ArrayList<>();
    }

    public static void loadchannellist(CatchupActivity activity) {
        if (activity.presetDate.equals("")) {
            activity.currentDate = activity.computeStartTime();
        } else {
            activity.currentDate = activity.presetDate;
        }
        Calendar instance = Calendar.getInstance();
        DateFormat dayFormat = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-6dd794bd4ed26af294798f435058b355", "ScKit-9f6c30dac0bd8e02"));
        TimeZone tz = TimeZone.getTimeZone(activity.preferences.getString(StringDecryptor.decrypt("ScKit-9cfa85504ae50a6a649d52104a5a707b", "ScKit-9f6c30dac0bd8e02"), null));
        dayFormat.setTimeZone(tz);
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-22b083fbc89d0a4e8ff716fa601cfb6d6ebb00d4109ab7cb0cc7d1f9fcebb84b", "ScKit-9f6c30dac0bd8e02"));
        // dayFormat carries the preference time zone, so this is today's date there, completed
        // with a fixed suffix to fit dateTimeFormat. If the parse fails, date stays null and
        // Calendar.setTime then throws.
        String time = dayFormat.format(instance.getTime()) + StringDecryptor.decrypt("ScKit-b3c8b11cd49961013689059d4957efdd", "ScKit-9f6c30dac0bd8e02");
        Date date = null;
        try {
            date = dateTimeFormat.parse(time);
        } catch (ParseException parseException) {
        }
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(date);
        // Field 10 is Calendar.HOUR, and adding 0 leaves the parsed time unchanged, so endDate is
        // that time formatted back by dateTimeFormat.
        endCalendar.add(10, 0);
        activity.endDate = dateTimeFormat.format(endCalendar.getTime());
        // Builds the day buttons only on the first load, because the next line moves loadState off
        // the value that allows it.
        if (activity.loadState.equals(StringDecryptor.decrypt("ScKit-7eb375c854f560ced0a0e7c6e7a8107f", "ScKit-9f6c30dac0bd8e02"))) {
            activity.buildDateRange(activity.currentDate, activity.endDate);
            activity.loadState = StringDecryptor.decrypt("ScKit-e3ff8897fc06f2c94c7cccadd56b7fc7", "ScKit-9f6c30dac0bd8e02");
        }
        int n = 0;
        try {
            // If either date fails to parse, n stays 0 and the loop below adds no slots; setupList
            // still runs and binds an empty or earlier list.
            n = Methods.minutesBetween(activity.dateFormat.parse(activity.currentDate), activity.dateFormat.parse(activity.endDate), activity.dateFormat);
        } catch (ParseException ex) {
        }
        // Integer division drops a partial hour; for example, n = 4270 gives n2 = 71 passes.
        int n2 = n / 60;
        Log.d(StringDecryptor.decrypt("ScKit-8666f69d77d3f90b60617ac2797d5275", "ScKit-9f6c30dac0bd8e02"), StringDecryptor.decrypt("ScKit-cd9c3c775121b781261de7672d59cfe2b6388e386513d841b61ef846ac92be3c", "ScKit-9f6c30dac0bd8e02") + n2);
        // Marks the first pass. slotTime leaves this value after pass one, and the code relies on
        // it never equalling a formatted time.
        String sentinel = StringDecryptor.decrypt("ScKit-ac8ce5af2bf82afb0609c5da12c6b34b", "ScKit-9f6c30dac0bd8e02");
        String slotTime = sentinel;
        // One list entry per hour, each starting where the previous one ended
        for (int i = 0; i < n2; i++) {
            HashMap hashMap = new HashMap();
            Context context = activity.self;
            hashMap.put(StringDecryptor.decrypt("ScKit-3eb9199f4b150f72c2018c70b8fc8d34", "ScKit-9f6c30dac0bd8e02"), context.getString(R.string.programme));
            // The StringMatcher arguments are constant, so every pass picks the same formatter,
            // either formatTime or formatTimeDefault, for both ends of the label.
            if (slotTime.equals(sentinel)) {
                if (StringMatcher.matches(StringDecryptor.decrypt("ScKit-02cd5f99ae49d23ae0f6dd4eeb0e08cb", "ScKit-9f6c30dac0bd8e02"), StringDecryptor.decrypt("ScKit-8a7809dc2d5d61623e2d49025264d82c", "ScKit-9f6c30dac0bd8e02"), StringDecryptor.decrypt("ScKit-9e23ae734444e06831fd8eaeb3d5d4c1", "ScKit-9f6c30dac0bd8e02")))
                    hashMap.put(StringDecryptor.decrypt("ScKit-9f26df2381e6dba2119be3844a7a737b", "ScKit-9f6c30dac0bd8e02"), Methods.formatTime(activity.currentDate) + StringDecryptor.decrypt("ScKit-8b26fd754bf578a08b0d279904e4b0ac", "ScKit-9f6c30dac0bd8e02") + Methods.formatTime(activity.addOneHour(activity.currentDate)));
                else
                    hashMap.put(StringDecryptor.decrypt("ScKit-9f26df2381e6dba2119be3844a7a737b", "ScKit-9f6c30dac0bd8e02"), Methods.formatTimeDefault(activity.currentDate) + StringDecryptor.decrypt("ScKit-8b26fd754bf578a08b0d279904e4b0ac", "ScKit-9f6c30dac0bd8e02") + Methods.formatTimeDefault(activity.addOneHour(activity.currentDate)));
            } else {
                if (StringMatcher.matches(StringDecryptor.decrypt("ScKit-02cd5f99ae49d23ae0f6dd4eeb0e08cb", "ScKit-9f6c30dac0bd8e02"), StringDecryptor.decrypt("ScKit-8a7809dc2d5d61623e2d49025264d82c", "ScKit-9f6c30dac0bd8e02"), StringDecryptor.decrypt("ScKit-9e23ae734444e06831fd8eaeb3d5d4c1", "ScKit-9f6c30dac0bd8e02")))
                    hashMap.put(StringDecryptor.decrypt("ScKit-9f26df2381e6dba2119be3844a7a737b", "ScKit-9f6c30dac0bd8e02"), Methods.formatTime(slotTime) + StringDecryptor.decrypt("ScKit-8b26fd754bf578a08b0d279904e4b0ac", "ScKit-9f6c30dac0bd8e02") + Methods.formatTime(activity.addOneHour(slotTime)));
                else
                    hashMap.put(StringDecryptor.decrypt("ScKit-9f26df2381e6dba2119be3844a7a737b", "ScKit-9f6c30dac0bd8e02"), Methods.formatTimeDefault(slotTime) + StringDecryptor.decrypt("ScKit-8b26fd754bf578a08b0d279904e4b0ac", "ScKit-9f6c30dac0bd8e02") + Methods.formatTimeDefault(activity.addOneHour(slotTime)));
                activity.currentDate = activity.addOneHour(slotTime);
            }
            // The note column is left empty for every slot.
            hashMap.put(StringDecryptor.decrypt("ScKit-1243ce5fe147d37039ec285b1317c75a", "ScKit-38f892398c3196ae"), "");
            activity.timeSlots.add(hashMap);
            HashMap rangeMap = new HashMap();

            rangeMap.put(StringDecryptor.decrypt("ScKit-3eb9199f4b150f72c2018c70b8fc8d34", "ScKit-9f6c30dac0bd8e02"), context.getString(R.string.programme));
            if (slotTime.equals(sentinel)) {
                // The first pass's range starts at currentDate, where its label starts. Every pass
                // moves currentDate one hour on, to the end of its slot.
                rangeMap.put(StringDecryptor.decrypt("ScKit-e4bcf19f5ece5014eda580217738b2fa", "ScKit-38f892398c3196ae"), activity.currentDate);
                activity.currentDate = activity.addOneHour(activity.currentDate);
            } else {
                rangeMap.put(StringDecryptor.decrypt("ScKit-e4bcf19f5ece5014eda580217738b2fa", "ScKit-38f892398c3196ae"), slotTime);
                activity.currentDate = activity.addOneHour(slotTime);
            }
            // The range ends where the label ends. For a start of 10:00, pass one records 10:00 to
            // 11:00 and hands 11:00 on through slotTime, and pass two records 11:00 to 12:00.
            rangeMap.put(StringDecryptor.decrypt("ScKit-44ac927a4f13a01af36e14e98970cdba", "ScKit-38f892398c3196ae"), activity.currentDate);
            slotTime = activity.currentDate;
            activity.channelList.add(rangeMap);
        }
        // Builds a new adapter over the whole of timeSlots, so the view shows every slot added so
        // far.
        activity.setupList();
    }

    public final void setupList() {
        SimpleAdapter simpleAdapter = new SimpleAdapter(this, this.timeSlots, R.layout.catchup_slot, new String[]{StringDecryptor.decrypt("ScKit-32ef66c4aefd7717bc64dafe5d33fe6b", "ScKit-38f892398c3196ae"), StringDecryptor.decrypt("ScKit-44ecb53acf26db2c6e0b7f154066ba3f", "ScKit-38f892398c3196ae"), StringDecryptor.decrypt("ScKit-1243ce5fe147d37039ec285b1317c75a", "ScKit-38f892398c3196ae")}, new int[]{R.id.slot_title, R.id.slot_time, R.id.slot_note});
        this.listView.setAdapter(simpleAdapter);
        this.listView.setOnItemClickListener(new ItemClickListener(this, 2));
    }

    /**
     * Parses both arguments with a date-only pattern, so any time of day is dropped. It adds one
     * suffixed string per day to dateList, then creates the buttons. A ParseException skips both
     * steps, because the parses run before the loop.
     */
    public final void buildDateRange(String startDate, String endDate) {
        String TAG = StringDecryptor.decrypt("ScKit-8c8765360ced33a40196012f0351a479", "ScKit-38f892398c3196ae");
        Log.d(TAG, new StringBuilder(StringDecryptor.decrypt("ScKit-852a9f445c42c38c4fd5cdc51e94601f967fb0d5a3a31be6fdbf3bb81f4b0dcc", "ScKit-38f892398c3196ae")).append(endDate).toString());
        Log.d(TAG, new StringBuilder(StringDecryptor.decrypt("ScKit-a8c905a76797e79a328b88cf0f36237e967fb0d5a3a31be6fdbf3bb81f4b0dcc", "ScKit-38f892398c3196ae")).append(startDate).toString());
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-229e947c366d5ad882307a0b305a03c8", "ScKit-38f892398c3196ae"));
        long endMillis = 0;
        try {
            Date start = sdf.parse(startDate);
            endMillis = sdf.parse(endDate).getTime();
            long currentMillis = start.getTime();
            // One entry per day, up to and including the end day
            for (long endTimeMillis = endMillis + 86400000L; currentMillis < endTimeMillis; currentMillis += 86400000L) {
                // The suffix makes each entry match the full pattern that populateButtons parses.
                String currentDate = sdf.format(currentMillis) + StringDecryptor.decrypt("ScKit-3df337d21dc80e02ba54442c7268528a", "ScKit-38f892398c3196ae");
                Log.d(TAG, StringDecryptor.decrypt("ScKit-b9b2f917bc896e02d68ea291e6459d11bbc10a7560388b92c708f7e8790808af", "ScKit-38f892398c3196ae") + currentDate);
                this.dateList.add(currentDate);
            }
            populateButtons();
        } catch (ParseException e) {
        }
    }

    /**
     * Parses time with the shared dateFormat, adds one hour and formats the result with the same
     * pattern. Setting the zone from preferences changes dateFormat for every later parse or
     * format by any method, not just this one.
     */
    public final String addOneHour(String time) {
        this.dateFormat.setTimeZone(TimeZone.getTimeZone(this.preferences.getString(StringDecryptor.decrypt("ScKit-a442aeb35ff369d0255cd18dc9a0b2c8", "ScKit-38f892398c3196ae"), null)));
        Date dateTime = null;
        try {
            // On a parse failure dateTime stays null, and calendar.setTime then throws.
            dateTime = this.dateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateTime);
        // Calendar.HOUR plus 1 carries over into the date, so 23:00 on one day becomes 00:00 on
        // the next.
        calendar.add(10, 1);
        return this.dateFormat.format(calendar.getTime());
    }

    /**
     * Takes now's date from the default-zone formatter, completes it with a fixed suffix, and
     * parses it with dateFormat. It then steps back dayCount*24-1 hours.
     */
    public final String computeStartTime() {
        Calendar calendar = Calendar.getInstance();
        DateFormat simpleDateFormat = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-d95c934fa29c6e3be88be3914edc31e9", "ScKit-38f892398c3196ae"));
        String currentDateTime = simpleDateFormat.format(calendar.getTime()) + StringDecryptor.decrypt("ScKit-0633e3e7af95096640fb1b5059158738", "ScKit-38f892398c3196ae");
        Date parsedDate = null;
        try {
            parsedDate = this.dateFormat.parse(currentDateTime);
        } catch (ParseException parseException) {
        }
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(parsedDate);
        // With dayCount "3" this subtracts 71 hours, and with "1" it subtracts 23. A non-numeric
        // or null dayCount makes Integer.parseInt throw.
        startCalendar.add(10, -(((Integer.parseInt(this.dayCount) * 24) - 1)));
        return this.dateFormat.format(startCalendar.getTime());
    }

    public final void populateButtons() {
        this.loadState = StringDecryptor.decrypt("ScKit-5744e8b2757674b0c468c50931dcff53", "ScKit-38f892398c3196ae");
        // Converts 10 and 35 density-independent units to pixels using the density from onCreate;
        // at density 2.0 these are 20 and 70 px.
        int paddingPx = (int) (this.scale * 10.0f);
        int heightPx = (int) (this.scale * 35.0f);
        for (int i = 0; i < this.dateList.size(); i++) {
            Button button = new Button(this.self);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
            layoutParams.setMargins(0, 0, paddingPx, 0);
            layoutParams.height = heightPx;
            int dateVal = i;
            button.setLayoutParams(layoutParams);
            button.setTextSize(15.0f);
            button.setPadding(paddingPx, 0, paddingPx, 0);
            Object lock = LockHolder.lock;
            button.setBackground(DrawableHelper.getDrawable(this.self, R.drawable.catchup_date_button));
            button.setGravity(17);
            String date = (String) this.dateList.get(i);
            SharedPreferences sharedPreferences = Methods.sharedPreferences;
            // inputFormat is built from the same pattern as this.dateFormat in onCreate, matching
            // the strings that buildDateRange stores. labelFormat sets the button's display text.
            DateFormat inputFormat = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-b557a715a1c3dd77be2fc71521958166e636906e0930db7ec1c7c9b68988fe97", "ScKit-370335fe166e8406"));
            DateFormat labelFormat = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-5774de080b8e67bfd790b768ff108078", "ScKit-370335fe166e8406"));
            Date parsedDate = null;
            try {
                parsedDate = inputFormat.parse(date);
            } catch (ParseException e) {
            }
            // If the parse failed, parsedDate is null and format throws, so every dateList entry
            // has to parse.
            button.setText(labelFormat.format(parsedDate));
            // The tag is the index into dateList as a string, which a click handler can map back
            // to its day.
            button.setTag(String.valueOf(dateVal));
            this.buttonContainer.addView(button);
            button.setOnClickListener(new ContentClickListener(this, 7));
        }
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catchup);

        // Only on API 28 and above are the window attributes passed through DisplayCutoutHelper
        // and then applied.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            DisplayCutoutHelper.apply(attributes);
            getWindow().setAttributes(attributes);
        }
        ImageView imageView = findViewById(R.id.back_image);
        if (Methods.hasCustomBackground(this.self)) {
            imageView.setBackgroundResource(R.drawable.screen_background);
        }
        this.titleView = findViewById(R.id.catchup_title);
        this.posterView = findViewById(R.id.catchup_logo);
        this.listView = findViewById(R.id.catchup_list);
        this.progressBar = findViewById(R.id.catchup_progress);
        this.progressBar.setVisibility(View.INVISIBLE);
        // Must be set before CatchupTask runs, because computeStartTime, addOneHour and
        // loadchannellist parse and format with it.
        this.dateFormat = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-b557a715a1c3dd77be2fc71521958166e636906e0930db7ec1c7c9b68988fe97", "ScKit-370335fe166e8406"));
        // Holds the time-zone setting that addOneHour and loadchannellist read.
        this.preferences = this.self.getSharedPreferences(Config.BUNDLE_ID, 0);
        data.ConfigListener configListener = new data.ConfigListener(this, 0);
        this.adLoader = dg.i(StringDecryptor.decrypt("ScKit-feab2b3f486417f90172449fc7cf1e98", "ScKit-370335fe166e8406"), StringDecryptor.decrypt("ScKit-e0ca2069a1f8839b0df492aeaae36479", "ScKit-370335fe166e8406"), configListener);
        this.scale = new DisplayMetricsHelper(this.self).getDensity();
        this.preferences.edit();
        Bundle extras = getIntent().getExtras();
        // getExtras() returns null when the intent carries no extras, so the launching intent must
        // supply these keys.
        this.programTitle = extras.getString(StringDecryptor.decrypt("ScKit-548cf68d3bb9da6c58dc73f388d17ff9", "ScKit-370335fe166e8406"));
        this.imageUrl = extras.getString(StringDecryptor.decrypt("ScKit-4f0b6bb445546fc35e28173af1ae4ff2", "ScKit-370335fe166e8406"));
        this.titleView.setText(this.programTitle);
        this.channelCode = extras.getString(StringDecryptor.decrypt("ScKit-71d447b9c305ba32b71e6f78724f24fb", "ScKit-370335fe166e8406"));
        // Kept as a string and parsed only in computeStartTime.
        this.dayCount = extras.getString(StringDecryptor.decrypt("ScKit-8b7ea31e5406f774f1f52d2016aa73b6340305e09cdc1ef5949463d363b7e9c3", "ScKit-370335fe166e8406"));
        this.buttonContainer = findViewById(R.id.catchup_dates);
        String imageSource;
        // An empty URL, or one fixed marker value, is replaced by a fixed fallback source before
        // loading.
        if (this.imageUrl.equals("") || this.imageUrl.equals(StringDecryptor.decrypt("ScKit-2ce34c4005eca0f8be44f5de5e26dbf4", "ScKit-370335fe166e8406")) || (imageSource = this.imageUrl) == null) {
            imageSource = StringDecryptor.decrypt("ScKit-43c475294c19ca01e0cb5a2a6261a015", "ScKit-370335fe166e8406");
        }
        ImageCache imageCache = new ImageCache(300, true);
        RequestBuilder requestBuilder = (RequestBuilder) com.bumptech.glide.Glide.e(this.self).m(imageSource).g();
        // The same placeholder drawable shows while loading and, on the next line, on error.
        RequestBuilder placeholderBuilder = (RequestBuilder) requestBuilder.D(ImageTransform.wrap(imageCache)).l(R.drawable.catchup_logo_placeholder);
        RequestBuilder errorBuilder = (RequestBuilder) placeholderBuilder.f(R.drawable.catchup_logo_placeholder);
        errorBuilder.A(this.posterView);
        // Started last, after every field that the loading methods read has been set.
        new tasks.CatchupTask(this).execute(new Void[0]);
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
    }

    @Override // android.app.Activity
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the system bars only when the window gains focus and the bars are not both enabled
        // and allowed for this context.
        if (hasFocus && (!Methods.isSystemBarsEnabled() || !Methods.showsSystemBars(this.self))) {
            if (Build.VERSION.SDK_INT >= 30) {
                InsetsHelper.prepare(getWindow());
                // On API 30 and above, if there is no insets controller, nothing is hidden and the
                // method returns.
                if (getWindow().getInsetsController() != null) {
                    getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    WindowInsetsController windowInsetsController = getWindow().getInsetsController();
                    InsetsHelper.configure(windowInsetsController);
                    return;
                }
                return;
            }
            // Each setSystemUiVisibility call sets the whole flag set, so the second call, with
            // the immersive, fullscreen, hide-navigation and stable-layout flags, replaces the
            // first.
            getWindow().getDecorView().setSystemUiVisibility(4098);
            getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }
}
