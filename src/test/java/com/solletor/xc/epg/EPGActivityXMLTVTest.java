package com.solletor.xc.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;

import com.solletor.xc.encryption.Encrypt;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import data.ConfigListener;
import loading.LoadTask;
import model.ProgramEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class EPGActivityXMLTVTest {
    static String programme(String channel, String start, String stop, String title) {
        return "<programme start=\"" + start + "\" stop=\"" + stop + "\" channel=\"" + channel + "\"><title>" + title + "</title></programme>";
    }

    @Test
    public void guideShowsAButtonPerChannelAndThePickedChannelsProgrammesInTimeOrder() throws Exception {
        String xml = "<?xml version=\"1.0\"?><tv><channel id=\"one\"><display-name>One</display-name></channel>"
                + "<channel id=\"two\"><display-name>Two</display-name></channel>"
                + programme("two", "20300101140000 +0000", "20300101150000 +0000", "Late")
                + programme("two", "20300101120000 +0000", "20300101130000 +0000", "Noon")
                + programme("two", "20300101160000 +0000", "tonight", "Unreadable")
                + programme("one", "20300101090000 +0000", "20300101120000 +0000", "Other")
                + programme("two", "20300101140000 +0100", "20300101150000 +0100", "One o'clock")
                + programme("two", "20300101100000 +0000", "20300101120000 +0000", "Morning") + "</tv>";
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/guide.xml", exchange -> {
            byte[] body = xml.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The guide's address is the profile's, under the default name onCreate asks dg.i for.
        ConfigListener profiles = new ConfigListener(RuntimeEnvironment.getApplication(), 0);
        profiles.update("ScKit-283440a801bf0b70b45f762e807007fc", "", "",
                Encrypt.encode("http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/guide.xml"));
        profiles.close();

        // onCreate stops at its hidden date pattern, after the grid sizes, views and stores are set.
        ActivityController<EPGActivityXMLTV> controller = Robolectric.buildActivity(EPGActivityXMLTV.class);
        assertThrows(IllegalArgumentException.class, controller::create);
        EPGActivityXMLTV guide = controller.get();
        // A phone: no side panel, 6 rows of a third of the width.
        assertEquals(View.GONE, guide.rightPanel.getVisibility());
        assertEquals(EPGActivityXMLTV.screenHeight / 6, EPGActivityXMLTV.rowHeight);
        assertEquals(EPGActivityXMLTV.screenWidth / 3, EPGActivityXMLTV.columnWidth);

        Thread channels = new Thread(new LoadTask(guide, 0));
        channels.start();
        channels.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, guide.buttonContainer.getChildCount());
        Button two = (Button) guide.buttonContainer.getChildAt(1);
        assertEquals("Two", two.getText().toString());
        assertEquals("two", two.getTag());
        assertEquals(2, EPGActivityXMLTV.channelList.getAdapter().getCount());
        // The programme with an unreadable stop is dropped; the others are kept in time order.
        ArrayList<String> titles = new ArrayList<>();
        for (ProgramEntry program : com.solletor.keyevent.util.Config.programs) {
            titles.add(program.title);
        }
        assertEquals("[Other, Morning, Noon, One o'clock, Late]", titles.toString());

        // Picking the channel marks its button and loads its programmes.
        two.performClick();
        assertEquals("two", EPGActivityXMLTV.selectedChannel);
        assertEquals(1, guide.selectedIndex);
        assertTrue(EPGActivityXMLTV.progressDialog.isShowing());
        guide.loadProgramsThread.join();
        shadowOf(Looper.getMainLooper()).idle();
        ListAdapter shown = EPGActivityXMLTV.programList.getAdapter();
        assertEquals(4, shown.getCount());
        assertTrue(shown.getItem(0).toString().endsWith("  Morning"));
        assertTrue(shown.getItem(3).toString().endsWith("  Late"));
        assertFalse(EPGActivityXMLTV.progressDialog.isShowing());
        server.stop(0);
    }

    @Test
    @Config(qualifiers = "television")
    public void onATelevisionTheGuideShowsItsSidePanelAnd14RowsOfAQuarterWidth() {
        ActivityController<EPGActivityXMLTV> controller = Robolectric.buildActivity(EPGActivityXMLTV.class);
        assertThrows(IllegalArgumentException.class, controller::create);
        assertEquals(View.VISIBLE, controller.get().rightPanel.getVisibility());
        assertEquals(EPGActivityXMLTV.screenHeight / 14, EPGActivityXMLTV.rowHeight);
        assertEquals(EPGActivityXMLTV.screenWidth / 4, EPGActivityXMLTV.columnWidth);
    }
}
