package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import ads.AdRequest;
import ads.AdSize;

/**
 * Stand-in for the Mobile Ads banner view: keeps the size and unit it is given, shows no ad and
 * sends no request.
 */
public class AdView extends FrameLayout {
    public AdSize adSize;
    public String adUnitId;
    public boolean paused;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
