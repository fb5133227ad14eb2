package adclient;

import com.google.android.gms.internal.ads.r7;

// Stand-in for the ads client's flag service: every flag reads as its default (no server sets any).
public final class AdFlags {
    public static final AdFlags instance = new AdFlags();
    public final Store store = new Store();

    public static final class Store {
        public Object get(r7 flag) {
            return flag.value;
        }
    }
}
