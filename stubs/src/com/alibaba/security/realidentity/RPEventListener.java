// Stand-in for the real-person verification listener (com.alibaba.security.realidentity.RPEventListener).
package com.alibaba.security.realidentity;

public interface RPEventListener {
    void onFinish(RPResult result, String code, String message);
}
