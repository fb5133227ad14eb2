package com.solletor.xc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Runs after the intro video and again after a sign-in, and routes on from there.
 */
public class SplashActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        startActivity(new Intent().setClassName(this, "com.solletor.xc.LoginActivity"));
        finish();
    }
}
