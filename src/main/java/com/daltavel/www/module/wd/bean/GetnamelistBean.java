package com.daltavel.www.module.wd.bean;

/**
 * Reply whose data block is the string "0" or "1" that decides the next step of real-name
 * verification.
 */
public class GetnamelistBean {
    private boolean success;
    private String message;
    /**
     * Returned by getDataan() as text without parsing; a missing value is null.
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
