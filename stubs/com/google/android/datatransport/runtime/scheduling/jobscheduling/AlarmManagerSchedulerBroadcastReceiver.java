package com.google.android.datatransport.runtime.scheduling.jobscheduling;

// Stand-in for the transport runtime's alarm receiver: only the static field that app.epg.EpgDismissTask reads.
public class AlarmManagerSchedulerBroadcastReceiver {
    public static int a;
}
