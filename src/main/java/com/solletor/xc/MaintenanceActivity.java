package com.solletor.xc;

import insets.InsetsHelper;

import cutout.DisplayCutoutHelper;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solletor.keyevent.util.Config;
import com.solletor.keyevent.util.Methods;

import handlers.ContentClickListener;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

/**
 * Screen built from the launch intent's extras and the stored preferences. The retry button goes
 * to ContentClickListener with code 10.
 */
public class MaintenanceActivity extends Activity {
	public TextView titleText, subtitleText;
	public Button retryButton;
	public SharedPreferences prefs;
	public final MaintenanceActivity self = this;

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.maintenance_layout);
		// Cutout mode exists only from API 28. The changed attributes take effect only once passed
		// back through setAttributes.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			final WindowManager.LayoutParams lp = getWindow().getAttributes();
			DisplayCutoutHelper.applyCutoutMode(lp);
			getWindow().setAttributes(lp);
		}
		ImageView im = findViewById(R.id.backScreen);
		if (Methods.isDarkTheme(this.self)) {
			im.setBackgroundResource(R.drawable.tablet_background);
		}
		// Uses the same private preferences file, named by Config.BUNDLE_ID, as the other screens.
		prefs = this.self.getSharedPreferences(Config.BUNDLE_ID, MODE_PRIVATE);
		retryButton = findViewById(R.id.retry);
		subtitleText = findViewById(R.id.subtitle);
		titleText = findViewById(R.id.title);


		Bundle extras = getIntent().getExtras();

		// The title joins two intent extras with fixed pieces and the client-connected string.
		// Only the second extra goes through Methods.formatMessage.
		titleText.setText(  extras.getString(StringDecryptor.decrypt("ScKit-b8eba6ba6c87e299a44df4ef7c659dc1", "ScKit-87fb8cc0df063ee3"))
								+ StringDecryptor.decrypt("ScKit-727511a82ac10e0420ed2b2c87438d9f", "ScKit-87fb8cc0df063ee3")
								+ getString(R.string.n_client_connected)
								+ StringDecryptor.decrypt("ScKit-dad80a3f3e3ae9c25ce2a7a636920962", "ScKit-87fb8cc0df063ee3")
								+ Methods.formatMessage(extras.getString(StringDecryptor.decrypt("ScKit-66fcb2a0fa732ad99f21c6563e2e21d1", "ScKit-87fb8cc0df063ee3"))) );
		// Joins two stored values with the same decrypted piece that the title uses between its
		// string resource and the formatted extra.
		subtitleText.setText(prefs.getString(StringDecryptor.decrypt("ScKit-6c7d349f66e11da23e76dac9260b0fba", "ScKit-87fb8cc0df063ee3"), null)
								+ StringDecryptor.decrypt("ScKit-dad80a3f3e3ae9c25ce2a7a636920962", "ScKit-87fb8cc0df063ee3")
								+ prefs.getString(StringDecryptor.decrypt("ScKit-dce0189bd58bb25d775096465bb92e8d", "ScKit-87fb8cc0df063ee3"), null));

		retryButton.setOnClickListener(new ContentClickListener(this, 10));
	}

	@Override
	public final void onResume() {
		super.onResume();
	}

	@Override
	public final void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Hiding the bars is redone on every focus gain because a shown bar stays visible after
		// focus returns. It is skipped while secure mode is on and the device is locked.
		if (hasFocus && !((Methods.isSecureMode() && Methods.isDeviceLocked(self)))) {
			// WindowInsetsController exists only from API 30. Older versions use the view
			// visibility flags below.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				InsetsHelper.prepareWindow(getWindow());
				// The controller can be null, so the hide and the behaviour are applied only when
				// it exists.
				if (getWindow().getInsetsController() != null) {
					getWindow().getInsetsController().hide(android.view.WindowInsets.Type.statusBars() |
														WindowInsets.Type.navigationBars());
					InsetsHelper.applyInsetsBehavior(getWindow().getInsetsController());
				}
			} else {
				getWindow().getDecorView().setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
								View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
				// The LAYOUT_* flags keep the content laid out behind the hidden bars, so it does
				// not jump when they appear or disappear.
				getWindow().getDecorView().setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_LAYOUT_STABLE
								| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
								| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
								| View.SYSTEM_UI_FLAG_FULLSCREEN
								| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
								| View.SYSTEM_UI_FLAG_IMMERSIVE);
			}
		}
	}


}
