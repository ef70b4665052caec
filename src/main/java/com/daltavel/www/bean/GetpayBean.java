package com.daltavel.www.bean;

/**
 * Reply whose data block is the string "0" (not paid yet) or "1" (paid); callers compare it with
 * equals, so any other value matches neither.
 */
public class GetpayBean {
    private boolean success;
    private String message;
    /**
     * Kept as text; "0" and "1" are not parsed into numbers or booleans.
     */
    private String datab;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getDataan() {
        return datab;
    }
}
