// Stand-in for the Coral banner listener (com.tz.sdk.coral.callback.CoralBannerListener).
package com.tz.sdk.coral.callback;

import android.view.View;

public abstract class CoralBannerListener extends CoralADListener {
    public void onAdLoaded(View view) {
    }

    public void onAdClosed() {
    }
}
