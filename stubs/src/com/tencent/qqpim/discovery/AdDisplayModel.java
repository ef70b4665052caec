// Stand-in for the discovery SDK's ad display model (com.tencent.qqpim.discovery.AdDisplayModel).
package com.tencent.qqpim.discovery;

import com.tencent.qqpim.discovery.internal.model.ClickDataModel;

public class AdDisplayModel {
    /**
     * Where the ad was last touched, or null.
     */
    public ClickDataModel cModel;
}
