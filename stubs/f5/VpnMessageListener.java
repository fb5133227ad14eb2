package f5;

/** Stand-in for the VPN engine's byte-count listener: totals and the change since the last count. */
public interface VpnMessageListener {
    void onByteCount(long in, long out, long diffIn, long diffOut);
}
