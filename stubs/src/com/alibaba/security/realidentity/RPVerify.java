// Stand-in for the real-person verification service (com.alibaba.security.realidentity.RPVerify). No face check is
// run: start answers on the main thread with AUDIT_NOT, unless a test has called setResult.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class RPVerify {
    private static RPResult result = RPResult.AUDIT_NOT;

    /**
     * Only tests call this: the outcome of the verifications that follow.
     */
    public static void setResult(RPResult result) {
        RPVerify.result = result;
    }

    public static void start(Context context, String verifyToken, final RPEventListener listener) {
        final RPResult outcome = result;
        new Handler(Looper.getMainLooper()).post(() -> listener.onFinish(outcome, outcome.name(), "no face check by the stand-in"));
    }
}
