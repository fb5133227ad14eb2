package ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.solletor.xc.PlayStreamEPGActivity;

/** A row of the live player's guide (0: from the store, 1: from the panel) is shown in its detail text. */
public class ItemClickListener implements AdapterView.OnItemClickListener {
    public final PlayStreamEPGActivity activity;
    public final int code;

    public ItemClickListener(PlayStreamEPGActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.descriptionView.setText(((TextView) view).getText());
        activity.resetHideTimers();
    }
}
