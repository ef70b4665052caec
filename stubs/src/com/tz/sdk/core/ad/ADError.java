// Stand-in for the TZ SDK's ad error (com.tz.sdk.core.ad.ADError): a code, its message and the ad source.
package com.tz.sdk.core.ad;

import java.util.HashMap;
import java.util.Map;

public class ADError {
    /**
     * Messages by code. Subclasses add their own codes when they load.
     */
    protected static final Map<Integer, String> codeMap = new HashMap<>();

    public final int code;
    public final String msg;
    public final String source;

    public ADError(int code, String source) {
        this(code, codeMap.get(code), source);
    }

    public ADError(int code, String msg, String source) {
        this.code = code;
        this.msg = msg;
        this.source = source;
    }

    @Override
    public String toString() {
        return "ADError{code=" + code + ", msg=" + msg + ", source=" + source + '}';
    }
}
