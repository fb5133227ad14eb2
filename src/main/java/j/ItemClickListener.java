package j;

import android.view.View;
import android.widget.AdapterView;

import com.solletor.xc.OpenVPNActivity;

/** Taps on list rows; the code says which list. */
public class ItemClickListener implements AdapterView.OnItemClickListener {
    public final Object owner;
    public final int code;

    public ItemClickListener(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (code) {
            case 15: {
                // A VPN server: it becomes the chosen one and the screen is shown again.
                OpenVPNActivity activity = (OpenVPNActivity) owner;
                activity.db.selectServer(activity.p.get(position).id);
                activity.loadProfiles();
                break;
            }
        }
    }
}
