/*
 * Carries one team-list reply: a success flag, a message, and a list of member entries. Each entry
 * holds an avatar URL, a name, a mobile number, a creation time, two verification fields, an
 * activity value and a level. The classes have only getters, so the fields are set by whatever
 * reads the reply, and any field that was never filled is null.
 */
package com.daltavel.www.module.wd.bean;

import java.util.List;

/**
 * One page of team members. Every value is text, since each goes straight into a TextView.
 */
public class GettuanduilistBean {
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

    /**
     * One member entry. Its values are kept exactly as received, with no parsing or formatting in
     * this class.
     */
    public static class DataanBean {

        private String img_url;
        private String true_name;
        private String mobile;
        private String create_time;
        private String shiming;
        private String tuandui_shiming;
        private String huoyuedu;
        private String dengji;

        public String getImg_url() {
            return img_url;
        }

        public String getTrue_name() {
            return true_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getShiming() {
            return shiming;
        }

        public String getTuandui_shiming() {
            return tuandui_shiming;
        }

        public String getHuoyuedu() {
            return huoyuedu;
        }

        public String getDengji() {
            return dengji;
        }
    }
}
