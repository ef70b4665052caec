// Stand-in for the discovery SDK's ad entry (com.tencent.qqpim.discovery.internal.model.AdEntry).
package com.tencent.qqpim.discovery.internal.model;

import com.tencent.qqpim.discovery.internal.protocol.ExposureInfo;

public class AdEntry {
    public Info info;

    public static class Info {
        public ExposureInfo exposureInfo;
        public int reportType;
    }
}
