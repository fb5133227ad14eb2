package home;

import android.content.Intent;
import android.view.View;

import com.solletor.xc.CategoriesActivity;
import com.solletor.xc.ChannelListActivity;
import com.solletor.xc.OpenVPNActivity;
import com.solletor.xc.OtherSettingsActivity;
import com.solletor.xc.RecordsActivity;
import com.solletor.xc.SearchActivity;
import com.solletor.xc.ServiceStatusActivity;
import com.solletor.xc.SportActivity;
import com.solletor.xc.epg.EPGActivityXMLTV;

/** The home screen's buttons: the code says which button, and so which screen it opens. */
public class ClickListener implements View.OnClickListener {
    public final CategoriesActivity activity;
    public final int code;

    public ClickListener(CategoriesActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        switch (code) {
            case 0:
                activity.openUpdateScreen();
                break;
            case 1: // catch-up
            case 2: // favourites
            case 3: // music
            case 4: // news
            case 5: // live
            case 6: // kids
            case 13: // movies
            case 14: // series
            case 15: // radio
                openList();
                break;
            case 7:
                activity.startActivity(new Intent(activity, SearchActivity.class));
                break;
            case 8:
                open(OtherSettingsActivity.class);
                break;
            case 9:
                open(EPGActivityXMLTV.class);
                break;
            case 10: // the VPN button
                open(OpenVPNActivity.class);
                break;
            case 11: // the account button
                open(ServiceStatusActivity.class);
                break;
            case 12:
                activity.onBackPressed();
                break;
            case 16:
                open(RecordsActivity.class);
                break;
            case 17:
                activity.startActivity(new Intent(activity, SportActivity.class));
                break;
        }
    }

    // The list reads its category under a hidden key: the button's code goes under a plain one.
    void openList() {
        activity.startActivity(new Intent(activity, ChannelListActivity.class).putExtra("section", code));
    }

    void open(Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
    }
}
