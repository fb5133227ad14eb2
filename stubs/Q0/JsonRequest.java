package Q0;

import P0.m_2;
import P0.n_2;

import http.HttpHeaderParser;

import java.nio.charset.StandardCharsets;

import network.NetworkRequest;
import network.NetworkResponse;
import network.RawResponse;

import org.json.JSONArray;

/**
 * Stand-in for Volley's JsonArrayRequest (obfuscated name): a GET whose body is parsed as a JSON
 * array; a body that is not one is an error.
 */
public class JsonRequest extends NetworkRequest {
    public final n_2 listener;

    public JsonRequest(String url, n_2 listener, m_2 errorListener) {
        super(0, url, errorListener);
        this.listener = listener;
    }

    @Override
    public NetworkResponse parseNetworkResponse(RawResponse rawResponse) throws Exception {
        JSONArray array = new JSONArray(new String(rawResponse.data, StandardCharsets.UTF_8));
        return new NetworkResponse(array, HttpHeaderParser.parseCacheHeaders(rawResponse));
    }

    @Override
    public void deliverResponse(Object result) {
        listener.b(result);
    }
}
