/*
 * Holds a success flag, a message and a list of records. Each record has a remark, a number, a
 * creation time and a failure remark, all as strings.
 */
package com.daltavel.www.mineactivity.bean;

import java.util.List;

/**
 * One page of withdrawal records; an empty list ends paging.
 */
public class HongbaojiluBean {
    private boolean success;
    private String message;
    /**
     * getDataan returns this list itself, without copying.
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

        private String remark;
        private String number;
        private String create_time;
        private String fail_remark;

        public String getRemark() {
            return remark;
        }

        public String getNumber() {
            return number;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getFail_remark() {
            return fail_remark;
        }
    }
}
