package registry;

import android.content.Context;

import java.util.HashMap;

public final class ClientRegistry {
    public static ClientRegistry instance;
    public final Context context;
    public final HashMap clients;

    public ClientRegistry(Context context, HashMap clients) {
        this.context = context;
        this.clients = clients;
    }
}
