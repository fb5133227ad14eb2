package f5;

/** Stand-in for the VPN engine service's bound interface. */
public interface VpnConnection {
    void disconnect(boolean replaceConnection);
}
