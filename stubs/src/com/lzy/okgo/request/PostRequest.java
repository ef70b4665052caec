// Stand-in for OkGo's PostRequest (see com.lzy.okgo.OkGo): a POST with form or multipart params.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    public PostRequest(String url) {
        super(url);
    }
}
