/*
 * Carries one product-detail reply: a success flag, a message, and a data block. The data block
 * holds the product's images, name, two prices, sales, stock, shop name, zhifu, description and
 * type_id. Every value is a String or a list of NavBean, held exactly as received. Nothing in
 * these classes parses, checks or formats the values, so any caller that needs numbers converts
 * them itself.
 */
package com.daltavel.www.shop.bean;

import java.util.List;

/**
 * One product in full. stock is parsed as an int, description is HTML, and nav holds the images
 * with the paths the edit screen sends back.
 */
public class ShopDetailBean {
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

        private List<NavBean> nav;
        private String name;
        private String price;
        /**
         * edit_price is stored apart from price, and nothing in this class links the two.
         */
        private String edit_price;
        private String sales;
        private String stock;
        private String business_name;
        private String zhifu;
        private String description;
        private String type_id;

        /**
         * This is null if the data block had no nav list. ScDetailsActivity passes it to addAll,
         * which then throws into that screen's catch.
         */
        public List<NavBean> getNav() {
            return nav;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getEdit_price() {
            return edit_price;
        }

        public String getSales() {
            return sales;
        }

        public String getStock() {
            return stock;
        }

        public String getBusiness_name() {
            return business_name;
        }

        public String getZhifu() {
            return zhifu;
        }

        public String getDescription() {
            return description;
        }

        public String getType_id() {
            return type_id;
        }

        /**
         * One product image: its image_url, plus icon_path and file_path stored alongside it.
         */
        public static class NavBean {

            private String image_url;
            private String icon_path;
            private String file_path;

            public String getImage_url() {
                return image_url;
            }

            public String getIcon_path() {
                return icon_path;
            }

            public String getFile_path() {
                return file_path;
            }
        }
    }
}
