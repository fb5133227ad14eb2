package channel;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.solletor.xc.ChannelListActivity;
import com.solletor.xc.R;

/** The channel list's buttons, by code (see ChannelListActivity.onCreate). */
public class ButtonClickListener implements View.OnClickListener {
    public final ChannelListActivity activity;
    public final int code;

    public ButtonClickListener(ChannelListActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                // Cancel of the saved entries: none chosen
                ChannelListActivity.cachedState = null;
                activity.listPanel.setVisibility(View.GONE);
                break;
            case 1:
                // OK of the saved entries: the chosen one stays
                activity.listPanel.setVisibility(View.GONE);
                break;
            case 2:
                activity.finish();
                break;
            case 3:
                // Grid or list
                boolean toList = ChannelListActivity.channelGrid.getVisibility() == View.VISIBLE;
                ChannelListActivity.channelGrid.setVisibility(toList ? View.GONE : View.VISIBLE);
                ChannelListActivity.channelList.setVisibility(toList ? View.VISIBLE : View.GONE);
                activity.viewButton.setBackgroundResource(toList ? R.drawable.imagelist : R.drawable.imagegrid);
                break;
            case 4:
                ChannelListActivity.showChannelList(activity);
                break;
            case 5:
                // Search box
                activity.overlay.setVisibility(View.VISIBLE);
                activity.searchInput.requestFocus();
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(activity.searchInput, InputMethodManager.SHOW_IMPLICIT);
                break;
            case 6:
                // Refresh
                activity.progressBar.setVisibility(View.VISIBLE);
                ChannelListActivity.startTasks(activity);
                break;
        }
    }
}
