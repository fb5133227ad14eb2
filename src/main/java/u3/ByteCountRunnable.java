package u3;

import android.text.format.Formatter;

import com.solletor.xc.OpenVPNActivity;

/** Shows the bytes received and sent from the main thread; the code says where. */
public class ByteCountRunnable implements Runnable {
    public final Object owner;
    public final long in, out;
    public final int code;

    public ByteCountRunnable(Object owner, long in, long out, int code) {
        this.owner = owner;
        this.in = in;
        this.out = out;
        this.code = code;
    }

    @Override
    public void run() {
        switch (code) {
            case 1: {
                OpenVPNActivity activity = (OpenVPNActivity) owner;
                activity.ubytes.setText("\u2193 " + Formatter.formatShortFileSize(activity, in) + "  \u2191 " + Formatter.formatShortFileSize(activity, out));
                break;
            }
        }
    }
}
