package vpn;

import android.content.Context;
import android.os.IBinder;

import java.io.File;

/**
 * Listens to the VPN status service: holds its callback binder, the cache folder for its log and
 * the service once it is bound.
 */
public final class DialogClickListener {
    public IBinder binder;
    public File cacheDir;
    public Context context;
    public IBinder service;
}
