package runnables;

import com.solletor.xc.CategoriesActivity;

/** A runnable that the screens hand to a thread; the code says which work it does. */
public class RenewalCheckRunnable implements Runnable {
    public final Object owner;
    public final int code;

    public RenewalCheckRunnable(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void run() {
        switch (code) {
            case 21:
                ((CategoriesActivity) owner).checkRenewalDate();
                break;
        }
    }
}
