/*
 * Holds a response made of a success flag, a message and a list of order rows. Every row value is
 * text, and nothing in the class writes the fields after they are filled.
 */
package com.daltavel.www.mineactivity.bean;

import java.util.List;

/**
 * Orders of the seller's own goods. push lists the actions the row offers ("发货" shows the ship
 * button) and must not be null.
 */
public class DingdanguanliBean {
    private boolean success;
    private String message;
    /**
     * There is no setter, and getDataan hands out this list itself rather than a copy.
     */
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

    /**
     * One order row. price, sxf, heji and number are strings, so callers parse them before doing
     * arithmetic.
     */
    public static class DataanBean {

        private String id;
        private String image_url;
        private String create_time;
        private String status;
        private String name;
        private String price;
        private String sxf;
        private String number;
        private String heji;
        private String true_name;
        private String phone;
        private String place;
        /**
         * getPush returns this list itself, so a caller's changes to it show in the bean.
         */
        private List<String> push;

        public String getId() {
            return id;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getStatus() {
            return status;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getSxf() {
            return sxf;
        }

        public String getNumber() {
            return number;
        }

        public String getHeji() {
            return heji;
        }

        public String getTrue_name() {
            return true_name;
        }

        public String getPhone() {
            return phone;
        }

        public String getPlace() {
            return place;
        }

        public List<String> getPush() {
            return push;
        }
    }
}
