package actions;

import android.app.Activity;
import android.view.View;

/** Click handler of the content update screens' buttons; code names the button. */
public class ContentClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int code;

    public ContentClickListener(Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 28: // EZServerUpdateContents: reload
            case 29: // M3UUpdateContents: reload
                activity.recreate();
                break;
        }
    }
}
