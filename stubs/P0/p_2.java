package P0;

/**
 * Stand-in for Volley's VolleyError (obfuscated name). y is the server's answer, or null when none
 * came (no connection, bad address).
 */
public class p_2 extends Exception {
    public final i_2 y;

    public p_2(String message, Throwable cause, i_2 response) {
        super(message, cause);
        this.y = response;
    }
}
