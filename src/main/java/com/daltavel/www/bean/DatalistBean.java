/*
 * Holds one product-list reply: a success flag, a message and the product rows. Every row field is
 * a String, so any numeric use of accumulate or sales needs a parse first.
 */
package com.daltavel.www.bean;

import java.util.List;

/**
 * Product list of one category. The id is a string because it travels on as an Intent extra read
 * with getStringExtra.
 */
public class DatalistBean {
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
     * Returns the held list itself, not a copy, so a caller's edits change this reply.
     */
    public List<DataanBean> getDataan() {
        return datab;
    }

    /**
     * One product row with getters only; its values change only by parsing a new reply.
     */
    public static class DataanBean {

        private String id;
        private String img_url;
        private String businessimage_url;
        private String name;
        private String business_name;
        private String accumulate;
        private String sales;

        public String getId() {
            return id;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getBusinessimage_url() {
            return businessimage_url;
        }

        public String getName() {
            return name;
        }

        public String getBusiness_name() {
            return business_name;
        }

        public String getAccumulate() {
            return accumulate;
        }

        public String getSales() {
            return sales;
        }
    }
}
