/*
 * Wraps a success flag, a message and a single entry, not a list, holding three strings for the
 * service desk header.
 */
package com.daltavel.www.mineactivity.bean;

/**
 * Service desk header: avatar address, name and time text.
 */
public class ZhinengkefuBean {
    private boolean success;
    private String message;
    /**
     * One object rather than a list, unlike the list-based beans; getDataan returns it as stored.
     */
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

        private String image_url;
        private String name;
        private String time;

        public String getImage_url() {
            return image_url;
        }

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }
    }
}
