package com.daltavel.www.mineactivity.bean;

import java.util.List;

/**
 * One page of the user's own goods. The id is a string because it is passed on as an Intent extra
 * and as the hypermarket_id param.
 */
public class ShangpinBean {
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
     * Returned as stored and null if never filled, so check it before paging on its size.
     */
    public List<DataanBean> getDataan() {
        return datab;
    }

    public static class DataanBean {

        private String id;
        private String img_url;
        private String name;
        /**
         * accumulate and sales are text; parse them before adding or comparing.
         */
        private String accumulate;
        private String sales;

        public String getId() {
            return id;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getName() {
            return name;
        }

        public String getAccumulate() {
            return accumulate;
        }

        public String getSales() {
            return sales;
        }
    }
}
