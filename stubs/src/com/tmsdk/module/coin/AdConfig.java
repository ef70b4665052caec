// Stand-in for the coin module's ad config (com.tmsdk.module.coin.AdConfig): which business (or task type) asks
// for ads, and how many.
package com.tmsdk.module.coin;

import android.os.Bundle;

public class AdConfig {
    public enum AD_KEY {
        AD_NUM
    }

    public enum BUSINESS {
        COIN_VIDEO_EXIT, COIN_DOWNLOAD_APP_AD, COIN_SPLASH_EXIT, COIN_SLASH_VIDEO, COIN_BANNER_EXIT, COIN_SCROLL_EXIT,
        COIN_TIPS_EXIT, COIN_CARD_GIVE, COIN_FEED_EXIT
    }

    final BUSINESS business;
    final int taskType;
    final Bundle bundle;

    public AdConfig(int taskType, Bundle bundle) {
        this.business = null;
        this.taskType = taskType;
        this.bundle = bundle;
    }

    public AdConfig(BUSINESS business, Bundle bundle) {
        this.business = business;
        this.taskType = -1;
        this.bundle = bundle;
    }
}
