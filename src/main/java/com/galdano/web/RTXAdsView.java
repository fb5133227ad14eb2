package com.galdano.web;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.PanelUrl;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

/**
 * WebView that loads one fixed page when constructed and fades the page in after each load
 * finishes.
 */
public class RTXAdsView extends WebView {
    private static final int SCROLL_DELAY = 100; // delay in milliseconds
    
    /**
     * Built once at class load from the panel base plus a fixed path, so every instance loads the
     * same address.
     */
    private static final String DEFAULT_URL = PanelUrl._panelUrl+ StringDecryptor.decrypt(
            "ScKit-3fb094f0b1bfab289ca8fae909a163cf",
            "ScKit-1c75c15b63d9255e"
    );
    private Handler handler;
    private boolean isScrolling = false;

    public RTXAdsView(Context context) {
        super(context);
        init();
    }

    public RTXAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RTXAdsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor runs this, so views inflated from XML also start loading at once.
     */
    private void init() {
        setBackgroundColor(Color.TRANSPARENT); // Set background color to transparent
        setLayerType(LAYER_TYPE_HARDWARE, null); // Enable hardware acceleration

        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true); // Enable JavaScript

        // Apply fade-in animation when the page loads
        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(0); // Set fade-in duration

        // The client is set before loadUrl so the first page finish is not missed.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.startAnimation(fadeIn); // Apply animation when the page finishes loading
            }
        });

        // Load the default URL
        loadUrl(DEFAULT_URL);
    }


}
