// Stand-in for the real-person verification outcome (com.alibaba.security.realidentity.RPResult).
package com.alibaba.security.realidentity;

public enum RPResult {
    AUDIT_PASS, AUDIT_FAIL, AUDIT_NOT
}
