/*
 * Turns both outcomes of a request into calls on the ResultCallback held by an ApiTask, and every
 * call passes the task's tag. Success reaches b as a String for onMessage. Failure reaches a as a
 * p_2. When a response is attached, its status code and body go to onResult; when none is
 * attached, onResult gets 0 and the error's message.
 */
package com.solletor.keyevent.util;

import P0.m_2;
import P0.n_2;
import P0.p_2;

import android.util.Log;

import j.ApiTask;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

public final class CallbackResponder implements n_2, m_2 {
    public final ApiTask state;

    public CallbackResponder(ApiTask apiTask) {
        this.state = apiTask;
    }

    @Override
    public final void a(p_2 error) {
        // getClass() throws NullPointerException here when no task was given, before anything is
        // logged.
        ApiTask apiTask = this.state;
        apiTask.getClass();
        String tag = StringDecryptor.decrypt("ScKit-eae1186b8bcf3401e10a8aa1127b939e", "ScKit-cdde63b986dd3412");
        String prefix = StringDecryptor.decrypt("ScKit-89500eece5e3d092fddf4a9ab65499d7abc1054c47d86ae6904a07729f149927df44f350efe5ce536d21ead2eff04cda", "ScKit-cdde63b986dd3412");
        try {
            P0.i_2 response = error.y;
            if (response != null) {
                int statusCode = response.a;
                byte[] data = response.b;
                // new String uses the platform default charset; a null body throws here, so the
                // catch below logs and the callback is not called.
                String body = new String(data);
                Log.e(tag, prefix.concat(body));
                // The body is stored on the task before the callback runs, so it is already set
                // when onResult is entered.
                apiTask.response = body;
                ((ResultCallback) apiTask.callback).onResult(statusCode, StringDecryptor.decrypt("ScKit-eaaddffeb7fd3b13ef4f1435850bba09", "ScKit-cdde63b986dd3412"), (String) apiTask.tag);
            } else {
                Log.d(tag, StringDecryptor.decrypt("ScKit-89500eece5e3d092fddf4a9ab65499d7eb32892b39401c1a63101d301dce2be7e88e4402b441884267af1c6916c78339", "ScKit-cdde63b986dd3412"));
                ((ResultCallback) apiTask.callback).onResult(0, error.getMessage(), (String) apiTask.tag);
            }
        } catch (Exception e) {
            Log.d(tag, StringDecryptor.decrypt("ScKit-89500eece5e3d092fddf4a9ab65499d7a0a8485ebefb22ff5fd63b92ce68827e", "ScKit-cdde63b986dd3412"));
        }
    }

    /**
     * obj must be a String and callback a ResultCallback, or the casts throw; nothing catches
     * here.
     */
    @Override
    public final void b(Object obj) {
        ApiTask apiTask = this.state;
        ((ResultCallback) apiTask.callback).onMessage((String) obj, (String) apiTask.tag);
    }
}
