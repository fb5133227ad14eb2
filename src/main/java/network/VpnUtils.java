package network;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

/** Whether a VPN tunnel is up: a tun or ppp interface that is up. */
public class VpnUtils {
    public static boolean isConnected() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces != null) {
                for (NetworkInterface nif : Collections.list(interfaces)) {
                    if (nif.isUp() && (nif.getName().startsWith("tun") || nif.getName().startsWith("ppp"))) {
                        return true;
                    }
                }
            }
        } catch (SocketException e) {
            // the interfaces could not be listed
        }
        return false;
    }
}
