package com.solletor.xc;
import selection.PlayerControls;

import player.PlaybackController;
import player.PlayerSurface;
import selection.StreamConfig;

import callback.ActivityCallback;
import upstream.ProgressTracker;
import scheduling.Scheduler;
import ui.DelayedRunnable;
import ui.DialogClickListener;
import ui.ItemClickListener;
import ui.PanelAnimationListener;
import ui.ChannelAdapter;

import text.StringMatcher;
import tracking.AnalyticsTracker;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solletor.keyevent.util.Methods;
import com.solletor.keyevent.util.ResultCallback;
import com.google.android.gms.internal.ads.dg;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.videolan.libvlc.MediaPlayer;

public class PlayStreamEPGActivity extends Activity implements ResultCallback, ActivityCallback {

	public PlayerControls loader;
	public TextView descriptionView;
	public String channelName;
	public PlayerSurface playerSurface;
	public String streamUrl;
	public String currentMode;
	public PlaybackController playbackEngine;
	public String streamUrl2;
	public String currentChannel;
	public String categoryName;
	public JSONArray channelList;
	public JSONArray channelJson;
	public ListView epgListView;
	public String filterKey;
	public FrameLayout channelPanel;
	public FrameLayout infoPanel;
	public TextView epgView;
	public TextView bufferText2;
	public TextView clockView;
	public Handler handler;
	public Handler dataHandler;
	public Handler progressHandler;
	public DelayedRunnable hideControlsTask;
	public Runnable hideRunnable;
	public ImageView posterView;
	public FrameLayout playerContainer2;
	public DelayedRunnable autoHideTask;
	public String currentDescription;
	public Handler fetchHandler;
	public DelayedRunnable fetchRunnable;
	public ArrayList<HashMap<String, String>> epgItems;
	public Handler delayHandler;
	public ArrayList<HashMap<String, String>> epgItems2;
	public Handler delayHandler2;
	public DelayedRunnable delayTask;
	public DelayedRunnable delayedTask;
	public int aspectX;
	public int aspectY;
	public Scheduler scheduler;
	public PlaybackController controller;
	public ChannelAdapter epgAdapter;
	public ProgressTracker sessionHolder;
	public TextView titleView3;
	public StreamConfig dataSource;
	public TextView durationLabel;
	public final PlayStreamEPGActivity activity = this;
	public String channelKey = "";
	public boolean autoPlay = true;
	public String statusText;
	public String displayMode;
	public MediaPlayer mediaPlayer;
	public boolean isLoading;
	public String currentKey;
	public int pageIndex;
	public String lastChannelId;
	public String epgNextText;
	public String epgNextTitle;
	public String epgDescription;
	public String streamId;
	public String streamFormat;

	/**
	 * Parses the schedule response into list rows, fills the current and next programme views, and
	 * then either defers a refresh or refreshes the list at once.
	 */
	public final void parseEpgData(String jsonResponse) {
		String field1Key = StringDecoder.decode("ScKit-f1f722b7663f61aa5d9de5117136864d",
				"ScKit-42787b7a1a94cbf1");
		String field0Key = StringDecoder.decode("ScKit-3470b2c31e913990925f770d9033da74",
				"ScKit-42787b7a1a94cbf1");
		String field3Key = StringDecoder.decode("ScKit-df15e9b1d31204805fa211267951a8a5",
				"ScKit-42787b7a1a94cbf1");
		String field2Key = StringDecoder.decode("ScKit-b89b025c27cdc8bcd97250ab74b94287",
				"ScKit-42787b7a1a94cbf1");
		String nextEntryOption = StringDecoder.decode("ScKit-c0d1d44cdddd12774c0f173885a4dffe2f77b16bd5ee088c6f10c4560e793de2",
				"ScKit-42787b7a1a94cbf1");
		String currentEntryOption = StringDecoder.decode("ScKit-d3f54aa4d904a24ef22ded5876b7ae69",
				"ScKit-a26da42b86ab4e3b");
		String field1Pattern = StringDecoder.decode("ScKit-2015aed8a2ddf1bdb8bea3a28a364fc0",
				"ScKit-a26da42b86ab4e3b");
		String field0Pattern = StringDecoder.decode("ScKit-0fbf001112d946abc6f8fc4ce82995a0",
				"ScKit-a26da42b86ab4e3b");

		try {
			String[] entries = jsonResponse.replaceAll(field0Pattern,
					StringDecoder.decode("ScKit-63b688ee071868d0d229499d3847e75a",
							"ScKit-a26da42b86ab4e3b"))
					.split(StringDecoder.decode("ScKit-574eb7d1ddb9a49c580f0b5b59f56b67",
							"ScKit-a26da42b86ab4e3b"));

			// Entry 0 of the split is never read, so only text after the first separator counts as
			// an entry. Each entry needs at least four parts; a shorter one throws, the catch
			// below ends parsing, and rows collected so far are kept.
			for (int i = 1; i < entries.length; i++) {
				String[] persons = entries[i].split(StringDecoder.decode("ScKit-992de9a70a94492129d99e6d2a4880cd",
						"ScKit-a26da42b86ab4e3b"));

				String titles = Methods.decode(persons[0].replaceAll(field0Pattern, ""));
				String description = Methods.decode(persons[1].replaceAll(field1Pattern, ""));

				if (!Methods.applyFilter(description, filterKey).equals(StringDecoder.decode("ScKit-5e778f61cb342e5467dfd7a1654168d7",
						"ScKit-a26da42b86ab4e3b"))) {
					continue;
				}
				// At most 16 matching entries are collected
				if (pageIndex > 15) {
					break;
				}

				String prefExpected = StringDecoder.decode("ScKit-3954ccd3ebc2d0dae0a1e8b19b28b52b",
						"ScKit-a26da42b86ab4e3b");
				String prefDefault = StringDecoder.decode("ScKit-303671684a1eaad8f3fba585dfab9c8b",
						"ScKit-a26da42b86ab4e3b");
				String prefKey = StringDecoder.decode("ScKit-8884c5ec225cba480e4b53ca8ac01ff4",
						"ScKit-a26da42b86ab4e3b");
				String field3Pattern = StringDecoder.decode("ScKit-71d7b4cf5825853e4702ce2a48144de6",
						"ScKit-a26da42b86ab4e3b");
				String field2Pattern = StringDecoder.decode("ScKit-9b09305305ce7adb424bdc2e0b95b0c7",
						"ScKit-ca894ecb816a7ac1");
				String joiner = StringDecoder.decode("ScKit-24122ecdef1871b3950f7d46bd66bb7c",
						"ScKit-ca894ecb816a7ac1");

				// The first accepted entry fills the current programme text and the second fills
				// the next programme, so both depend on pageIndex starting at 0.
				if (pageIndex == 0) {
					epgDescription = persons[2].replaceAll(field2Pattern, "");
					bufferText2.setText(persons[3].replaceAll(field3Pattern, ""));

					// The stored preference picks localized formatting when it equals the expected
					// value; any other value, including the default, uses plain formatting.
					if (AnalyticsTracker.getInstance().getString(prefKey, prefDefault).equals(prefExpected)) {
						lastChannelId = Methods.formatLocalized(activity, titles, currentEntryOption) + joiner + Methods.formatLocalized(activity, description, currentEntryOption);
					} else {
						lastChannelId = Methods.format(titles) + joiner + Methods.format(description);
					}
				}

				if (pageIndex == 1) {
					if (AnalyticsTracker.getInstance().getString(prefKey, prefDefault).equals(prefExpected)) {
						epgNextText = Methods.formatLocalized(activity, persons[0].replaceAll(field0Pattern, ""), nextEntryOption) + joiner + Methods.formatLocalized(activity, persons[1].replaceAll(field1Pattern, ""), nextEntryOption);
					} else {
						epgNextText = Methods.format(Methods.decode(persons[0].replaceAll(field0Pattern, ""))) + joiner + Methods.format(Methods.decode(persons[1].replaceAll(field1Pattern, "")));
					}
					epgNextTitle = persons[2].replaceAll(field2Pattern, "");
				}

				HashMap<String, String> map = new HashMap<>();
				map.put(field2Key, persons[2].replaceAll(field2Pattern, ""));
				map.put(field3Key, persons[3].replaceAll(field3Pattern, ""));
				map.put(field0Key, Methods.format(Methods.decode(persons[0].replaceAll(field0Pattern, ""))));
				map.put(field1Key, Methods.format(Methods.decode(persons[1].replaceAll(field1Pattern, ""))));
				epgItems2.add(map);
				pageIndex += 1;
			}
		} catch (Exception e) {
			String message = String.valueOf(e);
			Log.d(StringDecoder.decode("ScKit-847fc7856115b2853e2b1f02ec1040bd",
					"ScKit-ca894ecb816a7ac1"), message);
		}

		// If no entry was accepted, one placeholder row is added so the list is never empty.
		if (pageIndex == 0) {
			HashMap<String, String> map = new HashMap<>();
			map.put(field2Key, activity.getString(R.string.oho));
			map.put(field3Key, activity.getString(R.string.oho));
			map.put(field0Key, activity.getString(R.string.noo));
			map.put(field1Key, "");
			epgItems2.add(map);
		}

		String htmlGap = StringDecoder.decode("ScKit-8b2ed07706bd2c01ae43ec2a4a2e9247",
				"ScKit-9fec889b75def26d");
		epgView.setText(Html.fromHtml(lastChannelId
				+ StringDecoder.decode("ScKit-188ef57a27210ccec8b4f392f20a7ab82aecc6c172afc5b7cc46840d0d2ad527",
						"ScKit-9fec889b75def26d")
				+ epgDescription + htmlGap + epgNextText
				+ StringDecoder.decode("ScKit-397378ad593db8a6a9f8b6a3c78723e860923ed33bb14a566f02d871e147fd5c",
						"ScKit-9fec889b75def26d")
				+ epgNextTitle + htmlGap));
		titleView3.setText(channelName);
		durationLabel.setText(epgDescription);
		descriptionView.setText(lastChannelId);
		Glide.with(activity)
				.load(currentDescription)
				.g()
				.f(R.drawable.loading)
				.into(posterView);
		if (epgItems2.size() == 0) {
			titleView3.setText(channelName);
			durationLabel.setText(activity.getString(R.string.oho));
			descriptionView.setText("");
			epgView.setText(activity.getString(R.string.oho));
			bufferText2.setVisibility(View.GONE);
		}


		epgAdapter = new ChannelAdapter(2, this, epgItems2);

		epgListView.setAdapter(epgAdapter);
		epgListView.setFocusable(false);
		epgListView.setOnItemClickListener(new ItemClickListener(this, 1));
		if (fetchRunnable != null) {
			fetchHandler.removeCallbacks(fetchRunnable);
			// Passing null clears every callback and message on this handler, not only
			// fetchRunnable.
			fetchHandler.removeCallbacksAndMessages(null);
		}
		// On the first load the refresh is deferred: the channel is remembered and task 5 runs
		// once after 10 * 1000 = 10000 ms on the main thread. Earlier pending work is cleared
		// first so two refreshes never queue up. Later calls refresh the list at once.
		if (isLoading) {
			isLoading = false;
			channelKey = channelName;
			if (fetchRunnable != null) {
				fetchHandler.removeCallbacks(fetchRunnable);
				fetchHandler.removeCallbacksAndMessages(null);
			}
			fetchHandler = new Handler(Looper.getMainLooper());
			fetchHandler.postDelayed(fetchRunnable =new DelayedRunnable(this,5), 10 * 1000);
		} else {
			refreshList();
		}
	}

	/**
	 * Releases whichever player is active, then the engine and the scheduler; safe to call when
	 * any of them is null.
	 */
	public final void releaseResources() {
		String playerKey = StringDecoder.decode("ScKit-6949db58c6958dfafe83e244d3b2530f9bd4b291cbf61094108a11416319034a",
				"ScKit-f0b567f299ab10ad");
		String defaultPlayer = StringDecoder.decode("ScKit-d5cf94eebceffdf20b78a3bcc5c536ef",
				"ScKit-f0b567f299ab10ad");

		// Only one playback path is released, chosen by the stored player preference; the VLC path
		// releases mediaPlayer but keeps the reference.
		if (StringMatcher.matches(playerKey, defaultPlayer, defaultPlayer)) {
			if (controller != null) {
				Log.d(StringDecoder.decode("ScKit-e55b8c6cc20870557b2e1ecdbe6f77ae",
						"ScKit-f0b567f299ab10ad"),
						StringDecoder.decode("ScKit-75972e960f7e729d72a2bc41f4dafcf546d3f208e430cdde281e3e6d3a424ac3",
								"ScKit-f0b567f299ab10ad"));
				// The objects tied to this controller are dropped together so none outlives it.
				controller.release();
				controller = null;
				dataSource = null;
				sessionHolder = null;
				loader = null;
				playerSurface = null;
			}
		}
		else if (StringMatcher.matches(playerKey, defaultPlayer,
				StringDecoder.decode("ScKit-fbe9cb3bd7cb639e1f2fece767722eec",
						"ScKit-f0b567f299ab10ad"))) {
			if (mediaPlayer!= null) {
				mediaPlayer.release();
			}
		}

		// Handle PlaybackController engine
		if (playbackEngine != null) {
			playbackEngine.release();
			playbackEngine = null;
		}

		// Stop scheduler
		if (scheduler != null) {
			// The scheduler is stopped but its reference is kept.
			scheduler.stop();
		}
	}

	/**
	 * Each task is removed only from the handler it was posted on; a task that is set assumes its
	 * handler is set too, otherwise this throws.
	 */
	public final void cancelPendingTasks() {
		if (hideControlsTask != null) {
			handler.removeCallbacks(hideControlsTask);
		}
		if (autoHideTask != null) {
			progressHandler.removeCallbacks(autoHideTask);
		}
		if (hideRunnable != null) {
			dataHandler.removeCallbacks(hideRunnable);
		}
		if (delayTask != null) {
			delayHandler.removeCallbacks(delayTask);
		}
		if (fetchRunnable != null) {
			fetchHandler.removeCallbacks(fetchRunnable);
		}
		if (delayedTask != null) {
			delayHandler2.removeCallbacks(delayedTask);
		}

	}

	/**
	 * Resets the status text and hides the clock.
	 */
	public final void resetStatus() {
		statusText = StringDecoder.decode("ScKit-fe57845b02b2bc18ef3c8e5915cfe130",
				"ScKit-f0b567f299ab10ad");
		clockView.setVisibility(View.GONE);
	}



	/**
	 * Shows a custom-layout confirmation dialog whose button results go to DialogClickListener.
	 */
	public final void showConfirmDialog() {
		View view = LayoutInflater.from(activity)
				.inflate(R.layout.custom_dialog, null);
		AlertDialog dialog = new AlertDialog.Builder(activity).create();
		TextView textView = (TextView) dg.j(dialog.getWindow(), new ColorDrawable(android.graphics.Color.parseColor(StringDecoder.decode("ScKit-9684f847e24e2b91a31f3c4d2a799551",
				"ScKit-f0b567f299ab10ad"))), dialog, view, R.id.leo);
		textView.setText(StringDecoder.decode("ScKit-6949caeae87054e8684fc19d25437623c58e71b91b557c3fbc19305a4936b5d3",
				"ScKit-f0b567f299ab10ad"));
		Button okBtn = (Button) view.findViewById(R.id.yes);
		okBtn.setText(StringDecoder.decode("ScKit-576839b9624b082d4f9106a653ff64b4",
				"ScKit-f0b567f299ab10ad"));
		// Index 0 marks the confirm button and 1 the cancel button; both listeners receive the
		// dialog.
		okBtn.setOnClickListener(new DialogClickListener(this, dialog, 0));
		Button cancelBtn = (Button) view.findViewById(R.id.cancel_button);
		cancelBtn.setText(StringDecoder.decode("ScKit-739850baf72048fbd1693a3f4a43630a",
				"ScKit-f0b567f299ab10ad"));
		cancelBtn.setOnClickListener(new DialogClickListener(this, dialog, 1));
		dialog.show();
	}

	/**
	 * Resizes the player to the stored dimensions and toggles the channel panel between shown and
	 * hidden.
	 */
	public final void updateLayout() {

			displayMode = StringDecoder.decode("ScKit-f7c0db7f8261e031b01fea1a35a93947",
					"ScKit-f0b567f299ab10ad");
			// Width comes from aspectY and height from aspectX; the VLC window below is sized in
			// the same order, so swapping them would distort the video.
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(aspectY, aspectX);
			playerContainer2.setLayoutParams(lp);

			if (AnalyticsTracker.getInstance()
					.getString(StringDecoder.decode("ScKit-6949db58c6958dfafe83e244d3b2530f9bd4b291cbf61094108a11416319034a",
							"ScKit-f0b567f299ab10ad"),
							StringDecoder.decode("ScKit-2f126a753a795060dbacb377b2e770fb",
									"ScKit-b40ba6e6cd2bee91"))
					.equals(StringDecoder.decode("ScKit-6769fb44e657e104c7e5ffe42ad5a2c0",
							"ScKit-b40ba6e6cd2bee91"))) {
				if (mediaPlayer != null) {
					mediaPlayer.getVLCVout().setWindowSize(aspectY, aspectX);
					applyAspectRatio(true);
				}
			}
			applyButtonLayout();
			Rect visibleRect = new Rect();
			// The list is refreshed before the panel position is read, so the measurement reflects
			// the refreshed list.
			refreshList();
			channelPanel.getLocalVisibleRect(visibleRect);
			String message = new StringBuilder(StringDecoder.decode("ScKit-a4d0a0da8685f729a55bbb70b08fdc960c80f5df6bee4015814ca64646b7a7a2",
					"ScKit-b40ba6e6cd2bee91")).append
					(visibleRect.left).toString();
			Log.d(StringDecoder.decode("ScKit-7af7ab70d3acf3353ca2c4d09895d051",
					"ScKit-b40ba6e6cd2bee91"), message);
			// A left edge of 0 means the panel is at its resting place, so it is hidden; any other
			// value means it is off to the side and is brought back.
			if (visibleRect.left == 0) {
				currentMode = StringDecoder.decode("ScKit-d191f61f322669aee2aeed227cbca4a3",
						"ScKit-b40ba6e6cd2bee91");

				// The panel slides left by 40% of the width, for example 1920 * 0.40 = 768 px,
				// while fading out over 600 ms.
				int moveLeft = (int) (aspectY * 0.40);
				channelPanel.animate()
						.translationX(-moveLeft)
						.alpha(0f)
						.setDuration(600)
						.setListener(new PanelAnimationListener(this, 0));
				infoPanel.setVisibility(View.GONE);
			} else {
				currentMode = StringDecoder.decode("ScKit-72895797614045b43f6c7d98f6ee1d66",
						"ScKit-b40ba6e6cd2bee91");

				// Slide in from hidden position to translationX = 0
				channelPanel.animate()
						.translationX(0f)
						.alpha(1f)
						.setDuration(100)
						.setListener(new PanelAnimationListener(this, 1));
				showVideoView();
			}
		}

}
