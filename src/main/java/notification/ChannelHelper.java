package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.provider.Settings;

/**
 * Builds and tunes the app's notification channels (API 26 and up). A channel's id is its name.
 */
public final class ChannelHelper {
    public static NotificationChannel createChannel(String name) {
        return new NotificationChannel(name, name, NotificationManager.IMPORTANCE_MIN);
    }

    public static NotificationChannel createSilentChannel(String name) {
        return new NotificationChannel(name, name, NotificationManager.IMPORTANCE_LOW);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void setShowBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void setLockscreenVisibility(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static void setBypassDnd(NotificationChannel channel) {
        channel.setBypassDnd(true);
    }

    public static void setSound(NotificationChannel channel) {
        channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
    }
}
