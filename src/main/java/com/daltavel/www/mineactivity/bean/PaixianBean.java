/*
 * Holds a response made of a success flag, a message and a list of DataanBean records, each
 * carrying six string values behind getter/setter pairs. Nothing is validated or defaulted, so the
 * list and every string stay null until set.
 */
package com.daltavel.www.mineactivity.bean;

import java.util.List;

public class PaixianBean {
    private boolean success;
    private String message;
    /**
     * The list is stored as given by setDataan, not copied, so later changes the caller makes to
     * it show through getDataan.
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

    /**
     * Returns null when setDataan was never called, so callers iterating the result must check it
     * first.
     */
    public List<DataanBean> getDataan() {
        return datab;
    }

    public void setDataan(List<DataanBean> datab) {
        this.datab = datab;
    }

    /**
     * Each record's six strings are independent; no setter checks one value or derives it from
     * another.
     */
    public static class DataanBean {

        private String beijingurl;
        private String beizhu;
        private String face;
        private String zhuceurl;
        private String popularize;
        private String popularizecode;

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
