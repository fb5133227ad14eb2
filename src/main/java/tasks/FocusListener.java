package tasks;

import android.view.View;

import com.solletor.xc.ORPlayerMainActivity;

/** The sidebar list (code 1): focus widens it to the labelled menu, leaving narrows it to icons. */
public class FocusListener implements View.OnFocusChangeListener {
    public final ORPlayerMainActivity activity;
    public final int code;

    public FocusListener(ORPlayerMainActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (code) {
            case 1:
                // The names are swapped in the activity: collapseSidebar is the one that widens.
                if (hasFocus) {
                    activity.collapseSidebar();
                } else {
                    activity.expandSidebar();
                }
                break;
        }
    }
}
