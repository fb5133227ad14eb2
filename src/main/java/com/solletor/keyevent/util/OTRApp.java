/*
 * Application startup. onCreate first builds preferences and starts a DownloadImageTask on panel
 * URLs, then returns early when Build.FINGERPRINT equals a decoded value. Otherwise it registers
 * three notification channels on API 26 and later, and binds to OpenVPNStatusService through a
 * VpnServiceConnection whose listener carries a binder object. It then sets up the PlayerControls
 * singleton and its network-change receiver once, replaces the ClientRegistry instance, and
 * publishes the application context in appContext.
 */
package com.solletor.keyevent.util;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.PanelUrl;
import com.galdano.Setting.Prefs;
import com.galdano.Task.DownloadImageTask;
import com.solletor.xc.R;

import connection.VpnServiceConnection;

import controls.PlayerControls;

import de.blinkt.openvpn.core.OpenVPNStatusService;

import java.util.HashMap;

import notification.ChannelHelper;

import receiver.NetworkChangeReceiver;

import registry.ClientRegistry;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

import vpn.BuildConstants;
import vpn.ChannelClickListener;
import vpn.DialogClickListener;

public class OTRApp extends Application {
    /**
     * Set as the last step of onCreate, so it stays null when the fingerprint check returns early.
     */
    public static Context appContext;

    @Override
    public final void onCreate() {
        // Runs before super.onCreate and before the fingerprint check, so the preferences and the
        // download start on every launch.
        downImage();
        super.onCreate();
        // Skip the remaining setup when the device fingerprint matches the decoded value.
        if (StringDecryptor.decrypt("ScKit-f8fbf5b52cab8a372026584cbbe195fa",
                "ScKit-2146a0154ec06c6c").equals(Build.FINGERPRINT)) {
            return;
        }
        // Reading the field loads its class.
        int value = BuildConstants.value;
        // Notification channels exist only from API 26, so older devices skip this block.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(StringDecryptor.decrypt("ScKit-6ee0c1245678695dee78fb89db623901",
                    "ScKit-2146a0154ec06c6c"));
            // The background channel gets lights and vibration, the status channel is silent with
            // badge and lockscreen settings, and the user-request channel bypasses do-not-disturb
            // and has sound. Creating a channel whose id already exists only updates its name and
            // description.
            NotificationChannel createChannel = ChannelHelper.createChannel(getString(R.string.channel_name_background));
            createChannel.setDescription(getString(R.string.channel_description_background));
            ChannelHelper.enableLights(createChannel);
            ChannelHelper.enableVibration(createChannel);
            notificationManager.createNotificationChannel(createChannel);
            NotificationChannel createSilentChannel = ChannelHelper.createSilentChannel(getString(R.string.channel_name_status));
            createSilentChannel.setDescription(getString(R.string.channel_description_status));
            ChannelHelper.setShowBadge(createSilentChannel);
            ChannelHelper.setLockscreenVisibility(createSilentChannel);
            notificationManager.createNotificationChannel(createSilentChannel);
            // Uses AndroidCompat's decoded id, the same id that setDefaultChannelId applies to
            // builders.
            NotificationChannel createChannel2 = AndroidCompat.createChannel(getString(R.string.channel_name_userreq));
            createChannel2.setDescription(getString(R.string.channel_description_userreq));
            ChannelHelper.setBypassDnd(createChannel2);
            ChannelHelper.setSound(createChannel2);
            notificationManager.createNotificationChannel(createChannel2);
        }
        DialogClickListener dialogClickListener = new DialogClickListener();
        ChannelClickListener channelClickListener = new ChannelClickListener();
        // attachInterface registers the object as its own local implementation for the decoded
        // descriptor, so queryLocalInterface with that descriptor returns it within the process.
        channelClickListener.attachInterface(channelClickListener,
                StringDecryptor.decrypt("ScKit-c41590ab70ff4d41477d2bae7ffb063a961f46cc9b357cf14112246c341d782fa3504ff1269d8dd6acb0bc6ad34254ff",
                "ScKit-2146a0154ec06c6c"));
        dialogClickListener.binder = channelClickListener;
        VpnServiceConnection vpnServiceConnection = new VpnServiceConnection(dialogClickListener, 4);
        Context applicationContext = getApplicationContext();
        Intent intent = new Intent(applicationContext, OpenVPNStatusService.class);
        intent.setAction(StringDecryptor.decrypt("ScKit-c41590ab70ff4d41477d2bae7ffb063a4f403fbfb6d7582d25725e1d8d170b75",
                "ScKit-2146a0154ec06c6c"));
        // The connection callbacks arrive on the main thread after onCreate returns, so cacheDir
        // and context are both set by then even though context is assigned after the bind.
        dialogClickListener.cacheDir = applicationContext.getCacheDir();
        // Flag 1 is Context.BIND_AUTO_CREATE, which starts the service if it is not already
        // running.
        applicationContext.bindService(intent, vpnServiceConnection, 1);
        dialogClickListener.context = applicationContext;
        // Creates the singleton lazily; the initialized flag below ensures the receiver is
        // registered for it only once.
        if (PlayerControls.instance == null) {
            PlayerControls.instance = new PlayerControls(0, 0);
        }
        PlayerControls playerControls = PlayerControls.instance;
        playerControls.getClass();
        if (!PlayerControls.initialized) {
            PlayerControls.initialized = true;
            IntentFilter intentFilter = new IntentFilter(StringDecryptor.decrypt("ScKit-f63b5cc9004af6bbd9966b1de3fd8706495379a7dd72b2bbbd100d3328071ee203899018d9ebfeb1f04febbfdfa73ef61457f20dbf743e242ef4a10a6338cf65",
                    "ScKit-2146a0154ec06c6c"));
            NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver(playerControls, 24);
            playerControls.getClass();
            registerReceiver(networkChangeReceiver, intentFilter);
            playerControls.attach(this);
        }
        Context applicationContext2 = getApplicationContext();
        // Locking on the class publishes the new registry to readers that synchronize on it; any
        // earlier instance is replaced.
        synchronized (ClientRegistry.class) {
            ClientRegistry.instance = new ClientRegistry(applicationContext2, new HashMap());
        }
        appContext = getApplicationContext();
    }

    public void downImage() {
        // Builds preferences in mode 0 under a decoded name with the default shared preferences
        // enabled. Then it runs the download task on three entries: two URLs formed from
        // PanelUrl._panelUrl plus decoded paths, and an empty string.
        new Prefs.Builder().setContext(this).setMode(0)
                .setPrefsName(StringDecryptor.decrypt("ScKit-d0cbfdce0bed2323426e224cfb5797b5",
                "ScKit-2146a0154ec06c6c")).setUseDefaultSharedPreference(true).build();
        new DownloadImageTask(this, new String[]{
                PanelUrl._panelUrl + StringDecryptor.decrypt("ScKit-aed0481fb3b91850136a9ab443150f49",
                "ScKit-2146a0154ec06c6c"),
                PanelUrl._panelUrl + StringDecryptor.decrypt("ScKit-38e8407320d0c0ba7fde50bde6ff3061",
                "ScKit-2146a0154ec06c6c"), ""}).execute(new Void[0]);
    }


    @Override
    public final void onLowMemory() {
        super.onLowMemory();
    }
}
