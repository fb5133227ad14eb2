package vpn;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The callback binder that the VPN status service talks back to.
 */
public final class ChannelClickListener extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
