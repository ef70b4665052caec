/*
 * Holds a response with a success flag, a message and one nested DataanBean of string fields.
 * Every member is a plain field with a getter and setter, with no checks or conversion, so values
 * come back exactly as they were set, including null. The data object is stored in the field datab
 * but exposed through getDataan and setDataan, so the field name and the bean property name
 * differ.
 */
package com.daltavel.www.module.wd.bean;

public class GetmytuanduiinfoBean {


    /**
     * Null until setDataan is called, so callers reading nested values should check it first.
     */
    private DataanBean datab;
    /**
     * Primitive, so it reads false until it is set; an unset response looks the same as a failed
     * one.
     */
    private boolean success;
    private String message;

    public GetmytuanduiinfoBean.DataanBean getDataan() {
        return datab;
    }

    public void setDataan(GetmytuanduiinfoBean.DataanBean datab) {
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
     * Every field is a String, so any numeric use needs parsing by the caller, and an unset field
     * reads as null.
     */
    public static class DataanBean {


        private String huoyuedu;
        private String tuandui_renshu;

        public String getTuandui_renshu() {
            return tuandui_renshu;
        }

        public void setTuandui_renshu(String tuandui_renshu) {
            this.tuandui_renshu = tuandui_renshu;
        }

        public String getYouxiao_shiming() {
            return youxiao_shiming;
        }

        public void setYouxiao_shiming(String youxiao_shiming) {
            this.youxiao_shiming = youxiao_shiming;
        }

        public String getDengji() {
            return dengji;
        }

        public void setDengji(String dengji) {
            this.dengji = dengji;
        }

        public String getHuoyuedu() {
            return huoyuedu;
        }

        public void setHuoyuedu(String huoyuedu) {
            this.huoyuedu = huoyuedu;
        }

        /**
         * These fields are declared after the accessors that use them, which Java allows, since
         * field order in a class does not matter to its methods.
         */
        private String youxiao_shiming;
        private String tuandui_shiming;

        public String getTuandui_shiming() {
            return tuandui_shiming;
        }

        public void setTuandui_shiming(String tuandui_shiming) {
            this.tuandui_shiming = tuandui_shiming;
        }

        public String getTuandui_huoyuedu() {
            return tuandui_huoyuedu;
        }

        public void setTuandui_huoyuedu(String tuandui_huoyuedu) {
            this.tuandui_huoyuedu = tuandui_huoyuedu;
        }

        private String tuandui_huoyuedu;

        private String true_name;
        private String img_url;
        private String dengji;
        private String tuandui_xiaoqu;

        public String getTuandui_xiaoqu() {
            return tuandui_xiaoqu;
        }

        public void setTuandui_xiaoqu(String tuandui_xiaoqu) {
            this.tuandui_xiaoqu = tuandui_xiaoqu;
        }

        public String getTrue_name() {
            return true_name;
        }

        public void setTrue_name(String true_name) {
            this.true_name = true_name;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

       
    }
}
