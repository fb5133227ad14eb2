package base;

import android.content.Intent;
import android.view.View;

import com.solletor.xc.ORPlayerMainActivity;
import com.solletor.xc.SearchActivity;

/** The main menu's search button (code 18): opens the search screen. */
public class IndexedClickListener implements View.OnClickListener {
    public final ORPlayerMainActivity activity;
    public final int code;

    public IndexedClickListener(ORPlayerMainActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        switch (code) {
            case 18:
                activity.startActivity(new Intent(activity, SearchActivity.class));
                break;
        }
    }
}
