package com.solletor.xc.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The app's background service: the main screens start it again on each return (and the TV menu
 * when it closes), and the system restarts it when it is stopped for memory. Nothing binds to it.
 */
public class OTRServices extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
