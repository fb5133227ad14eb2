/*
 * Shows a page in a transparent WebView with JavaScript enabled; the address is Config.SERVER_API
 * plus a decoded path. The back key steps back in the WebView while the current URL contains a
 * decoded marker, and otherwise closes the activity.
 */
package com.solletor.xc;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.solletor.keyevent.util.Config;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

public class SportActivity extends Activity {

	public WebView webView;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_sport);
		webView = findViewById(R.id.wvSport);
		webView.loadUrl(Config.SERVER_API + StringDecryptor.decrypt("ScKit-db771f10e93592e1f706040b29c4de44", "ScKit-2feac567085affc6"));
		// A color of 0 is fully transparent, so the activity background shows through the page.
		webView.setBackgroundColor(0);
		webView.getSettings().setJavaScriptEnabled(true);
	}

	@Override
	public void onBackPressed() {
		String url = webView.getUrl();
		Log.d(url, String.valueOf(url));
		// getUrl() is null before any page has loaded, and in that case the default back handling
		// closes the activity.
		if (url != null && url.contains(StringDecryptor.decrypt("ScKit-1ac98475361d69c83322c6b1595f6db8", "ScKit-2feac567085affc6"))) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}
}
