/*
 * Carries one response: a success flag, a message and one nested object holding fourteen string
 * values for a single record. Nothing is parsed or checked here; each value is a String that stays
 * null until its setter runs, so callers must null-check and parse it themselves before use.
 */
package com.daltavel.www.bean;

public class MineBean {

    /**
     * Stored as datab but exposed through getDataan and setDataan, so a mapper that works from
     * fields expects the key datab, while one that works from accessors expects dataan.
     */
    private DataanBean datab;
    /**
     * A primitive, so it reads false when no value was ever set; a missing flag cannot be told
     * apart from an explicit false.
     */
    private boolean success;
    private String message;

    public DataanBean getDataan() {
        return datab;
    }

    public void setDataan(DataanBean datab) {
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
     * Static nested, so a reflective mapper can create it without an outer MineBean instance when
     * it fills the datab field.
     */
    public static class DataanBean {

        private String name;
        private String dengji;
        private String souxufei;
        /**
         * Held as a String, not a boolean, so any test on it is a text comparison that must first
         * handle null. A mapper that matches on field names needs the exact names here,
         * underscores included, so renaming a field changes which key fills it.
         */
        private String is_shiming;
        private String img_url;
        private String jifen;
        private String huoyuedu;
        private String tuiguangma;
        private String surplus;
        private String devote;
        private String leijiyugushouyi;
        private String jinriyugushouyi;
        private String benyueyugushouyi;
        private String vdaren;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDengji() {
            return dengji;
        }

        public void setDengji(String dengji) {
            this.dengji = dengji;
        }

        public String getSouxufei() {
            return souxufei;
        }

        public void setSouxufei(String souxufei) {
            this.souxufei = souxufei;
        }

        public String getIs_shiming() {
            return is_shiming;
        }

        public void setIs_shiming(String is_shiming) {
            this.is_shiming = is_shiming;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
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

        public String getTuiguangma() {
            return tuiguangma;
        }

        public void setTuiguangma(String tuiguangma) {
            this.tuiguangma = tuiguangma;
        }

        public String getSurplus() {
            return surplus;
        }

        public void setSurplus(String surplus) {
            this.surplus = surplus;
        }

        public String getDevote() {
            return devote;
        }

        public void setDevote(String devote) {
            this.devote = devote;
        }

        public String getLeijiyugushouyi() {
            return leijiyugushouyi;
        }

        public void setLeijiyugushouyi(String leijiyugushouyi) {
            this.leijiyugushouyi = leijiyugushouyi;
        }

        public String getJinriyugushouyi() {
            return jinriyugushouyi;
        }

        public void setJinriyugushouyi(String jinriyugushouyi) {
            this.jinriyugushouyi = jinriyugushouyi;
        }

        public String getBenyueyugushouyi() {
            return benyueyugushouyi;
        }

        public void setBenyueyugushouyi(String benyueyugushouyi) {
            this.benyueyugushouyi = benyueyugushouyi;
        }

        public String getVdaren() {
            return vdaren;
        }

        public void setVdaren(String vdaren) {
            this.vdaren = vdaren;
        }
    }
}
