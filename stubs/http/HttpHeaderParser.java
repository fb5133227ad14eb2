package http;

import java.util.Map;

import network.RawResponse;

/**
 * Stand-in for Volley's HttpHeaderParser: reads the cache headers of an answer. Null when the
 * server forbids keeping it.
 */
public final class HttpHeaderParser {
    public static class Entry {
        public byte[] data;
        public String etag;
        /** When the entry goes stale, in ms since the epoch; 0 when the server gave no max-age. */
        public long ttl;
    }

    public static Entry parseCacheHeaders(RawResponse response) {
        Map<String, String> headers = response.headers;
        String cacheControl = headers.get("Cache-Control");
        Entry entry = new Entry();
        if (cacheControl != null) {
            for (String token : cacheControl.split(",")) {
                token = token.trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                }
                if (token.startsWith("max-age=")) {
                    try {
                        entry.ttl = System.currentTimeMillis() + Long.parseLong(token.substring(8)) * 1000;
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }
        entry.data = response.data;
        entry.etag = headers.get("ETag");
        return entry;
    }
}
