package Q4;

/** A VPN server row of the media database (data.ImageLoader.queryRows). */
public class ProfileRow {
    public String name, id, type, description, countryCode, server, configPath, certificate, authType, protocol,
            username, alternateUsername, alternatePassword, password, status, notes;
}
