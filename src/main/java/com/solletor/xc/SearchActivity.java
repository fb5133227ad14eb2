/*
 * Hosts a SearchFragment in the activity_search layout. onCreate builds an a_2 from the activity's
 * fragment manager, calls j on it with R.id.container and a new SearchFragment, and then calls
 * d(false).
 */
package com.solletor.xc;

import K4.SearchFragment;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.I_2;
import androidx.fragment.app.a_2;

import androidx.appcompat.app.AppCompatActivity;

public class SearchActivity extends AppCompatActivity {
    /**
     * Kept in a field, so the transaction stays reachable after onCreate returns.
     */
    public a_2 transaction;
    public FrameLayout container;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        container = findViewById(R.id.container);

        I_2 fragmentManager = fragmentHost.getManager();
        SearchFragment searchFragment = new SearchFragment();
        transaction = new a_2(fragmentManager);
        transaction.j(R.id.container, searchFragment);
        transaction.d(false);
    }

    @Override
    public final void onResume() {

        super.onResume();

    }
}
