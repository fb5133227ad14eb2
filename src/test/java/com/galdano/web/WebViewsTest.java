package com.galdano.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import com.PanelUrl;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WebViewsTest {
    @Test
    public void eachWebViewLoadsUnderThePanelAddress() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (WebView view : new WebView[]{new RTXWebView(activity), new RTXAdsView(activity)}) {
            assertTrue(shadowOf(view).getLastLoadedUrl().startsWith(PanelUrl._panelUrl));
        }
    }

    // There is no web engine here: the view has no height, and the page's height and zoom are
    // given. A 2 px page at zoom 2 ends 4 px down.
    private static RTXWebView page(Activity activity, int contentHeight) {
        RTXWebView view = new RTXWebView(activity) {
            @Override
            public int getContentHeight() {
                return contentHeight;
            }

            @Override
            public float getScale() {
                return 2f;
            }
        };
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void loadedPageScrollsOnePixelATickToItsEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RTXWebView view = page(activity, 2);
        shadowOf(view).getWebViewClient().onPageFinished(view, shadowOf(view).getLastLoadedUrl());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(1, view.getScrollY());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(4, view.getScrollY());
    }

    @Test
    public void stoppedScrollGoesNoFurther() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RTXWebView view = page(activity, 500);
        view.scrollToBottom();
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        view.stopScrolling();
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(2, view.getScrollY());
    }
}
