package network;

import P0.m_2;
import P0.p_2;

import java.util.Map;

/**
 * Stand-in for Volley's Request: what to send (method 0 GET, 1 POST; url, headers, body), how to
 * parse the answer and whom to hand it to. A RequestQueue runs it.
 */
public abstract class NetworkRequest {
    public final int method;
    public final String url;
    public final m_2 errorListener;
    public boolean shouldCache = true;

    public NetworkRequest(int method, String url, m_2 errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public Map getHeaders() {
        return null;
    }

    public byte[] getBody() {
        return null;
    }

    public abstract NetworkResponse parseNetworkResponse(RawResponse rawResponse) throws Exception;

    public abstract void deliverResponse(Object result);

    public void deliverError(p_2 error) {
        if (errorListener != null) {
            errorListener.a(error);
        }
    }
}
