/*
 * Unlike the list replies, datab here is a single object holding two lists. Callers therefore
 * reach the banners and the notices through getDataan() first, then through getBanner() or
 * getGonggao().
 */
package com.daltavel.www.bean;

import java.util.List;

/**
 * Home page reply: banner images and notice titles. The image key is imag_url as the server sends
 * it.
 */
public class FacadeBean {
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

        private List<BannerBean> banner;
        private List<GonggaoBean> gonggao;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<GonggaoBean> getGonggao() {
            return gonggao;
        }

        /**
         * Each image address sits in its own object, matching the reply's shape, so a plain list
         * of addresses needs a pass over getImag_url().
         */
        public static class BannerBean {

            private String imag_url;

            public String getImag_url() {
                return imag_url;
            }
        }

        public static class GonggaoBean {

            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
