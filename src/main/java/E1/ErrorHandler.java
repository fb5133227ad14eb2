package E1;

import android.util.Log;

import P0.m_2;
import P0.p_2;

/** Failed requests that only leave a trace in the log; the code says which request. */
public class ErrorHandler implements m_2 {
    public final int code;

    public ErrorHandler(int code) {
        this.code = code;
    }

    @Override
    public void a(p_2 error) {
        switch (code) {
            case 9:
                Log.w("OpenVPNActivity", "account probe failed", error);
                break;
        }
    }
}
