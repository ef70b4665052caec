// Stand-in for OkGo's Callback (see com.lzy.okgo.OkGo).
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    /** Runs on OkHttp's thread: turns the raw answer into T. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
