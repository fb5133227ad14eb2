/*
 * Drives a VPN connection screen. onCreate binds the layout views, wires the click and switch
 * handlers, restores the auto-connect switch from shared preferences and may queue an account
 * check request. Each resume either queues a panel request or reloads the stored profile rows,
 * which fill the server list, the flag and the connect button label. Between onStart and onStop
 * the activity is registered for VPN state and message callbacks and bound to the VPN service, and
 * it forwards state text and byte counts to the UI thread. Connecting imports a config file, reads
 * the first active row's auth type and launches the VPN with one fixed-name profile, copying
 * credentials from the form fields where that type needs them.
 */
package com.solletor.xc;

import cutout.DisplayCutoutHelper;

import E1.ErrorHandler;

import listeners.ButtonClickListener;
import K4.ProfileAdapter;
import K4.RequestListener;

import data.ImageLoader;

import P0.RequestQueue;

import Q0.JsonRequest;

import Q4.ProfileRow;

import text.StringMatcher;

import Y3.HostResolver;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.PanelUrl;
import com.solletor.xc.encryption.Encrypt;
import com.solletor.keyevent.util.Config;
import com.solletor.keyevent.util.Methods;

import handlers.ContentClickListener;

import de.blinkt.openvpn.LaunchVPN;
import de.blinkt.openvpn.core.OpenVPNService;

import profilestore.ProfileStore;
import profile.VpnProfile;
import f5.VpnStatusListener;
import f5.VpnMessageListener;
import f5.VpnUtils;
import f5.VpnConnectionState;
import f5.VpnConnection;

import listeners.ItemClickListener;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import n3.RequestManager;

import connection.VpnServiceConnection;

import u3.ShowLogRunnable;
import u3.ByteCountRunnable;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

/**
 * Implements both listener interfaces so one instance receives state changes, byte counts and raw
 * messages once onStart registers it. The numbered listener and runnable helpers are all
 * constructed with this activity, so they can reach its public fields.
 */
public class OpenVPNActivity extends Activity implements VpnStatusListener, VpnMessageListener {
    /**
     * Created in onCreate. requestPanel and checkAccount add their JSON requests to this queue, so
     * it has to exist before either one runs.
     */
    public RequestQueue q;
    public Switch autoConnectSwitch;
    public Button connectBtn, serverBtn, manage, clear;
    public TextView ubytes, clock, profileTxt;
    public VpnConnection vpnConnection;
    public SharedPreferences prefs;
    public ListView serverList;
    public ImageButton menuBtn;
    /**
     * Rows loaded by loadProfiles with queryRows(false). The positions in this list match the
     * positions in nm and the index held in selectedServer.
     */
    public ArrayList<ProfileRow> p = new ArrayList<>();
    /**
     * Refreshed by queryRows(true) in updateFormVisibility. Only element 0 is ever read: it fills
     * the form, and in autoConnect the same query's first row picks the connect path.
     */
    public ArrayList<ProfileRow> activenm = new ArrayList<>();
    /**
     * One string map per row of p, in the same order, handed to the list adapter as its data.
     */
    public ArrayList nm;
    public TextView infoText;
    public FrameLayout progressContainer;
    public ImageView flagCountry;
    public EditText url, username, password;
    public LinearLayout usernamev, passwordv, profilev;
    /**
     * Index into p of the last row whose status equals the marker value in loadProfiles, or 0 when
     * no row matches.
     */
    public int selectedServer = 0;
    public boolean VPNconnect = false;
    /**
     * Always this same instance. It is set at construction and set again in onCreate.
     */
    public OpenVPNActivity activity = this;
    /**
     * When 1, requestPanel takes its base from sec() instead of pri(). It starts at 0.
     */
    public int tabPos = 0;
    /**
     * Helper over the local SQLite database that holds the profile rows. Its queryRows, exists and
     * getWritableDatabase methods are all used here.
     */
    public ImageLoader db;
    /**
     * Profile store instance. The connect paths fetch it again with getInstance before they look
     * anything up.
     */
    public ProfileStore vpnProf;
    /**
     * Bound in onStart and unbound in onStop. unbindService throws IllegalArgumentException for a
     * connection that is not bound, so these two calls must stay paired.
     */
    public final VpnServiceConnection vpnServiceConnection = new VpnServiceConnection(this, 1);
    public static final int DEFAULT_MODE = 0;

    /**
     * Inflates the layout, then does all view and helper setup inside one try. An exception there
     * is logged and the rest of the try is skipped, but checkAccount still runs afterward.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_openvpn);
        vpnProf = ProfileStore.getInstance(this);
        activity = this;
        // Preference key whose stored value decides, further down, whether the auto-connect switch
        // starts checked.
        String key = StringDecryptor.decrypt("ScKit-318d43349023cf2a13808b2c87f4bbb9", "ScKit-1799cec990c671f1");
        try {
            // Cutout layout modes on WindowManager.LayoutParams exist from API 28, so the helper
            // is only applied on those versions, and the changed params are written back to the
            // window.
            if (Build.VERSION.SDK_INT >= 28) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                DisplayCutoutHelper.setCutoutMode(lp);
                getWindow().setAttributes(lp);
            }
            ImageView flag = findViewById(R.id.back_image);
            // On large screens the back image gets a separate background drawable. Otherwise it
            // keeps the one from the layout.
            if (Methods.isLargeScreen(activity)) {
                flag.setBackgroundResource(R.drawable.screen_background);
            }
            this.serverBtn = findViewById(R.id.vpn_server_btn);
            this.connectBtn = findViewById(R.id.vpn_connect_btn);
            this.clear = findViewById(R.id.vpn_clear);
            this.manage = findViewById(R.id.vpn_manage);
            this.menuBtn = findViewById(R.id.vpn_menu_btn);
            this.ubytes = findViewById(R.id.vpn_bytes);
            this.clock = findViewById(R.id.vpn_clock);
            this.profileTxt = findViewById(R.id.vpn_profile_txt);
            this.serverList = findViewById(R.id.list_view);
            this.infoText = findViewById(R.id.vpn_info_text);
            this.progressContainer = findViewById(R.id.vpn_progress);
            // These views stay hidden until updateFormVisibility decides what to show.
            this.progressContainer.setVisibility(View.GONE);
            this.flagCountry = findViewById(R.id.vpn_flag);
            this.url = findViewById(R.id.vpn_url);
            this.username = findViewById(R.id.vpn_username);
            this.password = findViewById(R.id.vpn_password);
            this.usernamev = findViewById(R.id.vpn_username_row);
            this.usernamev.setVisibility(View.GONE);
            this.passwordv = findViewById(R.id.vpn_password_row);
            this.passwordv.setVisibility(View.GONE);
            this.profilev = findViewById(R.id.vpn_profile_row);
            this.profilev.setVisibility(View.GONE);
            this.autoConnectSwitch = findViewById(R.id.vpn_auto_connect);
            // Mode 0 is Context.MODE_PRIVATE. This same preferences object supplies the keys read
            // later in onResume, requestPanel and updateFormVisibility.
            this.prefs = getSharedPreferences(Config.BUNDLE_ID, 0);
            this.vpnProf = ProfileStore.getInstance(this);
            this.q = RequestManager.newQueue(this, null);
            this.db = new ImageLoader(this.activity, 0);
            // The listener is attached before setChecked below. When restoring the saved state
            // actually changes the switch, for example from unchecked to checked, the listener
            // fires as well.
            this.autoConnectSwitch.setOnCheckedChangeListener(new g0.CheckedChangeListener(this, 3));
            // If the key is absent, the switch keeps its layout default. If it is present, the
            // switch is checked only when the stored string equals the expected value, and
            // unchecked for any other value.
            if (this.prefs.contains(key)) {
                if (this.prefs.getString(key, null).equals(StringDecryptor.decrypt("ScKit-66e563ad1efe95e8e319704747f5df8a", "ScKit-ee5e31bba9105b9b"))) {
                    this.autoConnectSwitch.setChecked(true);
                } else {
                    this.autoConnectSwitch.setChecked(false);
                }
            }
            // The four buttons share one listener class, told apart by the codes 0 to 3. The
            // manage button uses a different listener type with code 19.
            this.connectBtn.setOnClickListener(new ButtonClickListener(this, 0));
            this.serverBtn.setOnClickListener(new ButtonClickListener(this, 1));
            this.menuBtn.setOnClickListener(new ButtonClickListener(this, 2));
            this.clear.setOnClickListener(new ButtonClickListener(this, 3));
            this.manage.setOnClickListener(new ContentClickListener(this, 19));
        } catch (Exception err) {
            Log.e(StringDecryptor.decrypt("ScKit-f4528bd1c7fa44c905d89d4fefffa8d8", "ScKit-ee5e31bba9105b9b"), StringDecryptor.decrypt("ScKit-92c1b24932c47efaf531771020082e72", "ScKit-ee5e31bba9105b9b"), err);
        }
        // Placed outside the try, so it runs even when view setup failed partway.
        checkAccount();
    }

    /**
     * Decides on every resume. If the decrypted preference value differs from the expected one, it
     * queues a panel request and leaves the reply to the request listeners. Otherwise it reloads
     * the profiles straight from the local database.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!Encrypt.decryptValue(this.prefs.getString(StringDecryptor.decrypt("ScKit-eef8d2c7b914fd24e0af750813f16074", "ScKit-ee5e31bba9105b9b"), null)).equals(StringDecryptor.decrypt("ScKit-36b7505d136e2dd5047fba09d2c94a02", "ScKit-ee5e31bba9105b9b"))) {
            requestPanel();
        } else {
            loadProfiles();
        }
    }

    /**
     * Callbacks are registered here and removed in onStop, so they only arrive while the activity
     * is started. Bind flag 1 is Context.BIND_AUTO_CREATE, which creates the service if it is not
     * already running.
     */
    @Override
    public final void onStart() {
        super.onStart();
        VpnUtils.registerStateListener(this);
        VpnUtils.registerMessageListener(this);
        Intent intent = new Intent(this, OpenVPNService.class);
        intent.setAction(StringDecryptor.decrypt("ScKit-abbae58ff3694a6e556c8b4a0b50d659e203250302edc7e6c858a7df98fb641b", "ScKit-ee5e31bba9105b9b"));
        bindService(intent, this.vpnServiceConnection, 1);
    }

    /**
     * Reverses onStart. unbindService must receive the same connection object that bindService
     * used.
     */
    @Override
    public final void onStop() {
        super.onStop();
        VpnUtils.unregisterStateListener(this);
        VpnUtils.unregisterMessageListener(this);
        unbindService(this.vpnServiceConnection);
    }

    /**
     * Logs the state, resource id and level, then posts a runnable carrying the state string to
     * the UI thread, because views may only be touched there. The resourceId and intent arguments
     * are not used.
     */
    @Override
    public final void onVpnResult(String state, String resid, int resourceId, VpnConnectionState level, Intent intent) {
        Log.d(StringDecryptor.decrypt("ScKit-5c8a7795c541ee2d7e4bae717b0df11f", "ScKit-ce0fd38e183d616f"), new StringBuilder(StringDecryptor.decrypt("ScKit-faa5715d9968d92c8758a7968d16c6267e7583e221f50cd18fb9ecfb44832256", "ScKit-ce0fd38e183d616f")).append(state).toString());
        Log.d(StringDecryptor.decrypt("ScKit-5c8a7795c541ee2d7e4bae717b0df11f", "ScKit-ce0fd38e183d616f"), new StringBuilder(StringDecryptor.decrypt("ScKit-3742bc71c4fa9c8c32fd1b9b7254df52a9497732c918f1bcd130171d50e86718", "ScKit-ce0fd38e183d616f")).append(resid).toString());
        Log.d(StringDecryptor.decrypt("ScKit-5c8a7795c541ee2d7e4bae717b0df11f", "ScKit-ce0fd38e183d616f"), new StringBuilder(StringDecryptor.decrypt("ScKit-e4412475a1f209bd0e122d838f63d166755e5d72155402c47add4bdb3de1c97f50717c2ba0caaa737fe2ffc20d516e92", "ScKit-ce0fd38e183d616f")).append(level).toString());
        runOnUiThread(new ShowLogRunnable(21, this, state));
    }

    /**
     * Raw service messages are accepted and ignored.
     */
    @Override
    public final void onVpnMessage(String rawMessage) {
    }

    /**
     * Only the tx and rx totals are forwarded to the UI-thread runnable. The packet counts are
     * dropped.
     */
    @Override
    public final void onByteCount(long tx, long rx, long inpkts, long outpkts) {
        runOnUiThread(new ByteCountRunnable(this, tx, rx, 1));
    }

    /**
     * Looks up the fixed-name profile, puts its UUID string into the launch intent as an extra,
     * sets the action and starts LaunchVPN. It expects that profile to exist in the store, since
     * profile.uuid is read without a check.
     */
    public final void connectDirect() {
        this.vpnProf = ProfileStore.getInstance(this);
        VpnProfile profile = this.vpnProf.getProfileByName(StringDecryptor.decrypt("ScKit-d7740fae95be815bf8f0a63b8bab54e7", "ScKit-ce0fd38e183d616f"));
        Intent intent = new Intent(getApplicationContext(), LaunchVPN.class);
        intent.putExtra(StringDecryptor.decrypt("ScKit-be88571ce5b2f090f5eb2ffbb3708328cc88da4c554cc2ab28b919b367b69389efc64f17bf15bedb5d38ca08435e6275", "ScKit-ce0fd38e183d616f"), profile.uuid.toString());
        intent.setAction(StringDecryptor.decrypt("ScKit-dfd7da7e94044d54ac2199064d1269e2dafc9d8293fb492459163e2f9e0d7585", "ScKit-ce0fd38e183d616f"));
        startActivity(intent);
    }

    /**
     * Picks a config path, removes any earlier profile under the fixed name, opens the file and
     * passes the stream to an import call. It then dispatches on the first active row's authType
     * to connectWithCredentials, connectDirect or connectWithPassword. Any exception, such as a
     * missing file, ends the method silently.
     */
    public final void autoConnect() {
        String config;
        // Use the bundled config file unless the field holds a plain path
        if (this.url.getText().toString().contains(StringDecryptor.decrypt("ScKit-0ddc2db348286f8a818571c42c1b1141", "ScKit-ce0fd38e183d616f")) || this.url.getText().toString().contains(StringDecryptor.decrypt("ScKit-ce2b80a53c222127ce0da205cebf4c9d", "ScKit-ce0fd38e183d616f"))) {
            // The path is built from the app's private files directory plus a fixed file name
            // suffix.
            config = new StringBuilder(String.valueOf(this.activity.getFilesDir().getAbsolutePath())).append(StringDecryptor.decrypt("ScKit-5315aa9f968254dfe377a40211c65924", "ScKit-ce0fd38e183d616f")).toString();
        } else {
            config = this.url.getText().toString();
        }
        Log.d(StringDecryptor.decrypt("ScKit-5c8a7795c541ee2d7e4bae717b0df11f", "ScKit-ce0fd38e183d616f"), new StringBuilder(StringDecryptor.decrypt("ScKit-7a429836a4351ea351707f9e9b3fac0524555039c1cb94389450496290ff7e63", "ScKit-ce0fd38e183d616f")).append(config).toString());
        try {
            this.vpnProf = ProfileStore.getInstance(this.activity);
            Collection vpnProfiles = this.vpnProf.profiles.values();
            String tempPar = StringDecryptor.decrypt("ScKit-d7740fae95be815bf8f0a63b8bab54e7", "ScKit-ce0fd38e183d616f");
            if (!(vpnProfiles == null && vpnProfiles.size() == 0)) {
                // Any earlier profile under the fixed name is removed before the new config is
                // imported, so the connect methods look up the imported one by the same name.
                if (this.vpnProf.getProfileByName(tempPar) != null) {
                    this.vpnProf.removeProfile(this.activity, this.vpnProf.getProfileByName(tempPar));
                }
            }
            // The store is fetched again after the removal, before the import runs.
            this.vpnProf = ProfileStore.getInstance(this.activity);
            FileInputStream fis = new FileInputStream(config);
            com.bumptech.glide.c_2.k(fis, this.activity);
            final ArrayList<ProfileRow> pr = new ArrayList<>();
            // Only element 0 decides the path. An empty result throws IndexOutOfBoundsException,
            // which the catch below absorbs, so no connection starts.
            ArrayList<ProfileRow> p2 = this.db.queryRows(true);
            ArrayList arrayList = p2;
            // If authType matches none of the three values, the method returns without starting a
            // connection.
            if (((ProfileRow) p2.get(0)).authType.equals(StringDecryptor.decrypt("ScKit-8f4287ba902ec5971b28cab7df57c8b9", "ScKit-c553345392ee8d44"))) {
                connectWithCredentials();
            } else if (((ProfileRow) arrayList.get(0)).authType.equals(StringDecryptor.decrypt("ScKit-1f5a9cd896e8a5551421eecbac600c5d", "ScKit-c553345392ee8d44"))) {
                connectDirect();
            } else if (((ProfileRow) arrayList.get(0)).authType.equals(StringDecryptor.decrypt("ScKit-badede7d6d751d6a3319255db1b1e075", "ScKit-c553345392ee8d44"))) {
                connectWithPassword();
            }
        } catch (Exception e2) {
        }
    }

    /**
     * Works like connectDirect, but first copies the username and password fields onto the
     * in-memory profile. The profile is changed in place and not saved by this method.
     */
    public final void connectWithCredentials() {
        this.vpnProf = ProfileStore.getInstance(this);
        VpnProfile profile = this.vpnProf.getProfileByName(StringDecryptor.decrypt("ScKit-d7740fae95be815bf8f0a63b8bab54e7", "ScKit-ce0fd38e183d616f"));
        profile.username = this.username.getText().toString();
        profile.password = this.password.getText().toString();
        Intent intent = new Intent(getApplicationContext(), LaunchVPN.class);
        intent.putExtra(StringDecryptor.decrypt("ScKit-be88571ce5b2f090f5eb2ffbb3708328cc88da4c554cc2ab28b919b367b69389efc64f17bf15bedb5d38ca08435e6275", "ScKit-ce0fd38e183d616f"), profile.uuid.toString());
        intent.setAction(StringDecryptor.decrypt("ScKit-dfd7da7e94044d54ac2199064d1269e2dafc9d8293fb492459163e2f9e0d7585", "ScKit-ce0fd38e183d616f"));
        startActivity(intent);
    }

    /**
     * Uses only the password field, stored as sessionPassword. The username field is ignored for
     * this auth type.
     */
    public final void connectWithPassword() {
        this.vpnProf = ProfileStore.getInstance(this);
        VpnProfile profile = this.vpnProf.getProfileByName(StringDecryptor.decrypt("ScKit-d7740fae95be815bf8f0a63b8bab54e7", "ScKit-ce0fd38e183d616f"));
        profile.sessionPassword = this.password.getText().toString();
        Intent intent = new Intent(getApplicationContext(), LaunchVPN.class);
        intent.putExtra(StringDecryptor.decrypt("ScKit-be88571ce5b2f090f5eb2ffbb3708328cc88da4c554cc2ab28b919b367b69389efc64f17bf15bedb5d38ca08435e6275", "ScKit-ce0fd38e183d616f"), profile.uuid.toString());
        intent.setAction(StringDecryptor.decrypt("ScKit-dfd7da7e94044d54ac2199064d1269e2dafc9d8293fb492459163e2f9e0d7585", "ScKit-ce0fd38e183d616f"));
        startActivity(intent);
    }

    /**
     * The public void (View) signature fits an android:onClick layout attribute. The view argument
     * is ignored.
     */
    public void disconnect(View bView) {
        stopVpn();
    }

    /**
     * If vpnConnection is null or disconnect fails, the exception is caught and logged, and
     * nothing else happens.
     */
    public final void stopVpn() {
        try {
            this.vpnConnection.disconnect(false);
        } catch (Exception err) {
            Log.e(StringDecryptor.decrypt("ScKit-3e555a8e2b91518e9f1e955369144d05", "ScKit-2704e832d44d806b"), StringDecryptor.decrypt("ScKit-203ed32fb2c3812d4c83e188b26b32f8", "ScKit-2704e832d44d806b"), err);
        }
    }

    /**
     * Builds the panel URL from the base, a fixed path, two stored preference values separated by
     * fixed text, and a query built from Config.baseUrl. It then queues a JSON request, with
     * RequestListener modes 0 and 1 handling the reply and the error. A missing preference makes
     * getString return null, which StringBuilder appends as the text "null".
     */
    public final void requestPanel() {
        String url2 = pri();
        // pri and sec both return PanelUrl._panelUrl, so the value of tabPos does not change the
        // resulting URL.
        if (this.tabPos == 1) {
            url2 = sec();
        }
        StringBuilder sb = StringMatcher.newBuilder(url2, StringDecryptor.decrypt("ScKit-1f9d6818b25803463a56c13367fc43f768518a119565a08a80b5bcdd64b89ff078f3d89c7cd05873f8ee750851375c4c", "ScKit-c553345392ee8d44"));
        sb.append(this.prefs.getString(StringDecryptor.decrypt("ScKit-db03b8067a00a5835267e5e6496398fb", "ScKit-c553345392ee8d44"), null));
        sb.append(StringDecryptor.decrypt("ScKit-b3ce7f84c14eccf2159925243ea741a8", "ScKit-c553345392ee8d44"));
        sb.append(this.prefs.getString(StringDecryptor.decrypt("ScKit-c50a5be4a810829b481236c77a696f57", "ScKit-c553345392ee8d44"), null));
        sb.append(StringDecryptor.decrypt("ScKit-c518f1e66235392d802aa1c8d792a50a", "ScKit-c553345392ee8d44"));
        sb.append(Methods.buildQuery(Config.baseUrl));
        JsonRequest req = new JsonRequest(sb.toString(), new RequestListener(this, 0), new RequestListener(this, 1));
        this.q.add(req);
    }

    /**
     * Replaces p with queryRows(false) and rebuilds nm as one map of sixteen string fields per
     * row. It then updates the flag and button, refreshes the form and installs a new adapter and
     * an item click handler.
     */
    public final void loadProfiles() {
        this.p.clear();
        this.p = this.db.queryRows(false);
        this.selectedServer = 0;
        this.nm = new ArrayList();
        for (int i = 0; i < this.p.size(); i++) {
            HashMap<String, String> map = new HashMap<>();
            map.put(StringDecryptor.decrypt("ScKit-9a76011b72909af169285cf9bad59b2c", "ScKit-c553345392ee8d44"), this.p.get(i).name);
            map.put(StringDecryptor.decrypt("ScKit-e4fbb72d98c9dcc793f0f6ec2f89db00", "ScKit-c553345392ee8d44"), this.p.get(i).id);
            map.put(StringDecryptor.decrypt("ScKit-bb473e23f6028f8165884402031c3b98", "ScKit-c553345392ee8d44"), this.p.get(i).type);
            map.put(StringDecryptor.decrypt("ScKit-5c64560afa79f54d364107129765362d", "ScKit-c553345392ee8d44"), this.p.get(i).description);
            map.put(StringDecryptor.decrypt("ScKit-a82b031b1a536243da0a29d9492c65b5", "ScKit-c553345392ee8d44"), this.p.get(i).countryCode);
            map.put(StringDecryptor.decrypt("ScKit-f33a2e5bda574ee5d633fafe11a8a4bf", "ScKit-c553345392ee8d44"), this.p.get(i).server);
            map.put(StringDecryptor.decrypt("ScKit-09044403aafa495d3255aadfd6e46263", "ScKit-c553345392ee8d44"), this.p.get(i).configPath);
            map.put(StringDecryptor.decrypt("ScKit-eda93e54c0c9f1785ea5f1d1507f5425", "ScKit-c553345392ee8d44"), this.p.get(i).certificate);
            map.put(StringDecryptor.decrypt("ScKit-332c4d7d63c05b41658400cae2708150", "ScKit-c553345392ee8d44"), this.p.get(i).authType);
            map.put(StringDecryptor.decrypt("ScKit-0f53059775bb67b4059f408e9f76bff9", "ScKit-c553345392ee8d44"), this.p.get(i).protocol);
            map.put(StringDecryptor.decrypt("ScKit-b3e4450320cccfca6c7cfc2c2bd36b05", "ScKit-c1b0cd823306bde3"), this.p.get(i).username);
            map.put(StringDecryptor.decrypt("ScKit-cab2bba83450a07ca8988f11e3f1f590ec7133153343310d1c75baa19c7a1d16", "ScKit-c1b0cd823306bde3"), this.p.get(i).alternateUsername);
            map.put(StringDecryptor.decrypt("ScKck-fuxd3q0o10h74961eq11tjy83828y40gcw8053050533875v2p83nsz15r1i2i01", "ScKit-c1b0cd823306bde3"), this.p.get(i).alternatePassword);
            map.put(StringDecryptor.decrypt("ScLge-v21283txi0eq9344zq534x19682k2o16", "ScKit-c1b0cd823306bde3"), this.p.get(i).password);
            map.put(StringDecryptor.decrypt("ScKit-b4e8228acbd0bbf3943b82bb0abe0963", "ScKit-c1b0cd823306bde3"), this.p.get(i).status);
            map.put(StringDecryptor.decrypt("ScKit-1d30fa9a76a8445a656bd61dcb35b914", "ScKit-c1b0cd823306bde3"), this.p.get(i).notes);
            this.nm.add(map);
            // A later match overwrites an earlier one. With statuses [a, marker, b, marker]
            // selectedServer ends at 3, and with no match it stays 0.
            if (this.p.get(i).status.equals(StringDecryptor.decrypt("ScKit-af185b3119b54bea41c9fa145e58822e", "ScKit-c1b0cd823306bde3"))) {
                this.selectedServer = i;
            }
        }
        // With at least one row, the flag comes from the chosen row's country code. The button
        // text is the resolved country text, then fixed text, the server name, and more fixed
        // text.
        if (this.p.size() > 0) {
            ArrayList<ProfileRow> p2 = this.p;
            int i2 = this.selectedServer;
            showCountry(p2.get(i2).countryCode, HostResolver.resolve(this.p.get(i2).countryCode) + StringDecryptor.decrypt("ScKit-d4e6a4578918701f8b49c1e5797a683f", "ScKit-c1b0cd823306bde3") + this.p.get(i2).server + StringDecryptor.decrypt("ScKit-57704ee228aaca9bb552412b3e177030", "ScKit-c1b0cd823306bde3"));
            // When the exists check on the fixed value returns false, deleteProfile is called with
            // the chosen row's id.
            if (!this.db.exists(StringDecryptor.decrypt("ScKit-e86c0aaff6218d91f3861434435ac6bf", "ScKit-c1b0cd823306bde3"), true)) {
                deleteProfile(this.p.get(i2).id);
            }
        } else {
            // With no rows, a delete with a null where clause removes every row of the named
            // table, and then the writable database is closed.
            SQLiteDatabase db3 = this.db.getWritableDatabase();
            db3.delete(StringDecryptor.decrypt("ScKit-d3543ad28348b95dff2d7f1f676a311b", "ScKit-c1b0cd823306bde3"), (String) null, (String[]) null);
            db3.close();
        }
        // The form is refreshed before the list gets its new adapter. Item clicks go to listener
        // code 15 with this activity.
        updateFormVisibility();
        this.serverList.setAdapter(new ProfileAdapter(1, this.activity, this.nm));
        this.serverList.setOnItemClickListener(new ItemClickListener(this, 15));
    }

    /**
     * Runs two raw queries with bound arguments, the second passing the given id as its second
     * argument, then refreshes the form through updateFormVisibility.
     */
    public final void deleteProfile(String profile) {
        SQLiteDatabase db2 = this.db.getWritableDatabase();
        Cursor c = db2.rawQuery(StringDecryptor.decrypt("ScKit-76d22c38dbc1ff774e1f0f2bd32fd1041e1032096f724062ca0867781a6582277ac8cd037dc4051ba9b875d22173d35f", "ScKit-2704e832d44d806b"), new String[]{StringDecryptor.decrypt("ScKit-8813a108a425e792e599fa0a9cf1a76d", "ScKit-2704e832d44d806b")});
        // Both branches only release the cursor
        if (c.getCount() > 0) {
            c.close();
        } else {
            c.close();
        }
        SQLiteDatabase db22 = this.db.getWritableDatabase();
        Cursor c2 = db22.rawQuery(StringDecryptor.decrypt("ScKit-76d22c38dbc1ff774e1f0f2bd32fd1041e1032096f724062ca0867781a658227ff1de9bddf757baa6ed473c0d1b1aa1e", "ScKit-2704e832d44d806b"), new String[]{StringDecryptor.decrypt("ScKit-a8e2099e71c365dac490e91ab53144e4", "ScKit-2704e832d44d806b"), profile});
        if (c2.getCount() > 0) {
            c2.close();
        } else {
            c2.close();
        }
        updateFormVisibility();
    }

    /**
     * Resolves a resource id named by a fixed prefix plus the lowercased country code, searched in
     * the package Config.BUNDLE_ID. getIdentifier returns 0 when no resource matches. The text is
     * placed on the connect button, not on a label.
     */
    public final void showCountry(String country, String text) {
        int identifier = this.activity.getResources().getIdentifier(new StringBuilder(StringDecryptor.decrypt("ScKit-78fb28928d746f5f30499ea113b13085", "ScKit-2704e832d44d806b")).append(country.toLowerCase()).toString(), StringDecryptor.decrypt("ScKit-fd81e495bb397c63ee67e86c3b4cc3df", "ScKit-2704e832d44d806b"), Config.BUNDLE_ID);
        this.flagCountry.setImageResource(identifier);
        this.connectBtn.setText(text);
    }

    /**
     * Checks two fixed values with matchesAny, passing the second value twice. On a match it
     * queues a request to a fixed URL, handled by RequestListener mode 2 with ErrorHandler 9, and
     * logs any exception at debug level. Without a match it only clears the byte counter text.
     */
    public final void checkAccount() {
        String checkValue = StringDecryptor.decrypt("ScKit-3d8db01c7b4898de365ca1c73d266317ba6f873f1ad9164f1f9154e2e3450d72", "ScKit-2704e832d44d806b");
        String compareValue = StringDecryptor.decrypt("ScKit-399fc37af21ec51aebf0ff5fb8b3f12f", "ScKit-2704e832d44d806b");
        if (StringMatcher.matchesAny(checkValue, compareValue, compareValue)) {
            try {
                JsonRequest request = new JsonRequest(StringDecryptor.decrypt("ScKit-4237ebbec3b1270581de795148d7c461f76431648adac5b4d526382b4647a4ea7602289ecad5d5b526d35ffef5f2844c", "ScKit-2704e832d44d806b"), new RequestListener(this, 2), new ErrorHandler(9));
                this.q.add(request);
            } catch (Exception err) {
                Log.d(StringDecryptor.decrypt("ScKit-3e555a8e2b91518e9f1e955369144d05", "ScKit-2704e832d44d806b"), new StringBuilder(StringDecryptor.decrypt("ScKit-fd9cb21eb0fa70dacc13afe101efd071", "ScKit-2704e832d44d806b")).append(String.valueOf(err)).toString());
            }
        } else {
            this.ubytes.setText("");
        }
    }

    /**
     * Returns the shared static panel URL, the same value that sec returns.
     */
    public static String pri() {
        return PanelUrl._panelUrl;
    }

    public static String sec() {
        return PanelUrl._panelUrl;
    }

    /**
     * Reloads the active rows, then sets the form. While the VPN is active, every credential row
     * and the clear button hide and manage shows. Otherwise manage shows, and a decrypted
     * preference value picks between a clear-button mode that copies row 0 into the fields and an
     * auth-type mode. The url, username and password fields set here are the ones autoConnect and
     * the connect methods read.
     */
    public final void updateFormVisibility() {
        this.activenm = this.db.queryRows(true);
        if (VpnUtils.isVpnActive()) {
            this.profilev.setVisibility(View.GONE);
            this.usernamev.setVisibility(View.GONE);
            this.passwordv.setVisibility(View.GONE);
            this.manage.setVisibility(View.VISIBLE);
            this.clear.setVisibility(View.GONE);
        } else {
            this.manage.setVisibility(View.VISIBLE);
            // In this mode the clear button shows, all input rows are hidden and the fields mirror
            // the first active row's path, username and password when a row exists.
            if (Encrypt.decryptValue(this.prefs.getString(StringDecryptor.decrypt("ScKit-a598405ca385659bfd9f326519cda536", "ScKit-2704e832d44d806b"), null)).equals(StringDecryptor.decrypt("ScKit-97172dc9273d9b161ab854082497b8df", "ScKit-2704e832d44d806b"))) {
                this.clear.setVisibility(View.VISIBLE);
                this.usernamev.setVisibility(View.GONE);
                this.passwordv.setVisibility(View.GONE);
                this.profilev.setVisibility(View.GONE);
                if (this.activenm.size() > 0) {
                    this.url.setText(this.activenm.get(0).configPath);
                    this.username.setText(this.activenm.get(0).username);
                    this.password.setText(this.activenm.get(0).password);
                }
            } else {
                this.clear.setVisibility(View.GONE);
                if (this.activenm.size() > 0) {
                    // First auth type: when the row has a username, the fields are filled and stay
                    // hidden. Otherwise the alternate username and password fill them if set, or
                    // they are blanked, and both rows are shown for input. An authType matching
                    // none of the three types leaves the fields and visibilities unchanged.
                    if (this.activenm.get(0).authType.equals(StringDecryptor.decrypt("ScKit-4a6093f62df7e35b41bbb2134064fb3c", "ScKit-2704e832d44d806b"))) {
                        if (this.activenm.get(0).username == null || this.activenm.get(0).username.equals("")) {
                            if (this.activenm.get(0).alternateUsername == null || this.activenm.get(0).alternateUsername.equals("")) {
                                this.url.setText(this.activenm.get(0).configPath);
                                this.username.setText("");
                                this.password.setText("");
                            } else {
                                this.url.setText(this.activenm.get(0).configPath);
                                this.username.setText(this.activenm.get(0).alternateUsername);
                                this.password.setText(this.activenm.get(0).alternatePassword);
                            }
                            this.profilev.setVisibility(View.GONE);
                            this.usernamev.setVisibility(View.VISIBLE);
                            this.passwordv.setVisibility(View.VISIBLE);
                        } else {
                            this.url.setText(this.activenm.get(0).configPath);
                            this.username.setText(this.activenm.get(0).username);
                            this.password.setText(this.activenm.get(0).password);
                            this.profilev.setVisibility(View.GONE);
                            this.usernamev.setVisibility(View.GONE);
                            this.passwordv.setVisibility(View.GONE);
                        }
                    } else if (this.activenm.get(0).authType.equals(StringDecryptor.decrypt("ScKit-4ad224a9fa3e68e3a0f5611f5795f730", "ScKit-1799cec990c671f1"))) {
                        this.url.setText(this.activenm.get(0).configPath);
                        this.username.setText(this.activenm.get(0).username);
                        this.password.setText(this.activenm.get(0).password);
                        this.profilev.setVisibility(View.GONE);
                        this.usernamev.setVisibility(View.GONE);
                        this.passwordv.setVisibility(View.GONE);
                    } else if (this.activenm.get(0).authType.equals(StringDecryptor.decrypt("ScKit-c589a1269dc9941713314b3e1b37853b", "ScKit-1799cec990c671f1"))) {
                        if (this.activenm.get(0).password == null || this.activenm.get(0).password.equals("")) {
                            if (this.activenm.get(0).alternatePassword == null || this.activenm.get(0).alternatePassword.equals("")) {
                                this.url.setText(this.activenm.get(0).configPath);
                                this.password.setText("");
                            } else {
                                this.url.setText(this.activenm.get(0).configPath);
                                this.password.setText(this.activenm.get(0).alternatePassword);
                            }
                            this.profilev.setVisibility(View.GONE);
                            this.usernamev.setVisibility(View.GONE);
                            this.passwordv.setVisibility(View.VISIBLE);
                        } else {
                            this.url.setText(this.activenm.get(0).configPath);
                            this.password.setText(this.activenm.get(0).password);
                            this.profilev.setVisibility(View.GONE);
                            this.usernamev.setVisibility(View.GONE);
                            this.passwordv.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // With no active rows, all three rows hide and the fields keep whatever text
                    // they already held.
                    this.profilev.setVisibility(View.GONE);
                    this.usernamev.setVisibility(View.GONE);
                    this.passwordv.setVisibility(View.GONE);
                }
            }
        }
    }
}
