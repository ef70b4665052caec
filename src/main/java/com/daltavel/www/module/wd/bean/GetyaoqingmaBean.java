/*
 * Holds a response with a success flag, a message and a list of DataanBean entries, each a set of
 * string fields behind plain getters and setters. Nothing is validated or copied: setDataan stores
 * the given list reference and getDataan returns that same reference.
 */
package com.daltavel.www.module.wd.bean;

import java.util.List;

public class GetyaoqingmaBean {


    private boolean success;
    private String message;
    /**
     * Named datab but reached through getDataan and setDataan; it stays null, not empty, until it
     * is set, so callers iterating it should check for null.
     */
    private List<DataanBean> datab;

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

    public List<DataanBean> getDataan() {
        return datab;
    }

    public void setDataan(List<DataanBean> datab) {
        this.datab = datab;
    }

    /**
     * Fields are declared in two groups around the accessors, which has no effect on them; every
     * value is a String returned exactly as it was set.
     */
    public static class DataanBean {

        private String true_name;
        private String face;
        private String beijingurl;
        private String beizhu;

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

        private String popularize;
        private String popularizecode;
        private String zhuceurl;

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
    }

}
