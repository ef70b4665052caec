/*
 * Carries one response whose payload is a list of records with eight string values each, beside a
 * success flag and a message. The list accessors store and return the same list object, with no
 * copying, so a caller that changes the returned list changes what the bean holds.
 */
package com.daltavel.www.bean;

import java.util.List;

public class ShareBean {

    /**
     * Null until set, which differs from an empty list, so callers must check for null before
     * iterating. The field is named datab, but its accessors use the name dataan.
     */
    private List<DataanBean> datab;
    private boolean success;
    private String message;

    public List<DataanBean> getDataan() {
        return datab;
    }

    public void setDataan(List<DataanBean> datab) {
        this.datab = datab;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested, so it can be created without a ShareBean instance; each of its eight values
     * is a String left null until its setter runs.
     */
    public static class DataanBean {

        private String popularize;
        private String popularizecode;
        private String zhuceurl;

        /**
         * The underscore is part of the name that a field-reading mapper matches, so it must stay
         * as written for this value to be filled.
         */
        private String true_name;
        private String face;
        private String beijingurl;
        private String beizhu;
        private String checkstate;

        public String getPopularize() {
            return popularize;
        }

        public void setPopularize(String popularize) {
            this.popularize = popularize;
        }

        public String getPopularizecode() {
            return popularizecode;
        }

        public void setPopularizecode(String popularizecode) {
            this.popularizecode = popularizecode;
        }

        public String getZhuceurl() {
            return zhuceurl;
        }

        public void setZhuceurl(String zhuceurl) {
            this.zhuceurl = zhuceurl;
        }

        public String getTrue_name() {
            return true_name;
        }

        public void setTrue_name(String true_name) {
            this.true_name = true_name;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getBeijingurl() {
            return beijingurl;
        }

        public void setBeijingurl(String beijingurl) {
            this.beijingurl = beijingurl;
        }

        public String getBeizhu() {
            return beizhu;
        }

        public void setBeizhu(String beizhu) {
            this.beizhu = beizhu;
        }

        public String getCheckstate() {
            return checkstate;
        }

        public void setCheckstate(String checkstate) {
            this.checkstate = checkstate;
        }
    }
}
