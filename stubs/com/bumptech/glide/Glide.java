package com.bumptech.glide;

import android.content.Context;

/**
 * Stand-in for Glide under the app's obfuscated member names: e/with give the request manager,
 * m/load(String) start a request for a URL, l/load(int) for a drawable resource.
 */
public class Glide {
    public final Context context;

    public Glide(Context context) {
        this.context = context;
    }

    public static Glide e(Context context) {
        return new Glide(context);
    }

    public static Glide with(Context context) {
        return new Glide(context);
    }

    public RequestBuilder m(String url) {
        return new RequestBuilder(context, url, 0);
    }

    public RequestBuilder load(String url) {
        return m(url);
    }

    public RequestBuilder l(int resourceId) {
        return new RequestBuilder(context, null, resourceId);
    }

    public RequestBuilder load(int resourceId) {
        return l(resourceId);
    }
}
