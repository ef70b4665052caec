package com.daltavel.www.mineactivity.bean;

import java.util.List;

/**
 * One page of feedback lines; color is "hei" or "huang" and picks the line's style.
 */
public class YijianfankuiBean {
    private boolean success;
    private String message;
    private List<DataanBean> datab;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DataanBean> getDataan() {
        return datab;
    }

    public static class DataanBean {

        private String name;
        /**
         * Compare with equals; null or a value other than the two in the class note matches
         * neither style.
         */
        private String color;

        public String getName() {
            return name;
        }

        public String getColor() {
            return color;
        }
    }
}
