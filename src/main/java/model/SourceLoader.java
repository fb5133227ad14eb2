package model;

/**
 * A stored account profile: its name, password, pin and server, as ConfigListener keeps them.
 * The screens read the same four values under their own field names; each name below is set
 * from one of them. keys/flags (feature codes) are stored by nothing and stay empty.
 */
public class SourceLoader {
    public String name, username, user, id, c, secondaryValue, message;
    public String password, pass, d, type, extraValue, data;
    public String pin, token, code;
    public String serverUrl, url, host, content, e, payload, urlTime, primaryValue, status;
    public String keys = "", flags = "";

    public SourceLoader(String name, String password, String pin, String server) {
        this.name = username = user = id = c = secondaryValue = message = name;
        this.password = pass = d = type = extraValue = data = password;
        this.pin = token = code = pin;
        serverUrl = url = host = content = e = payload = urlTime = primaryValue = status = server;
    }
}
