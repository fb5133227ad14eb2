package com.google.android.gms.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import legacy.WakefulBroadcastReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

@RunWith(RobolectricTestRunner.class)
public class AppMeasurementReceiverTest {
    // The action and extra key are the names the receiver reads. The wake lock after the start
    // asks for a service under a hidden name and stops there (README).
    @Test
    public void broadcastStartsTheMeasurementServiceWithTheNextId() {
        Application app = RuntimeEnvironment.getApplication();
        String action = StringDecryptor.decrypt("ScKit-e3af5ee7a356ac8254018a77b76f96932984e5ff73cfea7cbeca181873318ca092c0807568eafcb3ab2ab4b6e780243a", "ScKit-701ecfd468901ae4");
        WakefulBroadcastReceiver.z = Integer.MAX_VALUE;
        app.sendBroadcast(new Intent(action).setClass(app, AppMeasurementReceiver.class));
        assertThrows(NullPointerException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(action, started.getAction());
        assertEquals(Integer.MAX_VALUE, started.getIntExtra(StringDecryptor.decrypt("ScKit-2663ed27912f94ce2dce1c7e76fceb463f228ad775233dc52139f00f82483de326fd7ac486ec70404cf45b09f44bfcbc", "ScKit-701ecfd468901ae4"), 0));
        assertEquals(1, WakefulBroadcastReceiver.z);
    }
}
