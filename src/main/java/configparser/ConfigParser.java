package configparser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import profile.VpnProfile;
import profilestore.ConfigImportException;

/**
 * Reads an OpenVPN config (.ovpn): one directive a line with its arguments, comment lines (# or ;)
 * and inline blocks such as <ca>...</ca> that hold a file's content in place of its name.
 */
public class ConfigParser {
    /** The auth-user-pass argument: a file name, or the inline user and password. */
    public Object credentials;
    private final HashMap<String, ArrayList<ArrayList<String>>> options = new HashMap<>();

    public void parseConfig(Reader reader) throws IOException, ConfigImportException {
        BufferedReader in = new BufferedReader(reader);
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#") || line.startsWith(";")) {
                continue;
            }
            ArrayList<String> args = new ArrayList<>(Arrays.asList(line.split("\\s+")));
            String name = args.get(0);
            if (name.startsWith("</") || (name.startsWith("<") && !name.endsWith(">"))) {
                throw new ConfigImportException("unexpected " + line);
            }
            if (name.startsWith("<")) {
                name = name.substring(1, name.length() - 1);
                StringBuilder content = new StringBuilder(VpnProfile.INLINE_TAG);
                while (!(line = readLine(in, name)).trim().equals("</" + name + ">")) {
                    content.append(line).append('\n');
                }
                args = new ArrayList<>(Arrays.asList(name, content.toString()));
            }
            options.computeIfAbsent(name, k -> new ArrayList<>()).add(args);
        }
    }

    private static String readLine(BufferedReader in, String block) throws IOException, ConfigImportException {
        String line = in.readLine();
        if (line == null) {
            throw new ConfigImportException("<" + block + "> is not closed");
        }
        return line;
    }

    public VpnProfile convertProfile() throws ConfigImportException {
        VpnProfile profile = new VpnProfile();
        String port = argument("port", "1194");
        String proto = argument("proto", "udp");
        for (ArrayList<String> remote : options.getOrDefault("remote", new ArrayList<>())) {
            if (remote.size() < 2) {
                throw new ConfigImportException("remote without a server");
            }
            profile.remotes.add(remote.get(1) + " " + (remote.size() > 2 ? remote.get(2) : port) + " " + (remote.size() > 3 ? remote.get(3) : proto));
        }
        profile.caFilename = argument("ca", null);
        profile.clientCertFilename = argument("cert", null);
        profile.clientKeyFilename = argument("key", null);
        profile.tlsAuthFilename = argument("tls-auth", null);
        profile.pkcs12Filename = argument("pkcs12", null);
        profile.crlFilename = argument("crl-verify", null);
        credentials = argument("auth-user-pass", null);
        return profile;
    }

    // The first argument of the directive's last line, or the fallback.
    private String argument(String name, String fallback) {
        ArrayList<ArrayList<String>> lines = options.get(name);
        if (lines == null || lines.get(lines.size() - 1).size() < 2) {
            return fallback;
        }
        return lines.get(lines.size() - 1).get(1);
    }
}
