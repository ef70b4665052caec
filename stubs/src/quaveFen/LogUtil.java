// Stand-in for the discovery SDK's logger (quaveFen.LogUtil, missing from this package), on android.util.Log.
package quaveFen;

import android.util.Log;

final class LogUtil {
    static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
