package com.daltavel.www;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.ls.mylibrary.utils.SpUtil;
import com.lzy.okgo.OkGo;

import com.google.gson.JsonObject;

import okhttp3.Dispatcher;
import stubserver.Call;
import stubserver.StubServer;

/**
 * The stand-in API server for tests: started once, on a free loopback port, with shop.api pointing
 * at it before HttpUrl loads; and the wait for the app's requests.
 */
public final class TestServer {
    /**
     * Static, so one server serves every test in the JVM and its base URL never changes after the
     * first start.
     */
    private static StubServer server;
    private static final Object lock = new Object();

    private TestServer() {
    }

    /** The running server. */
    public static StubServer get() {
        return server;
    }

    /** The running server, back at the state of its data file. */
    static StubServer fresh() throws Exception {
        if (server == null) {
            // Port 0 lets the system pick a free port.
            server = StubServer.start(0);
            // Set only on the first start; later calls reuse the same server and URL.
            System.setProperty("shop.api", server.baseUrl);
        }
        // Runs on every call, so data changed by one test never reaches the next.
        server.reset();
        return server;
    }

    /** The server's user whose field has this value, or null. */
    public static JsonObject user(String field, String value) {
        return Call.find(server.list("users"), field, value);
    }

    /** Runs the main looper until no request is in flight and nothing is left to run now. */
    public static void settle() throws InterruptedException {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (lock) {
                // A reply that lands between idle() and this check is still to be run.
                if (dispatcher.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) break;
                // Runs on an OkHttp thread when the running-call count drops to zero. Notifying
                // under the lock means the wake-up cannot slip in between the count check and the
                // wait.
                dispatcher.setIdleCallback(() -> {
                    synchronized (lock) {
                        lock.notifyAll();
                    }
                });
                while (dispatcher.runningCallsCount() > 0) lock.wait(10000);
            }
        }
    }

    /** Stores a login as LoginActivity does after the server accepts it. */
    public static void signIn(Context context, String mobile, String userId) {
        SpUtil.putString(context, "username", mobile);
        SpUtil.putString(context, "user", "{\"id\":\"" + userId + "\"}");
    }
}
