package F2;

import android.app.Activity;
import android.view.View;

/** Click handler of the OTR update screen's button; code names the button. */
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
        }
    }
}
