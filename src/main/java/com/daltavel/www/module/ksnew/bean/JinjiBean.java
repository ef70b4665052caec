/*
 * Holds a parsed response part that carries a list of jinjie entries, plus a nested record with
 * status, name, shipin and price strings exposed through plain getters and setters.
 */
package com.daltavel.www.module.ksnew.bean;

import com.daltavel.www.renwuactivity.bean.RenwuListBean;

import java.util.List;

public class JinjiBean {

    /**
     * The elements are the jinjieBean nested in RenwuListBean, not the class of the same name
     * declared below, so this list has exactly the type JinjiAdapter takes.
     */
    private List<RenwuListBean.DataanBean.jinjieBean> jinjie;

    public List<RenwuListBean.DataanBean.jinjieBean> getJinjie() {
        return jinjie;
    }

    public void setJinjie(List<RenwuListBean.DataanBean.jinjieBean> jinjie) {
        this.jinjie = jinjie;
    }

    public static class jinjieBean {

        private String status;

        private String name;

        private String shipin;
        private String price;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }


        public String getShipin() {
            return shipin;
        }

        public void setShipin(String shipin) {
            this.shipin = shipin;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
