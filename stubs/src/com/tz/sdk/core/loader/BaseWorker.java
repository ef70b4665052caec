// Stand-in for the TZ SDK's request worker (com.tz.sdk.core.loader.BaseWorker): the caller sets extras and a
// listener, load() runs the request, and the results reach the listener on the main thread.
package com.tz.sdk.core.loader;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class BaseWorker<T extends BaseWorker, L extends IADLoaderListener> implements Runnable {
    protected L mIADLoaderListener;
    protected HashMap<String, Object> mExtras = new HashMap<>();

    public T with(String key, Object value) {
        mExtras.put(key, value);
        return (T) this;
    }

    /**
     * Sets the listener and runs the request on the calling thread.
     */
    public T load(L listener) {
        mIADLoaderListener = listener;
        run();
        return (T) this;
    }

    public abstract void doNext();

    /**
     * Posts a listener call to the main thread. Every caller passes false for the flag.
     */
    public void onAsyncResult(Runnable task, boolean flag) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
