package home;

import android.view.View;
import android.view.ViewGroup;

import com.solletor.xc.CategoriesActivity;
import com.solletor.xc.ORPlayerMainActivity;

/**
 * The home screen's buttons grow while they have focus: each size that onCreate gives a button has
 * a larger one beside it (live, movies, series and radio by 1.15, the small icons by 1.25, the top
 * bar by 1.5); the code says which button. The main menu's sidebar has its own owner.
 */
public class FocusListener implements View.OnFocusChangeListener {
    public CategoriesActivity activity;
    public ORPlayerMainActivity mainMenu;
    public final int code;

    public FocusListener(CategoriesActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    public FocusListener(ORPlayerMainActivity mainMenu, int code) {
        this.mainMenu = mainMenu;
        this.code = code;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (mainMenu != null) {
            if (code == 1) {
                // The main menu's sidebar list: focus widens it to the labelled menu, leaving narrows it to icons.
                // The names are swapped in the activity: collapseSidebar is the one that widens.
                if (hasFocus) {
                    mainMenu.collapseSidebar();
                } else {
                    mainMenu.expandSidebar();
                }
            }
            return;
        }
        CategoriesActivity a = activity;
        ViewGroup.LayoutParams params = v.getLayoutParams();
        switch (code) {
            case 1: // update: only its height grows
                params.height = hasFocus ? a.mediumIconHeight : a.mediumIconSize;
                break;
            case 10: // live
                params.width = params.height = hasFocus ? a.largeIconHeight : a.largeIconSize;
                break;
            case 14: // movies
                params.width = params.height = hasFocus ? a.mediumIconHeightAlt : a.mediumIconWidth;
                break;
            case 15: // series
            case 16: // radio
                params.width = params.height = hasFocus ? a.mediumIconHeight : a.mediumIconSize;
                break;
            case 0: // recordings
            case 2: // catch-up
            case 3: // favourites
            case 4: // music
            case 5: // news
            case 6: // kids
                params.width = params.height = hasFocus ? a.iconPadding : a.iconSize;
                break;
            case 7: // search
            case 8: // settings
            case 9: // guide
            case 11: // VPN
            case 12: // account
            case 13: // exit
            case 17: // sport
                params.width = params.height = hasFocus ? a.iconSpacing : a.smallIconSize;
                break;
        }
        v.setLayoutParams(params);
    }
}
