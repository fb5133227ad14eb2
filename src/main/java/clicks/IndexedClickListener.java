package clicks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solletor.xc.SearchActivity;

/** Click handler of a screen's button; code names the button. */
public class IndexedClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int code;

    public IndexedClickListener(Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 6: // OTRUpdateContents: retry
                activity.recreate();
                break;
            case 7: // XCUpdateContents: skip the update, or leave once it is done
                activity.finish();
                break;
            case 18: // The main menu's search button: opens the search screen.
                activity.startActivity(new Intent(activity, SearchActivity.class));
                break;
        }
    }
}
