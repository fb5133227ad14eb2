package network;

/** Stand-in for Volley's Response.Listener of a raw body. */
public interface ResponseListener {
    void onResponse(byte[] response);
}
