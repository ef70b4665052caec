/*
 * Holds one dividend reply whose data block is a single object, not a list, read through
 * getDataan().
 */
package com.daltavel.www.bean;

/**
 * Dividend summary: a label and an amount, both kept as text.
 */
public class FenhongHeBean {
    private boolean success;
    private String message;
    private DataanBean datab;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataanBean getDataan() {
        return datab;
    }

    public static class DataanBean {

        private String remark;
        /**
         * Text, so any arithmetic needs a parse, and an empty value fails it.
         */
        private String number;

        public String getRemark() {
            return remark;
        }

        public String getNumber() {
            return number;
        }
    }
}
