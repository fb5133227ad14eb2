package listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.solletor.xc.MultiScreenActivityEXO;

/** The multiscreen's zoom buttons (code 0 to 3): the window fills the screen, or the grid of four comes back. */
public class NavClickListener implements View.OnClickListener {
    public final MultiScreenActivityEXO activity;
    public final int code;

    public NavClickListener(MultiScreenActivityEXO activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        FrameLayout[] windows = windows(activity);
        if (windows[(code + 1) % 4].getVisibility() == View.GONE) {
            grid(activity);
        } else {
            zoom(activity, code);
        }
    }

    static FrameLayout[] windows(MultiScreenActivityEXO a) {
        return new FrameLayout[]{a.videoContainerOne, a.videoContainerTwo, a.videoContainerThree, a.videoContainerFour};
    }

    /** Window (0 to 3) alone, over the whole display. */
    static void zoom(MultiScreenActivityEXO a, int window) {
        FrameLayout[] windows = windows(a);
        for (int i = 0; i < 4; i++) {
            windows[i].setVisibility(i == window ? View.VISIBLE : View.GONE);
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) windows[window].getLayoutParams();
        params.width = a.displayWidth;
        params.height = a.displayHeight;
        params.setMargins(0, 0, 0, 0);
        windows[window].setLayoutParams(params);
        int[] sizes = new int[8];
        sizes[window * 2] = a.displayWidth;
        sizes[window * 2 + 1] = a.displayHeight;
        a.resizeVlcWindows(sizes[0], sizes[1], sizes[2], sizes[3], sizes[4], sizes[5], sizes[6], sizes[7]);
        a.hidePanels();
    }

    /** The four windows in their 2x2 grid again. */
    static void grid(MultiScreenActivityEXO a) {
        for (FrameLayout window : windows(a)) {
            window.setVisibility(View.VISIBLE);
        }
        a.layoutPanels();
        a.hidePanels();
    }
}
