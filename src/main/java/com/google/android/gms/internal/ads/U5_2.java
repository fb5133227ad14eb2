package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Base64;

import P0.p_2;

import http.HttpHeaderParser;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import n3.RequestManager;

import network.NetworkRequest;
import network.NetworkResponse;
import network.RawResponse;
import network.ResultListener;

import org.json.JSONObject;

/**
 * A JSON request with basic authentication, sent from the constructor (method 0 GET, 1 POST with
 * the JSON body). The answer's JSON object, or the failure's status and body, goes to the listener
 * with the request's type.
 */
public class U5_2 extends NetworkRequest {
    public final ResultListener listener;
    public final String type;
    public final JSONObject body;
    public final String user;
    public final String pass;

    public U5_2(int method, Context context, ResultListener listener, String type, String url, JSONObject body, String user, String pass) {
        super(method, url, null);
        this.listener = listener;
        this.type = type;
        this.body = body;
        this.user = user;
        this.pass = pass;
        RequestManager.newQueue(context, null).add(this);
    }

    @Override
    public Map getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json; charset=utf-8");
        if (user != null) {
            String credentials = user + ":" + pass;
            headers.put("Authorization", "Basic " + Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        }
        return headers;
    }

    @Override
    public byte[] getBody() {
        return method == 1 && body != null ? body.toString().getBytes(StandardCharsets.UTF_8) : null;
    }

    @Override
    public NetworkResponse parseNetworkResponse(RawResponse rawResponse) throws Exception {
        JSONObject json = new JSONObject(new String(rawResponse.data, StandardCharsets.UTF_8));
        return new NetworkResponse(json, HttpHeaderParser.parseCacheHeaders(rawResponse));
    }

    @Override
    public void deliverResponse(Object result) {
        JSONObject json = (JSONObject) result;
        listener.onJsonLogged(json, type);
        listener.onJsonResponse(json, type);
        listener.onUpdateResponse(json, type);
        listener.onResponse(json, type);
    }

    @Override
    public void deliverError(p_2 error) {
        int statusCode = error.y != null ? error.y.a : 0;
        String message = error.y != null ? new String(error.y.b, StandardCharsets.UTF_8) : error.getMessage();
        listener.onLog(statusCode, message, type);
        listener.onUpdateError(statusCode, message, type);
        listener.onRequestError(statusCode, message, type);
    }
}
