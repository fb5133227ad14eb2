package ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.solletor.xc.ChannelListActivity;

/** The search box's action key: code 2 filters the channel list by the text typed. */
public class EditorActionListener implements TextView.OnEditorActionListener {
    public final ChannelListActivity activity;
    public final int code;

    public EditorActionListener(ChannelListActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (code) {
            case 2:
                activity.searchQuery = view.getText().toString().trim();
                activity.overlay.setVisibility(View.GONE);
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                ChannelListActivity.startTasks(activity);
                return true;
        }
        return false;
    }
}
