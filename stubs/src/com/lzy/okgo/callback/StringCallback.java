// Stand-in for OkGo's StringCallback (see com.lzy.okgo.OkGo): the body as a String.
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class StringCallback implements Callback<String> {
    @Override
    public void onStart(Request<String, ? extends Request> request) {
    }

    @Override
    public void onError(Response<String> response) {
        Log.w("OkGo", "request failed", response.getException());
    }

    @Override
    public void onFinish() {
    }

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        return response.body() == null ? null : response.body().string();
    }
}
