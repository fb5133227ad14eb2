package j;

import android.content.Context;

import com.solletor.keyevent.util.CallbackResponder;
import com.solletor.keyevent.util.ResultCallback;

import http.HttpHeaderParser;

import java.nio.charset.StandardCharsets;

import n3.RequestManager;

import network.NetworkRequest;
import network.NetworkResponse;
import network.RawResponse;

/**
 * A GET sent from the constructor whose body comes back as text: CallbackResponder hands it to
 * callback.onMessage(body, tag), or a failure to onResult(status, text, tag).
 */
public class ApiTask {
    public Object callback;
    public Object tag;
    /** The body of the last error answer. */
    public String response;

    public ApiTask(Context context, ResultCallback callback, String tag, String url) {
        this.callback = callback;
        this.tag = tag;
        CallbackResponder responder = new CallbackResponder(this);
        RequestManager.newQueue(context, null).add(new NetworkRequest(0, url, responder) {
            @Override
            public NetworkResponse parseNetworkResponse(RawResponse rawResponse) {
                String text = new String(rawResponse.data, StandardCharsets.UTF_8);
                return new NetworkResponse(text, HttpHeaderParser.parseCacheHeaders(rawResponse));
            }

            @Override
            public void deliverResponse(Object result) {
                responder.b(result);
            }
        });
    }
}
