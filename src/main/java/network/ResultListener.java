package network;

import org.json.JSONObject;

/**
 * Answers of a JSON request (U5_2): the JSON object, or the failure's status and text, each with
 * the type the request was sent with. The screens implement one pair each under their own names,
 * so every name has an empty default and the request calls them all.
 */
public interface ResultListener {
    default void onJsonLogged(JSONObject json, String type) {
    }

    default void onJsonResponse(JSONObject json, String type) {
    }

    default void onUpdateResponse(JSONObject json, String type) {
    }

    default void onResponse(JSONObject json, String type) {
    }

    /** statusCode is 0 when no answer came; message is then the error's text. */
    default void onLog(int statusCode, String message, String type) {
    }

    default void onUpdateError(int statusCode, String message, String type) {
    }

    default void onRequestError(int statusCode, String message, String type) {
    }
}
