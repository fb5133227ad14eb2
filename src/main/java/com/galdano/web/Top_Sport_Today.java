package com.galdano.web;

import android.app.Activity;
import android.os.Bundle;

/**
 * All behavior comes from the inflated layout; this activity adds no logic.
 */
public class Top_Sport_Today extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_top_today_sport);
    }
}
