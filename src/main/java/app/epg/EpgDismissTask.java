package app.epg;

import com.solletor.xc.epg.EPGActivityXMLTV;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class EpgDismissTask implements Runnable {
    public final int action;

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // Only reads the static field, which makes sure the receiver class is initialized.
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
            // Every action other than 0 lands here, and the shared static dialog is dismissed only
            // while it is showing. The screen's onDestroy clears it.
            default:
                if (EPGActivityXMLTV.progressDialog != null && EPGActivityXMLTV.progressDialog.isShowing()) {
                    EPGActivityXMLTV.progressDialog.dismiss();
                    break;
                }
                break;
        }
    }

    /**
     * The action is fixed here and picks the branch in run.
     */
    public EpgDismissTask(int i) {
        this.action = i;
    }
}
