package clicks;

import android.app.Activity;
import android.view.View;

/** Click handler of the XC update screen's button; code names the button. */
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
            case 7: // XCUpdateContents: skip the update, or leave once it is done
                activity.finish();
                break;
        }
    }
}
