package com.galdano.web;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.PanelUrl;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

/**
 * WebView that loads one fixed page and then scrolls it down one pixel every SCROLL_DELAY
 * milliseconds until the bottom is reached.
 */
public class RTXWebView_all_today extends WebView {
    /**
     * One pixel per tick gives 10 px per second, so a 2000 px gap takes about 200 seconds.
     */
    private static final int SCROLL_DELAY = 100; // delay in milliseconds
    private static final String DEFAULT_URL = PanelUrl._panelUrl + StringDecryptor.decrypt(
            "ScKit-00e14eca39d1f838097dd53ccc64c5ee3e5a81fcb6a4c96bae53be808a37893f",
            "ScKit-373e66388c94de3a"
    );

    private Handler handler;
    private boolean isScrolling = false;

    public RTXWebView_all_today(Context context) {
        super(context);
        init();
    }

    public RTXWebView_all_today(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RTXWebView_all_today(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The client is registered before loadUrl so the first onPageFinished starts the scroll.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Once the page is loaded, start auto-scrolling
                scrollToBottom();
            }
        });

        setBackgroundColor(Color.TRANSPARENT); // Set background color to transparent
        setLayerType(LAYER_TYPE_HARDWARE, null); // Enable hardware acceleration

        WebSettings webSettings = getSettings();
        // Enable JavaScript if needed
        webSettings.setJavaScriptEnabled(true);

        // Load the default URL
        loadUrl(DEFAULT_URL);
    }

    // Method to scroll WebView to the bottom smoothly
    public void scrollToBottom() {
        // Check if scrolling is not already in progress
        if (!isScrolling) {
            handler = new Handler();
            // The flag stays true while a tick is pending, so repeated page-finish calls never
            // start a second loop.
            isScrolling = true;

            // Use a Runnable to continuously scroll down with a delay
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int scrollY = getScrollY();
                    int webViewHeight = getHeight();
                    // Content height is in CSS pixels and scaling converts it to view pixels, e.g.
                    // 2000 at scale 1.5 gives 3000.
                    int contentHeight = (int) (getContentHeight() * getScale());

                    // Check if there is more content to scroll
                    if (scrollY + webViewHeight < contentHeight) {
                        // Scroll down by 1 pixel
                        scrollBy(0, 1);
                        // Schedule next scroll
                        handler.postDelayed(this, SCROLL_DELAY);
                    } else {
                        // Scrolling completed
                        isScrolling = false;
                    }
                }
            }, SCROLL_DELAY);
        }
    }

    // Method to stop scrolling
    public void stopScrolling() {
        if (isScrolling) {
            if (handler != null) {
                // Remove pending Runnables to stop scrolling
                handler.removeCallbacksAndMessages(null);
            }
            // Clearing the flag lets a later scrollToBottom call start a fresh loop.
            isScrolling = false;
        }
    }
}
