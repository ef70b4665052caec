// Stand-in for the Coral splash image listener (com.tz.sdk.coral.callback.CoralSplashImageListener).
package com.tz.sdk.coral.callback;

public abstract class CoralSplashImageListener extends CoralADListener {
    public void onAdTimesUp() {
    }

    public void onAdTimeTick(long millisUntilFinished) {
    }
}
