package com.daltavel.www.bean;

/**
 * Reply whose data block is the payment order string handed on unchanged to the pay client.
 */
public class PaynamezfbBean {
    private boolean success;
    private String message;
    /**
     * Must reach the pay client exactly as the server sent it.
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
