/*
 * Thin static wrappers around newer Android and java.time calls, each passing its argument
 * straight to one platform member and returning that result unchanged. They cover time conversion,
 * instant-app checks, Configuration color mode, BitmapFactory.Options color fields, notification
 * channels and builders, foreground service start and flag-aware receiver registration. The class
 * holds no state. Several channel helpers use fixed channel ids that StringDecryptor decodes on
 * every call, all with the same key argument.
 */
package com.solletor.keyevent.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import broadcast.BroadcastListener;

import java.time.Duration;
import java.time.Instant;
import java.util.Date;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

public abstract class AndroidCompat {
    public static Instant toInstant(Date date) {
        return date.toInstant();
    }

    public static long instantToEpochMillis(Instant instant) {
        return instant.toEpochMilli();
    }

    public static long durationToMillis(Duration duration) {
        return duration.toMillis();
    }

    public static boolean isInstantApp(PackageManager packageManager) {
        return packageManager.isInstantApp();
    }

    /**
     * Asks about the named package rather than the calling app.
     */
    public static boolean isInstantAppPackage(PackageManager packageManager, String str) {
        return packageManager.isInstantApp(str);
    }

    public static int getColorMode(Configuration configuration) {
        return configuration.colorMode;
    }

    /**
     * Writes the public field directly, so the Configuration is changed in place and every holder
     * of that object sees the new mode.
     */
    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static ColorSpace getOutColorSpace(BitmapFactory.Options options) {
        return options.outColorSpace;
    }

    public static Bitmap.Config getOutConfig(BitmapFactory.Options options) {
        return options.outConfig;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * Makes a channel whose id is a decoded constant and whose visible name is str; importance 4
     * is NotificationManager.IMPORTANCE_HIGH. setDefaultChannelId applies this same id, so
     * notifications built with it are posted to this channel.
     */
    public static NotificationChannel createChannel(String str) {
        return new NotificationChannel(StringDecryptor.decrypt("ScKit-97f84f6a2978340992dce2ca9a96d2ea",
                "ScKit-a3409c2a2f0d00b1"), str, 4);
    }

    public static void setChannelId(Notification.Builder builder, String str) {
        builder.setChannelId(str);
    }

    public static CharSequence getChannelName(NotificationChannel notificationChannel) {
        return notificationChannel.getName();
    }

    /**
     * The started service must call startForeground within the platform's time limit, or the
     * system stops it.
     */
    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    /**
     * Decodes the same id that createChannelDefault uses, so it finds that channel; the platform
     * returns null if it was never created.
     */
    public static NotificationChannel getNotificationChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel(StringDecryptor.decrypt("ScKit-c20348f27688cad4600f24a9d29740e176fad77e744955e569383de502bc855f008fd8eeacbba7aa444e597bcb1ec12c",
                "ScKit-a3409c2a2f0d00b1"));
    }

    /**
     * Same as createChannel, also at importance 4, but with the id that getNotificationChannel
     * looks up.
     */
    public static NotificationChannel createChannelDefault(String str) {
        return new NotificationChannel(StringDecryptor.decrypt("ScKit-c20348f27688cad4600f24a9d29740e176fad77e744955e569383de502bc855f008fd8eeacbba7aa444e597bcb1ec12c",
                "ScKit-a3409c2a2f0d00b1"), str, 4);
    }

    public static void setShortcutId(Notification.Builder builder, String str) {
        builder.setShortcutId(str);
    }

    /**
     * Uses the id from createChannel, so that channel has to exist (OTRApp.onCreate creates it on
     * API 26 and later) before the notification is posted.
     */
    public static void setDefaultChannelId(Notification.Builder builder) {
        builder.setChannelId(StringDecryptor.decrypt("ScKit-97f84f6a2978340992dce2ca9a96d2ea",
                "ScKit-a3409c2a2f0d00b1"));
    }

    public static void setChannelName(NotificationChannel notificationChannel, String str) {
        notificationChannel.setName(str);
    }

    /**
     * Passes flags to the three-argument registerReceiver and returns the current sticky intent
     * that matches the filter, or null.
     */
    public static Intent registerReceiverWithFlags(Context context, BroadcastListener broadcastListener, IntentFilter intentFilter, int flags) {
        return context.registerReceiver(broadcastListener, intentFilter, flags);
    }
}
