/*
 * Receives request outcomes: a success message, or a status code and message.
 */
package com.solletor.keyevent.util;

public interface ResultCallback {
    void onMessage(String response, String tag);

    void onResult(int statusCode, String message, String tag);
}
