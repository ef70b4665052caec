/*
 * Holds one parsed reply: a success flag, a message, and a data block whose gonggao list carries
 * each notice's title, creation time and description. The classes have only getters, so their
 * values are filled from outside by whatever reads the reply.
 */
package com.daltavel.www.module.notice.bean;

import java.util.List;

/**
 * Notices from the home page reply. description is HTML and is shown as a page, not as a link.
 */
public class NoticeBean {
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

    /**
     * getGonggao returns the list as stored, which is null if it was never filled.
     */
    public static class DataanBean {

        private List<GonggaoBean> gonggao;

        public List<GonggaoBean> getGonggao() {
            return gonggao;
        }

        public static class GonggaoBean {

            private String title;
            private String create_time;
            private String description;

            public String getTitle() {
                return title;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getDescription() {
                return description;
            }
        }
    }
}
