package loading;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Xml;

import app.epg.EpgDismissTask;

import archive.ArchiveStore;

import com.solletor.keyevent.util.Config;
import com.solletor.xc.epg.EPGActivityXMLTV;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

import model.ProgramEntry;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

import refresh.RefreshTask;

/**
 * The guide's loader, run on a worker thread. Mode 0 reads the XMLTV file at the profile's address
 * (EPGActivityXMLTV.encurl): its channels become the screen's channel list, its programmes (XMLTV
 * times) are kept in time order in Config.programs and saved in the archive store. Mode 1 reads the
 * selected channel's programmes from the store. The lists are handed to the screen on the main
 * thread (refresh.RefreshTask), then the progress dialog is dismissed.
 */
public final class LoadTask implements Runnable {
    public final EPGActivityXMLTV activity;
    public final int mode;

    public LoadTask(EPGActivityXMLTV activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        try {
            if (mode == 0) {
                loadGuide(rows);
            } else if (EPGActivityXMLTV.selectedChannel != null) {
                // All the channel's programmes: from its first start to its last stop.
                String range = EPGActivityXMLTV.cacheHelper.getDateRange(EPGActivityXMLTV.selectedChannel);
                if (range.length() == 24) {
                    SimpleDateFormat stored = new SimpleDateFormat("yyyyMMddHHmm", Locale.US);
                    java.text.DateFormat clock = android.text.format.DateFormat.getTimeFormat(activity);
                    for (ProgramEntry program : EPGActivityXMLTV.cacheHelper.getPrograms(range.substring(0, 12), range.substring(12), EPGActivityXMLTV.selectedChannel)) {
                        HashMap<String, String> row = new HashMap<>();
                        row.put("title", program.title);
                        row.put("time", clock.format(stored.parse(program.start)) + " - " + clock.format(stored.parse(program.stop)));
                        rows.add(row);
                    }
                }
            }
        } catch (IOException | XmlPullParserException | ParseException e) {
            Log.w("LoadTask", "guide not loaded: " + e);
        }
        // The screen interrupts its loaders when it closes.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (EPGActivityXMLTV.uiHandler == null) {
            EPGActivityXMLTV.uiHandler = new Handler(Looper.getMainLooper());
        }
        EPGActivityXMLTV.refreshTask = new RefreshTask(activity, mode, rows);
        EPGActivityXMLTV.uiHandler.post(EPGActivityXMLTV.refreshTask);
        EPGActivityXMLTV.uiHandler.post(new EpgDismissTask(1));
    }

    private void loadGuide(ArrayList<HashMap<String, String>> channels) throws IOException, XmlPullParserException {
        ArrayList<ProgramEntry> programs = new ArrayList<>();
        HashMap<ProgramEntry, String> starts = new HashMap<>();
        HttpURLConnection connection = (HttpURLConnection) new URL(EPGActivityXMLTV.encurl).openConnection();
        try (InputStream in = connection.getInputStream()) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            HashMap<String, String> channel = null;
            ProgramEntry program = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                String name = parser.getName();
                if (event == XmlPullParser.START_TAG) {
                    if (name.equals("channel")) {
                        channel = new HashMap<>();
                        channel.put(StringDecryptor.decrypt("ScKit-5fb1b64530005da60ee924b924cdc0e6", "ScKit-51d2f65c96f1a752"), parser.getAttributeValue(null, "id"));
                    } else if (name.equals("display-name") && channel != null && !channel.containsKey("name")) {
                        channel.put("name", parser.nextText());
                    } else if (name.equals("programme")) {
                        program = new ProgramEntry();
                        program.channelId = parser.getAttributeValue(null, "channel");
                        program.start = parser.getAttributeValue(null, "start");
                        program.stop = parser.getAttributeValue(null, "stop");
                        program.title = "";
                        program.description = "";
                    } else if (name.equals("title") && program != null) {
                        program.title = parser.nextText();
                    } else if (name.equals("desc") && program != null) {
                        program.description = parser.nextText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if (name.equals("channel") && channel != null) {
                        channels.add(channel);
                        channel = null;
                    } else if (name.equals("programme") && program != null) {
                        // A programme whose start or stop can't be read has no place in the guide.
                        String start = ArchiveStore.storedTime(program.start);
                        if (start != null && ArchiveStore.storedTime(program.stop) != null) {
                            programs.add(program);
                            starts.put(program, start);
                        }
                        program = null;
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
        Collections.sort(programs, (a, b) -> starts.get(a).compareTo(starts.get(b)));
        Config.programs = programs;
        EPGActivityXMLTV.cacheHelper.savePrograms(programs);
    }
}
