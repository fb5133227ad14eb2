/*
 * Runs the channel-list screen. onCreate fixes the font scale, sizes the panels and grid from the
 * display, wires the buttons and then starts loading, either directly or once a runtime permission
 * is granted. startLoading and startTasks pick which ContentTask variants to run from the same
 * StringMatcher checks. onResume starts a ChannelUpdateThread and registers a network receiver,
 * and onPause and onDestroy stop or release them. Screen size, the grid, the list and viewMode are
 * static, so other classes can read them and they outlive any single instance.
 */
package com.solletor.xc;

import insets.InsetsHelper;

import listeners.ButtonClickListener;
import channel.ContentTask;
import channel.ContentTaskV;
import channel.ContentTaskW;
import channel.ContentTaskX;
import channel.ContentTaskY;
import channel.ContentTaskZ;
import channel.ItemLongClickListener;
import channel.ProfileAdapter;

import data.AnalyticsHelper;
import data.ConfigListener;
import storage.ConfigLoader;

import model.AdLoader;

import text.StringMatcher;

import worker.ChannelUpdateThread;

import tracking.AnalyticsTracker;

import cutout.DisplayCutoutHelper;
import compat.PermissionRequester;

import compat.DrawableHelper;

import permission.PermissionChecker;

import loading.TaskMarker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solletor.keyevent.util.Config;
import com.solletor.keyevent.util.DisplayMetricsHelper;
import com.solletor.keyevent.util.Methods;
import com.google.android.gms.internal.ads.dg;

import listener.ConfirmDeleteListener;
import listeners.ItemClickListener;
import receiver.NetworkChangeReceiver;

import ui.EditorActionListener;

import java.util.ArrayList;
import java.util.HashMap;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

public class ChannelListActivity extends Activity {
	static {
		StringDecryptor.decrypt("ScKit-7455565e5191dc73f097661ddf057e53", "ScKit-198c83d13aee8111");
	}
	public static String THEME = StringDecryptor.decrypt("ScKit-54ea8877a4d76fcbdec70cefe0fd1ac9", "ScKit-198c83d13aee8111");
	/**
	 * A self-reference the listeners and helpers receive as their Context; it is the same object
	 * as this.
	 */
	public final ChannelListActivity context = this;
	public static final String logoIcon = Methods.getLogoIcon();
	/**
	 * Display size in dp and the density, filled in onCreate. They are static, so every instance,
	 * and any other class that reads them, sees the values from the last onCreate.
	 */
	public static int screenWidth, screenHeight;
	public static float screenDensity;

	public TextView titleText, subtitleText, headerText;
	public FrameLayout loadingPanel, topPanel, overlay, leftPanel;
	public EditText searchInput;
	public ImageButton refreshButton, settingsButton, backButton, viewButton, optionsButton;
	public FrameLayout listPanel;
	public Button leftButton, rightButton;
	public ListView dropdownList;

	/**
	 * The activity's own list fields; showChannelList builds local lists with the same names and
	 * leaves these untouched.
	 */
	public ArrayList channelNames;
	public static ArrayList channelItems;
	public ArrayList categoryItems;
	/**
	 * Both start empty rather than null, so code that reads them before anything is added sees
	 * size zero.
	 */
	public ArrayList selectedItems = new ArrayList();
	public ArrayList favoriteItems = new ArrayList();
	public ProgressBar progressBar;
	/**
	 * Static so the worker and listener classes can reach the grid and list views without holding
	 * the activity; onResume redraws the grid, so it must be set before the first resume.
	 */
	public static GridView channelGrid;
	public static ListView channelList;
	public SharedPreferences prefs;
	/**
	 * Declared before selectedCategory because Java runs field initializers in textual order;
	 * selectedCategory copies this value at construction, and onCreate then overwrites it from the
	 * intent extras.
	 */
	public String defaultCategory = StringDecryptor.decrypt("ScKit-477845a8c9c7d0a8da38d2188745f4e5", "ScKit-198c83d13aee8111");
	public String searchQuery = "", selectedCategory = defaultCategory;
	/**
	 * selectedRegion copies selectedGroup, which works because the earlier declarator in the same
	 * statement is already initialized.
	 */
	public String selectedGroup = StringDecryptor.decrypt("ScKit-270c1d030eea58de8076a6a4cdd0c8d1", "ScKit-198c83d13aee8111"), selectedRegion = selectedGroup,
			selectedLanguage = StringDecryptor.decrypt("ScKit-fba434a8708043642bcc5d1dc9340517", "ScKit-198c83d13aee8111");
	public AnalyticsHelper analyticsHelper;
	public ConfigLoader configLoader, configLoaderAlt;
	public ConfigListener configListener;
	public boolean isRtl = false;
	/**
	 * Static, so a mode chosen on one screen carries over to the next instance; onDestroy resets
	 * it to a fixed value.
	 */
	public static String viewMode = StringDecryptor.decrypt("ScKit-e9eae0d0679420978e3bdd6dab3ba714", "ScKit-198c83d13aee8111");
	public static ArrayList cachedItems = new ArrayList();
	public AdLoader adLoader;
	public static boolean initialized = false;
	// The saved entry chosen in the dropdown: the player's backup address.
	public static String cachedState;
	/**
	 * One receiver object per activity, so the instance registered in onResume is the same one
	 * onDestroy unregisters.
	 */
	public final NetworkChangeReceiver networkReceiver = new NetworkChangeReceiver(this, 14);
	/**
	 * Guards the register and unregister calls so the receiver is registered at most once per
	 * instance. It stays registered across pause and resume and is released only in onDestroy.
	 */
	private boolean receiverRegistered = false;
	/**
	 * Non-null only from onResume until the next onPause or onDestroy, which interrupt it and
	 * clear the reference.
	 */
	public ChannelUpdateThread updateThread;

	/**
	 * Chooses which ContentTask variants to run. Every check passes the same first two arguments
	 * to StringMatcher.matches and varies only the third. The typed null second argument exists
	 * only to select a constructor overload, so the static type of the null decides which task
	 * variant runs.
	 */
	public final void startLoading() {
		// The first match starts two tasks and leaves loadingPanel as it is. Every other branch
		// below hides the panel before starting its tasks.
		if (StringMatcher.matches(StringDecryptor.decrypt("ScKit-1e7c228252ba80d68db31d3ab47d5405", "ScKit-3ab8e8dc95d9778d"), StringDecryptor.decrypt("ScKit-1b4e620757afb60a491579776ab7fc2a", "ScKit-3ab8e8dc95d9778d"), StringDecryptor.decrypt("ScKit-1b4e620757afb60a491579776ab7fc2a", "ScKit-3ab8e8dc95d9778d"))) {
			new ContentTask(this, (Object) null).execute();
			new ContentTask(this, (ContentTaskY) null).execute();
		} else if (!StringMatcher.matches(StringDecryptor.decrypt("ScKit-1e7c228252ba80d68db31d3ab47d5405", "ScKit-3ab8e8dc95d9778d"), StringDecryptor.decrypt("ScKit-1b4e620757afb60a491579776ab7fc2a", "ScKit-3ab8e8dc95d9778d"), StringDecryptor.decrypt("ScKit-4160664563f5dc45ae3d0155e4b3f536", "ScKit-3ab8e8dc95d9778d")) && !StringMatcher.matches(StringDecryptor.decrypt("ScKit-1e7c228252ba80d68db31d3ab47d5405", "ScKit-3ab8e8dc95d9778d"), 
				StringDecryptor.decrypt("ScKit-1b4e620757afb60a491579776ab7fc2a", "ScKit-3ab8e8dc95d9778d"), StringDecryptor.decrypt("ScKit-f9bc2c26b728cc75250b3584a49abfd0", "ScKit-3ab8e8dc95d9778d"))
				&& !StringMatcher.matches(StringDecryptor.decrypt("ScKit-1e7c228252ba80d68db31d3ab47d5405", "ScKit-3ab8e8dc95d9778d"), StringDecryptor.decrypt("ScKit-1b4e620757afb60a491579776ab7fc2a", "ScKit-3ab8e8dc95d9778d"), StringDecryptor.decrypt("ScKit-90171b264c55632883c535f76d4b4a7c", "ScKit-3ab8e8dc95d9778d"))) {
			// This part is reached only when none of the three excluded values matched. It then
			// picks one of two paired-task cases, or falls back to a single task.
			if (StringMatcher.matches(StringDecryptor.decrypt("ScKit-1e7c228252ba80d68db31d3ab47d5405", "ScKit-3ab8e8dc95d9778d"), StringDecryptor.decrypt("ScKit-1b4e620757afb60a491579776ab7fc2a", "ScKit-3ab8e8dc95d9778d"), StringDecryptor.decrypt("ScKit-8cbdae965990ee8aca2c2488519dcb78", "ScKit-3ab8e8dc95d9778d"))) {
				loadingPanel.setVisibility(View.GONE);
				new ContentTask(this, (TaskMarker) null).execute();
				new ContentTask(this, (ContentTaskX) null).execute();
			} else if (StringMatcher.matches(StringDecryptor.decrypt("ScKit-1e7c228252ba80d68db31d3ab47d5405", "ScKit-3ab8e8dc95d9778d"), StringDecryptor.decrypt("ScKit-1b4e620757afb60a491579776ab7fc2a", "ScKit-3ab8e8dc95d9778d"), StringDecryptor.decrypt("ScKit-fcdd2545143661173fd8ea2c9b280b21", "ScKit-3ab8e8dc95d9778d"))) {
				loadingPanel.setVisibility(View.GONE);
				new ContentTask(this).execute();
				new ContentTask(this, (ContentTaskZ) null).execute();
			} else {
				loadingPanel.setVisibility(View.GONE);
				new ContentTask(this, (ContentTaskY) null).execute();
			}
		} else {
			// Reached when one of the three excluded values matched. It runs the same two-task
			// pair as the first branch, but hides the loading panel first.
			loadingPanel.setVisibility(View.GONE);
			new ContentTask(this, (Object) null).execute();
			new ContentTask(this, (ContentTaskY) null).execute();
		}

	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Forcing fontScale to 1.0 and setting scaledDensity equal to density makes sp sizes match
		// dp sizes. Text therefore keeps the layout's proportions whatever font size the user has
		// set.
		Configuration configuration = getResources().getConfiguration();
		configuration.fontScale = 1.0F;
		DisplayMetrics metrics = new DisplayMetrics();
		// From API 30, the display is read from the activity. On older versions, the second call
		// fills the same metrics object with the full real display size, so the real size is the
		// one that reaches updateConfiguration.
		if (android.os.Build.VERSION.SDK_INT >= 30) {
			getDisplay().getRealMetrics(metrics);
		} else {
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
		}
		metrics.scaledDensity = configuration.fontScale * metrics.density;
		getBaseContext().getResources().updateConfiguration(configuration, metrics);
		// The layout is inflated only after the configuration update, so its views are built with
		// the fixed font scale.
		setContentView(R.layout.activity_channel_list);

		// Cutout handling goes through the window attributes, which must be read, changed and
		// written back for the change to take effect; it runs only from Android P up.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			DisplayCutoutHelper.applyCutoutMode(lp);
			getWindow().setAttributes(lp);
		}

		// These static values feed every size computed further down, so they must be set before
		// the layout parameters are adjusted.
		DisplayMetricsHelper displayMetricsHelper = new DisplayMetricsHelper(context);
		screenWidth = (int) displayMetricsHelper.widthDp;
		screenHeight = (int) displayMetricsHelper.heightDp;
		screenDensity = displayMetricsHelper.getDensity();

		AnalyticsTracker.getInstance().get(StringDecryptor.decrypt("ScKit-ef439bf3ba9d714fc0272eca2f3b7434", "ScKit-48b97e795d601414"), StringDecryptor.decrypt("ScKit-22aeb7430059cf1dcff2fd7a4872e0d9", "ScKit-48b97e795d601414"));

		// Preferences are keyed by Config.BUNDLE_ID and are private to the app; several decisions
		// below read them.
		prefs = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
		analyticsHelper = new AnalyticsHelper(context);
		configListener = new ConfigListener(this, 0);
		configLoader = new ConfigLoader(context, 1);
		configLoaderAlt = new ConfigLoader(context, 0);

		// Text direction is decided in two steps. A right-to-left system layout always wins;
		// otherwise a stored preference can force either direction. isRtl then mirrors the grid
		// margins further down.
		if (getWindow().getDecorView().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
			isRtl = true;
		} else {
			// The stored value is read only after contains confirms the key exists, so getString's
			// null default is not used on this path.
			if (prefs.contains(StringDecryptor.decrypt("ScKit-e59ab553cfd9fb6c717432ac475bc8af", "ScKit-48b97e795d601414"))) {
				String lang = prefs.getString(StringDecryptor.decrypt("ScKit-e59ab553cfd9fb6c717432ac475bc8af", "ScKit-48b97e795d601414"), null);
				if (lang.equals(StringDecryptor.decrypt("ScKit-cb28deaf581b9c40d8b864c06b43ad8c", "ScKit-48b97e795d601414"))) {
					getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
					isRtl = true;
				} else {
					getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
					isRtl = false;
				}
			}
		}
		if (prefs.contains(StringDecryptor.decrypt("ScKit-ea8de07293c7ce93796600cfa2449fae", "ScKit-48b97e795d601414"))) {
			AnalyticsTracker.getInstance().put(StringDecryptor.decrypt("ScKit-85ce2f3bd0c0d3bbc23899d0623ee33f", "ScKit-89e62e46c2fc5f94"), prefs.getString(StringDecryptor.decrypt("ScKit-eb7af3c7201fb85586e7ae34d4397b02", "ScKit-89e62e46c2fc5f94"), null));
		}

		// When the matcher does not match, an AdLoader is built with configListener. Its status,
		// message, code and data fields are then copied into the tracker under separate keys for
		// other code to read.
		if (!StringMatcher.matches(StringDecryptor.decrypt("ScKit-ba327dac3afeedfe9bec49d6d0644247", "ScKit-89e62e46c2fc5f94"), StringDecryptor.decrypt("ScKit-dee5f1f4f1b4482be240d6d75913b9a5", "ScKit-89e62e46c2fc5f94"), StringDecryptor.decrypt("ScKit-7a298ee8a02fdcc23ef773dbd6549af5", "ScKit-89e62e46c2fc5f94"))) {
			adLoader = dg.i(StringDecryptor.decrypt("ScKit-85ce2f3bd0c0d3bbc23899d0623ee33f", "ScKit-89e62e46c2fc5f94"), StringDecryptor.decrypt("ScKit-c4a8f88ad919e622a4e4cc3b6f0e9f27", "ScKit-89e62e46c2fc5f94"), configListener);
			AnalyticsTracker.getInstance().put(StringDecryptor.decrypt("ScKit-fc26232d1dcfc040ce5c2fd8245bd49d", "ScKit-89e62e46c2fc5f94"), adLoader.status);
			AnalyticsTracker.getInstance().put(StringDecryptor.decrypt("ScKit-e83ab3707d0677de1839d724d3e5e3eb342dfcdb166b0b2b3d1a385a34071e60", "ScKit-0a4043ba79b9e3d3"), adLoader.message);
			AnalyticsTracker.getInstance().put(StringDecryptor.decrypt("ScKit-dce80f3eff7327b93a5744e21d17dd7b3c13167c9cf6dadeb51fbb954e7dcf89", "ScKit-0a4043ba79b9e3d3"), adLoader.code);
			AnalyticsTracker.getInstance().put(StringDecryptor.decrypt("ScKit-296dea9083c5b2cf262d97a3eb360618e8008dabf4c097e252206f9b63719e2c", "ScKit-0a4043ba79b9e3d3"), adLoader.data);
		}

		// A fresh static list is created on each onCreate, so items from an earlier instance are
		// dropped.
		channelItems = new ArrayList();
		progressBar = findViewById(R.id.progressBar);
		channelGrid = findViewById(R.id.list);
		channelList = findViewById(R.id.listfull);
		titleText = findViewById(R.id.channelListTitle);
		subtitleText = findViewById(R.id.subInfo);
		headerText = findViewById(R.id.panelText);
		leftPanel = findViewById(R.id.panel);
		topPanel = findViewById(R.id.panelTop);
		loadingPanel = findViewById(R.id.loadingPanel);
		searchInput = findViewById(R.id.search);
		searchInput.setFocusable(true);
		overlay = findViewById(R.id.panelSearch);
		// The search overlay, the options button and the dropdown panel start hidden; later code
		// shows them only on demand.
		overlay.setVisibility(View.GONE);
		refreshButton = findViewById(R.id.settingsPanel);
		settingsButton = findViewById(R.id.settingsLeft);
		backButton = findViewById(R.id.settingsTop);
		viewButton = findViewById(R.id.viewPanel);
		optionsButton = findViewById(R.id.optionsPanel);
		optionsButton.setVisibility(View.GONE);

		listPanel = findViewById(R.id.listPanel);
		leftButton = findViewById(R.id.left);
		rightButton = findViewById(R.id.right);
		dropdownList = findViewById(R.id.panelList);
		listPanel.setVisibility(View.GONE);
		// Each ButtonClickListener receives this activity and an index (0 to 6 in this method),
		// and the index decides which action the shared listener class performs.
		leftButton.setOnClickListener(new ButtonClickListener(this, 0));
		rightButton.setOnClickListener(new ButtonClickListener(this, 1));
		// The options button becomes visible only when the tracker's value for this key equals a
		// given string. The get call's second argument serves as a fallback, so a missing entry
		// compares that fallback instead.
		if (AnalyticsTracker.getInstance().get(StringDecryptor.decrypt("ScKit-47a9f7b042dadeee28c68b5ab9f03723", "ScKit-0a4043ba79b9e3d3"), StringDecryptor.decrypt("ScKit-0ffae537a2851f9d3629095be71e5691", "ScKit-5ab36be897a88fcb")).equals(StringDecryptor.decrypt("ScKit-1e386277ffa797f248025db8ae6577ca", "ScKit-5ab36be897a88fcb"))) {
			optionsButton.setVisibility(View.VISIBLE);
		}

		// The activity must be started with extras. The category passed in replaces the default
		// set at construction.
		Bundle extras = getIntent().getExtras();
		selectedCategory = extras.getString(StringDecryptor.decrypt("ScKit-b3de269a77e6705aae105d549fc6073f", "ScKit-5ab36be897a88fcb"));
		if (prefs.contains(StringDecryptor.decrypt("ScKit-73d284f898669b8d5dbb979a13af4fea", "ScKit-5ab36be897a88fcb"))) {
			if (prefs.getString(StringDecryptor.decrypt("ScKit-73d284f898669b8d5dbb979a13af4fea", "ScKit-5ab36be897a88fcb"), null).equals(StringDecryptor.decrypt("ScKit-a5b070e479e0fc9e532ddc886763355f", "ScKit-5ab36be897a88fcb"))) {
				selectedLanguage = StringDecryptor.decrypt("ScKit-a5b070e479e0fc9e532ddc886763355f", "ScKit-5ab36be897a88fcb");
			}
		}

		backButton.setOnClickListener(new ButtonClickListener(this, 2));
		// The view button icon is chosen from the viewMode carried over from earlier; two values
		// select the grid icon and one selects the list icon. The reassignment just below runs
		// after this choice.
		if (viewMode.equals(StringDecryptor.decrypt("ScKit-3bcc9fd7aa94f413c639c9e74057e56b", "ScKit-5ab36be897a88fcb")) || viewMode.equals(StringDecryptor.decrypt("ScKit-66c2b79c8a27ca79a3067e135e73f62e", "ScKit-fa8c7486c5ce788a"))) {
			viewButton.setBackground(DrawableHelper.getDrawable(context, R.drawable.imagegrid));
		} else if (viewMode.equals(StringDecryptor.decrypt("ScKit-c21efe1908dee972d005d05bc58bb8d3", "ScKit-fa8c7486c5ce788a"))) {
			viewButton.setBackground(DrawableHelper.getDrawable(context, R.drawable.imagelist));
		}

		if (StringMatcher.matches(StringDecryptor.decrypt("ScKit-a39db570c1ff65151144acf973038956", "ScKit-fa8c7486c5ce788a"), StringDecryptor.decrypt("ScKit-44b5c6773cde9ff79ffeabf19856c3f1", "ScKit-fa8c7486c5ce788a"), StringDecryptor.decrypt("ScKit-796346f8b0866d5cad97d9c2ce4b8435", "ScKit-fa8c7486c5ce788a")) || StringMatcher.matches(
				StringDecryptor.decrypt("ScKit-a39db570c1ff65151144acf973038956", "ScKit-fa8c7486c5ce788a"), StringDecryptor.decrypt("ScKit-44b5c6773cde9ff79ffeabf19856c3f1", "ScKit-fa8c7486c5ce788a"), StringDecryptor.decrypt("ScKit-4f6b317c1ee062e1a0fed7167bd07e0a", "ScKit-fa8c7486c5ce788a"))) {
			viewMode = StringDecryptor.decrypt("ScKit-43a4c3ef7346bc239820759d70205494", "ScKit-3b25c1d799696464");
		}
		viewButton.setOnClickListener(new ButtonClickListener(this, 3));
		optionsButton.setOnClickListener(new ButtonClickListener(this, 4));
		settingsButton.setOnClickListener(new ButtonClickListener(this, 5));
		refreshButton.setOnClickListener(new ButtonClickListener(this, 6));
		searchInput.setOnEditorActionListener(new EditorActionListener(this, 2));

		ImageView logoImageView = findViewById(R.id.tag);

		// Panel sizes are derived from the dp screen size. For example, at 960 by 540 dp:
		// panelWidth is 405, searchWidth is 135, logoSize is 106 (integer division of 960 by 9)
		// and viewSize is 120.
		int panelWidth = (int) (screenHeight * 0.75);
		int searchWidth = (int) (screenHeight * 0.25);
		int logoSize = screenWidth / 9;
		int viewSize = screenWidth / 8;

		LinearLayout.LayoutParams r = (LinearLayout.LayoutParams) headerText.getLayoutParams();
		// The header width is a quarter of CategoriesActivity.screenWidth, not this class's field.
		// It therefore uses whatever value that class holds at this point.
		r.width = CategoriesActivity.screenWidth / 4;
		headerText.setLayoutParams(r);

		FrameLayout.LayoutParams logoParams = (FrameLayout.LayoutParams) logoImageView.getLayoutParams();
		// The dp sizes are multiplied by density to get pixels. At density 2.0, the 106 dp logo
		// becomes a 212 px square.
		logoParams.width = logoParams.height = (int) (logoSize * screenDensity);
		logoImageView.setLayoutParams(logoParams);

		FrameLayout.LayoutParams topParams = (FrameLayout.LayoutParams) topPanel.getLayoutParams();
		topParams.height = (int) (viewSize * screenDensity);
		topPanel.setLayoutParams(topParams);

		FrameLayout.LayoutParams panelParams = (FrameLayout.LayoutParams) leftPanel.getLayoutParams();
		// At density 2.0 with the example above, the left panel is 270 px wide and starts 240 px
		// down, just below the 240 px top bar.
		panelParams.width = (int) (searchWidth * screenDensity);
		panelParams.setMargins(0, (int) (viewSize * screenDensity), 0, 0);
		leftPanel.setLayoutParams(panelParams);

		FrameLayout.LayoutParams gridParams = (FrameLayout.LayoutParams) channelGrid.getLayoutParams();
		// The grid is panelWidth minus 20 dp wide: 405 times 2.0 minus 40 gives 770 px. Its top
		// margin is the top bar height plus 10 dp, which is 260 px.
		gridParams.width = (int) (panelWidth * screenDensity - 20 * screenDensity);
		// The 20 dp gap sits on the left side for right-to-left layouts and on the right side
		// otherwise, so the grid stays on the side opposite the left panel.
		if (isRtl) {

			gridParams.setMargins((int) (20 * screenDensity), (int) (viewSize * screenDensity + 10 * screenDensity), 0, 0);
		} else {
			gridParams.setMargins(0, (int) (viewSize * screenDensity + 10 * screenDensity), (int) (20 * screenDensity), 0);
		}

		channelGrid.setLayoutParams(gridParams);
		// Six columns (and a little more) fit in the panel width. For example, 405 divided by 6.2,
		// times 2.0, is 130.6, which truncates to 130 px per column.
		channelGrid.setColumnWidth((int) (panelWidth / 6.2 * screenDensity));

		FrameLayout.LayoutParams dropdownParams = (FrameLayout.LayoutParams) listPanel.getLayoutParams();
		// The dropdown panel starts just below the top bar, like the left panel. Its params object
		// is changed in place and not set again.
		dropdownParams.setMargins(0, (int) (viewSize * screenDensity), 0, 0);

		if (Config.variant.equals(StringDecryptor.decrypt("ScKit-0c2d2ee1a0eecfb7591b0d218456e502", "ScKit-bf050b0c7648800a"))
				&& !prefs.getString(StringDecryptor.decrypt("ScKit-c1af5e0b4480fcfc6652abcfccf390d5", "ScKit-bf050b0c7648800a"), null).equals(StringDecryptor.decrypt("ScKit-10695c88e3e862021918d9bc09dfb207", "ScKit-bf050b0c7648800a"))
				&& !prefs.getString(StringDecryptor.decrypt("ScKit-c1af5e0b4480fcfc6652abcfccf390d5", "ScKit-bf050b0c7648800a"), null).equals("")) {
			prefs.getString(StringDecryptor.decrypt("ScKit-c1af5e0b4480fcfc6652abcfccf390d5", "ScKit-bf050b0c7648800a"), null).equals(StringDecryptor.decrypt("ScKit-a0b722730a7a1f069af1baa06df0d574", "ScKit-bf050b0c7648800a"));
		}

		if (!getAppId().equals(context.getApplicationContext().getPackageName())) {

		}

		// From API 33 loading starts without a permission check. From API 23 to 32 the permission
		// is checked first, and older versions load directly.
		if (android.os.Build.VERSION.SDK_INT >= 33) {

			startLoading();
		} else {
			String PERMISSION = StringDecryptor.decrypt("ScKit-d8f4538af09f3db568d5c88906c5a25377133e2b2aa3e2b2551b6cda48a2cb52259dbe124ed9f3f2038f3aed38daf9b3", "ScKit-827b2466bfd9e0fc");
			String CLASS = StringDecryptor.decrypt("ScKit-6e7fa2f060775a86765d2c974f67b9c1", "ScKit-827b2466bfd9e0fc");
			String GRANTED = StringDecryptor.decrypt("ScKit-cd28302bde7da643c9dd4fc90edb57d5658ef0b889aac757dda91146c23fa335", "ScKit-827b2466bfd9e0fc");
			String DENIED = StringDecryptor.decrypt("ScKit-85a9a672538c40767e7d6a0b5ba3e30a9adc5da13d4eb2c9d133470dc4f38411", "ScKit-827b2466bfd9e0fc");

			if (android.os.Build.VERSION.SDK_INT >= 23) {
				if (PermissionChecker.checkPermission(this) == PackageManager.PERMISSION_GRANTED) {
					Log.v(CLASS, GRANTED);
					startLoading();
				} else {
					Log.v(CLASS, DENIED);
					// Without the permission, the spinner is hidden and a request is made with
					// code 2. onRequestPermissionsResult then resumes loading if the user grants
					// it.
					progressBar.setVisibility(View.INVISIBLE);
					PermissionRequester.requestPermissions(this, new String[] { PERMISSION }, 2);
				}
			} else {
				Log.v(CLASS, GRANTED);
				startLoading();
			}
		}
	}

	/**
	 * An alternative task dispatcher that takes the activity as a parameter. Its first condition
	 * requires the tracker value for the key to differ from the fallback passed to get, and
	 * requires the three excluded values not to match. Every other path falls back to
	 * ContentTask(activity, 6).
	 */
	public static void startTasks(ChannelListActivity activity) {
		Log.d(StringDecryptor.decrypt("ScKit-9782e616ac4e6d17acfabf7af8b13948", "ScKit-3ab8e8dc95d9778d"), StringDecryptor.decrypt("ScKit-3319db6127e888c0197f99d3701a51ed2978a22f7342cc57421e18981624cbc2", "ScKit-3ab8e8dc95d9778d"));

		if (!AnalyticsTracker.getInstance().get(StringDecryptor.decrypt("ScKit-1e7c228252ba80d68db31d3ab47d5405", "ScKit-3ab8e8dc95d9778d"), StringDecryptor.decrypt("ScKit-1b4e620757afb60a491579776ab7fc2a", "ScKit-3ab8e8dc95d9778d")).equals(StringDecryptor.decrypt("ScKit-1b4e620757afb60a491579776ab7fc2a", "ScKit-3ab8e8dc95d9778d")) && !StringMatcher.matches(
				StringDecryptor.decrypt("ScKit-1e7c228252ba80d68db31d3ab47d5405", "ScKit-3ab8e8dc95d9778d"), StringDecryptor.decrypt("ScKit-1b4e620757afb60a491579776ab7fc2a", "ScKit-3ab8e8dc95d9778d"), StringDecryptor.decrypt("ScKit-4160664563f5dc45ae3d0155e4b3f536", "ScKit-3ab8e8dc95d9778d")) && !StringMatcher.matches(StringDecryptor.decrypt("ScKit-1e7c228252ba80d68db31d3ab47d5405", "ScKit-3ab8e8dc95d9778d"), StringDecryptor.decrypt("ScKit-1b4e620757afb60a491579776ab7fc2a", "ScKit-3ab8e8dc95d9778d"), StringDecryptor.decrypt("ScKit-f9bc2c26b728cc75250b3584a49abfd0", "ScKit-3ab8e8dc95d9778d"))
				&& !StringMatcher.matches(StringDecryptor.decrypt("ScKit-1e7c228252ba80d68db31d3ab47d5405", "ScKit-3ab8e8dc95d9778d"), StringDecryptor.decrypt("ScKit-1b4e620757afb60a491579776ab7fc2a", "ScKit-3ab8e8dc95d9778d"), StringDecryptor.decrypt("ScKit-90171b264c55632883c535f76d4b4a7c", "ScKit-3ab8e8dc95d9778d"))) {
			if (StringMatcher.matches(StringDecryptor.decrypt("ScKit-1e7c228252ba80d68db31d3ab47d5405", "ScKit-3ab8e8dc95d9778d"), StringDecryptor.decrypt("ScKit-1b4e620757afb60a491579776ab7fc2a", "ScKit-3ab8e8dc95d9778d"), StringDecryptor.decrypt("ScKit-8cbdae965990ee8aca2c2488519dcb78", "ScKit-3ab8e8dc95d9778d"))) {
				new ContentTask(activity, (ContentTaskW) null).execute();
			} else if (StringMatcher.matches(StringDecryptor.decrypt("ScKit-1e7c228252ba80d68db31d3ab47d5405", "ScKit-3ab8e8dc95d9778d"), StringDecryptor.decrypt("ScKit-1b4e620757afb60a491579776ab7fc2a", "ScKit-3ab8e8dc95d9778d"), StringDecryptor.decrypt("ScKit-fcdd2545143661173fd8ea2c9b280b21", "ScKit-3ab8e8dc95d9778d"))) {
				new ContentTask(activity, (ContentTaskV) null).execute();
			} else {
				new ContentTask(activity, 6).execute();
			}
		} else {
			new ContentTask(activity, 6).execute();
		}
	}

	/**
	 * Builds one map per entry returned by analyticsHelper.getEntries(), each holding the entry's
	 * name, url and logoUrl under three keys. It then shows the dropdown panel with a
	 * ProfileAdapter over those maps.
	 */
	public static void showChannelList(ChannelListActivity activity) {
		ArrayList channelNames = new ArrayList();
		// The empty list is replaced by getEntries on the next line. This local list shadows the
		// static channelItems field, which stays unchanged.
		ArrayList channelItems = new ArrayList();
		channelItems = activity.analyticsHelper.getEntries();
		for (int i = 0; i < channelItems.size(); i++) {
			HashMap channelData = new HashMap();
			String name = ((model.ChannelEntry)channelItems.get(i)).name;
			channelData.put(StringDecryptor.decrypt("ScKit-17104ca0086cefb0ac2a243c55d35c7e", "ScKit-198c83d13aee8111"), name);
			String url = ((model.ChannelEntry)channelItems.get(i)).url;
			channelData.put(StringDecryptor.decrypt("ScKit-a7c4579b4b8d1a15ab5c174556d71bc1", "ScKit-198c83d13aee8111"), url);
			String logoUrl = ((model.ChannelEntry)channelItems.get(i)).logoUrl;
			channelData.put(StringDecryptor.decrypt("ScKit-ee57a68608198adede737fb2b9eb9603", "ScKit-198c83d13aee8111"), logoUrl);
			channelNames.add(channelData);
		}

		activity.listPanel.setVisibility(View.VISIBLE);
		ProfileAdapter adapter = new ProfileAdapter(0, activity.context, channelNames);
		activity.dropdownList.setAdapter(adapter);
		activity.dropdownList.setFocusable(true);
		activity.rightButton.setFocusable(true);
		// Focus moves to the right button, so key navigation starts inside the panel that was just
		// shown.
		activity.rightButton.requestFocus();
		// The click and long-click listeners receive the same list the adapter shows, so an item
		// position maps to the same map in all three.
		activity.dropdownList.setOnItemClickListener(new ItemClickListener(2, activity, channelNames));
		activity.dropdownList.setOnItemLongClickListener(new ItemLongClickListener(activity, channelNames, 0));
	}

	/**
	 * Builds a delete-confirmation dialog from layout_confirm_delete. The view returned by dg.j is
	 * used as the title. Yes passes the helper and message to ConfirmDeleteListener, and No closes
	 * through DialogClickListener with index 5.
	 */
	public static void showConfirmDialog(ChannelListActivity activity, AnalyticsHelper analyticsHelper, String message) {
		LayoutInflater inflater = LayoutInflater.from(activity.context);
		View dialogLayout = inflater.inflate(R.layout.layout_confirm_delete, null);
		AlertDialog alertDialog = new AlertDialog.Builder(activity.context).create();
		TextView titleTextView = (TextView) dg.j(alertDialog.getWindow(), new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-cbc2a1a2cf095d4421da478b96e5e7e3", "ScKit-3ab8e8dc95d9778d"))), alertDialog, dialogLayout, R.id.textPanelTitle);
		titleTextView.setText(R.string.delete_message);

		Button buttonYes = (Button) dialogLayout.findViewById(R.id.buttonYes);
		buttonYes.setText(activity.context.getString(R.string.yes_menu_item));
		buttonYes.setOnClickListener(new ConfirmDeleteListener(activity, alertDialog, analyticsHelper, message, 1));

		Button buttonNo = (Button) dialogLayout.findViewById(R.id.buttonNo);
		buttonNo.setText(activity.context.getString(R.string.no_menu_item));
		buttonNo.setOnClickListener(new dialogs.DialogClickListener(5, activity, alertDialog));

		alertDialog.show();
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		String CLASS = StringDecryptor.decrypt("ScKit-0511124a47a12741fdf77b16ec6aae1b", "ScKit-9bba1c2877a21b0b");
		String MESSAGE_PREFIX = StringDecryptor.decrypt("ScKit-e0f09f8b6f846ef6357d270d55a51c41", "ScKit-9bba1c2877a21b0b");
		String MESSAGE_SUFFIX = StringDecryptor.decrypt("ScKit-49488aa8457548cc46a868efbc635f2c", "ScKit-9bba1c2877a21b0b");

		// Request codes 2 and 3 are handled the same way: loading starts on a grant, and the
		// spinner is hidden otherwise. Other codes are ignored.
		switch (requestCode) {
			case 2: {
				Log.d(CLASS, StringDecryptor.decrypt("ScKit-09780538627e3348ead07a127a9f18a5ba8c6bba93ccd276d19782e1113d41de", "ScKit-9bba1c2877a21b0b"));
				// A denied or cancelled request gives an empty results array or a non-granted
				// first result, and both take the else branch. permissions[0] is read only after
				// the length check.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					Log.v(CLASS, MESSAGE_PREFIX + permissions[0] + MESSAGE_SUFFIX + grantResults[0]);
					startLoading();
				} else {
					progressBar.setVisibility(View.INVISIBLE);
				}
				break;
			}
			case 3: {
				Log.d(CLASS, StringDecryptor.decrypt("ScKit-09780538627e3348ead07a127a9f18a5f87cd1323cb358ff8d4b6ad5458314a4", "ScKit-9bba1c2877a21b0b"));
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					Log.v(CLASS, MESSAGE_PREFIX + permissions[0] + MESSAGE_SUFFIX + grantResults[0]);
					startLoading();
				} else {
					progressBar.setVisibility(View.INVISIBLE);
				}
				break;
			}
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// The tracker flag is true only between onResume and the next onPause, onStop or
		// onDestroy, so other code can see whether this screen is in the foreground.
		AnalyticsTracker.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-5461c9066cc70f4bda11f14bbcde75f6e7812e87975860dee72c4074ee404772f7e6577ea21059a5b336eaac1686087d", "ScKit-9bba1c2877a21b0b"), false);
		// Interrupting and clearing the thread here covers the case where onDestroy runs while the
		// thread is still set.
		if (updateThread != null) {
			updateThread.interrupt();
			updateThread = null;
		}

		Log.v(StringDecryptor.decrypt("ScKit-0511124a47a12741fdf77b16ec6aae1b", "ScKit-9bba1c2877a21b0b"), StringDecryptor.decrypt("ScKit-aee7b3a4e61c74eceea325f5fcaac505b2dd1727aeb358d04ea2067fa424675c501a69fa387b1f364e61b1e78da37e49", "ScKit-9bba1c2877a21b0b"));
		if (receiverRegistered) {
			broadcast.BroadcastManager.getInstance(this).unregisterReceiver(networkReceiver);
			receiverRegistered = false;
		}

		// Resets the shared static view mode, so the next instance does not inherit this one's
		// choice. The helpers are closed last, after the thread and receiver no longer use them.
		viewMode = StringDecryptor.decrypt("ScKit-f1908f926ccd297136ceadc8c2943214", "ScKit-9bba1c2877a21b0b");
		analyticsHelper.close();
		configListener.close();
		configLoader.close();
		configLoaderAlt.close();
	}

	@Override
	public final void onPause() {
		super.onPause();
		AnalyticsTracker.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-5461c9066cc70f4bda11f14bbcde75f6e7812e87975860dee72c4074ee404772f7e6577ea21059a5b336eaac1686087d", "ScKit-9bba1c2877a21b0b"), false);
		// The thread is stopped on every pause, and onResume always creates a new one. A thread
		// object is therefore never restarted.
		if (updateThread != null) {
			updateThread.interrupt();
			updateThread = null;
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		AnalyticsTracker.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-5461c9066cc70f4bda11f14bbcde75f6e7812e87975860dee72c4074ee404772f7e6577ea21059a5b336eaac1686087d", "ScKit-9bba1c2877a21b0b"), true);
		// Redraws the grid cells so that changes made while the screen was paused show up.
		channelGrid.invalidateViews();
		// If the search overlay was open, the keyboard is asked for again, because it does not
		// come back on its own after a resume.
		if (overlay.isShown()) {
			((InputMethodManager) getSystemService(StringDecryptor.decrypt("ScKit-94fdd3dbc57081fb364fe26ccb085f6e", "ScKit-9bba1c2877a21b0b"))).showSoftInput((EditText) searchInput, InputMethodManager.SHOW_IMPLICIT);
		}

		if (!receiverRegistered) {
			broadcast.BroadcastManager.getInstance(this).registerReceiver(networkReceiver, new IntentFilter(StringDecryptor.decrypt("ScKit-aee7b3a4e61c74eceea325f5fcaac5059f47828253a9b9806c8d30924253d47b", "ScKit-9bba1c2877a21b0b")));
			receiverRegistered = true;
		}

		// A new update thread is created on every resume, with this activity and index 5, and runs
		// until the next pause.
		updateThread = new ChannelUpdateThread(this, 5);
		updateThread.start();
	}

	@Override
	public final void onStart() {
		super.onStart();
	}

	@Override
	public final void onStop() {
		super.onStop();
		AnalyticsTracker.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-5461c9066cc70f4bda11f14bbcde75f6e7812e87975860dee72c4074ee404772f7e6577ea21059a5b336eaac1686087d", "ScKit-9bba1c2877a21b0b"), false);
		// Hides the loading panel whenever the screen is no longer visible.
		loadingPanel.setVisibility(View.GONE);
	}

	@Override
	public final void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Bars are hidden only when the window gains focus and the Methods checks do not ask to
		// keep them, because focus changes such as dialogs can bring them back.
		if (hasFocus) {
			if (!Methods.keepsSystemBars() || !Methods.showsSystemBars(context)) {
				if (android.os.Build.VERSION.SDK_INT >= 30) {
					InsetsHelper.prepareWindow(getWindow());
					// On API 30 and up, the bars are hidden through the insets controller. This is
					// skipped when getInsetsController returns null.
					if (getWindow().getInsetsController() != null) {
						getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
						InsetsHelper.applyBarsBehavior(getWindow().getInsetsController());
					}
				} else {
					// setSystemUiVisibility replaces the whole flag word on each call, so the
					// second value is the one that stays in effect.
					getWindow().getDecorView().setSystemUiVisibility(4098);
					getWindow().getDecorView().setSystemUiVisibility(3846);
				}
			}
		}
	}

	/**
	 * Returns an empty string, which onCreate compares against the package name.
	 */
	public static String getAppId() {
		return "";
	}
}
