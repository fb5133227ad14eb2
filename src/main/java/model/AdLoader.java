package model;

/** The stored profile under the name most screens hold it by (see SourceLoader). */
public class AdLoader extends SourceLoader {
    public AdLoader(String name, String password, String pin, String server) {
        super(name, password, pin, server);
    }
}
