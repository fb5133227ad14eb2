package ui;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.view.View;

import com.solletor.xc.OpenVPNAddConfigActivity;
import com.solletor.xc.OpenVPNCountryListActivity;

import data.ImageLoader;

import java.util.UUID;

import Y3.HostResolver;

/** The buttons of the add-config form: 0 country, 1 .ovpn file, 2 save, 3 file in storage. */
public class AddConfigClickListener implements View.OnClickListener {
    public final OpenVPNAddConfigActivity activity;
    public final int code;

    public AddConfigClickListener(OpenVPNAddConfigActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                activity.startActivity(new Intent(activity, OpenVPNCountryListActivity.class));
                break;
            case 1:
            case 3:
                // Once granted, onRequestPermissionsResult opens the file chooser.
                activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, code == 1 ? 2 : 3);
                break;
            case 2: {
                // The server joins the VPN list.
                String port = activity.portEdit.getText().toString();
                ContentValues server = new ContentValues();
                server.put("id", UUID.randomUUID().toString());
                server.put("name", activity.aliasEdit.getText().toString());
                server.put("server", activity.hostEdit.getText() + (port.isEmpty() ? "" : ":" + port));
                server.put("country_code", HostResolver.normalize(OpenVPNAddConfigActivity.countryName));
                server.put("config_path", activity.pathEdit.getText().toString());
                server.put("auth_type", activity.getResources().getResourceEntryName(activity.authTypeGroup.getCheckedRadioButtonId()));
                ImageLoader db = new ImageLoader(activity, 0);
                db.saveServer(server);
                db.close();
                activity.finish();
                break;
            }
        }
    }
}
