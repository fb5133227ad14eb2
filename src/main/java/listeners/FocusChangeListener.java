package listeners;

import android.view.View;

import com.solletor.xc.LoginActivity;
import com.solletor.xc.MultiScreenActivityEXO;
import com.solletor.xc.PlayStreamEPGActivity;

/** Focus moves on a screen's controls; the screen and code name the control. */
public class FocusChangeListener implements View.OnFocusChangeListener {
    public PlayStreamEPGActivity player;
    public MultiScreenActivityEXO multi;
    public LoginActivity login;
    public final int code;

    public FocusChangeListener(PlayStreamEPGActivity player, int code) {
        this.player = player;
        this.code = code;
    }

    public FocusChangeListener(MultiScreenActivityEXO multi, int code) {
        this.multi = multi;
        this.code = code;
    }

    public FocusChangeListener(LoginActivity login, int code) {
        this.login = login;
        this.code = code;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (player != null) {
            switch (code) {
                case 0: case 1: case 2: case 3: case 4: case 5:
                case 6: case 7: case 8: case 9: case 10: case 11:
                    // Moving through the live player's controls keeps them on screen.
                    if (hasFocus) {
                        player.resetHideTimers();
                    }
                    break;
            }
        }
        if (login != null && (code == 0 || code == 1)) {
            // The sign-in screen's menu and next buttons grow while they have focus.
            view.setScaleX(hasFocus ? 1.1f : 1f);
            view.setScaleY(hasFocus ? 1.1f : 1f);
        }
        if (multi != null && hasFocus && code >= 15 && code <= 18) {
            // Focus on a window's quarter of the screen chooses that window.
            multi.indexFive = code - 15;
        }
    }
}
