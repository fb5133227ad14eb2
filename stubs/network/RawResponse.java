package network;

import java.util.Map;

/** Stand-in for Volley's NetworkResponse: a successful answer's body and headers. */
public class RawResponse {
    public final byte[] data;
    public final Map<String, String> headers;

    public RawResponse(byte[] data, Map<String, String> headers) {
        this.data = data;
        this.headers = headers;
    }
}
