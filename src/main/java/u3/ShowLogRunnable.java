package u3;

import com.solletor.xc.OpenVPNActivity;

/** Shows a text on a screen from the main thread; the code says where. */
public class ShowLogRunnable implements Runnable {
    public final int code;
    public final Object owner;
    public final String text;

    public ShowLogRunnable(int code, Object owner, String text) {
        this.code = code;
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        switch (code) {
            case 21: {
                // The VPN state; the form follows it.
                OpenVPNActivity activity = (OpenVPNActivity) owner;
                activity.infoText.setText(text);
                activity.updateFormVisibility();
                break;
            }
        }
    }
}
