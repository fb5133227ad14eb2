package jobs;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.solletor.xc.updatecontents.XCUpdateContents;

/**
 * The content renewal job (id 123, which the screens look for and cancel): start schedules it to
 * run once the network is there; when it runs it opens the update screen of the default source.
 */
public class ServiceHelper extends JobService {
    public static void start(Context context) {
        context.getSystemService(JobScheduler.class).schedule(new JobInfo.Builder(123, new ComponentName(context, ServiceHelper.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build());
    }

    /** Schedules the job again after an update (in place of the pending one). */
    public static void refresh(Context context) {
        start(context);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        startActivity(new Intent(this, XCUpdateContents.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
