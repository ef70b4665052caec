// Stand-in for the discovery SDK's exposure info (com.tencent.qqpim.discovery.internal.protocol.ExposureInfo).
package com.tencent.qqpim.discovery.internal.protocol;

import java.util.ArrayList;

public class ExposureInfo {
    /**
     * The URLs to hit when the ad is exposed.
     */
    public ArrayList<String> urls;
}
