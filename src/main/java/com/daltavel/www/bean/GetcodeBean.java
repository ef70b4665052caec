package com.daltavel.www.bean;

/**
 * Reply whose data block is a single string: the verification id after a code request, or the
 * "0"/"1" switch from getxianyinanzhuo.
 */
public class GetcodeBean {
    private boolean success;
    private String message;
    /**
     * Compare the switch with "0" or "1" using equals; any other value matches neither.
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
