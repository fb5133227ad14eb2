package network;

/** Stand-in for Volley's Response: a parsed result and its cache entry. */
public class NetworkResponse {
    public final Object result;
    public final Object cacheEntry;

    public NetworkResponse(Object result, Object cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
    }
}
