// Stand-in for the Coral reward video listener (com.tz.sdk.coral.callback.CoralVideoListener).
package com.tz.sdk.coral.callback;

import com.tz.sdk.coral.ad.CoralAD;

public abstract class CoralVideoListener extends CoralADListener {
    public boolean onVideoFinished(CoralAD ad, String videoUrl) {
        return false;
    }

    public boolean onVideoClosed(CoralAD ad, String videoUrl) {
        return false;
    }
}
