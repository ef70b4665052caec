// Stand-in for the TZ SDK's extras holder (com.tz.sdk.core.ad.ADExtras), the base of the Coral loaders.
package com.tz.sdk.core.ad;

import java.util.HashMap;

public class ADExtras {
    public HashMap<String, Object> mExtras;

    /**
     * Adds all the given extras and returns this object.
     */
    public Object with(HashMap<String, Object> extras) {
        if (mExtras == null) mExtras = new HashMap<>();
        if (extras != null) mExtras.putAll(extras);
        return this;
    }

    public Object with(String key, Object value) {
        if (mExtras == null) mExtras = new HashMap<>();
        mExtras.put(key, value);
        return this;
    }
}
