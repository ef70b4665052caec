// Stand-in for the EP common base logger (com.tencent.ep.commonbase.api.Log), on android.util.Log.
package com.tencent.ep.commonbase.api;

public final class Log {
    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
