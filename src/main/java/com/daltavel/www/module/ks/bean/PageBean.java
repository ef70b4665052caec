/*
 * Wraps a success flag, a message and one page of records. Each record has a remark, a number and
 * a creation time, all as strings.
 */
package com.daltavel.www.module.ks.bean;

import java.util.List;

/**
 * One page of account records (points, activity, contribution, wallet, dividends); an empty list
 * ends paging.
 */
public class PageBean {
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

        private String remark;
        /**
         * Text, so a caller that sums or compares these values has to parse them first.
         */
        private String number;
        private String create_time;

        public String getRemark() {
            return remark;
        }

        public String getNumber() {
            return number;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
