package com.daltavel.www.mineactivity.bean;

import java.util.List;

/**
 * Customer service entries: a name to show and the page address opened on tap.
 */
public class KefuBean {
    private boolean success;
    private String message;
    private List<DataanBean> datab;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null if nothing set it; check it before iterating the entries.
     */
    public List<DataanBean> getDataan() {
        return datab;
    }

    public static class DataanBean {

        private String image_url;
        private String code_name;

        public String getImage_url() {
            return image_url;
        }

        public String getCode_name() {
            return code_name;
        }
    }
}
