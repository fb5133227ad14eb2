package home;

import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.solletor.xc.CategoriesActivity;
import com.solletor.xc.R;

import data.ChannelStore;

/** Counts the stored channels and movies off the main thread, then shows them and the app's version. */
public class UpdateCheckTask extends AsyncTask<Void, Void, int[]> {
    public final CategoriesActivity activity;

    public UpdateCheckTask(CategoriesActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    protected int[] doInBackground(Void... params) {
        ChannelStore store = new ChannelStore(activity);
        try {
            return new int[]{store.readCount("channels"), store.readCount("vod_movies")};
        } finally {
            store.close();
        }
    }

    @Override
    protected void onPostExecute(int[] counts) {
        activity.expiryText.setText(activity.getString(R.string.home_counts, counts[0], counts[1]));
        try {
            activity.versionText.setText(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // the package is always there
        }
    }
}
