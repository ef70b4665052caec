package com.daltavel.www.bean;

/**
 * Reply that carries only the success flag and the message to show; no caller reads a data block
 * from it.
 */
public class AllBean {
    private boolean success;
    /**
     * Shown to the user whether success is true or false.
     */
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
