package com.daltavel.www.shop.bean;

import java.util.List;

/**
 * Shop categories. right and bottom are not sent by the server; the shop screen sets them to mark
 * the last and the selected category.
 */
public class TypeListBean {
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

        private String id;
        private String name;
        /**
         * Unlike id and name, right and bottom have setters because the shop screen writes them
         * after parsing. Both stay null until it does.
         */
        private String right;
        private String bottom;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRight() {
            return right;
        }

        public void setRight(String right) {
            this.right = right;
        }

        public String getBottom() {
            return bottom;
        }

        public void setBottom(String bottom) {
            this.bottom = bottom;
        }
    }
}
