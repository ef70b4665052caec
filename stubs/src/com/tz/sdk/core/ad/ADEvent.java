// Stand-in for the TZ SDK's reported ad events (com.tz.sdk.core.ad.ADEvent).
package com.tz.sdk.core.ad;

public enum ADEvent {
    Click, Show, Download_Start, Download_Success, Install_Success, Activated
}
