/*
 * Holds one reply listing orders: a success flag, a message, and the rows read through
 * getDataan(). Each row is a set of text values plus the list of actions offered for it. Nothing
 * here sets a value, so a reply changes only by parsing a new one.
 */
package com.daltavel.www.OrderList.bean;

import java.util.List;

/**
 * The buyer's orders in one state. push lists the actions the row offers ("退货", "收货") and must not
 * be null.
 */
public class AdministrationOrderBean {
    private boolean success;
    private String message;
    private List<DataanBean> datab;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the held list itself rather than a copy, so a caller that edits it also changes this
     * reply.
     */
    public List<DataanBean> getDataan() {
        return datab;
    }

    /**
     * One order row. Every field is a String, so any numeric use of price, number or heji needs a
     * parse first, and an empty or malformed value fails that parse.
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

        public List<String> getPush() {
            return push;
        }
    }
}
