package com.solletor.xc;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

/**
 * Shows a single page in a WebView. It is loaded once in onCreate and never reloaded on resume.
 */
public class OpenSourceLicenseActivity extends Activity {

	public WebView licenseView;

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.license_layout);
		licenseView = findViewById(R.id.webView);
		licenseView.loadUrl(StringDecryptor.decrypt("ScKit-nn382ln8kv0mu1we459958z3q069myz7qz0p3745d9301g524a572r949030223ema28202wb2x948f360cpi283e3079zd7", "ScKit-eb2bb9539e55c1a4"));
	}

}
