package com.solletor.xc;

import player.PlaybackController;

import callback.ActivityCallback;
import ui.DelayedRunnable;
import ui.ItemClickListener;
import ui.ChannelAdapter;

import text.StringMatcher;
import settings.SettingsProvider;
import storage.SettingsStore;
import channel.ChannelItem;
import archive.ArchiveStore;
import model.ProgramEntry;
import format.HtmlFormatter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solletor.xc.encryption.Encrypt;
import com.solletor.keyevent.util.Config;
import com.solletor.keyevent.util.Methods;
import com.solletor.keyevent.util.ResultCallback;
import j.ApiTask;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;

import sort.ProgramTimeComparator;

/**
 * Player screen that shows the programme guide for one channel next to the stream, and hides its
 * controls on timers after each key action.
 */
public class PlayStreamEPGActivity extends Activity implements ResultCallback, ActivityCallback {

    public final String defaultLanguage;

    public ChannelItem channelInfo;

    public String channelName;

    public String channelKey = "";

    public String filterKey;


    public boolean autoPlay = true;

    public boolean controlsIdle = true;

    public LibVLC libVlc;

    public MediaPlayer mediaPlayer;

    public PlaybackController controller;

    public ArrayList<HashMap<String, String>> epgItems, epgItems2;

    public ChannelAdapter epgAdapter;

    public ListView epgListView;

    public ImageView posterView;
    public TextView descriptionView;

    public String currentDescription;

    public String footerText;

    public TextView bufferText2;

    public SeekBar seekBar;

    public TextView epgView;

    public TextView durationLabel;

    public int pageIndex;

    public SharedPreferences prefs;
    public Runnable hideRunnable;
    public Handler dataHandler;
    /**
     * Reference to this activity used where an anonymous context would otherwise capture the wrong
     * `this`. Adapters, Glide and the click listener all get this instance.
     */
    public final PlayStreamEPGActivity activity = PlayStreamEPGActivity.this;
    public DelayedRunnable fetchRunnable;
    public Handler fetchHandler;
    public boolean isLoading;
    public Handler delayHandler;

    public DelayedRunnable delayTask;

    public String currentKey;

    public TextView titleView3;


    /**
     * Jumps back 15 s (15 * 1000 = 15000 ms). Any key action restarts the hide timers first, so
     * the controls stay visible while seeking.
     */
    public final void seekBack() {
        resetHideTimers();
        SettingsStore settingsStore = SettingsProvider.getSettings();
        String stateKey = StringDecoder.decode("ScKit-11713ae3d85344f696c2e59b2ae05adfbce916c954ee741948ce4851bbc1db7c", "ScKit-7707036af6e27852");
        String stateValue = StringDecoder.decode("ScKit-30aa46021ea28b436629f4f8943be55b", "ScKit-7707036af6e27852");

        // The stored setting chooses the engine. The default value seeks through the controller.
        // The other matching value drives the VLC player directly, and only while it is playing.
        if (settingsStore.getString(stateKey, stateValue).equals(stateValue)) {
            // Within the first 15 s the target would go negative. The controller is sent to
            // position 1 instead and the status is reset.
            if (controller.getPosition() - 15 * 1000 < 0)
            {
                controller.seekTo(5, 1);
                resetStatus();
            }
            else
            {

                int mNewTime = (int) (controller.getPosition() - 15 * 1000);
                controller.seekTo(5, mNewTime);
                // The seek bar counts seconds, so the millisecond position is divided by 1000. For
                // example, 47000 ms becomes progress 47.
                seekBar.setProgress((int) (controller.getPosition() / 1000));
            }

        }
        else if (StringMatcher.matches(stateKey, stateValue, StringDecoder.decode("ScKit-f99321ea3e3ae44099a0f04b5dd0dfef", "ScKit-7707036af6e27852"))      && mediaPlayer.isPlaying())
        {
            // Clamp to 0 so a position of, say, 9000 ms never becomes -6000.
            if (mediaPlayer.getTime() < 15 * 1000) {
                mediaPlayer.setTime(0);

            } else {
                mediaPlayer.setTime(mediaPlayer.getTime() - 15 * 1000);
            }


        }
    }


    /**
     * Starts a fresh guide request. The page resets to 0, the filter resets to today's date and
     * the entry list starts empty. If the request throws, the failure is only logged and the list
     * stays empty.
     */
    public final void fetchEpg() {
        pageIndex = 0;
        filterKey = Methods.currentDate();
        epgItems2 = null;
        epgItems2 = new ArrayList<>();

        // The query combines the encrypted channel id, the encrypted stored value, the channel
        // key, the current year and two tokens. The two replaceAll passes then rewrite the
        // assembled string.
        String url = (Encrypt.encrypt(channelInfo.id) + StringDecoder.decode("ScKit-6b93f8d7cd190c8ced21c206a6e7c50e3d063fc638b4cfd4a206e694219fa2ea", "ScKit-7707036af6e27852") + Encrypt.encrypt(prefs.getString(StringDecoder.decode("ScKit-0582f5bfd3654ab123b59dd7fb711d19", "ScKit-7707036af6e27852"), null)) + StringDecoder.decode("ScKit-9bafaaae1072f00232127444b44c248a", "ScKit-7707036af6e27852") + (channelKey) + StringDecoder.decode("ScKit-0b2b2e85fa9a7b5fb3da7f75979d3f1d", "ScKit-7707036af6e27852") + String.valueOf(Calendar.getInstance().get(Calendar.YEAR)) + StringDecoder.decode("ScKit-2e72d5635718a5124507e9e3b58fc711", "ScKit-7707036af6e27852") + Methods.token() + StringDecoder.decode("ScKit-be5f7f547c2847befd37fd7064b348c1", "ScKit-7707036af6e27852") + Methods.token())
                .replaceAll(StringDecoder.decode("ScKit-2880880ea4442fe0fd4396f52be84a0f", "ScKit-7707036af6e27852"), StringDecoder.decode("ScKit-91ca25f45d74bafa06e9d584bc61cfe2", "ScKit-7707036af6e27852"))
                .replaceAll(StringDecoder.decode("ScKit-e045eb8425a691a74bfec9ecd7edd84b", "ScKit-7707036af6e27852"), "");


        // This activity implements ResultCallback, so it is handed to ApiTask to receive the
        // reply.
        try {
            new ApiTask(this, this, StringDecoder.decode("ScKit-b1a7258028fa1d4feab6266f08260f00", "ScKit-7707036af6e27852"), url);
        } catch (Exception e) {

            Log.d(StringDecoder.decode("ScKit-1b770eb9e91d8b49e6a2c9cc9d1e446e", "ScKit-7707036af6e27852"), StringDecoder.decode("ScKit-a4de483b5e5602df92b571c511d42f753b16df0e6f2948f29e8e09b81f6c653e1e1ba47a972efc38b278b95642d85a07bce916c954ee741948ce4851bbc1db7c", "ScKit-7707036af6e27852"));
        }
    }

    /**
     * Rebuilds the guide list for one channel from the local archive or from the in-memory
     * programme list. It also fills the header labels and then either schedules or runs a list
     * refresh.
     */
    public final void loadPrograms(String channelId, String mode) {
        Log.d(StringDecoder.decode("ScKit-be1506a7b6ed0641dc4841bdb76f252c", "ScKit-1d2fa50a032d1787"), StringDecoder.decode("ScKit-c27d1761c6401c62ec7b61e09ce9941b1765e2866d351562b13529052d5aa8c780276836fb7de6d563641db1971740dc", "ScKit-1d2fa50a032d1787") + channelId);

        epgItems2 = new ArrayList<HashMap<String, String>>();

        ArchiveStore adapter;
        ArrayList<ProgramEntry> list;
        String filterDate = Methods.currentDate();
        Context context = activity;

        // currentDescription is used as the image source for the poster.
        Glide.with(context)
                .load(currentDescription)
                .g().f(2131232902).into(posterView);

        SettingsStore settingsStore = SettingsProvider.getSettings();
        String k1 = StringDecoder.decode("ScKit-2af8d83d9b048a093b3074b947488b27", "ScKit-1d2fa50a032d1787");
        String k2 = StringDecoder.decode("ScKit-68e04340d7d7ae6690399e98079276d2", "ScKit-1d2fa50a032d1787");

        // With the default setting, programmes come from ArchiveStore. Otherwise they come from
        // Config.programs filtered by channel id.
        if (settingsStore.getString(k1, k2).equals(k2)) {
            adapter = new ArchiveStore(activity, 2);
            String dateDatabase = adapter.getDateRange(channelId);
            list = new ArrayList<ProgramEntry>();


            // A stored range of 4 characters or fewer is not split. The list then stays empty and
            // the placeholder row is shown.
            if (dateDatabase.length() > 4) {
                String[] dateArra = Methods.splitFields(12, dateDatabase);
                list.clear();
                list = adapter.getPrograms(dateArra[0], dateArra[1], channelId);
            }

            if (list.size() > 0) {
                int i = 0;
                while (i < list.size()) {
                    String start_time = Methods.convertTime(list.get(i).start);
                    String stop_time = Methods.convertTime((list.get(i).stop));


                    HashMap<String, String> temp = new HashMap();
                    temp.put(StringDecoder.decode("ScKit-f17790790465b52f3be709f962e36a16", "ScKit-1d2fa50a032d1787"), list.get(i).title);
                    temp.put(StringDecoder.decode("ScKit-0bff58680757c9c778a383600c441c6e", "ScKit-1d2fa50a032d1787"), list.get(i).description);
                    temp.put(StringDecoder.decode("ScKit-4ebe9ed944dca3f6c0f45835d7076662", "ScKit-1d2fa50a032d1787"), start_time);
                    temp.put(StringDecoder.decode("ScKit-d93966c9378ab1a3b3c488f414c1170a", "ScKit-1d2fa50a032d1787"), stop_time);
                    epgItems2.add(temp);
                    i++;
                }
            }
        } else {

            // Entries with a null channel id are skipped rather than compared.
            if (Config.programs != null) {
                if (Config.programs.size() > 0) {
                    int i = 0;
                    while (i < Config.programs.size()) {
                        if (Config.programs.get(i).channelId != null) {
                            if (Config.programs.get(i).channelId.equals(channelId)) {

                                String start = Methods.convertTime(Config.programs.get(i).start);
                                String stop = Methods.convertTime(Config.programs.get(i).stop);
                                int hours = 0;
                                int minutes = 0;
                                // The start and stop strings share one pattern. Stop times that
                                // fail to parse drop that entry only.
                                SimpleDateFormat datePatternSdf = new SimpleDateFormat(StringDecoder.decode("ScKit-21d6f4673fac44b3db4135e7ab6cfab9", "ScKit-1d2fa50a032d1787"));
                                try {
                                    // time left until the programme ends, without whole days
                                    Date startDate = datePatternSdf.parse(stop);
                                    // Now is formatted and re-parsed with the same pattern, so
                                    // both dates have the same precision before subtracting.
                                    Date epochStartDate = datePatternSdf.parse(datePatternSdf.format(new Date()));
                                    long difference = startDate.getTime() - epochStartDate.getTime();
                                    // Whole days are removed and the hours and minutes left over
                                    // are kept. For example, a stop 90 minutes ahead gives
                                    // 5,400,000 ms, so days 0, hours 1, minutes 30.
                                    int days = (int) (difference / (1000 * 60 * 60 * 24));
                                    hours = (int) ((difference - (1000 * 60 * 60 * 24 * days)) / (1000 * 60 * 60));
                                    minutes = (int) (difference - (1000 * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hours)) / (1000 * 60);
                                } catch (ParseException pe) {

                                    // The counter must be advanced here because the normal
                                    // increment sits at the bottom of the loop. Continuing without
                                    // it would retry the same entry forever.
                                    i++;
                                    continue;
                                }


                                // Only programmes ending more than a minute from now pass. A stop
                                // time in the past gives a negative difference and therefore a
                                // negative min.
                                int min = (hours * 60) + minutes;
                                if (min > 1 && min < 1450 && Methods.compareDates(stop, filterDate).equals(StringDecoder.decode("ScKit-767dfe06b93d6288548a0e7e804dd91b", "ScKit-f20cb104dd483848"))) {
                                    HashMap<String, String> temp = new HashMap();
                                    temp.put(StringDecoder.decode("ScKit-f17790790465b52f3be709f962e36a16", "ScKit-1d2fa50a032d1787"), Config.programs.get(i).title);
                                    temp.put(StringDecoder.decode("ScKit-0bff58680757c9c778a383600c441c6e", "ScKit-1d2fa50a032d1787"), Config.programs.get(i).description);
                                    temp.put(StringDecoder.decode("ScKit-4ebe9ed944dca3f6c0f45835d7076662", "ScKit-1d2fa50a032d1787"), start);
                                    temp.put(StringDecoder.decode("ScKit-d93966c9378ab1a3b3c488f414c1170a", "ScKit-1d2fa50a032d1787"), stop);
                                    epgItems2.add(temp);

                                }
                            }
                        }
                        i++;
                    }
                }
            }
        }


        if (epgItems2.size() > 0) {
            Collections.sort(epgItems2, new ProgramTimeComparator(3));
        }
        // An empty result still gets one placeholder row, so the adapter always has at least one
        // item. That also makes get(0) below always valid.
        if (epgItems2.size() == 0) {
            if (mode.equals(StringDecoder.decode("ScKit-c6bd8f53b56e83f8d4a0561ebbb2e5df", "ScKit-f20cb104dd483848"))) {
                titleView3.setText(channelName.toUpperCase());
                durationLabel.setText(getString(R.string.msg_no_epg));
                descriptionView.setText("");
                epgView.setText(getString(R.string.msg_no_epg));
                bufferText2.setVisibility(View.GONE);
            }

            HashMap<String, String> temp = new HashMap();
            temp.put(StringDecoder.decode("ScKit-f17790790465b52f3be709f962e36a16", "ScKit-1d2fa50a032d1787"), getString(R.string.msg_no_epg));
            temp.put(StringDecoder.decode("ScKit-0bff58680757c9c778a383600c441c6e", "ScKit-1d2fa50a032d1787"), getString(R.string.msg_no_epg));
            temp.put(StringDecoder.decode("ScKit-4ebe9ed944dca3f6c0f45835d7076662", "ScKit-1d2fa50a032d1787"), getString(R.string.msg_empty));
            temp.put(StringDecoder.decode("ScKit-d93966c9378ab1a3b3c488f414c1170a", "ScKit-1d2fa50a032d1787"), "");
            epgItems2.add(temp);
        } else {

            // Both values come from the first entry's title key. After sorting, that entry is the
            // earliest programme.
            String epgdate = epgItems2.get(0).get(StringDecoder.decode("ScKit-f17790790465b52f3be709f962e36a16", "ScKit-1d2fa50a032d1787"));
            String getdate = epgItems2.get(0).get(StringDecoder.decode("ScKit-f17790790465b52f3be709f962e36a16", "ScKit-1d2fa50a032d1787"));
            String shift = StringDecoder.decode("ScKit-6c86328f1c9151bc1e89d53a962b12a2", "ScKit-d63a64f36f8637e9");
            String datetime;


            if (StringMatcher.matches(StringDecoder.decode("ScKit-6ed3fe047c8916937798c7dd4fedd0d6", "ScKit-f20cb104dd483848"), StringDecoder.decode("ScKit-c8811dd15bcfcc8b3a8b3f827c1fd955", "ScKit-f20cb104dd483848"), StringDecoder.decode("ScKit-a8a560952b446f345e48fe164d0035ec", "ScKit-f20cb104dd483848"))) {
                datetime = Methods.formatTime(activity, epgItems2.get(0).get(StringDecoder.decode("ScKit-4ebe9ed944dca3f6c0f45835d7076662", "ScKit-1d2fa50a032d1787")), StringDecoder.decode("ScKit-21d6f4673fac44b3db4135e7ab6cfab9", "ScKit-1d2fa50a032d1787")) + shift + Methods.formatTime(activity, epgItems2.get(0).get(StringDecoder.decode("ScKit-d93966c9378ab1a3b3c488f414c1170a", "ScKit-1d2fa50a032d1787")), StringDecoder.decode("ScKit-21d6f4673fac44b3db4135e7ab6cfab9", "ScKit-1d2fa50a032d1787"));
            } else {
                datetime = Methods.formatClock(epgItems2.get(0).get(StringDecoder.decode("ScKit-4ebe9ed944dca3f6c0f45835d7076662", "ScKit-1d2fa50a032d1787"))) + shift + Methods.formatClock(epgItems2.get(0).get(StringDecoder.decode("ScKit-d93966c9378ab1a3b3c488f414c1170a", "ScKit-1d2fa50a032d1787")));
            }
            bufferText2.setText(epgItems2.get(0).get(StringDecoder.decode("ScKit-3f94bbeb7dba949401de8b2ea7fb41a2", "ScKit-d63a64f36f8637e9")));


            String nexttime = "";
            String getdate2 = "";
            // A second entry exists only when the list has two or more rows. Otherwise the "next"
            // part of the guide text stays empty.
            if (epgItems2.size() > 1) {
                nexttime = epgItems2.get(1).get(StringDecoder.decode("ScKit-f17790790465b52f3be709f962e36a16", "ScKit-1d2fa50a032d1787"));
                getdate2 = epgItems2.get(1).get(StringDecoder.decode("ScKit-f17790790465b52f3be709f962e36a16", "ScKit-1d2fa50a032d1787"));

                if (StringMatcher.matches(StringDecoder.decode("ScKit-6ed3fe047c8916937798c7dd4fedd0d6", "ScKit-f20cb104dd483848"), StringDecoder.decode("ScKit-c8811dd15bcfcc8b3a8b3f827c1fd955", "ScKit-f20cb104dd483848"), StringDecoder.decode("ScKit-a8a560952b446f345e48fe164d0035ec", "ScKit-f20cb104dd483848"))) {
                    nexttime = Methods.formatTime(activity, epgItems2.get(1).get(StringDecoder.decode("ScKit-4ebe9ed944dca3f6c0f45835d7076662", "ScKit-1d2fa50a032d1787")), StringDecoder.decode("ScKit-21d6f4673fac44b3db4135e7ab6cfab9", "ScKit-1d2fa50a032d1787")) + shift + Methods.formatTime(activity, epgItems2.get(1).get(StringDecoder.decode("ScKit-d93966c9378ab1a3b3c488f414c1170a", "ScKit-1d2fa50a032d1787")), StringDecoder.decode("ScKit-21d6f4673fac44b3db4135e7ab6cfab9", "ScKit-1d2fa50a032d1787"));
                } else {

                    nexttime = Methods.formatClock(epgItems2.get(1).get(StringDecoder.decode("ScKit-4ebe9ed944dca3f6c0f45835d7076662", "ScKit-1d2fa50a032d1787"))) + shift + Methods.formatClock(epgItems2.get(1).get(StringDecoder.decode("ScKit-d93966c9378ab1a3b3c488f414c1170a", "ScKit-1d2fa50a032d1787")));
                }
            }


            // The current and next programme are rendered together as HTML in one TextView.
            epgView.setText(Html.fromHtml(HtmlFormatter.join(StringDecoder.decode("ScKit-9803b4170d8135890dfd3be5dea0cf6b708ff6bbf84b6e3b537ea74ff41a000c", "ScKit-7b1187ecebc33e01"),
                    epgdate,
                    StringDecoder.decode("ScKit-edda0d7849fd6100ac953a457ee5430b", "ScKit-7b1187ecebc33e01"),
                    datetime,
                    StringDecoder.decode("ScKit-5a8ea97a13df0b2aca6e345b55061ee4786108e1f7e3cd5eecd7e4cfcb8428c590e22e32b8274aa3261d31e2e6d6a994", "ScKit-7b1187ecebc33e01")).append(getdate2).append(StringDecoder.decode("ScKit-5104bb80a9c7fc3d5ffe05bdc98b78f6", "ScKit-7b1187ecebc33e01")).append(nexttime).append(StringDecoder.decode("ScKit-c800cf885e83bf27ad29478112c1afc4", "ScKit-7b1187ecebc33e01")).toString()));


            // The header labels are filled only in this mode. Other modes update the list and the
            // guide text alone.
            if (mode.equals(StringDecoder.decode("ScKit-c6bd8f53b56e83f8d4a0561ebbb2e5df", "ScKit-f20cb104dd483848"))) {
                titleView3.setText(channelName.toUpperCase());
                durationLabel.setText(epgdate);
                descriptionView.setText(datetime);

            }
            bufferText2.setVisibility(View.VISIBLE);

        }
        // A new adapter replaces the old one on every call. The list is made non-focusable so key
        // focus stays on the player controls.
        epgAdapter = new ChannelAdapter(2, activity, epgItems2);
        epgListView.setAdapter(epgAdapter);
        epgListView.setFocusable(false);
        epgListView.setOnItemClickListener(new ItemClickListener(activity, 0));

        // While loading, the flag is cleared and the refresh is deferred by 2 * 6000 = 12000 ms
        // (12 s). Later calls refresh immediately.
        if (isLoading) {

            isLoading = false;
            if (fetchRunnable != null) {
                fetchHandler.removeCallbacks(fetchRunnable);
                fetchHandler.removeCallbacksAndMessages(null);
            }

            // Pending callbacks are removed from the old handler before it is replaced. A new
            // Handler cannot cancel runnables posted through the old one.
            fetchHandler = new Handler(Looper.getMainLooper());
            fetchRunnable = new DelayedRunnable(this, 3);
            fetchHandler.postDelayed(fetchRunnable, 2 * 6000);


        } else {

            refreshList();

        }
    }


    /**
     * Marks the controls as active and restarts two timers: task 4 after 10 s and task 1 after 5
     * s.
     */
    public final void resetHideTimers() {

        controlsIdle = false;

        delayHandler = new Handler(Looper.getMainLooper());
        delayTask = new DelayedRunnable(this, 4);
        delayHandler.postDelayed(delayTask, 10000L);

        // removeCallbacksAndMessages(null) clears everything this handler has posted, not only the
        // hide task.
        if (hideRunnable != null) {
            dataHandler.removeCallbacks(hideRunnable);
            dataHandler.removeCallbacksAndMessages(null);
        }

        dataHandler = new Handler(Looper.getMainLooper());
        hideRunnable = new DelayedRunnable(this, 1);
        dataHandler.postDelayed(hideRunnable, 5000L);
    }

    /**
     * Consumes every long press so the default long-press handling never runs.
     */
    @Override
    public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return true;
    }
}
