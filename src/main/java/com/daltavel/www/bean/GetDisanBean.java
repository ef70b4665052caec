/*
 * Holds one response: a success flag, a message and a single nested object of three string values.
 * Every member is a plain getter and setter with no checks or conversion, and every value stays
 * null until set.
 */
package com.daltavel.www.bean;

public class GetDisanBean {

    /**
     * The field is named datab but its accessors are getDataan and setDataan, so a mapper that
     * reads fields and one that reads accessors would look for different property names.
     */
    private DataanBean datab;
    private boolean success;
    private String message;

    public DataanBean getDataan() {
        return datab;
    }

    public void setDataan(DataanBean datab) {
        this.datab = datab;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested, so it can be built without a GetDisanBean instance.
     */
    public static class DataanBean {

        private String jingdong;
        private String pinduoduo;
        private String xiaoshuo;

        public String getJingdong() {
            return jingdong;
        }

        public void setJingdong(String jingdong) {
            this.jingdong = jingdong;
        }

        public String getPinduoduo() {
            return pinduoduo;
        }

        public void setPinduoduo(String pinduoduo) {
            this.pinduoduo = pinduoduo;
        }

        public String getXiaoshuo() {
            return xiaoshuo;
        }

        public void setXiaoshuo(String xiaoshuo) {
            this.xiaoshuo = xiaoshuo;
        }
    }
}
