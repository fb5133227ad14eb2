package profilestore;

/**
 * A VPN config that cannot be read into a profile.
 */
public class ConfigImportException extends Exception {
    public ConfigImportException(String message) {
        super(message);
    }
}
