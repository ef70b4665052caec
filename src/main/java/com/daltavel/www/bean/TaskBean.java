/*
 * Carries one response: a success flag, a message and a list of records with eleven string values
 * each. The accessors only store and return references, with no copying, parsing or validation, so
 * every value reaches callers as raw text or null.
 */
package com.daltavel.www.bean;

import java.util.List;

public class TaskBean {

    /**
     * Defaults to false when never set, so a caller cannot tell a failed response from one that
     * carried no flag at all.
     */
    private boolean success;
    private String message;
    /**
     * The field is datab while the accessors are named dataan. It stays null until set, which
     * differs from an empty list, so iterate only after a null check.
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
     * Static nested, so a mapper can construct each list element without a TaskBean instance.
     */
    public static class DataanBean {

        /**
         * Kept as text, so ordering ids numerically needs parsing first: as strings,
         * "10".compareTo("9") is negative, which puts "10" before "9".
         */
        private String id;
        private String jifen;
        private String huoyuedu;
        /**
         * Declared among the other values, but its getter and setter come last; mapping by name
         * does not depend on where a field is declared.
         */
        private String image_url;
        private String head;
        private String zhouqi;
        private String shangxin;
        private String zongchanliang;
        private String richanliang;

        private String daoqi;
        /**
         * Like every value here it is a String left null until set, so a check on its state must
         * handle null before comparing text.
         */
        private String duihuanstate;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getJifen() {
            return jifen;
        }

        public void setJifen(String jifen) {
            this.jifen = jifen;
        }

        public String getHuoyuedu() {
            return huoyuedu;
        }

        public void setHuoyuedu(String huoyuedu) {
            this.huoyuedu = huoyuedu;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getZhouqi() {
            return zhouqi;
        }

        public void setZhouqi(String zhouqi) {
            this.zhouqi = zhouqi;
        }

        public String getShangxin() {
            return shangxin;
        }

        public void setShangxin(String shangxin) {
            this.shangxin = shangxin;
        }

        public String getZongchanliang() {
            return zongchanliang;
        }

        public void setZongchanliang(String zongchanliang) {
            this.zongchanliang = zongchanliang;
        }

        public String getRichanliang() {
            return richanliang;
        }

        public void setRichanliang(String richanliang) {
            this.richanliang = richanliang;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getDaoqi() {
            return daoqi;
        }

        public void setDaoqi(String daoqi) {
            this.daoqi = daoqi;
        }

        public String getDuihuanstate() {
            return duihuanstate;
        }

        public void setDuihuanstate(String duihuanstate) {
            this.duihuanstate = duihuanstate;
        }
    }
}
