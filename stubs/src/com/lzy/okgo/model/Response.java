// Stand-in for OkGo's Response (see com.lzy.okgo.OkGo): the converted body, or the failure.
package com.lzy.okgo.model;

public final class Response<T> {
    private T body;
    private Throwable throwable;
    private okhttp3.Response rawResponse;

    public static <T> Response<T> success(T body, okhttp3.Response raw) {
        Response<T> r = new Response<>();
        r.body = body;
        r.rawResponse = raw;
        return r;
    }

    public static <T> Response<T> error(okhttp3.Response raw, Throwable throwable) {
        Response<T> r = new Response<>();
        r.rawResponse = raw;
        r.throwable = throwable;
        return r;
    }

    public T body() {
        return body;
    }

    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    public Throwable getException() {
        return throwable;
    }

    public boolean isSuccessful() {
        return throwable == null;
    }
}
