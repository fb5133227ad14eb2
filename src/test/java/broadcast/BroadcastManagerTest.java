package broadcast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BroadcastManagerTest {
    @Test
    public void onlyRegisteredMatchingReceiversGetTheIntentOnTheMainThread() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> got = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got.add(intent.getAction());
            }
        };
        BroadcastManager.getInstance(activity).register(receiver, new IntentFilter("refresh"));
        BroadcastManager.getInstance(activity).send(new Intent("refresh"));
        BroadcastManager.getInstance(activity).send(new Intent("other"));
        assertEquals(0, got.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("refresh"), got);

        BroadcastManager.getInstance(activity).unregisterReceiver(receiver);
        BroadcastManager.getInstance(activity).send(new Intent("refresh"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
    }
}
