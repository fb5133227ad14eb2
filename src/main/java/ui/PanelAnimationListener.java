package ui;

import android.animation.Animator;

import com.solletor.xc.PlayStreamEPGActivity;

/** The end of the channel panel's slide: 0 it went away (focus to the player), 1 it came back (focus to the list). */
public class PanelAnimationListener implements Animator.AnimatorListener {
    public final PlayStreamEPGActivity activity;
    public final int code;

    public PanelAnimationListener(PlayStreamEPGActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (code == 0) {
            activity.playButton.requestFocus();
        } else {
            activity.channelList2.requestFocus();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
