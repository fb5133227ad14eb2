package com.solletor.xc;

import cutout.DisplayCutoutHelper;

import adapters.LanguageAdapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import com.solletor.keyevent.util.Config;
import com.solletor.keyevent.util.Methods;

import listeners.ItemClickListener;

import java.util.Locale;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

/**
 * Settings menu. ItemClickListener with code 17 handles clicks by list position, so item order
 * matters.
 */
public class OtherSettingsActivity extends Activity {

	public ListView itemList;
	public SharedPreferences prefs;
	public final OtherSettingsActivity self = this;
	public String items[] = null;

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub_settings_layout_view);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			final WindowManager.LayoutParams lp = getWindow().getAttributes();
			DisplayCutoutHelper.applyCutoutMode(lp);
			getWindow().setAttributes(lp);
		}
		ImageView im = findViewById(R.id.backScreen);
		if (Methods.isDarkTheme(this.self)) {
			im.setBackgroundResource(R.drawable.tablet_background);
		}
		prefs = this.self.getSharedPreferences(Config.BUNDLE_ID, MODE_PRIVATE);
		itemList = findViewById(R.id.items);
		// The stored value must be present, since equals is called on it. The second list adds the
		// information entry at index 5, which moves every later item down one. Its last entry also
		// differs.
		if (prefs.getString(StringDecryptor.decrypt("ScKit-580125164084f969e134ca44aeaa07cb", "ScKit-afcd6ccc365eebb0"), null).equals(StringDecryptor.decrypt("ScKit-671e681ac2455f4c6b497f43cabe72d0", "ScKit-afcd6ccc365eebb0"))) {
			items = new String[]{
					getString(R.string.our_other_vpn_apps),
					getString(R.string.share_app),
					StringDecryptor.decrypt("ScKit-12c12f3468cfbef68effb0f3a901bbe1", "ScKit-afcd6ccc365eebb0"),
					getString(R.string.rate_app),
					getString(R.string.notifications),
					getString(R.string.app_language),
					getString(R.string.help_by_supporting),
					getString(R.string.other_apps),
					getString(R.string.contact),
					StringDecryptor.decrypt("ScKit-a7fd4c15046e1aa6ac3347d5160f9a43768e14ed94d733de352f09e769575aca", "ScKit-afcd6ccc365eebb0"),
					StringDecryptor.decrypt("ScKit-934ce210278e09e91105fc23859659dc", "ScKit-afcd6ccc365eebb0"),
					StringDecryptor.decrypt("ScKit-86e4b4e6d715ac5e0bf45f55221dcfee3d6099d04f343583c3a659bca1c0c16b", "ScKit-afcd6ccc365eebb0")
			};
		} else {
			items = new String[]{
					getString(R.string.our_other_vpn_apps),
					getString(R.string.share_app),
					StringDecryptor.decrypt("ScKit-12c12f3468cfbef68effb0f3a901bbe1", "ScKit-afcd6ccc365eebb0"),
					getString(R.string.rate_app),
					getString(R.string.notifications),
					getString(R.string.information),
					getString(R.string.app_language),
					getString(R.string.help_by_supporting),
					getString(R.string.other_apps),
					getString(R.string.contact),
					StringDecryptor.decrypt("ScKit-a7fd4c15046e1aa6ac3347d5160f9a43768e14ed94d733de352f09e769575aca", "ScKit-afcd6ccc365eebb0"),
					StringDecryptor.decrypt("ScKit-934ce210278e09e91105fc23859659dc", "ScKit-afcd6ccc365eebb0"),
					StringDecryptor.decrypt("ScKit-e7113a9707afcbebd33785b38b8526843a0dbb1379ea0e262eb48263cd0c9a1b", "ScKit-c8c3edc407b1828f")
			};
		}
		// The same items array is given to the adapter, so displayed rows and click positions
		// match.
		LanguageAdapter adapter = new LanguageAdapter(this, items, 2);
		itemList.setAdapter(adapter);

		itemList.setOnItemClickListener(new ItemClickListener(this, 17));

	}


	/**
	 * Re-applies the saved language each time the screen returns, so a language chosen from the
	 * menu takes effect on resume.
	 */
	@Override
	public final void onResume() {
		super.onResume();
		Configuration config = getBaseContext().getResources().getConfiguration();
		String lang = prefs.getString(StringDecryptor.decrypt("ScKit-3fedc0d955feadf8493c4a0bb837b518", "ScKit-c8c3edc407b1828f"), null);
		// The saved language must be set, because constructing a Locale with null throws.
		Locale locale = new Locale(lang);
		// setDefault changes the default for the whole process, not just this screen.
		Locale.setDefault(locale);
		// The configuration object is changed in place and then pushed back through
		// updateConfiguration with the current display metrics.
		config.locale = locale;
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
	}



}
