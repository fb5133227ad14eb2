package K4;

import android.content.Intent;
import com.solletor.xc.PlayStreamEPGActivity;
import android.net.Uri;
import android.view.View;

import com.solletor.xc.MovieInfoActivity;
import com.solletor.xc.OpenVPNActivity;
import com.solletor.xc.encryption.Encrypt;

import model.AdLoader;

/** The buttons of the screens, told apart by their owner and code. */
public class ButtonClickListener implements View.OnClickListener {
    public final Object owner;
    public final int code;

    public ButtonClickListener(MovieInfoActivity owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    public ButtonClickListener(OpenVPNActivity owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        if (owner instanceof MovieInfoActivity) {
            MovieInfoActivity activity = (MovieInfoActivity) owner;
            switch (code) {
                case 0: {
                    // The movie's file on the profile's server.
                    AdLoader profile = activity.sourceInfo;
                    Intent intent = new Intent(activity, PlayStreamEPGActivity.class);
                    intent.putExtra("title", activity.title);
                    intent.putExtra("url", Encrypt.a(profile.e) + "movie/" + Encrypt.a(profile.c) + "/" + Encrypt.a(profile.d) + "/" + activity.movieId);
                    intent.putExtra("id", activity.movieId);
                    intent.putExtra("poster", activity.posterUrl);
                    intent.putExtra("index", "0");
                    activity.startActivity(intent);
                    break;
                }
                case 1:
                    // durationText holds the trailer's address once the details are shown.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.durationText)));
                    break;
            }
        }
        if (owner instanceof OpenVPNActivity) {
            OpenVPNActivity activity = (OpenVPNActivity) owner;
            switch (code) {
                case 0:
                    activity.autoConnect();
                    break;
                case 1:
                    // The server list shows or hides.
                    activity.serverList.setVisibility(activity.serverList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    break;
                case 2:
                    // Back to the main menu.
                    activity.finish();
                    break;
                case 3:
                    // The filled-in configuration is cleared and its fields open for a new one.
                    activity.url.setText("");
                    activity.username.setText("");
                    activity.password.setText("");
                    activity.profilev.setVisibility(View.VISIBLE);
                    activity.usernamev.setVisibility(View.VISIBLE);
                    activity.passwordv.setVisibility(View.VISIBLE);
                    activity.clear.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
