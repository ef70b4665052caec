package com.daltavel.www.module.wd.bean;

/**
 * Only its entry type is referenced, by an image list adapter.
 */
public class GetwareslistBean {
    public static class DataanBean {

        /**
         * The entry's only value; null if the server leaves it out.
         */
        private String image_url;

        public String getImage_url() {
            return image_url;
        }
    }
}
