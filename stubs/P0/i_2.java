package P0;

/** Stand-in for Volley's NetworkResponse (obfuscated name): an HTTP status and body. */
public class i_2 {
    public final int a;
    public final byte[] b;

    public i_2(int status, byte[] data) {
        this.a = status;
        this.b = data;
    }
}
