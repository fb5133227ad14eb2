package focus;

import android.view.View;
import android.view.ViewGroup;

import com.solletor.xc.MultiScreenActivityEXO;

/**
 * Focus on the multiscreen's buttons; the code names the button. The sixteen square buttons of the
 * main panel (buttonSize) grow to tileWidth while they have focus.
 */
public class FocusHandler implements View.OnFocusChangeListener {
    public final MultiScreenActivityEXO activity;
    public final int code;

    public FocusHandler(MultiScreenActivityEXO activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (code) {
            case 2: case 6: case 13: case 19: // the top row (2 is also the first zoom button)
            case 25: case 26: case 0: case 1: // sound
            case 3: case 4: case 5: // zoom
            case 7: case 8: case 9: case 10: // windows
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.width = params.height = hasFocus ? activity.tileWidth : activity.buttonSize;
                view.setLayoutParams(params);
                break;
        }
    }
}
