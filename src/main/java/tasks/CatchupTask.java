package tasks;

import android.os.AsyncTask;
import android.view.View;

import com.solletor.xc.CatchupActivity;

/** Lists the catch-up screen's hour slots (CatchupActivity.loadchannellist), its spinner shown meanwhile. */
public class CatchupTask extends AsyncTask<Void, Void, Void> {
    public final CatchupActivity activity;

    public CatchupTask(CatchupActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected Void doInBackground(Void... params) {
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        CatchupActivity.loadchannellist(activity);
        activity.progressBar.setVisibility(View.INVISIBLE);
    }
}
