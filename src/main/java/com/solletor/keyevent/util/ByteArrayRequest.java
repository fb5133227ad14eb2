/*
 * Network request with method code 0 and caching turned off that hands the raw response body to a
 * listener as a byte array. parseNetworkResponse stores the response headers on the instance, then
 * wraps the body with cache headers from HttpHeaderParser. deliverResponse later casts that result
 * back to byte[].
 */
package com.solletor.keyevent.util;

import http.HttpHeaderParser;

import java.util.HashMap;
import java.util.Map;

import network.ErrorListener;
import network.NetworkRequest;
import network.NetworkResponse;
import network.RawResponse;
import network.ResponseListener;

public final class ByteArrayRequest extends NetworkRequest {
    public final HashMap headers;
    /**
     * Assigned only in parseNetworkResponse, so it stays null until a response has been parsed.
     */
    public Map responseHeaders;
    public final ResponseListener listener;

    public ByteArrayRequest(String str, ResponseListener responseListener, ErrorListener errorListener) {
        super(0, str, errorListener);
        shouldCache = false;
        this.listener = responseListener;
        this.headers = null;
    }

    @Override
    public final void deliverResponse(Object obj) {
        // The cast holds because parseNetworkResponse wraps rawResponse.data, which holds the body
        // bytes.
        this.listener.onResponse((byte[]) obj);
    }

    @Override
    public final Map getHeaders() {
        return this.headers;
    }

    @Override
    public final NetworkResponse parseNetworkResponse(RawResponse rawResponse) {
        this.responseHeaders = rawResponse.headers;
        return new NetworkResponse(rawResponse.data, HttpHeaderParser.parseCacheHeaders(rawResponse));
    }
}
