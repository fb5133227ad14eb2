package f5;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the VPN engine's status hub: keeps the last state and byte counts and tells the
 * registered listeners; a listener hears the current values when it registers.
 */
public class VpnUtils {
    static final CopyOnWriteArrayList<VpnStatusListener> stateListeners = new CopyOnWriteArrayList<>();
    static final CopyOnWriteArrayList<VpnMessageListener> byteCountListeners = new CopyOnWriteArrayList<>();
    static String state = "NOPROCESS";
    static VpnConnectionState level = VpnConnectionState.LEVEL_NOTCONNECTED;
    static long in, out;

    public static void registerStateListener(VpnStatusListener listener) {
        stateListeners.add(listener);
        listener.onVpnResult(state, "", 0, level, null);
    }

    public static void unregisterStateListener(VpnStatusListener listener) {
        stateListeners.remove(listener);
    }

    public static void registerMessageListener(VpnMessageListener listener) {
        byteCountListeners.add(listener);
        listener.onByteCount(in, out, 0, 0);
    }

    public static void unregisterMessageListener(VpnMessageListener listener) {
        byteCountListeners.remove(listener);
    }

    public static boolean isVpnActive() {
        return level != VpnConnectionState.LEVEL_NOTCONNECTED;
    }

    public static void updateState(String newState, VpnConnectionState newLevel) {
        state = newState;
        level = newLevel;
        for (VpnStatusListener listener : stateListeners) {
            listener.onVpnResult(state, "", 0, level, null);
        }
    }

    public static void setConnectedVpn(String uuid) {
        for (VpnStatusListener listener : stateListeners) {
            listener.onVpnMessage(uuid);
        }
    }

    public static void updateByteCount(long newIn, long newOut) {
        long diffIn = newIn - in, diffOut = newOut - out;
        in = newIn;
        out = newOut;
        for (VpnMessageListener listener : byteCountListeners) {
            listener.onByteCount(in, out, diffIn, diffOut);
        }
    }
}
