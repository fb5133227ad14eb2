package com.solletor.xc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solletor.keyevent.util.Methods;

import data.ConfigListener;

/**
 * Runs after the intro video and again after a sign-in, and routes on from there: with a saved
 * profile (the one the sign-in hands to its store) to the home screen, the TV menu on a TV;
 * without one to the sign-in screen.
 */
public class SplashActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ConfigListener profiles = new ConfigListener(this, 0);
        boolean signedIn = profiles.hasProfile();
        profiles.close();
        Class<?> next = !signedIn ? LoginActivity.class
                : Methods.isTvDevice(this) ? ORPlayerMainActivity.class : CategoriesActivity.class;
        startActivity(new Intent(this, next));
        finish();
    }
}
