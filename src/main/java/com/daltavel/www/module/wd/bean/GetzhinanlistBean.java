package com.daltavel.www.module.wd.bean;

import java.util.List;

/**
 * One page of guide articles: a title and HTML content shown as a page.
 */
public class GetzhinanlistBean {
    private boolean success;
    private String message;
    /**
     * Null when the reply has no list, which is distinct from an empty page.
     */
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

    public static class DataanBean {

        private String head;
        /**
         * HTML markup, not plain text; displaying it needs something that renders HTML.
         */
        private String content;

        public String getHead() {
            return head;
        }

        public String getContent() {
            return content;
        }
    }
}
