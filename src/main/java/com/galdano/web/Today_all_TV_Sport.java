package com.galdano.web;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * All behavior comes from the inflated layout; this activity adds no logic.
 */
public class Today_all_TV_Sport extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_all_tv_sport);
    }
}
