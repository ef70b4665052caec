// Stand-in for the TZ SDK's event reporter (com.tz.sdk.core.report.ReporterEngine). The reporting service is not
// rebuilt: each event is logged.
package com.tz.sdk.core.report;

import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.core.ad.ADEvent;
import com.tz.sdk.core.utils.LogUtil;

public final class ReporterEngine {
    private static final ReporterEngine INSTANCE = new ReporterEngine();

    public static ReporterEngine get() {
        return INSTANCE;
    }

    public void onAdEvent(ADEvent event, CoralAD ad) {
        LogUtil.debug("TZSDK_ReporterEngine", event + ": " + ad, true);
    }
}
