package com.solletor.xc;

import ui.AddConfigClickListener;
import ui.AuthTypeChangeListener;

import Y3.HostResolver;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.solletor.keyevent.util.Config;
import com.solletor.keyevent.util.Methods;

import listeners.ItemClickListener;
import widgets.ApiTask;

import callbacks.ChooserCallback;

import java.io.File;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

/**
 * Form for adding a configuration. The country, file, save and import buttons share
 * AddConfigClickListener, told apart by codes 0 to 3.
 */
public class OpenVPNAddConfigActivity extends Activity {

	public Button fileButton, saveButton, importButton, countryButton;
	public String clientKeyPath, clientCertPath, caCertPath, username, password;
	public EditText hostEdit,portEdit, pathEdit, aliasEdit;
	public RadioGroup authTypeGroup;
	public RadioButton defaultRadio;
	public ImageView flagImage;
	public FrameLayout certLayout,credentialsLayout;
	/**
	 * Static, so every instance shares the value. onResume reads it again, so a value changed
	 * while this screen is paused appears on return.
	 */
	public static String countryName = StringDecryptor.decrypt("ScKit-a4e8f5dbd795a2dd9b99a74ae4069769", "ScKit-bffbad32f1178519");
	public final OpenVPNAddConfigActivity self = this;
	/**
	 * Same value as the second branch of updateAuthVisibility, so the form opens with both the
	 * credentials and certificate panels hidden.
	 */
	public String initialMode = StringDecryptor.decrypt("ScKit-74922cc8442a16deb578b4fef68d5ccc", "ScKit-bffbad32f1178519");


	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.openvpn_add_config_dialog);

		ImageView im = findViewById(R.id.backScreen);
		if (Methods.isDarkTheme(this.self)) {
			im.setBackgroundResource(R.drawable.tablet_background);
		}


		fileButton = findViewById(R.id.select_ovpn_import);
		saveButton = findViewById(R.id.openvpn_add_config);
		importButton = findViewById(R.id.select_internal_storage_file);
		countryButton = findViewById(R.id.select_country);
		flagImage = findViewById(R.id.im_country);
		hostEdit = findViewById(R.id.host);
		portEdit = findViewById(R.id.OVPNPort);
		pathEdit = findViewById(R.id.ovpnUrl);
		aliasEdit = findViewById(R.id.alias);
		certLayout = findViewById(R.id.cert_setting_layout);
		credentialsLayout = findViewById(R.id.credentials_layout);

		authTypeGroup = findViewById(R.id.setting_auth_type_radio_group);
		RadioButton defaultRadio1 = findViewById(R.id.RSATLS);
		defaultRadio = findViewById(R.id.tls);
		RadioButton defaultRadio2 = findViewById(R.id.pass);
		// Checked before the change listener is attached, so this does not fire
		// AuthTypeChangeListener. The initial panels come from updateAuthVisibility(initialMode).
		defaultRadio.setChecked(true);

		// From Android 11, scoped storage limits listing shared storage, so the internal-storage
		// import is hidden and the path field gets another hint.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			importButton.setVisibility(View.GONE);
			pathEdit.setHint(StringDecryptor.decrypt("ScKit-51905b2da590e6c58acc71d37fcabfc07873480d5d0e404449d10de6f77638d3", "ScKit-f1d233200402a488"));
		}

		updateAuthVisibility(initialMode);

		countryButton.setOnClickListener(new AddConfigClickListener(this, 0));
		fileButton.setOnClickListener(new AddConfigClickListener(this, 1));
		saveButton.setOnClickListener(new AddConfigClickListener(this, 2));
		importButton.setOnClickListener(new AddConfigClickListener(this, 3));

		authTypeGroup.setOnCheckedChangeListener(new AuthTypeChangeListener(this));
		
	}


	/**
	 * The first value shows both panels, the second hides both, and the third shows only the
	 * certificate panel. Any other value leaves visibility unchanged. authType must not be null.
	 */
	public final void updateAuthVisibility(String authType) {

		Log.d(StringDecryptor.decrypt("ScKit-9d9b53567cf3a43979ea2c89d30b8776", "ScKit-bffbad32f1178519"), StringDecryptor.decrypt("ScKit-6e4cccc6b67cb4adc0087178a20c6f4c021e8bcf093dc792cbfb68b7cc044abc", "ScKit-bffbad32f1178519") + authType);
		if (authType.equals(StringDecryptor.decrypt("ScKit-e9cf44732c0fdd12c4db54c63fea5bf4", "ScKit-bffbad32f1178519"))) {
			credentialsLayout.setVisibility(View.VISIBLE);
			certLayout.setVisibility(View.VISIBLE);
		} else if (authType.equals(StringDecryptor.decrypt("ScKit-74922cc8442a16deb578b4fef68d5ccc", "ScKit-bffbad32f1178519"))) {
			credentialsLayout.setVisibility(View.GONE);
			certLayout.setVisibility(View.GONE);
		} else if (authType.equals(StringDecryptor.decrypt("ScKit-20dc75a90adb8ec1a9daa3fb23a2f762", "ScKit-bffbad32f1178519"))) {
			credentialsLayout.setVisibility(View.GONE);
			certLayout.setVisibility(View.VISIBLE);
		}
	}


	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		String extraLog =StringDecryptor.decrypt("ScKit-c22ce2fd0461fe5aa7eeffe5668d9d74", "ScKit-f1d233200402a488");
		String tag=StringDecryptor.decrypt("ScKit-51dc8565bfb08e8a9c2b36502bae219c", "ScKit-f1d233200402a488");
		// Codes 2 and 3 both open the file chooser once granted. Any other request code is
		// ignored.
		switch (requestCode) {
			case 2: {
				Log.d(tag, StringDecryptor.decrypt("ScKit-6d00af668d064938d39e9fe85bfb1e81db9c0d23f0139990b6dc8d5e7af6f52ac055bc183f8035cf1e08d762132a7783", "ScKit-f1d233200402a488"));
				// a cancelled request delivers empty result arrays
				if (grantResults.length > 0 && grantResults[0] == 0) {
					Log.v(tag, StringDecryptor.decrypt("ScKit-8e30d3ad5d2efd682a71c5eb5aa79658", "ScKit-f1d233200402a488") + permissions[0] + extraLog + grantResults[0]);
					showFileChooser();
				}
				break;
			}
			case 3:
				Log.d(tag, StringDecryptor.decrypt("ScKit-6d00af668d064938d39e9fe85bfb1e81db9c0d23f0139990b6dc8d5e7af6f52a80eba1ec7fdf426f53066edf644e0482", "ScKit-f1d233200402a488"));
				// 0 is PackageManager.PERMISSION_GRANTED. Only the first permission's result is
				// checked.
				if (grantResults.length > 0 && grantResults[0] == 0) {
					Log.v(tag, StringDecryptor.decrypt("ScKit-6d00af668d064938d39e9fe85bfb1e817432f9adae5c2b67daac1754544a1877", "ScKit-f1d233200402a488") + permissions[0] + extraLog + grantResults[0]);
					showFileChooser();
				}
				break;
		}
	}
	/**
	 * Full-screen list dialog starting at the external storage root. Item clicks use code 23 and
	 * the dismiss callback uses code 22. Both are set before show.
	 */
	public final void showFileChooser() {
		final ApiTask fc = new ApiTask();
		fc.suffix = null;
		fc.owner = this;
		fc.dialog = new Dialog(this);
		AdapterView<ListAdapter> listView = new ListView(this);
		fc.listView = listView;
		listView.setOnItemClickListener(new ItemClickListener(fc, 23));
		((Dialog) fc.dialog).setContentView((ListView) fc.listView);
		((Dialog) fc.dialog).getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		final File parent = Environment.getExternalStorageDirectory();
		fc.listDirectory(parent);
		fc.dismissListener = new ChooserCallback(this, 22);
		((Dialog) fc.dialog).show();
	}

	@Override
	public final void onResume() {
		super.onResume();
		countryButton.setText(countryName);
		// Resource names are lowercase, so the normalized country name is lowercased before the
		// decrypted prefix is added.
		String flagName = StringDecryptor.decrypt("ScKit-df0d0a19225744a7820240c42dea52af", "ScKit-f1d233200402a488") + HostResolver.normalize(countryName).toLowerCase();
		// Looks only in the Config.BUNDLE_ID package. getIdentifier returns 0 when no resource
		// matches.
		int resId = self.getResources().getIdentifier(flagName, StringDecryptor.decrypt("ScKit-0af2b5810a4f4ecfe62c214f244e325a", "ScKit-f1d233200402a488"), Config.BUNDLE_ID);
		flagImage.setImageResource(resId);
	}
}
