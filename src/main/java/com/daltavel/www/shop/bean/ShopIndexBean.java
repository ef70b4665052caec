/*
 * Carries one reply whose data block holds a list of banner entries, each with a single image URL.
 */
package com.daltavel.www.shop.bean;

import java.util.List;

/**
 * Shop front banners, read from the home page reply; the image key is imag_url.
 */
public class ShopIndexBean {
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

        /**
         * ShopIndexAdapter takes these BannerBean entries directly, and this is null if the list
         * was never filled.
         */
        public List<BannerBean> getBanner() {
            return banner;
        }

        public static class BannerBean {

            private String imag_url;

            public String getImag_url() {
                return imag_url;
            }
        }
    }
}
