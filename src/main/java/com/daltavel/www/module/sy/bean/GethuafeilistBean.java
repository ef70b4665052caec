package com.daltavel.www.module.sy.bean;

import java.util.List;

/**
 * Phone top-up amounts. state is not sent by the server; the top-up screen sets it to "1" on the
 * chosen amount.
 */
public class GethuafeilistBean {
    private boolean success;
    private String message;
    /**
     * Null when the reply has no list; the top-up screen's catch turns the resulting exception
     * into sendError().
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

    public static class DataanBean {

        private String id;
        private String money;
        /**
         * The only field with a setter: the screen's choice lives on the entry itself, as "1" or
         * "0".
         */
        private String state;

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
