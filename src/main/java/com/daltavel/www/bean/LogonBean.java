package com.daltavel.www.bean;

/**
 * Login reply. The data block is stored whole as the signed-in user, so its id is what every later
 * request sends as user_id.
 */
public class LogonBean {
    private boolean success;
    private String message;
    private DataanBean datab;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataanBean getDataan() {
        return datab;
    }

    public static class DataanBean {

        /**
         * Sent as user_id on later requests, as AddressListActivity does; it stays text as the
         * server sends it.
         */
        private String id;

        public String getId() {
            return id;
        }
    }
}
