package P0;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import network.NetworkRequest;
import network.NetworkResponse;
import network.RawResponse;

/**
 * Stand-in for Volley's RequestQueue: each request runs over HttpURLConnection on a worker thread,
 * and its result or error is delivered on the main thread. A status outside 2xx is an error that
 * carries the status and body.
 */
public class RequestQueue {
    static final ExecutorService workers = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "RequestQueue");
        t.setDaemon(true);
        return t;
    });

    public NetworkRequest add(NetworkRequest request) {
        workers.execute(() -> {
            Runnable delivery;
            try {
                NetworkResponse response = request.parseNetworkResponse(perform(request));
                delivery = () -> request.deliverResponse(response.result);
            } catch (p_2 e) {
                delivery = () -> request.deliverError(e);
            } catch (Exception e) {
                p_2 error = new p_2(e.toString(), e, null);
                delivery = () -> request.deliverError(error);
            }
            new Handler(Looper.getMainLooper()).post(delivery);
        });
        return request;
    }

    static RawResponse perform(NetworkRequest request) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            conn.setUseCaches(request.shouldCache);
            conn.setRequestMethod(request.method == 1 ? "POST" : "GET");
            Map<String, String> headers = request.getHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    conn.setRequestProperty(h.getKey(), h.getValue());
                }
            }
            byte[] body = request.getBody();
            if (body != null) {
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = conn.getResponseCode();
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    stream.transferTo(data);
                }
            }
            if (status < 200 || status > 299) {
                throw new p_2("HTTP " + status, null, new i_2(status, data.toByteArray()));
            }
            Map<String, String> responseHeaders = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> h : conn.getHeaderFields().entrySet()) {
                if (h.getKey() != null && !h.getValue().isEmpty()) {
                    responseHeaders.put(h.getKey(), h.getValue().get(0));
                }
            }
            return new RawResponse(data.toByteArray(), responseHeaders);
        } finally {
            conn.disconnect();
        }
    }
}
