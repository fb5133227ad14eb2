package org.videolan.libvlc;

import android.content.Context;

import java.util.List;

/** Stand-in for libVLC's instance: it keeps its options and user agent; no native code is loaded, nothing is decoded. */
public class LibVLC {
    public final List<String> options;
    public String userAgent;

    public LibVLC(Context context, List<String> options) {
        this.options = options;
    }

    public void setUserAgent(String name, String http) {
        userAgent = http;
    }

    // Nothing native is held, so there is nothing to free.
    public void release() {
    }
}
