// Stand-in for the TZ SDK's logger (com.tz.sdk.core.utils.LogUtil), on android.util.Log.
package com.tz.sdk.core.utils;

import android.util.Log;

public final class LogUtil {
    /**
     * The flag is passed on by the callers and not used here.
     */
    public static void debug(String tag, String msg, boolean flag) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg, boolean flag) {
        Log.e(tag, msg);
    }
}
