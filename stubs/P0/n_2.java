package P0;

/** Stand-in for Volley's Response.Listener (obfuscated name): gets a request's parsed result. */
public interface n_2 {
    void b(Object response);
}
