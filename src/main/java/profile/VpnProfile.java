package profile;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.UUID;

/**
 * One VPN profile: its servers, keys and credentials. A key or certificate field holds either a
 * file name or, after INLINE_TAG, the content itself.
 */
public class VpnProfile implements Serializable {
    public static final String INLINE_TAG = "[inline]";

    public UUID uuid = UUID.randomUUID();
    public String name;
    public int version;
    // "host port proto", one per remote line of the config
    public ArrayList<String> remotes = new ArrayList<>();
    public String caFilename;
    public String clientCertFilename;
    public String clientKeyFilename;
    public String tlsAuthFilename;
    public String pkcs12Filename;
    public String crlFilename;
    public String username;
    public String password;
    // the password asked for at connect time
    public String sessionPassword;

    public static boolean isEmbedded(String data) {
        return data != null && data.startsWith(INLINE_TAG);
    }

    public static String decode(String data) {
        return isEmbedded(data) ? data.substring(INLINE_TAG.length()) : data;
    }
}
