package P0;

/** Stand-in for Volley's Response.ErrorListener (obfuscated name): gets a request's failure. */
public interface m_2 {
    void a(p_2 error);
}
