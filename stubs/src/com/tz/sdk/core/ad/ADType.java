// Stand-in for the TZ SDK's ad types (com.tz.sdk.core.ad.ADType).
package com.tz.sdk.core.ad;

public enum ADType {
    REWARD_VIDEO, APP_DOWNLOAD, SPLASH_IMAGE, SPLASH_VIDEO, BANNER, NATIVE, INTERSTITIAL, CARD, INFO_FEED
}
