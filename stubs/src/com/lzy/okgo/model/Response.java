// Stand-in for OkGo's Response (see com.lzy.okgo.OkGo): the converted body, or the failure.
package com.lzy.okgo.model;

/**
 * Unlike OkGo's Response, no raw call or raw response is kept.
 */
public final class Response<T> {
    private T body;
    private Throwable throwable;

    public static <T> Response<T> success(T body) {
        Response<T> r = new Response<>();
        r.body = body;
        return r;
    }

    public static <T> Response<T> error(Throwable throwable) {
        Response<T> r = new Response<>();
        r.throwable = throwable;
        return r;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return throwable;
    }

    public boolean isSuccessful() {
        return throwable == null;
    }
}
