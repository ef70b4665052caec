// Stand-in for the discovery SDK's ad record (com.tencent.qqpim.discovery.internal.model.AdRecord).
package com.tencent.qqpim.discovery.internal.model;

public class AdRecord {
    public String uniqueKey;
    /**
     * The page a click on the ad opens, or null.
     */
    public String jumpUrl;
}
