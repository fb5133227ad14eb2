/*
 * Lists stored history entries in a ListView and decides which of four buttons to show, using
 * Config, StringMatcher and a stored preference. onCreate sets up the helpers and calls
 * loadHistory. loadHistory turns each AdLoader from historyRepository.loadItems() into a five-key
 * map for HistoryAdapter. onCreate also registers a NetworkChangeReceiver through
 * BroadcastManager, and onDestroy unregisters it. An AnalyticsTracker flag is true from onResume
 * until onStop or onDestroy. Three static builders make the edit, message and action dialogs. They
 * hand their buttons to listener classes, each tagged with an integer code, and the static list
 * and input fields they share are cleared by onDestroy only when they belong to the activity being
 * destroyed.
 */
package com.solletor.xc;

import cutout.DisplayCutoutHelper;

import ui.ActionClickListener;
import ui.HistoryAdapter;
import ui.HistoryClickListener;

import data.AnalyticsHelper;
import data.ConfigListener;
import data.ConfigLoader;
import data.ImageLoader;

import models.AdLoader;

import text.StringMatcher;

import tracking.AnalyticsTracker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solletor.keyevent.util.Config;
import com.solletor.keyevent.util.Methods;
import com.google.android.gms.internal.ads.dg;

import receiver.NetworkChangeReceiver;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

public class UsersHistoryActivity extends Activity {
	/**
	 * Field initializers run in declaration order, so self is already set when receiver is built a
	 * few lines below.
	 */
	public final UsersHistoryActivity self = this;
	public ConfigListener historyRepository;
	public ImageLoader dataHelper;
	public AnalyticsHelper storageHelper;
	/**
	 * Static, so it is shared by every instance; onDestroy clears it only when its context is the
	 * instance being destroyed, so a newer instance keeps its own list.
	 */
	public static ListView listView;
	public ConfigLoader networkHelper;
	/**
	 * Rebuilt on every loadHistory call, with one map per entry of historyItems at the same index.
	 */
	public ArrayList itemMaps;
	public ArrayList historyItems = new ArrayList<>();
	/**
	 * Static, and showEditDialog assigns them again on every call. Readers see the fields of the
	 * dialog opened last, until its activity is destroyed.
	 */
	public static EditText primaryInput, secondaryInput, tertiaryInput, hintInput;
	public Button primaryButton, secondaryButton, tertiaryButton, quaternaryButton, dialogButton;
	public AlertDialog dialog;
	/**
	 * showEditDialog compares userRole with a decoded value to decide which input fields it hides.
	 */
	public String pendingName, pendingValue, userRole = StringDecryptor.decrypt("ScKit-6910eaf7e2acabb5c5637608aa0df71a", "ScKit-ea741f259470ff32");
	public final NetworkChangeReceiver receiver = new NetworkChangeReceiver(self, 22);
	public SharedPreferences prefs;
	public SharedPreferences.Editor editor;
	public AdLoader currentItem;

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_users_history);
		// The cutout attributes are applied only on API 28 and later. The attributes are read,
		// changed by DisplayCutoutHelper, and set back, because a changed copy has no effect until
		// setAttributes is called.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			WindowManager.LayoutParams attributes = getWindow().getAttributes();
			DisplayCutoutHelper.applyCutout(attributes);
			getWindow().setAttributes(attributes);
		}
		ImageView imageView = findViewById(R.id.imgLogo);
		if (Methods.isTablet(self)) {
			imageView.setBackgroundResource(R.drawable.ic_logo_tab);
		}
		findViewById(R.id.progressHistory).setVisibility(View.INVISIBLE);
		prefs = self.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
		historyRepository = new ConfigListener(this, 0);
		storageHelper = new AnalyticsHelper(self);
		networkHelper = new ConfigLoader(self, 1);
		dataHelper = new ImageLoader(self, 1);
		listView = findViewById(R.id.lvHistory);
		primaryButton = findViewById(R.id.btnSave);
		secondaryButton = findViewById(R.id.btnSports);
		tertiaryButton = findViewById(R.id.btnLoto);
		quaternaryButton = findViewById(R.id.btnCasino);
		// loadHistory must run after historyRepository and listView are assigned above, since it
		// reads both.
		loadHistory();
		// Each button gets a HistoryClickListener with an index from 0 to 3; the listener class
		// decides what each index does.
		primaryButton.setOnClickListener(new HistoryClickListener(self, 0));
		secondaryButton.setOnClickListener(new HistoryClickListener(self, 1));
		tertiaryButton.setOnClickListener(new HistoryClickListener(self, 2));
		quaternaryButton.setOnClickListener(new HistoryClickListener(self, 3));

		// When Config.defaultValue equals this decoded value, exactly one StringMatcher branch can
		// pick a single button and hide the rest. The quaternary button is always hidden in these
		// branches. For example, a match on the second call leaves only tertiaryButton, and only
		// if the stored preference holds that same decoded value. If no StringMatcher call
		// matches, every button keeps its layout visibility.
		if (Config.defaultValue.equals(StringDecryptor.decrypt("ScKit-714199e96a29e95f68ce453efbe7cc26", "ScKit-b78dc4867c97279d"))) {
			// All three matches share their first two arguments and differ only in the third.
			if (StringMatcher.matches(StringDecryptor.decrypt("ScKit-bd60b0bd396f3933dd4cf6ac0816ecb2", "ScKit-b78dc4867c97279d"), StringDecryptor.decrypt("ScKit-c60309da11f9791b1fdd19b83fc6978a", "ScKit-b78dc4867c97279d"), StringDecryptor.decrypt("ScKit-c60309da11f9791b1fdd19b83fc6978a", "ScKit-b78dc4867c97279d"))) {
				// The preference is read with a null default, so the key must already be stored;
				// if it is missing, equals is called on null and throws.
				if (prefs.getString(StringDecryptor.decrypt("ScKit-0691fc1a25fe241d532a1248753009ba3cea53a476b7407ac5c64f77e5bbd633", "ScKit-b78dc4867c97279d"), null).equals(StringDecryptor.decrypt("ScKit-714199e96a29e95f68ce453efbe7cc26", "ScKit-b78dc4867c97279d"))) {
					primaryButton.setVisibility(View.VISIBLE);
				} else {
					primaryButton.setVisibility(View.GONE);
				}
				secondaryButton.setVisibility(View.GONE);
				tertiaryButton.setVisibility(View.GONE);
				quaternaryButton.setVisibility(View.GONE);
			} else if (StringMatcher.matches(StringDecryptor.decrypt("ScKit-bd60b0bd396f3933dd4cf6ac0816ecb2", "ScKit-b78dc4867c97279d"), StringDecryptor.decrypt("ScKit-c60309da11f9791b1fdd19b83fc6978a", "ScKit-b78dc4867c97279d"), StringDecryptor.decrypt("ScKit-d99b5e06794ce06493a75fe98f9f1892", "ScKit-b78dc4867c97279d"))) {
				primaryButton.setVisibility(View.GONE);
				secondaryButton.setVisibility(View.GONE);
				quaternaryButton.setVisibility(View.GONE);
				if (prefs.getString(StringDecryptor.decrypt("ScKit-0691fc1a25fe241d532a1248753009ba3cea53a476b7407ac5c64f77e5bbd633", "ScKit-b78dc4867c97279d"), null).equals(StringDecryptor.decrypt("ScKit-714199e96a29e95f68ce453efbe7cc26", "ScKit-b78dc4867c97279d"))) {
					tertiaryButton.setVisibility(View.VISIBLE);
				} else {
					tertiaryButton.setVisibility(View.GONE);
				}
			} else if (StringMatcher.matches(StringDecryptor.decrypt("ScKit-bd60b0bd396f3933dd4cf6ac0816ecb2", "ScKit-b78dc4867c97279d"), StringDecryptor.decrypt("ScKit-c60309da11f9791b1fdd19b83fc6978a", "ScKit-b78dc4867c97279d"), StringDecryptor.decrypt("ScKit-270cfcef3112e4b09ba01348307b55a8", "ScKit-b78dc4867c97279d"))) {
				primaryButton.setVisibility(View.GONE);
				tertiaryButton.setVisibility(View.GONE);
				quaternaryButton.setVisibility(View.GONE);
				if (prefs.getString(StringDecryptor.decrypt("ScKit-0691fc1a25fe241d532a1248753009ba3cea53a476b7407ac5c64f77e5bbd633", "ScKit-b78dc4867c97279d"), null).equals(StringDecryptor.decrypt("ScKit-714199e96a29e95f68ce453efbe7cc26", "ScKit-b78dc4867c97279d"))) {
					secondaryButton.setVisibility(View.VISIBLE);
				} else {
					secondaryButton.setVisibility(View.GONE);
				}
			}
		} else {
			// The quaternary button is not touched in this branch, so it keeps the visibility set
			// in the layout.
			primaryButton.setVisibility(View.VISIBLE);
			secondaryButton.setVisibility(View.VISIBLE);
			tertiaryButton.setVisibility(View.VISIBLE);
		}
		// Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
		// this activity.
		broadcast.BroadcastManager.getInstance(self).register(receiver, new IntentFilter(StringDecryptor.decrypt("ScKit-6fdb5dab1ff2ab284a1635981d3aef3ce2c7fcc390a761be879e119a0a4b6441", "ScKit-b78dc4867c97279d")));
	}

	public final void loadHistory() {
		new JSONArray();
		// The old list object is cleared and then replaced by the repository's list; the loop
		// below reads only the new list.
		historyItems.clear();
		historyItems = historyRepository.loadItems();
		itemMaps = new ArrayList<>();
		// Each AdLoader yields one map holding its id, title, category, date and amount under
		// decoded keys. Three stored entries give three maps, and row i of the adapter matches
		// historyItems.get(i).
		for (int i = 0; i < historyItems.size(); i++) {
			HashMap hashMap = new HashMap<>();
			String id = ((AdLoader) historyItems.get(i)).id;
			hashMap.put(StringDecryptor.decrypt("ScKit-eef2548b1aa7448468693cde99d3d564", "ScKit-b78dc4867c97279d"), id);
			String title = ((AdLoader) historyItems.get(i)).title;
			hashMap.put(StringDecryptor.decrypt("ScKit-5ffd73d4b4f979cb68f46a884dfe3462", "ScKit-b78dc4867c97279d"), title);
			String category = ((AdLoader) historyItems.get(i)).category;
			hashMap.put(StringDecryptor.decrypt("ScKit-78f5ea9872825865a4271b9bf3665c55", "ScKit-b78dc4867c97279d"), category);
			String date = ((AdLoader) historyItems.get(i)).date;
			hashMap.put(StringDecryptor.decrypt("ScKit-4ff0c93b811f1117a9cf62a8657b79ae", "ScKit-b78dc4867c97279d"), date);
			String amount = ((AdLoader) historyItems.get(i)).amount;
			hashMap.put(StringDecryptor.decrypt("ScKit-877312fde03e8eccdf2ee1dd4300a9a4", "ScKit-b78dc4867c97279d"), amount);
			itemMaps.add(hashMap);
		}
		new JSONArray(itemMaps);
		// Each call builds a fresh adapter that replaces the previous one, and setSelection(0)
		// returns the list to the top.
		HistoryAdapter historyAdapter = new HistoryAdapter(self, self, itemMaps);
		listView.setAdapter(historyAdapter);
		listView.setSelection(0);
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// The flag is cleared here as in onStop, so it is false after destruction whichever
		// callback ran last.
		AnalyticsTracker.getInstance().setFlag(StringDecryptor.decrypt("ScKit-7a6bc24dace3db8a0ec5d524e2e618212f8f54398cf1b0e9719ae58771cee8f0a61f62a88db988ce2bff608013414fc7", "ScKit-bb58313bfc223114"), false);
		broadcast.BroadcastManager.getInstance(self).unregister(receiver);
		if (listView != null && listView.getContext() == this) {
			listView = null;
		}
		// showEditDialog assigns all four inputs together, so checking primaryInput's context
		// covers the other three.
		if (primaryInput != null && primaryInput.getContext() == this) {
			primaryInput = null;
			secondaryInput = null;
			tertiaryInput = null;
			hintInput = null;
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		// onPause does not reset the flag, so it stays true until onStop even while a dialog or
		// another window partly covers the activity.
		AnalyticsTracker.getInstance().setFlag(StringDecryptor.decrypt("ScKit-7a6bc24dace3db8a0ec5d524e2e618212f8f54398cf1b0e9719ae58771cee8f0a61f62a88db988ce2bff608013414fc7", "ScKit-bb58313bfc223114"), true);
	}

	@Override
	public final void onStop() {
		super.onStop();
		AnalyticsTracker.getInstance().setFlag(StringDecryptor.decrypt("ScKit-7a6bc24dace3db8a0ec5d524e2e618212f8f54398cf1b0e9719ae58771cee8f0a61f62a88db988ce2bff608013414fc7", "ScKit-bb58313bfc223114"), false);
	}

	/**
	 * Builds and shows the edit dialog and stores its four EditTexts in the static fields. The
	 * value returned by dg.j is cast to EditText and becomes primaryInput; the other three are
	 * looked up in the same inflated view.
	 */
	public static void showEditDialog(final UsersHistoryActivity usersHistoryActivity) {
		final LayoutInflater layoutInflater = LayoutInflater.from(usersHistoryActivity.self);
		View inflate = layoutInflater.inflate(R.layout.dailog_edit_user, null);
		final AlertDialog alertDialog = new AlertDialog.Builder(usersHistoryActivity.self).create();
		primaryInput = (EditText) dg.j(alertDialog.getWindow(), new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScRgm-r00x329hj3mb20503t4tlm0bceszqg89", "ScKit-ea741f259470ff32"))), alertDialog, inflate, R.id.etNewPassword);
		secondaryInput = inflate.findViewById(R.id.etCPassword);
		tertiaryInput = inflate.findViewById(R.id.etCurrentPassword);
		hintInput = inflate.findViewById(R.id.etMobile);
		TextView repeatLabel = inflate.findViewById(R.id.tvRepeat);
		TextView currentLabel = inflate.findViewById(R.id.tvCurrent);
		TextView nameLabel = inflate.findViewById(R.id.tvName);
		// For this role the confirm and current-password fields and their labels are hidden, but
		// both hidden fields still receive the same decoded text, so they are not empty.
		if (usersHistoryActivity.userRole.equals(StringDecryptor.decrypt("ScKit-ba053a9b154264f733f5b75dc763cb40", "ScKit-ea741f259470ff32"))) {
			secondaryInput.setVisibility(View.GONE);
			tertiaryInput.setVisibility(View.GONE);
			repeatLabel.setVisibility(View.GONE);
			currentLabel.setVisibility(View.GONE);
			nameLabel.setText(StringDecryptor.decrypt("ScKit-3af9ba8eaa4b190a4ca0ae42159e8aea", "ScKit-ea741f259470ff32"));
			hintInput.setHint(StringDecryptor.decrypt("ScKit-7d45670c1fb58d9ce88118f3bff551b8", "ScKit-ea741f259470ff32"));
			secondaryInput.setText(StringDecryptor.decrypt("ScKit-48c82d16bdb240520adec6813dfc3f2d", "ScKit-ea741f259470ff32"));
			tertiaryInput.setText(StringDecryptor.decrypt("ScKit-48c82d16bdb240520adec6813dfc3f2d", "ScKit-ea741f259470ff32"));
		}
		// The save button is kept on the activity. Cancel gets code 1 and save gets code 2, and
		// both receive this dialog instance.
		usersHistoryActivity.dialogButton = inflate.findViewById(R.id.btnSave);
		((Button) inflate.findViewById(R.id.btnCancel)).setOnClickListener(new ActionClickListener(usersHistoryActivity, alertDialog, 1));
		usersHistoryActivity.dialogButton.setOnClickListener(new ActionClickListener(usersHistoryActivity, alertDialog, 2));
		alertDialog.show();
	}

	/**
	 * Shows the given text in a one-button message dialog. The OK label comes from resources, and
	 * the button's listener gets code 0 and the dialog.
	 */
	public static void showMessageDialog(final UsersHistoryActivity usersHistoryActivity, final String text) {
		final LayoutInflater layoutInflater = (LayoutInflater) LayoutInflater.from(usersHistoryActivity.self);
		View inflate = layoutInflater.inflate(R.layout.dailog_forgot, null);
		final AlertDialog alertDialog = new AlertDialog.Builder(usersHistoryActivity.self).create();
		((TextView) dg.j(alertDialog.getWindow(), new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-14a0c819efb9d674d55615d306093505", "ScKit-ea741f259470ff32"))), alertDialog, inflate, R.id.tvMsg)).setText(text);
		Button button = inflate.findViewById(R.id.btnError);
		button.setText(usersHistoryActivity.self.getString(R.string.dialog_btn_ok));
		button.setOnClickListener(new ActionClickListener(usersHistoryActivity, alertDialog, 0));
		alertDialog.show();
	}

	/**
	 * Stores the new dialog in the activity's dialog field, replacing any earlier reference. id
	 * goes to the block button's listener and id2 to the cashout button's listener.
	 */
	public static void showActionDialog(final UsersHistoryActivity usersHistoryActivity, String id, final String id2, final String type) {
		LayoutInflater layoutInflater = LayoutInflater.from(usersHistoryActivity.self);
		View inflate = layoutInflater.inflate(R.layout.dialog_user_actions, null);
		usersHistoryActivity.dialog = new AlertDialog.Builder(usersHistoryActivity.self).create();
		usersHistoryActivity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScRgm-r00x329hj3mb20503t4tlm0bceszqg89", "ScKit-ea741f259470ff32"))));
		usersHistoryActivity.dialog.setView(inflate);
		Button button = inflate.findViewById(R.id.btnBlock);
		Button button2 = inflate.findViewById(R.id.btnCancel);
		Button button3 = inflate.findViewById(R.id.btnCashout);
		// When type matches this decoded value, the block button becomes an unblock button, with
		// new text and a green background.
		if (type.equals(StringDecryptor.decrypt("ScKit-eb2feaaa4052b8a2c1e3fa20d69894f9", "ScKit-ea741f259470ff32"))) {
			button.setText((int) R.string.dialog_btn_unblock);
			button.setBackground(compat.DrawableHelper.getDrawable(usersHistoryActivity.self, R.drawable.bg_green_btn));
		}
		// Cancel reuses HistoryClickListener with index 4, after the four indexes given to the
		// main buttons in onCreate.
		button2.setOnClickListener(new HistoryClickListener(usersHistoryActivity, 4));
		button.setOnClickListener(new listeners.DialogButtonListener(usersHistoryActivity, type, id, 6));
		// The block button is hidden when the tracker string, read with a decoded default, equals
		// the same decoded value that the third StringMatcher branch in onCreate tests.
		if (AnalyticsTracker.getInstance().getString(StringDecryptor.decrypt("ScKit-cc62bddc7f7241ee6b09fb00f51b3090", "ScKit-ea741f259470ff32"), StringDecryptor.decrypt("ScKit-6910eaf7e2acabb5c5637608aa0df71a", "ScKit-ea741f259470ff32")).equals(StringDecryptor.decrypt("ScKit-270cfcef3112e4b09ba01348307b55a8", "ScKit-b78dc4867c97279d"))) {
			button.setVisibility(View.GONE);
		}
		// Cashout uses DialogClickListener with code 16 and receives id2, not id.
		button3.setOnClickListener(new dialogs.DialogClickListener(16, usersHistoryActivity, id2));
		usersHistoryActivity.dialog.show();
	}

}
