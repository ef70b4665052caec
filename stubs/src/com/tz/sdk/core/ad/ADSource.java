// Stand-in for the TZ SDK's ad sources (com.tz.sdk.core.ad.ADSource).
package com.tz.sdk.core.ad;

public enum ADSource {
    CORAL("coral");

    private final String name;

    ADSource(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
