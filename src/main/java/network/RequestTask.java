package network;

import Q0.JsonRequest;

import android.content.Context;

import com.solletor.keyevent.util.ContentsUpdateHandler;
import com.solletor.keyevent.util.UpdateTarget;

import n3.RequestManager;

/**
 * Fetches one section of a content update (a JSON array), sent from the constructor;
 * ContentsUpdateHandler gets the answer or the failure with the target and action.
 */
public class RequestTask {
    public RequestTask(Context context, UpdateTarget target, String action, String url) {
        ContentsUpdateHandler handler = new ContentsUpdateHandler(new m.ContentsTask(target, action));
        RequestManager.newQueue(context, null).add(new JsonRequest(url, handler, handler));
    }
}
