package com.solletor.xc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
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
        // The chosen item's values go under the keys that its screen reads.
        search.resultList.performItemClick(null, 1, 1);
        Intent movie = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.solletor.xc.MovieInfoActivity", movie.getComponent().getClassName());
        assertEquals("The Newsroom", movie.getStringExtra("ScKit-2c6ac608d883446ad72865bc993bc7f3"));
        search.resultList.performItemClick(null, 0, 0);
        Intent player = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.solletor.xc.PlayStreamEPGActivity", player.getComponent().getClassName());
        assertEquals("World News", player.getStringExtra("ScKit-6d26173e7e4682ecbf73cc27ae16411f"));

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
