package f5;

/** Stand-in for the VPN engine's connection levels. */
public enum VpnConnectionState {
    LEVEL_START,
    LEVEL_CONNECTED,
    LEVEL_NOTCONNECTED
}
