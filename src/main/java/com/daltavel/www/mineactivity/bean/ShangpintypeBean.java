/*
 * Wraps a success flag, a message and a list of category entries, each an id and a name as
 * strings.
 */
package com.daltavel.www.mineactivity.bean;

import java.util.List;

/**
 * Goods categories offered when publishing; ids are compared as strings.
 */
public class ShangpintypeBean {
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

        /**
         * Matching a category means string equality, so "3" and "03" count as different ids.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
