/*
 * Handles measurement broadcasts: every non-null intent has its action logged, and one specific
 * action starts a service inside the app and holds a partial wake lock for it. A second recognised
 * action only logs a warning. The wake-lock path shares the array y and the counter z, and locks
 * on y so that concurrent broadcasts never get the same id.
 */
package com.google.android.gms.measurement;

import S1.c_2;

import legacy.WakefulBroadcastReceiver;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.SparseArray;

import analytics.EventLog;
import analytics.MeasurementRuntime;
import analytics.ReceiverCallback;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

public final class AppMeasurementReceiver extends WakefulBroadcastReceiver implements ReceiverCallback {
   public c_2 A;

   @Override
   public final void onReceive(Context context, Intent intent) {
      // Built on the first broadcast and reused by later ones on this receiver instance.
      if (this.A == null) {
         this.A = new c_2(this);
      }

      c_2 helper = this.A;
      helper.getClass();
      EventLog log = MeasurementRuntime.getInstance(context, null, null).log;
      MeasurementRuntime.checkInitialized(log);
      // A null intent only produces a warning, and no service is started.
      if (intent == null) {
         log.warning.log(StringDecryptor.decrypt("ScKit-91b6f359ebff7264102923b33741c661b81cb3b859020da58ee2faf3e39e77ec527a12e9628192a8d4a718b0f465be16", "ScKit-701ecfd468901ae4"));
      } else {
         String action = intent.getAction();
         log.verbose.logValue(action, StringDecryptor.decrypt("ScKit-897983200d613aac3e66b355fd9a7f65689d16d4a1625412323d5b46b94dda18", "ScKit-701ecfd468901ae4"));
         if (StringDecryptor.decrypt("ScKit-e3af5ee7a356ac8254018a77b76f96932984e5ff73cfea7cbeca181873318ca092c0807568eafcb3ab2ab4b6e780243a", "ScKit-701ecfd468901ae4").equals(action)) {
            // Names the target by class within the calling context's package and copies the
            // triggering action onto the new intent.
            Intent serviceIntent = (new Intent()).setClassName(context, StringDecryptor.decrypt("ScKit-e3af5ee7a356ac8254018a77b76f96932984e5ff73cfea7cbeca181873318ca0562352afd3cb7ed67b11ebf0c430f9324450e4fd7cba72880dbc99022a665df9", "ScKit-701ecfd468901ae4"));
            serviceIntent.setAction(StringDecryptor.decrypt("ScKit-e3af5ee7a356ac8254018a77b76f96932984e5ff73cfea7cbeca181873318ca092c0807568eafcb3ab2ab4b6e780243a", "ScKit-701ecfd468901ae4"));
            log.verbose.log(StringDecryptor.decrypt("ScKit-990c4fa723b15dec762de12d5806cc2805aeb6f93f5eae4cfe4d4fedce66e348", "ScKit-701ecfd468901ae4"));
            helper.getClass();
            String tagPrefix = StringDecryptor.decrypt("ScKit-0089820df8219e8c0c0d2c84c37707d00b552b6a1f866c01d1cb20d2938e71fe", "ScKit-701ecfd468901ae4");
            SparseArray wakeLocks = y;
            // Starts the service and holds a wake lock for up to a minute, keyed by a wrapping id.
            synchronized(wakeLocks) {
               int id = z;
               int nextId = z + 1;
               z = nextId;
               // If z is Integer.MAX_VALUE, the increment overflows to a negative value, so the
               // counter restarts at 1 and later ids stay positive.
               if (nextId <= 0) {
                  z = 1;
               }

               serviceIntent.putExtra(StringDecryptor.decrypt("ScKit-2663ed27912f94ce2dce1c7e76fceb463f228ad775233dc52139f00f82483de326fd7ac486ec70404cf45b09f44bfcbc", "ScKit-701ecfd468901ae4"), id);
               ComponentName component = context.startService(serviceIntent);
               // startService returns null when no matching service exists; then no wake lock is
               // taken and this id goes unused.
               if (component != null) {
                  PowerManager powerManager = (PowerManager)context.getSystemService(StringDecryptor.decrypt("ScKit-4286aad76eb8184d78005e79cfe0a731", "ScKit-701ecfd468901ae4"));
                  PowerManager.WakeLock wakeLock = powerManager.newWakeLock(1, (new StringBuilder(tagPrefix)).append(component.flattenToShortString()).toString());
                  // Because the lock is not reference counted, one release ends it. The timeout
                  // frees it even if it is never released by id.
                  wakeLock.setReferenceCounted(false);
                  wakeLock.acquire(60000L);
                  // Stored under the same id that the intent carries as an extra, so that id maps
                  // back to this lock in y.
                  wakeLocks.put(id, wakeLock);
               }
            }
         } else if (StringDecryptor.decrypt("ScKit-b659274a725c8c58dfd901115db198c2329f54dfad01d751b01a8212e8f60fe58ac7d05d137d718258ebbdb9481fd0de", "ScKit-701ecfd468901ae4").equals(action)) {
            // Any other action gets nothing beyond the verbose log above.
            log.warning.log(StringDecryptor.decrypt("ScKit-c9d8408ec0bc42c6af41ff7dc037068ce70d77409cad5ba5cff7e8c60cc4dbe4679d99f2a2b7e9cddb0856341a4ebb37", "ScKit-701ecfd468901ae4"));
         }
      }

   }
}
