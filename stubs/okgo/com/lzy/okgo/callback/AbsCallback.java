// Replacement for OkGo's AbsCallback written for this project: only the members the app calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/** Every method runs on the main thread: onStart, then onSuccess or onError, then onFinish. */
public abstract class AbsCallback<T> {
    /** Runs before the HTTP request is built, so params added here are sent. */
    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    public void onFinish() {
    }

    /** Runs on the network thread; a throw here turns into onError. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;
}
