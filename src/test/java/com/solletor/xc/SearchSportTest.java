package com.solletor.xc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;

import K4.SearchFragment;

import com.solletor.keyevent.util.Config;

import data.ChannelStore;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SearchSportTest {
    @Test
    public void searchListsTheStoredChannelsAndMoviesNamedAndOpensTheChosenOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ChannelStore store = new ChannelStore(context);
        store.saveChannels(new JSONArray("[{\"name\":\"World News\"},{\"name\":\"Sport 1\"}]"));
        store.saveVodMovies(new JSONArray("[{\"name\":\"The Newsroom\"}]"));
        store.close();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        SearchFragment search = (SearchFragment) activity.getFragmentManager().findFragmentById(R.id.container);

        search.queryInput.setText("NEWS");
        assertEquals(Arrays.asList("World News", "The Newsroom"), search.names);
        assertEquals(2, search.resultList.getAdapter().getCount());
        search.resultList.performItemClick(null, 1, 1);
        assertEquals("com.solletor.xc.MovieInfoActivity", Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        search.resultList.performItemClick(null, 0, 0);
        assertEquals("com.solletor.xc.PlayStreamEPGActivity", Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Nothing matches, or nothing is typed: no results.
        search.queryInput.setText("weather");
        assertEquals(Collections.emptyList(), search.names);
        search.queryInput.setText("news");
        search.queryInput.setText(" ");
        assertEquals(0, search.resultList.getAdapter().getCount());
    }

    @Test
    public void sportShowsItsPageUnderThePanelAddress() {
        SportActivity activity = Robolectric.buildActivity(SportActivity.class).setup().get();
        WebView page = activity.findViewById(R.id.wvSport);
        assertTrue(Shadows.shadowOf(page).getLastLoadedUrl().startsWith(Config.SERVER_API));
        assertTrue(page.getSettings().getJavaScriptEnabled());
    }
}
